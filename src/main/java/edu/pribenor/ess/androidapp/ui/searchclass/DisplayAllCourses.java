/*
 * Shows the courses passed in as navigation arguments as one row per subject and catalog number,
 * each with a badge giving how many entries share that key. Tapping a row shows a progress dialog
 * and starts a background task that asks the curriculum REST endpoint for that course's sections.
 * When the result comes back, the task stores it in the fragment and calls displaySearchResults.
 * That method opens the class details screen when the first record is a single class, or the
 * section list otherwise. The arguments must be read in onViewCreated before setListView runs,
 * because the list is built from them.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryItem;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class DisplayAllCourses extends Fragment implements AdapterView.OnItemClickListener, ESSFragment {
    /**
     * Term from the navigation arguments; it is sent to the section query and passed on to
     * whichever screen is opened next.
     */
    private String selectedTerm;
    private CourseCatalogList inputCourses;
    /**
     * Rows in adapter order; onItemClick indexes it by the clicked position, so it must stay the
     * same list that was handed to the adapter.
     */
    private List<Item> listItems;

    /**
     * Shown in onItemClick and dismissed after results are displayed; also exposed through
     * getProgressDialog.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Results keyed by decimal index strings such as "0", "1" and "2", each mapping field names to
     * values; the task writes this before displaySearchResults reads it.
     */
    private Map<String, Map<String, String>> searchResultsDataSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.activity_display_all_courses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws IllegalArgumentException if the term, the row count or the course list
        // is missing.
        DisplayAllCoursesArgs displayAllCoursesArgs = DisplayAllCoursesArgs.fromBundle(getArguments());

        selectedTerm = displayAllCoursesArgs.getSelectedTerm();
        displayAllCoursesArgs.getNumRows();
        inputCourses = displayAllCoursesArgs.getCourseList();

        // Needs inputCourses already set and the view already created, since it calls requireView.
        setListView();
    }

    /**
     * Builds one row per "SUBJECT CATALOG_NBR" key, keeping the first entry's description and
     * counting duplicates. For example, entries MATH 101, MATH 101 and CS 200 give rows "MATH 101"
     * with badge 2 and "CS 200" with badge 1.
     */
    public void setListView(){
        // Count the entries of each course (subject + catalog number)
        Map<String, Pair<String, Integer>> elementMap = new HashMap<>();
        for(int i = 0; i < inputCourses.items.size(); i++){
            CourseCatalog course = inputCourses.items.get(i);
            String key = course.SUBJECT + " " + course.CATALOG_NBR;
            if(elementMap.containsKey(key)){
                Pair<String, Integer> pair = elementMap.get(key);
                // Pair is immutable, so a new pair replaces the old one; it keeps the first
                // description and adds one to the count.
                elementMap.put(key, new Pair<>(pair.first, pair.second + 1));
            } else {
                elementMap.put(key, new Pair<>(course.DESCR, 1));
            }
        }

        // create list view data
        listItems = elementMap.keySet().stream().map(key -> {
            Pair<String, Integer> pair = elementMap.get(key);
            // The count is drawn as text into a bitmap by GfxUtils using two theme colors, then
            // wrapped as a drawable for the row icon.
            BitmapDrawable bitmap = new BitmapDrawable(getResources(), GfxUtils.getBitmapByText("" + pair.second, getResources().getColor(R.color.success), getResources().getColor(R.color.design_default_color_on_primary)));
            return new EntryItem(key, pair.first, bitmap);
        }).collect(Collectors.toList());

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), listItems);
        ListView listView = requireView().findViewById(R.id.mainListView);
        listView.setAdapter(adapter);
        // Enables typing to filter the list by its text.
        listView.setTextFilterEnabled(true);
        // onclick listener
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position maps straight into listItems because the adapter was built from that same
        // list.
        EntryItem currentEntry = (EntryItem) listItems.get(i);
        // The title "MATH 101" splits on whitespace into subject "MATH" and number "101"; this
        // assumes the subject itself contains no whitespace.
        CourseCatalog course = new CourseCatalog(currentEntry.title.split("\\s")[0], currentEntry.title.split("\\s")[1], currentEntry.subtitle);
        // The dialog is indeterminate and not cancelable, so it stays until code dismisses it. The
        // task then receives its parameters in the order term, subject, catalog number.
        progressDialog = ProgressDialog.show(requireContext(), "Searching...", course.SUBJECT + " " + course.CATALOG_NBR, true, false);
        // search selected course sections
        new queryCourseSections(this).execute(selectedTerm, course.SUBJECT, course.CATALOG_NBR);
    }


    /**
     * Runs the section query off the main thread and returns the response map wrapped in an
     * Optional, which is empty when the call failed or returned null.
     */
    static class queryCourseSections extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        /**
         * A weak reference, so the running task does not keep the fragment alive; it is cleared on
         * every exit from onPostExecute.
         */
        private final WeakReference<DisplayAllCourses> context;
        /**
         * Set on the background thread and read in onPostExecute; AsyncTask makes that write
         * visible to the main thread.
         */
        private Exception error = null;

        public queryCourseSections(DisplayAllCourses context) {
            this.context = new WeakReference<>(context);
        }
        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... params) {
            DisplayAllCourses c = context.get();
            Map<String, Map<String, String>> rawData = null;
            try {
                RestApiHelper restApiHelper = new RestApiHelper();
                restApiHelper.setEndpointUrl(c.getString(R.string.api_root) + "curriculum/");
                restApiHelper.setMethodName("GetCourseSections");
                restApiHelper.addMethodParameters("term", params[0]);
                restApiHelper.addMethodParameters("courseSbj", params[1]);
                // The catalog number is sent with a leading space, so "101" goes out as " 101".
                restApiHelper.addMethodParameters("courseNbr", " " + params[2]);
                rawData = restApiHelper.call();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the exception is wrapped and kept for onPostExecute, and rawData
                // stays null.
                error = new Exception(e);
            }
            // A null response and a failed call both become an empty Optional.
            return Optional.ofNullable(rawData);
        }
        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
            DisplayAllCourses c = context.get();

            // Errors are checked first; when HandleError returns true, the task stops without
            // touching the result.
            if (ESSFragment.HandleError(c, error)) {
                context.clear();
                return;
            }
            // An empty result with no recorded error shows the "no results" alert.
            if (!result.isPresent()) {
                ESSFragment.showError(c, c.getString(R.string.alert_dialog_searchclass_noresult_title), c.getString(R.string.alert_dialog_searchclass_noresult_message));
                context.clear();
                return;
            }

            result.ifPresent(data -> {
                // The data must be stored before displaySearchResults runs, because that method
                // reads only this field.
                c.searchResultsDataSet = data;
                c.displaySearchResults();
                // cancel loading progress bar
                if (c.progressDialog != null) {
                    c.progressDialog.dismiss();
                }
            });
            context.clear();
        }
    }

    /**
     * Chooses the next screen from record "0". If its "type" is "Class", it opens the details
     * screen for its class_nbr. Otherwise, if it has ENRL_STATUS, it builds a section list. If
     * neither holds, it does nothing.
     */
    public void displaySearchResults() {
        //If the result is a single class, then display the full detail of the class information
        if (searchResultsDataSet.get("0").get("type") != null && searchResultsDataSet.get("0").get("type").equals("Class")) {
            NavDirections navDirections = DisplayAllCoursesDirections.actionDisplayAllCoursesToDisplayClassDetails(selectedTerm, searchResultsDataSet.get("0").get("class_nbr"), false, null);
            Navigation.findNavController(requireView()).navigate(navDirections);
        }
        //If the result is a list of course sections, then display them ordered by their index
        else if (searchResultsDataSet.get("0").get("ENRL_STATUS") != null) {
            // Keys are parsed as integers so they sort numerically: "0", "1", "10", "2" give the
            // order 0, 1, 2, 10, where string order would put "10" before "2".
            SortedSet sortedSet = new TreeSet();
            for (String key : searchResultsDataSet.keySet()) {
                sortedSet.add(Integer.parseInt(key));
            }
            CourseSectionDescrList courseSectionDescrList = new CourseSectionDescrList();
            courseSectionDescrList.items = new ArrayList<>();
            for (Object key : sortedSet) {
                // The Integer's toString matches the original key only when that key has no
                // leading zeros or sign.
                Map<String, String> sresItem = searchResultsDataSet.get(key.toString());
                // Maps the upper-case response fields onto the section record; any missing field
                // becomes null.
                courseSectionDescrList.items.add(new CourseSectionDescr(sresItem.get("SUBJECT"), sresItem.get("CATALOG_NBR"),
                        sresItem.get("ENRL_STATUS"), sresItem.get("SESSION_DESCR"), sresItem.get("CLASS_SECTION"),
                        sresItem.get("CLASS_NBR"), sresItem.get("UNITS"), sresItem.get("CLASS_MTG_PATTERN"), sresItem.get("CLASS_MTG_LOCATION"), sresItem.get("INSTR_NAME")));
            }
            // The row-count argument is the total number of result records.
            NavDirections navDirections = DisplayAllCoursesDirections.actionDisplayAllCoursesToDisplayCourseSections(selectedTerm, searchResultsDataSet.size(), courseSectionDescrList);
            Navigation.findNavController(requireView()).navigate(navDirections);
        }
    }

    /**
     * Lets ESSFragment code reach the dialog opened by onItemClick.
     */
    @Override
    public ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }
}
