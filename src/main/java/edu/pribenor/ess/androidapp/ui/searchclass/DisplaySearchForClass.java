package edu.pribenor.ess.androidapp.ui.searchclass;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.PSTerm;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A Fragment supplying a Search form with search criteria.
 * <p>
 * When the view is created, the search terms and course subjects are loaded
 * from the local DB. If the DB is empty or its data is more than 10 days old,
 * they are fetched from the web via the querySearchTerms and queryCourseSubjects
 * AsyncTasks, stored in the DB and then shown in the term chips and the
 * subject spinner.
 * <p>
 * Searches are run via the queryClasses AsyncTask.
 */

public class DisplaySearchForClass extends Fragment implements ESSFragment {

    public static final String EXTRA_NUMROWS = "edu.pribenor.ess.androidapp.numRows";
    public static final String EXTRA_SELECTEDTERM = "edu.pribenor.ess.androidapp.selectedTerm";

    private static final String TAG = "DisplaySearchForClass";

    private String selectedTerm;
    private String selectedCourseCareer;
    private SearchForClassDBHandler db;
    /**
     * Row maps keyed by decimal index strings ("0", "1", ...), each row mapping column names to
     * values.
     */
    private Map<String, Map<String, String>> searchTermsDataSet;
    private Map<String, Map<String, String>> courseSubjectsDataSet;
    private Map<String, Map<String, String>> searchResultsDataSet;
    /**
     * Shared by the initial load, the refresh and each search. Every show replaces the reference,
     * so only the latest dialog is dismissed.
     */
    private ProgressDialog progressDialog = null;

