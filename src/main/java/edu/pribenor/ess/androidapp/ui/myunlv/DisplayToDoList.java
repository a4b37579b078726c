package edu.pribenor.ess.androidapp.ui.myunlv;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StudentToDosItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayToDoList extends Fragment implements ESSFragment {
    private static final String TAG = "DisplayToDoList";

    /**
     * Rows backing the list; the click handler indexes it by list position.
     */
    private ArrayList<Item> items;
    private Map<String, Map<String, String>> todosDataSet;
    private ListView mainListView;
    private String theUserEmplid;

    private ProgressDialog progressDialog = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.activity_display_todo_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the class schedule screen, there is no fallback here: missing arguments make
        // requireArguments throw, and an array shorter than two fails on index 1.
        String [] userInfo =
                (String [])requireArguments().getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS");
        theUserEmplid = userInfo[0];

        TextView loggedInUserTextView = requireView().findViewById(R.id.loggedInUserTextView);
        loggedInUserTextView.setText(userInfo[1]);
        // Display a 'Loading...' progress dialog while querying the Student To Dos web service
        progressDialog = ProgressDialog.show(requireContext(),"Loading...", "To Do List", true, false);

        // Query the student to-dos dataset (using a remote RESTful API)
        new queryStudentToDos(this).execute(theUserEmplid);
    }

    /**
     * Holds the fragment weakly, so a pending request does not keep a closed screen alive;
     * doInBackground runs off the main thread and onPostExecute runs on it.
     */
    static class queryStudentToDos extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private Exception e = null;
        private final WeakReference<DisplayToDoList> context;

        public queryStudentToDos(DisplayToDoList context) {
            this.context = new WeakReference<>(context);
            this.e = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... params) {
            // A collected fragment leaves c null; the call on it throws inside the try and is
            // stored like a network failure.
            DisplayToDoList c = this.context.get();
            Map<String, Map<String, String>> dataSet = null;

            try {
                // Defining an API object
                RestApiHelper helper = new RestApiHelper();

                // Setting the target API endpoint
                helper.setEndpointUrl(c.getString(R.string.api_root)+"campuscommunity/");

                // Setting the API's method name
                helper.setMethodName("GetStudentToDos");

                // Adding some parameters to pass on
                helper.addMethodParameters("emplid", params[0]);

                // Setting the result
                dataSet = helper.call();
            } catch (Exception e) {
                // Kept for onPostExecute, which hands it to ESSFragment.HandleError on the main
                // thread.
                this.e = new Exception(e);
            }

            // A null result that comes with no exception becomes an empty Optional.
            return Optional.ofNullable(dataSet);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> dataSet) {
            DisplayToDoList c = this.context.get();
            // the screen was left or rotated while loading: nothing to show it in
            if (c == null || c.getContext() == null) {
                this.context.clear();
                return;
            }
            // When HandleError returns true for the stored exception, the list is not built.
            if (ESSFragment.HandleError(c, this.e))
            {
                this.context.clear();
                return;
            }
            // An empty result skips both the list build and the dialog dismissal.
            dataSet.ifPresent(res -> {
                c.todosDataSet = res;
                c.setMenuItems();


                // Dismiss the progress dialog (if needed)
                if (c.getProgressDialog() != null) {
                    c.getProgressDialog().dismiss();
                }
            });
            // Drops the fragment reference once the task is done.
            this.context.clear();
        }
    }

    // Method to set menu items and bind them to a data adapter (list view)
    public void setMenuItems() {
        // Rebuilt from scratch on each call, so a new result replaces the list rather than adding
        // to it.
        items = new ArrayList<Item>();

        // Numeric sort: keys "10", "2", "1" give 1, 2, 10. A non-numeric key throws
        // NumberFormatException, and each key must round-trip through String.valueOf for the
        // lookups below.
        SortedSet<Integer> todosKeysSorted = new TreeSet<Integer>();
        for (String key :
                todosDataSet.keySet()) {
            todosKeysSorted.add(Integer.parseInt(key));
        }
        for (int todo_id : todosKeysSorted) {
            String todoItemDescr = todosDataSet.get(String.valueOf(todo_id)).get("TODO_ITEM");
            String todoInstitution = todosDataSet.get(String.valueOf(todo_id)).get("INSTITUTION");
            String todoStatus = todosDataSet.get(String.valueOf(todo_id)).get("STATUS");
            String todoStatusDescr = todosDataSet.get(String.valueOf(todo_id)).get("STATUS_DESCR");
            String todoDueDate = todosDataSet.get(String.valueOf(todo_id)).get("DUE_DATE");
            String todoAdminFunc = todosDataSet.get(String.valueOf(todo_id)).get("ADMIN_FUNC");
            String todoDescr = todosDataSet.get(String.valueOf(todo_id)).get("DESCRIPTION");
            // resolve image icon based on todo item status
            Drawable imageIcon = GfxUtils.getImageIcon(requireContext(), todoStatus);

            // The raw STATUS code only selects the icon; the row shows STATUS_DESCR as its text.
            items.add(new StudentToDosItem(todoItemDescr, todoInstitution, todoStatusDescr, todoDueDate, todoAdminFunc, todoDescr, imageIcon));
        }

        // Set the menu and bind a list adapter to the menu items
        EntryListAdapter adapter = new EntryListAdapter(requireContext(), items);
        mainListView = requireView().findViewById(R.id.mainListView);
        mainListView.setAdapter(adapter);
        mainListView.setTextFilterEnabled(true);
        // Tapping on listview items
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Every row built here is a StudentToDosItem, so the cast holds for any row that
                // passes the section check.
                if (!items.get(position).isSection()) {
                    Toast.makeText(requireContext(), "You selected: " + ((StudentToDosItem) items.get(position)).todoItemDescr, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // this takes the user 'back', as if they pressed the left-facing triangle icon on the main android toolbar.
                NavUtils.navigateUpFromSameTask(requireActivity());
                // Returning true marks the event as consumed.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroyView() {
        // a load still under way would leak its dialog's window
        if (progressDialog != null) {
            // Covers leaving the screen before the task finishes, when onPostExecute may return
            // early without reaching its own dismissal.
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Lets the task reach the current dialog through its weak fragment reference.
     */
    @Override
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}
