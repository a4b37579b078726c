/*
 * Shows a student's class schedule for one chosen term, in two network steps. On view creation it
 * reads the student id and display name from the arguments, shows a progress dialog and starts
 * queryMyEnrolledTerms. That task's result is stored in enrolledTermsDataSet and turned by
 * setEnrolledTermPickerDialog into a single-choice term dialog. Picking a term runs
 * showProgressQueryClassSchedule, whose queryMyClassSchedule task fills classScheduleDataSet and
 * calls setMenuItems to build the list under a term header. Tapping a class navigates to its
 * details with the term, class number and grade. Both tasks share the progressDialog field and
 * dismiss whatever dialog it holds when their data arrives.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StyleDefaultItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayMyClassSchedule  extends Fragment implements View.OnClickListener, ESSFragment {
    private static final String TAG = "DisplayMyClassSchedule";
    public static final String EXTRA_MYCLSSCHEDSPECS = "edu.pribenor.ess.androidapp.MYCLSSCHEDSPECS";
    public static final String EXTRA_SELECTEDTERM = "edu.pribenor.ess.androidapp.selectedTerm";
    /**
     * Enrolled terms keyed by a numeric string; each row supplies TERM and TERM_DESCR.
     */
    private Map<String, Map<String, String>> enrolledTermsDataSet;
    /**
     * Classes of the selected term keyed by a numeric string; rows supply CLASS_INFO,
     * CLASS_MTG_PATTERN, CRSE_GRADE and CLASS_NBR.
     */
    private Map<String, Map<String, String>> classScheduleDataSet;
    /**
     * Rows behind the ListView: index 0 is the term header, so a class row's position is one more
     * than its dataset key.
     */
    private ArrayList<Item> items;
    /**
     * Parallel to enrolledTermDescrs: both are filled in the same sorted order, so one dialog
     * index picks both a term code and its label.
     */
    private List<String> enrolledTerms;
    private List<String> enrolledTermDescrs;

    private ProgressDialog progressDialog = null;

    private Button showDialogButton;
    private String theUserEmplid;
    /**
     * Dialog index of the chosen term, used for both parallel lists; it is set only by the
     * dialog's click handler.
     */
    private int selectedEnrolledTerm;
    /**
     * Kept so the button can build and show the same term list again after the first automatic
     * showing.
     */
    private AlertDialog.Builder termSelectDialogBuilder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.activity_display_my_class_schedule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure here falls to the catch, whether from missing arguments, a value that is not
        // a String[] or an array shorter than two. Even when userInfo[0] was already read, the id
        // is then replaced by the test_userid string resource.
        try {
            String[] userInfo = (String[]) requireArguments().getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS");
            theUserEmplid = userInfo[0];
            TextView loggedInUserTextView = requireView().findViewById(R.id.loggedInUserTextView);
            loggedInUserTextView.setText(userInfo[1]);
        } catch (Exception ex ) {
            theUserEmplid = getString(R.string.test_userid);
        }
        // Display a 'Loading...' progress dialog while querying the enrolled terms web service
        progressDialog = ProgressDialog.show(requireContext(),"Loading...", "Enrollment History", true, false);

        // The dialog is created before the task starts, so the task's completion finds one to
        // dismiss.
        new queryMyEnrolledTerms(this).execute(theUserEmplid);
    }

    /**
     * Runs only after queryMyEnrolledTerms has set enrolledTermsDataSet.
     */
    public void setEnrolledTermPickerDialog() {
        enrolledTerms = new ArrayList<>();
        enrolledTermDescrs = new ArrayList<>();
        // Keys are parsed as integers so terms sort numerically: keys "10", "2", "1" become 1, 2,
        // 10, not the string order "1", "10", "2". A non-numeric key throws NumberFormatException,
        // and keys that are equal as numbers collapse into one.
        SortedSet<Integer> enrolledTermKeysSorted = new TreeSet<Integer>();
        for (String key :
                enrolledTermsDataSet.keySet()) {
            enrolledTermKeysSorted.add(Integer.parseInt(key));
        }

        for (int term_id : enrolledTermKeysSorted) {
            // Lookups use String.valueOf of the parsed number, so each key must be written exactly
            // in that form, without leading zeros or a plus sign.
            String termIdStr = enrolledTermsDataSet.get(String.valueOf(term_id)).get("TERM");
            String termDescr = enrolledTermsDataSet.get(String.valueOf(term_id)).get("TERM_DESCR");
            enrolledTerms.add(termIdStr);
            enrolledTermDescrs.add(termDescr);
        }

        termSelectDialogBuilder = new AlertDialog.Builder(requireContext());
        termSelectDialogBuilder.setTitle("Select Enrollment Term");

        CharSequence[] termLabels = enrolledTermDescrs.toArray(new CharSequence[enrolledTermDescrs.size()]);
        // Checked item -1 leaves no term preselected. Choosing entry i labels the button with its
        // description, closes the dialog and queries the schedule for the TERM code at index i.
        termSelectDialogBuilder.setSingleChoiceItems(termLabels, -1, (dialog, item) -> {
            selectedEnrolledTerm = item;
            showDialogButton.setText("Selected Term: " + termLabels[selectedEnrolledTerm]);
            dialog.cancel();
            showProgressQueryClassSchedule(enrolledTerms.get(selectedEnrolledTerm));
        });

        // Opens the picker at once, so the user chooses a term without first tapping the button;
        // this call needs only termSelectDialogBuilder, which is already set.
        showDialogButtonClick();
        showDialogButton = requireView().findViewById(R.id.show_enrolled_terms_dialog_btn);
        showDialogButton.setVisibility(View.VISIBLE);
        showDialogButton.setOnClickListener(this);
    }

    /**
     * Replaces progressDialog with a new one before starting the task, so the schedule task
     * dismisses this dialog and not the earlier terms dialog.
     */
    public void showProgressQueryClassSchedule(String term_id) {
        // display a 'Loading...' progress dialog while querying the class schedule web service
        progressDialog = ProgressDialog.show(requireContext(),"Loading...", "My Class Schedule", true, false);

        // Parameters are positional: the task reads the student id from params[0] and the term
        // code from params[1].
        new DisplayMyClassSchedule.queryMyClassSchedule(this).execute(theUserEmplid, term_id);
    }

    @Override
    public void onClick(View v) {
        // The term button is the only view registered with this listener.
        if (v.equals(showDialogButton)) {
            showDialogButtonClick();
        }
    }
    /**
     * Each call builds a fresh dialog from the shared builder, so the same single-choice list and
     * handler are reused every time.
     */
    private void showDialogButtonClick() {
        // Create the dialog
        final AlertDialog mDialog= termSelectDialogBuilder.create();

        // Show the Alert Dialog box
        mDialog.show();
    }

    /**
     * Holds the fragment through a WeakReference, so a pending request does not keep a closed
     * screen alive; doInBackground runs off the main thread and onPostExecute runs on it.
     */
    static class queryMyClassSchedule extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private Exception e = null;
        private final WeakReference<DisplayMyClassSchedule> context;

        public queryMyClassSchedule(DisplayMyClassSchedule context) {
            this.context = new WeakReference<>(context);
            this.e = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... params) {
            // If the fragment was already collected, c is null; the call on it throws inside the
            // try, and that exception is caught and stored like a network failure.
            DisplayMyClassSchedule c = this.context.get();
            Map<String, Map<String, String>> dataSet = null;

            try {
                // Defining an API object
                RestApiHelper helper = new RestApiHelper();

                // Setting the target API endpoint
                helper.setEndpointUrl(c.getString(R.string.api_root)+"studentrecords/");

                // Setting the API's method name
                helper.setMethodName("ClassSchedule");

                // Adding some parameters to pass on
                helper.addMethodParameters("nshe_id", params[0]);
                helper.addMethodParameters("term_id", params[1]);

                // Setting the result
                dataSet = helper.call();
            } catch (Exception e) {
                Log.e(TAG, "doInBackground: ", e );
                // Wrapped and kept for onPostExecute, which passes it to ESSFragment.HandleError
                // on the main thread.
                this.e = new Exception(e);
            }

            // A null result from helper.call that comes without an exception becomes an empty
            // Optional.
            return Optional.ofNullable(dataSet);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> dataSet) {
            DisplayMyClassSchedule c = this.context.get();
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
            // An empty result skips both building the list and dismissing the dialog.
            dataSet.ifPresent(res -> {
                c.classScheduleDataSet = res;
                c.setMenuItems();


                // Dismiss the progress dialog (if needed)
                if (c.getProgressDialog() != null) {
                    c.getProgressDialog().dismiss();
                }
            });
            // Released so the finished task holds no link to the fragment.
            this.context.clear();
        }
    }

    /**
     * Same flow as queryMyClassSchedule, but it takes one parameter, the student id, and its
     * result feeds the term picker.
     */
    static class queryMyEnrolledTerms extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private Exception e = null;
        private final WeakReference<DisplayMyClassSchedule> context;

        public queryMyEnrolledTerms(DisplayMyClassSchedule context) {
            this.context = new WeakReference<>(context);
            this.e = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... params) {
            DisplayMyClassSchedule c = this.context.get();
            Map<String, Map<String, String>> dataSet = null;

            try {
                // Defining an API object
                RestApiHelper helper = new RestApiHelper();

                // Setting the target API endpoint
                helper.setEndpointUrl(c.getString(R.string.api_root)+"studentrecords/");

                // Setting the API's method name
                helper.setMethodName("MyEnrolledTerms");

                // Adding some parameters to pass on
                helper.addMethodParameters("nshe_id", params[0]);

                // Setting the result
                dataSet = helper.call();
            } catch (Exception e) {
                // Unlike the schedule task, this failure is not logged; it is only kept for
                // HandleError.
                this.e = new Exception(e);
            }

            return Optional.ofNullable(dataSet);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> dataSet) {
            DisplayMyClassSchedule c = this.context.get();
            // the screen was left or rotated while loading: nothing to show it in
            if (c == null || c.getContext() == null) {
                this.context.clear();
                return;
            }
            if (ESSFragment.HandleError(c, this.e))
            {
                this.context.clear();
                return;
            }
            dataSet.ifPresent(res -> {
                c.enrolledTermsDataSet = res;
                c.setEnrolledTermPickerDialog();

                // Dismiss the progress dialog (if needed)
                if (c.getProgressDialog() != null) {
                    c.getProgressDialog().dismiss();
                }
            });
            this.context.clear();
        }
    }

    /**
     * Runs after classScheduleDataSet is set, and reads selectedEnrolledTerm for the header label.
     */
    public void setMenuItems() {
        items = new ArrayList();
        // The header goes first, so list position 0 is a section and class rows start at position
        // 1.
        items.add(new GroupingHeaderItem(enrolledTermDescrs.get(selectedEnrolledTerm)));
        SortedSet<Integer> classScheduleKeysSorted = new TreeSet<Integer>();
        for (String key :
                classScheduleDataSet.keySet()) {
            classScheduleKeysSorted.add(Integer.parseInt(key));
        }

        for (int class_id : classScheduleKeysSorted) {
            String classInfo = classScheduleDataSet.get(String.valueOf(class_id)).get("CLASS_INFO");
            String mtgPattern = classScheduleDataSet.get(String.valueOf(class_id)).get("CLASS_MTG_PATTERN");
            String studentGrade = classScheduleDataSet.get(String.valueOf(class_id)).get("CRSE_GRADE");
            // A grade of a single space gets no badge; any other grade is drawn as text into a
            // bitmap using two colour resources and set as the row image.
            if (studentGrade.equals(" ")) {
                StyleDefaultItem classItem = (new StyleDefaultItem(classInfo, mtgPattern));
                classItem.accessoryType = "detailIcon";
                items.add(classItem);
            } else {
                StyleDefaultItem classItem = (new StyleDefaultItem(classInfo, mtgPattern));
                Bitmap gradeBadge = GfxUtils.getBitmapByText(studentGrade, getResources().getColor(R.color.success), getResources().getColor(R.color.design_default_color_on_primary));
                classItem.itemImg = new BitmapDrawable(getResources(), gradeBadge);
                classItem.accessoryType = "detailIcon";
                items.add(classItem);
            }
        }

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), items);
        ListView mainListView = requireView().findViewById(R.id.mainListView);
        mainListView.setAdapter(adapter);
        mainListView.setTextFilterEnabled(true);
        mainListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!items.get(position).isSection()) {
                // Position p maps to dataset key p-1 because of the header at 0; for example,
                // position 3 reads key "2". This matches the sorted row order when the keys run 0,
                // 1, 2 without gaps. showGrade is always true from this screen.
                DisplayMyClassScheduleDirections.ActionDisplayMyClassScheduleToDisplayClassDetails action = DisplayMyClassScheduleDirections.actionDisplayMyClassScheduleToDisplayClassDetails(enrolledTerms.get(selectedEnrolledTerm), classScheduleDataSet.get(Integer.toString(position -1)).get("CLASS_NBR"), true, classScheduleDataSet.get(Integer.toString(position -1)).get("CRSE_GRADE"));
                Navigation.findNavController(requireView()).navigate(action);
            }
        });
    }

    /**
     * Lets the tasks, which hold only a WeakReference, reach the current dialog to dismiss it.
     */
    @Override
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

}