    // Terms loaded from the DB
    private List<PSTerm> searchTerms = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        return inflater.inflate(
                R.layout.activity_display_search_for_class,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Chip chip;

        // Lookup the chipgroup that displays the categories of careers
        ChipGroup chipGroup = view.findViewById(R.id.selectCareerSpinner);

        // Load the career descriptions and the matching career codes
        String[] careerDescrs = getResources().getStringArray(R.array.careers_descr_array);
        String[] careers = getResources().getStringArray(R.array.careers_array);

        // Set chipGroup up for single selection
        chipGroup.setSingleSelection(true);
        chipGroup.setSelectionRequired(true);

        // Configure each chip
        for (int i = 0; i < careerDescrs.length; i++) {
            // Instantiate the chip as a choice chip
            chip = new Chip(requireContext(), null, R.attr.CustomChipChoiceStyle);

            // Configure the chip
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setFocusable(true);
            // The chip id is its index into both career arrays, and the listener reads
            // careers[checkedId]. The two string arrays must therefore have the same length and
            // order.
            chip.setId(i);
            chip.setText(careerDescrs[i]);

            // add the chip into the chipgroup at a specific position
            chipGroup.addView(chip, i);

        }


        // Set up listener for the chip group
        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
                // Update the selected career based on selected chip
                selectedCourseCareer = careers[checkedId];
            }
        });

        // Set the default career
        chipGroup.check(1);
        // Kept in step with the chip checked above, so selectedCourseCareer is set before any search.
        selectedCourseCareer = careers[1];

        //when submit button is clicked
        Button searchButton = view.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this::searchForAClass);

        // Instantiate the search for class db handler
        db = new SearchForClassDBHandler(requireContext());
        // Shown before the DB check. It is dismissed directly in the cached branch below, or by
        // the fetch tasks' onPostExecute.
        progressDialog = ProgressDialog.show(
                requireContext(),
                "Loading...",
                "Search For a Class Data",
                true,
                false
        );

        // determine if db already has any data loaded into it and if so, when it
        // was loaded last
        if (db.getTableCount(db.getSearchTermsTableName()) == 0) {
            // Both fetches run concurrently and may finish in either order. The terms task only
            // dismisses the dialog once courseSubjectsDataSet is set.
            new querySearchTerms(this).execute();
            new queryCourseSubjects(this).execute();
        } else {
            // determine min date of load, and if it is more than
            // 10 days old, then reload from web

            long minDate = db.getTableMinDate(db.getSearchTermsTableName());
            long now = Calendar.getInstance().getTimeInMillis() / 1000L;
            // Both values are in seconds, so this is the age in whole days, rounded down. For
            // example, 950400 s / 86400 gives 11 days and triggers a reload. 10.9 days rounds down
            // to 10 and keeps the cached data.
            long lastUpdateInXDays = (now - minDate) / 86400L;

            // Strictly greater than 10, so a table loaded exactly 10 whole days ago is still used.
            if (lastUpdateInXDays > 10) {
                // greater than 10 days old, so refresh it from web
                reloadTablesFromWeb();
            } else {
                setSearchTermsSpinner();
                setCourseSubjectsSpinner();
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Re-load tables from web.
     */
    public void reloadTablesFromWeb() {
        // Runs before the two fetches start, so their onPostExecute loads go into the recreated
        // tables.
        db.dropRecreateTables();
        new querySearchTerms(this).execute();
        new queryCourseSubjects(this).execute();
    }

    /**
     * Load search terms DB table from data set.
     */
    public void loadDBSearchTermsTable() {
        // Keys are decimal row indexes held as strings. Sorting them as integers keeps "10" after
        // "2", which string order would not. A non-numeric key throws NumberFormatException.
        SortedSet<Integer> keySortSet = new TreeSet<>();
        for (String key : searchTermsDataSet.keySet()) {
            keySortSet.add(Integer.parseInt(key));
        }
        for (Integer key : keySortSet) {
            // Looks the row up again by Integer.toString, so a key with a leading zero or "+" sign
            // finds no row.
            String term = searchTermsDataSet.get(key.toString()).get("TERM");
            String termDescr = searchTermsDataSet.get(key.toString()).get("TERM_DESCR");
            db.addSearchTerm(term, termDescr);
        }
    }

    /**
     * Set the search terms spinner.
     */
    public void setSearchTermsSpinner() {

        // Refreshed from the DB, which the fetch tasks load before calling this method.
        searchTerms = db.getAllSearchTerms();

        Chip chip;

        // Lookup the chipgroup that displays the semester terms
        ChipGroup chipGroup = getView().findViewById(R.id.selectTermSpinner);

        // Set chipGroup up for single selection
        chipGroup.setSingleSelection(true);
        chipGroup.setSelectionRequired(true);
        // A refresh calls this again: drop the chips and the selection of the previous load
        chipGroup.setOnCheckedChangeListener(null);
        chipGroup.clearCheck();
        chipGroup.removeAllViews();

        // Configure the chips
        int i = 0;
        for (PSTerm term : searchTerms) {

            // Instantiate the chip as a choice chip
            chip = new Chip(requireContext(), null, R.attr.CustomChipChoiceStyle);

            // Configure the chip
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setFocusable(true);
            // The id is the child position in the group, and the listener looks the chip up with
            // getChildAt(checkedId). This holds only while chips are appended in order to a group
            // with no earlier children.
            chip.setId(i);
            // The tag is the index into searchTerms, which is read back in the listener.
            chip.setTag(i);
            chip.setText(term.term_descr);

            // Iterate the counter
            i++;

            // add the chip into the chipgroup
            chipGroup.addView(chip);
        }

        // Set up listener for the chip group
        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
                // Re-reads the terms from the DB on every check, so the index is resolved against
                // the current table contents.
                searchTerms = db.getAllSearchTerms();
                Chip selectedChip = (Chip) chipGroup.getChildAt(checkedId);
                int selectedTermId = (int) selectedChip.getTag();
                // A null entry means the tag no longer maps to a loaded term. selectedTerm then
                // keeps its previous value.
                if (searchTerms.get(selectedTermId) != null) {
                    selectedTerm = searchTerms.get(selectedTermId).term;
                } else {
                    Snackbar.make(
                            requireView(),
                            "Detected a Bug",
                            Snackbar.LENGTH_INDEFINITE
                    ).show();
                }
            }
        });

        // warn the user when no term information could be loaded
        if (searchTerms.isEmpty() || searchTerms.get(0) == null) {
            Snackbar.make(
                    requireView(),
                    "Can not load term information, please try refresh or contact system admin",
                    Snackbar.LENGTH_INDEFINITE
            ).show();
        }

        // Check the last item in the group
        if ((chipGroup.getChildCount() - 1) >= 0) {
            chipGroup.check(chipGroup.getChildCount() - 1);
        }

    }

    /**
     * Load course subjects table into DB.
     */
    public void loadDBCourseSubjectsTable() {
        // Same numeric key ordering as loadDBSearchTermsTable, so subjects are added in row order.
        SortedSet<Integer> keySortSet = new TreeSet<>();
        for (String key : courseSubjectsDataSet.keySet()) {
            keySortSet.add(Integer.parseInt(key));
        }
        for (Integer key : keySortSet) {
            String subject = courseSubjectsDataSet.get(key.toString()).get("SUBJECT");
            db.addCourseSbj(subject);
        }
    }

    /**
     * Set the course subjects spinner.
     */
    public void setCourseSubjectsSpinner() {
        List<String> subjectDescrLst = db.getAllCourseSbjs();

        Spinner spinner = requireView().findViewById(R.id.selectSubjectSpinner);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_spinner_item
        );
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (String key : subjectDescrLst) {
            spinnerArrayAdapter.add(key);
        }
        spinner.setAdapter(spinnerArrayAdapter);

    }

    /**
     * Run query for the user.
     *
     * @param view The view
     */
    public void searchForAClass(View view) {

        int numCriteria = 0;

        Spinner selectCourseSubjectSpinnerView =
                requireView().findViewById(R.id.selectSubjectSpinner);
        String selectedCourseSubject =
                (String) selectCourseSubjectSpinnerView.getSelectedItem();

        // (All), or no subject when none could be loaded, should NOT be passed in
        if (selectedCourseSubject == null || selectedCourseSubject.equals("(All)")) {
            selectedCourseSubject = "";
        }

        // Value of checked: O, and unchecked: ""
        // meaning "O" allows the user to only search for an
        // "O"pen class and "" for any class
        String selectClassOption = "";
        SwitchMaterial selectOpenOnlySwitchView =
                requireView().findViewById(R.id.openOnlyCheckBox);

        if (selectOpenOnlySwitchView.isChecked()) {
            selectClassOption = "O";
        }

        // get what course number was typed
        EditText selectCourseNbrView = requireView().findViewById(R.id.courseNumEditText);
        // Trimmed, so input made only of spaces counts as empty.
        String selectedCourseNbr = selectCourseNbrView.getText().toString().trim();

        // get what class/course name was typed
        EditText selectCourseNameView = requireView().findViewById(R.id.classTitleEditText);
        String selectedCourseName = selectCourseNameView.getText().toString().trim();

        // get what class number was typed
        EditText selectClassNumView = requireView().findViewById(R.id.classNumEditText);
        String selectedClassNum = selectClassNumView.getText().toString().trim();

        // Count the number of search criteria
        if (!selectedCourseCareer.equals("")) {
            numCriteria += 1;
        }
        if (!"".equals(selectedCourseSubject)) {
            numCriteria += 1;
        }
        if (!"".equals(selectedCourseNbr)) {
            numCriteria += 1;
        }
        if (!"".equals(selectedCourseName)) {
            numCriteria += 1;
        }
        if (!"".equals(selectedClassNum)) {
            // Weighted 2, but only whether the total reaches 1 is tested below.
            numCriteria += 2;
        }


        // If no search criteria is defined, then show an alert
        if (numCriteria < 1) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setIcon(R.drawable.ic_menu_search);
            builder.setTitle(R.string.alert_dialog_searchclass_morecriteria_title);
            builder.setMessage(R.string.alert_dialog_searchclass_morecriteria_message);

            builder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            builder.create();
            builder.show();

        } else {
            progressDialog = ProgressDialog.show(
                    requireContext(),
                    "Searching...",
                    "Please wait while we search",
                    true,
                    false
            );

            // The order is fixed: queryClasses reads these by index. 0 is term, 1 career, 2
            // subject, 3 open-only flag, 4 course number, 5 title, 6 class number.
            String[] callStrings = new String[]{
                    selectedTerm,
                    selectedCourseCareer,
                    selectedCourseSubject,
                    selectClassOption,
                    selectedCourseNbr,
                    selectedCourseName,
                    selectedClassNum
            };
            new queryClasses(this).execute(callStrings);
        }
    }

    /**
     * Traverse and display search results back to user.
     */
    public void displaySearchResults() {
        DisplaySearchForClassDirections.ActionNavSearchclassToDisplayClassDetails actionswitchwithvalues;
        DisplaySearchForClassDirections.ActionNavSearchclassToDisplayCourseSections actionswitchcoursesections;

        // Row "0" decides the result shape. A "type" of "Class" opens that single class's details.
        // A row with ENRL_STATUS gives a section list, and one with SUBJECT gives a course catalog
        // list. Any other shape navigates nowhere.
        if ((searchResultsDataSet.get("0").get("type") != null)
                && searchResultsDataSet.get("0").get("type").equals("Class")) {
            actionswitchwithvalues = DisplaySearchForClassDirections
                    .actionNavSearchclassToDisplayClassDetails(
                            selectedTerm,
                            searchResultsDataSet.get("0").get("class_nbr"),
                            false,
                            null
                    );
            Navigation.findNavController(requireView()).navigate(actionswitchwithvalues);
        } else if (searchResultsDataSet.get("0").get("ENRL_STATUS") != null) {
            // The row count passed on, which equals the number of items added below since every
            // key becomes one item.
            int numResults = searchResultsDataSet.size();
            SortedSet<Integer> keySortSet = new TreeSet<>();
            for (String key : searchResultsDataSet.keySet()) {
                keySortSet.add(Integer.parseInt(key));
            }
            CourseSectionDescrList courseSectionDescrList = new CourseSectionDescrList();
            // Rows are added in numeric key order, the same ordering used for the DB loads.
            courseSectionDescrList.items = new ArrayList<>();

            CourseSectionDescr courseSectionDescr = null;
            for (Integer key : keySortSet) {
                Map<String, String> valueMap = searchResultsDataSet.get(key.toString());
                courseSectionDescr = new CourseSectionDescr(
                        valueMap.get("SUBJECT"),
                        valueMap.get("CATALOG_NBR"),
                        valueMap.get("ENRL_STATUS"),
                        valueMap.get("SESSION_DESCR"),
                        valueMap.get("CLASS_SECTION"),
                        valueMap.get("CLASS_NBR"),
                        valueMap.get("UNITS"),
                        valueMap.get("CLASS_MTG_PATTERN"),
                        valueMap.get("CLASS_MTG_LOCATION"),
                        valueMap.get("INSTR_NAME")
                );

                courseSectionDescrList.items.add(courseSectionDescr);
            }

            actionswitchcoursesections = DisplaySearchForClassDirections
                    .actionNavSearchclassToDisplayCourseSections(
                            selectedTerm,
                            numResults,
                            courseSectionDescrList
                    );
            Navigation.findNavController(requireView()).navigate(actionswitchcoursesections);

        } else if (searchResultsDataSet.get("0").get("SUBJECT") != null) {
            int numResults = searchResultsDataSet.size();
            SortedSet<Integer> keySortSet = new TreeSet<>();
            for (String key : searchResultsDataSet.keySet()) {
                keySortSet.add(Integer.parseInt(key));
            }
            CourseCatalogList courseCatalogList = new CourseCatalogList();
            courseCatalogList.items = new ArrayList<>();

            CourseCatalog courseCatalog = null;
            for (Integer key : keySortSet) {
                Map<String, String> valueMap = searchResultsDataSet.get(key.toString());
                courseCatalog = new CourseCatalog(
                        valueMap.get("SUBJECT"),
                        valueMap.get("CATALOG_NBR"),
                        valueMap.get("DESCR")
                );

                courseCatalogList.items.add(courseCatalog);
            }

            DisplaySearchForClassDirections.ActionDisplayAllCourses actiondisplayallcourses =
                    DisplaySearchForClassDirections
                            .actionDisplayAllCourses(
                                    selectedTerm,
                                    numResults,
                                    courseCatalogList
                            );
            Navigation.findNavController(requireView()).navigate(actiondisplayallcourses);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // db is still null if the view is destroyed before onViewCreated assigned it.
        if (db != null) {
            db.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_searchclass, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_refresh_crsesbjs) {
            // Cleared so the terms task does not dismiss the dialog until the subjects task has
            // stored its new data set.
            searchTermsDataSet = null;
            courseSubjectsDataSet = null;
            progressDialog = ProgressDialog.show(
                    this.requireContext(),
                    "Loading from Web...",
                    "Please wait",
                    true,
                    false
            );

            this.reloadTablesFromWeb();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Implement to provide progress dialog to activity.
     *
     * @return ProgressDialog reference
     */
    @Override
    public ProgressDialog getProgressDialog() {
        // Null until onViewCreated first shows a dialog.
        return progressDialog;
    }

    /**
     * Query all search terms via AsyncTask.
     */
    static class querySearchTerms extends
            AsyncTask<
                    String,
                    Void,
                    Optional<Map<String, Map<String, String>>>
                    > {
        // Weak reference to the owning fragment
        private final WeakReference<DisplaySearchForClass> context;
        // if this is null, then no error occurred
        private Exception error = null;

        /**
         * Constructor.
         *
         * @param context The context for this query
         */
        public querySearchTerms(DisplaySearchForClass context) {
            this.context = new WeakReference<>(context);
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... args) {
            Map<String, Map<String, String>> responseData = null;
            try {
                RestApiHelper restApiHelper = new RestApiHelper();
                // If the fragment has already been collected this is null. The
                // NullPointerException from getString is then caught below and stored in error.
                DisplaySearchForClass classCtx = context.get();
                restApiHelper.setEndpointUrl(
                        classCtx.getString(R.string.api_root) + "curriculum/"
                );
                restApiHelper.setMethodName("GetSearchTerms");
                responseData = restApiHelper.call();
            } catch (Exception restApiError) {
                // Recorded here and checked first in onPostExecute, before the result is looked
                // at.
                error = new Exception(restApiError);
            }

            // A null response from the call becomes an empty Optional, which onPostExecute reports
            // as no result.
            return Optional.ofNullable(responseData);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> searchTermsData) {

            DisplaySearchForClass classCtx = context.get();

            // A form left before the load ended (its view gone, its DB closed) takes no result. A
            // reported error takes precedence over the result. The reference is cleared on every
            // exit path.
            if (classCtx == null || classCtx.getView() == null || ESSFragment.HandleError(classCtx, error)) {
                context.clear();
                return;
            }

            if (!searchTermsData.isPresent()) {

                ESSFragment.showError(
                        classCtx,
                        classCtx.getString(R.string.alert_dialog_searchclass_noresult_title),
                        classCtx.getString( R.string.alert_dialog_searchclass_noresult_message)
                );

                context.clear();
                return;

            }

            // Always present here, since the empty case returned above.
            searchTermsData.ifPresent(terms -> {
                // store the retrieved terms, load them into the DB and show them
                classCtx.searchTermsDataSet = terms;

                // Loaded into the DB before setSearchTermsSpinner, which reads the terms back from
                // the DB rather than from this map.
                classCtx.loadDBSearchTermsTable();

                classCtx.setSearchTermsSpinner();

                // hide progress dialog
                if (
                        (classCtx.progressDialog != null)
                                && (classCtx.courseSubjectsDataSet != null)
                ) {
                    // Dismissed only when the subjects have already arrived. Otherwise the
                    // subjects task dismisses the dialog when it completes.
                    classCtx.progressDialog.dismiss();
                }
            });

            context.clear();

        }   // end onPostExecute()


    }   // end querySearchTerms class

    /**
     * Query course subjects class via AsyncTask.
     */
    static class queryCourseSubjects extends
            AsyncTask<
                    String,
                    Void,
                    Optional<Map<String, Map<String, String>>>
                    > {
        // Weak reference to the owning fragment
        private final WeakReference<DisplaySearchForClass> context;
        // if this is null, then no error occurred
        private Exception error = null;

        /**
         * Constructor.
         *
         * @param context The context for this query
         */
        public queryCourseSubjects(DisplaySearchForClass context) {
            this.context = new WeakReference<>(context);
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... args) {
            Map<String, Map<String, String>> responseData = null;
            try {
                RestApiHelper restApiHelper = new RestApiHelper();
                DisplaySearchForClass classCtx = context.get();
                restApiHelper.setEndpointUrl(
                        classCtx.getString(R.string.api_root) + "curriculum/"
                );
                restApiHelper.setMethodName("GetSubjects");
                responseData = restApiHelper.call();
            } catch (Exception restApiError) {
                restApiError.printStackTrace();
                error = new Exception(restApiError);
            }

            return Optional.ofNullable(responseData);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> courseSubjectData) {

            DisplaySearchForClass classCtx = context.get();

            if (classCtx == null || classCtx.getView() == null || ESSFragment.HandleError(classCtx, error)) {
                context.clear();
                return;
            }

            if (!courseSubjectData.isPresent()) {

                ESSFragment.showError(
                        classCtx,
                        classCtx.getString(R.string.alert_dialog_searchclass_nosubjects_title),
                        classCtx.getString(R.string.alert_dialog_searchclass_nosubjects_message)
                );

                context.clear();
                return;

            }

            courseSubjectData.ifPresent(subjects -> {
                // store the retrieved subjects, load them into the DB and show them
                classCtx.courseSubjectsDataSet = subjects;

                // Loaded into the DB before setCourseSubjectsSpinner, which reads the subjects
                // back from the DB.
                classCtx.loadDBCourseSubjectsTable();

                classCtx.setCourseSubjectsSpinner();

                // hide progress dialog
                if (classCtx.progressDialog != null) {
                    classCtx.progressDialog.dismiss();
                }
            });

            context.clear();

        }   // end onPostExecute()
    }   // end queryCourseSubjects class

    /**
     * Query classes via AsyncTask.
     */
    static class queryClasses extends
            AsyncTask<
                    String,
                    Void,
                    Optional<Map<String, Map<String, String>>>
                    > {
        // Weak reference to the owning fragment
        private final WeakReference<DisplaySearchForClass> context;
        // if this is null, then no error occurred
        private Exception error = null;

        /**
         * Constructor.
         *
         * @param context The context for this query
         */
        public queryClasses(DisplaySearchForClass context) {
            this.context = new WeakReference<>(context);
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... args) {
            Map<String, Map<String, String>> responseData = null;
            try {
                RestApiHelper restApiHelper = new RestApiHelper();
                DisplaySearchForClass classCtx = context.get();
                restApiHelper.setEndpointUrl(
                        classCtx.getString(R.string.api_root) + "curriculum/"
                );
                restApiHelper.setMethodName("SearchForAClass");
                // Each index here must match the callStrings order built in searchForAClass. Class
                // number is index 6 and title is index 5.
                restApiHelper.addMethodParameters("term",args[0]);
                restApiHelper.addMethodParameters("career",args[1]);
                restApiHelper.addMethodParameters("courseSbj",args[2]);
                restApiHelper.addMethodParameters("classStatus",args[3]);
                restApiHelper.addMethodParameters("courseNbr",args[4]);
                restApiHelper.addMethodParameters("classNbr",args[6]);
                restApiHelper.addMethodParameters("classTitle",args[5]);

                responseData = restApiHelper.call();
            } catch (Exception restApiError) {
                restApiError.printStackTrace();
                error = new Exception(restApiError);
            }

            return Optional.ofNullable(responseData);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> searchResults) {

            DisplaySearchForClass classCtx = context.get();

            if (classCtx == null || classCtx.getView() == null || ESSFragment.HandleError(classCtx, error)) {
                context.clear();
                return;
            }

            if (!searchResults.isPresent()) {

                ESSFragment.showError(
                        classCtx,
                        classCtx.getString(R.string.alert_dialog_searchclass_noresult_title),
                        classCtx.getString(R.string.alert_dialog_searchclass_noresult_message)
                );

                context.clear();
                return;

            }

            searchResults.ifPresent(results -> {
                // store the search results and display them
                classCtx.searchResultsDataSet = results;

                // Navigation happens before the dialog is dismissed, while this fragment's view is
                // still present for requireView.
                classCtx.displaySearchResults();

                // hide progress dialog
                if (classCtx.progressDialog != null) {
                    classCtx.progressDialog.dismiss();
                }
            });

            context.clear();

        }   // end onPostExecute()
    }   // end queryClasses class

}  // end DisplaySearchForClass class
