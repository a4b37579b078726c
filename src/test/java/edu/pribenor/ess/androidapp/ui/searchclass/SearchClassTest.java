/*
 * Robolectric tests walk a signed-in student through the class search. The form fills term and
 * career chips and a subject spinner; a search then routes to class details, a course's sections
 * or all courses, depending on the criteria; list rows lead on to deeper pages. The main field
 * holds the activity the tests work on, and current reads the primary navigation fragment under
 * nav_host_fragment, so the helpers act on the page now shown. search and tap both end in arrive,
 * which waits for the destination and, for class details, also for its list. List content is
 * compared through rows, which flattens each adapter row's visible texts into one string.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The search for a class, from the drawer item to class details, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchClassTest {
    /**
     * Set by openSearch or by a test's own launch; every helper reaches views and the nav
     * controller through it, so it must be assigned before any helper runs.
     */
    private MainActivity main;

    @Test
    public void formLoadsTermsCareersAndSubjects() {
        main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // a user who leaves before the first load ends: that load must not reach the gone form
        FragmentManager fragments = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        AppDriver.navController(main).navigate(R.id.nav_searchclass);
        fragments.executePendingTransactions();
        AppDriver.navController(main).popBackStack();
        fragments.executePendingTransactions();
        // reopenSearch creates a fresh form, and that form must still finish loading with full
        // data, showing that the abandoned load did not disturb it.
        View form = reopenSearch().requireView();
        ChipGroup terms = form.findViewById(R.id.selectTermSpinner);
        assertEquals(Arrays.asList("Spring 2022", "Fall 2021"), chipTexts(terms));
        // The second term chip is preselected.
        assertTrue(((Chip) terms.getChildAt(1)).isChecked());
        // CustomChipChoiceStyle names the choice style, which hides the checked icon
        assertFalse(((Chip) terms.getChildAt(0)).isCheckedIconVisible());
        ChipGroup careers = form.findViewById(R.id.selectCareerSpinner);
        assertEquals(Arrays.asList("Law", "Undergraduate", "Graduate", "Dental", "All careers"), chipTexts(careers));
        // Undergraduate, the second career chip, is checked by default.
        assertTrue(((Chip) careers.getChildAt(1)).isChecked());
        Spinner subjects = form.findViewById(R.id.selectSubjectSpinner);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < subjects.getCount(); i++) {
            shown.add((String) subjects.getItemAtPosition(i));
        }
        // (All) comes first, ahead of the subjects in alphabetical order.
        assertEquals(Arrays.asList("(All)", "CS", "ENG", "HIST", "LAW", "MATH"), shown);
        // Both loaded terms are also written to the local database cache, which later tests age
        // and edit.
        assertEquals(2, new SearchForClassDBHandler(main).getAllSearchTerms().size());
    }

    @Test
    public void refreshMenuReloadsTermsAndSubjectsFromWeb() {
        DisplaySearchForClass search = openSearch();
        // An extra term is inserted into the cache before the refresh; the menu action must
        // replace the cache with the two terms from the web, so the extra term disappears from the
        // chips.
        new SearchForClassDBHandler(main).addSearchTerm("2110", "Fall 2020");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_refresh_crsesbjs, 0));
        // The progress dialog is captured right after the action so that the wait below watches
        // that same dialog.
        ProgressDialog loading = search.getProgressDialog();
        assertEquals("Loading from Web...", shadowOf(loading).getTitle().toString());
        AppDriver.waitFor(() -> !loading.isShowing());
        ChipGroup terms = search.requireView().findViewById(R.id.selectTermSpinner);
        assertEquals(Arrays.asList("Spring 2022", "Fall 2021"), chipTexts(terms));
        assertTrue(((Chip) terms.getChildAt(1)).isChecked());
        // Six entries are expected: (All) plus five subjects, as on the first load.
        assertEquals(6, ((Spinner) search.requireView().findViewById(R.id.selectSubjectSpinner)).getCount());
    }

    @Test
    public void searchRoutesByResultShape() {
        // A class number alone goes straight to class details, and the arguments carry that number
        // and the selectedTerm of the preselected term.
        search(openSearch(), "(All)", "", "81001", R.id.displayClassDetails);
        assertEquals("81001", current().requireArguments().getString("selectedClassNbr"));
        assertEquals("2218", current().requireArguments().getString("selectedTerm"));
        // A subject plus a course number lands on the sections page with three in numRows; back
        // pops to the form again for the next search.
        search((DisplaySearchForClass) back(), "CS", "135", "", R.id.displayCourseSections);
        assertEquals(3, current().requireArguments().getInt("numRows"));
        // A subject alone gives the all-courses page with five in numRows; the later all-courses
        // test shows that page grouping those five records into three course rows.
        search((DisplaySearchForClass) back(), "CS", "", "", R.id.displayAllCourses);
        assertEquals(5, current().requireArguments().getInt("numRows"));
    }

    @Test
    public void searchWithoutMatchOrCriteriaShowsDialogs() {
        DisplaySearchForClass search = openSearch();
        // A class number with no match keeps the form as the destination. The wait skips past the
        // progress dialog, which is itself an AlertDialog, to reach the dialog shown after the
        // search.
        search(search, "(All)", "", "99999", R.id.nav_searchclass);
        AppDriver.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Empty", shadowOf(empty).getTitle().toString());
        assertEquals("No matching record found in system", shadowOf(empty).getMessage().toString());
        // Confirming the Empty dialog must also leave the progress dialog closed and the user on
        // the form.
        empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(search.getProgressDialog().isShowing());
        assertEquals(R.id.nav_searchclass, AppDriver.navController(main).getCurrentDestination().getId());

        ChipGroup careers = search.requireView().findViewById(R.id.selectCareerSpinner);
        // The fifth career chip, All careers, is chosen so that with subject (All) and no numbers
        // the test expects the more-criteria dialog instead of a search.
        careers.getChildAt(4).performClick();
        search(search, "(All)", "", "", R.id.nav_searchclass);
        assertEquals(main.getString(R.string.alert_dialog_searchclass_morecriteria_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void searchCacheIsReloadedWhenOlderThanTenDays() {
        openSearch();
        SearchForClassDBHandler db = new SearchForClassDBHandler(main);
        db.addSearchTerm("2110", "Fall 2020");
        // 10 * 86400 + 3600 seconds is ten days and one hour; at that age the cache, including the
        // added term, is still shown, so it has not been reloaded yet.
        ageTerms(db, 10 * 86400 + 3600);
        ChipGroup terms = reopenSearch().requireView().findViewById(R.id.selectTermSpinner);
        assertEquals(Arrays.asList("Spring 2022", "Fall 2021", "Fall 2020"), chipTexts(terms));

        // At 11 days (950400 seconds) the cache is treated as stale: reopening the form reloads it
        // from the web, and the added term drops out.
        ageTerms(db, 11 * 86400);
        terms = reopenSearch().requireView().findViewById(R.id.selectTermSpinner);
        assertEquals(Arrays.asList("Spring 2022", "Fall 2021"), chipTexts(terms));

        // subjects that never loaded leave their list empty; a search still runs
        db.getWritableDatabase().execSQL("DELETE FROM course_sbj");
        // arrive also waits for the details list, so this checks that the whole chain completes
        // while the cached subject list is empty.
        search(reopenSearch(), "(All)", "", "81001", R.id.displayClassDetails);
    }

    @Test
    public void allCoursesGroupsPerCourseAndOpensSectionsOrClass() {
        search(openSearch(), "CS", "", "", R.id.displayAllCourses);
        ListView courses = current().requireView().findViewById(R.id.mainListView);
        List<String> rows = rows(courses);
        // The rows are compared as sets because their order is not asserted; five result records
        // collapse into these three courses.
        assertEquals(new HashSet<>(Arrays.asList("CS 135|Computer Science I", "CS 202|Computer Science II",
                "CS 457|Database Management Systems")), new HashSet<>(rows));
        View row = courses.getAdapter().getView(0, null, courses);
        // Each course row carries an icon drawable.
        assertNotNull(((ImageView) row.findViewById(R.id.list_item_entry_image)).getDrawable());

        // rows.indexOf finds each course's position, since the order is not fixed. CS 135 opens
        // its section list, whose row 1 (after the header in row 0) shows the room and the
        // instructor.
        tap(courses, rows.indexOf("CS 135|Computer Science I"), R.id.displayCourseSections);
        String first = rows(current().requireView().findViewById(R.id.mainListView)).get(1);
        assertTrue(first, first.contains("|TBE B-176|") && first.endsWith("|Grace Hopper"));

        courses = back().requireView().findViewById(R.id.mainListView);
        // CS 202 is expected to open class details directly rather than a section list.
        tap(courses, rows.indexOf("CS 202|Computer Science II"), R.id.displayClassDetails);
        assertEquals("81010", current().requireArguments().getString("selectedClassNbr"));

        // it meets in two buildings; the second icon opens its own building too
        ListView details = current().requireView().findViewById(R.id.mainListView);
        // Selecting row 7 brings the meeting rows into the laid-out children, because
        // findViewWithTag only searches attached views; the icon carries its building's code as
        // its tag.
        details.setSelection(7);
        AppDriver.idle();
        details.findViewWithTag("CBC").performClick();
        arrive(R.id.displayBuildingDetails);
        // Building details must show the abbreviation of the building that was tapped, not the
        // first building the class meets in.
        assertEquals("CBC", ((TextView) main.findViewById(R.id.buildingAbbr)).getText().toString());
    }

    @Test
    public void courseSectionsListEachSectionAndOpenItsDetails() {
        search(openSearch(), "CS", "135", "", R.id.displayCourseSections);
        ListView sections = current().requireView().findViewById(R.id.mainListView);
        List<String> rows = rows(sections);
        // Four rows: a header with the course name, then one row for each of the three sections.
        assertEquals(4, rows.size());
        assertEquals("CS 135", rows.get(0));
        assertEquals("CS 135", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        String[] status = {"Open", "Wait", "Closed"};
        for (int i = 1; i < 4; i++) {
            // Section i has the status status[i - 1] and the class number 8100i; for example, i =
            // 2 gives "Wait" and (81002).
            assertTrue(rows.get(i), rows.get(i).contains("|" + status[i - 1] + "|") && rows.get(i).contains("(8100" + i + ")"));
            View row = sections.getAdapter().getView(i, null, sections);
            // Each section row shows an enrollment-status icon.
            assertNotNull(((ImageView) row.findViewById(R.id.list_item_searchclass_section_enrlstatus_drawable)).getDrawable());
        }
        // Tapping row 2, the second section, opens details for 81002, which matches that row's
        // class number.
        tap(sections, 2, R.id.displayClassDetails);
        assertEquals("81002", current().requireArguments().getString("selectedClassNbr"));
    }

    @Test
    public void classDetailsShowEverySectionAndRefresh() {
        search(openSearch(), "(All)", "", "81001", R.id.displayClassDetails);
        DisplayClassDetails details = (DisplayClassDetails) current();
        ListView list = details.requireView().findViewById(R.id.mainListView);
        // The page is a flat list of headers and rows, and the whole sequence is compared, so any
        // row that is added, dropped or reordered breaks the test.
        assertEquals(Arrays.asList(
                "Fall 2021  CS 135 - 1001 (LEC)|Computer Science I",
                "Class Details",
                "Status|Open|Career|UGRD|Class Number|81001|Units|3 units|Session|Regular Academic Session|Dates|08/30/2021 - 12/15/2021"
                        + "|Grading|Graded|Location|Main Campus|Campus|Main Campus|Instruction Mode|In Person",
                "Class Components", "Lecture|Required", "Laboratory|Required",
                "Meeting Information",
                "Days and Times|MoWe 10:00AM - 11:15AM|Building|TBE|Room|B-176|Meeting Dates|08/30/2021 - 12/15/2021|Instructors|Grace Hopper",
                "Enrollment Requirements", "Prerequisite: MATH 126 or MATH 127 or a higher mathematics course.",
                "Class Attributes", "Fundamental Skills: Computing",
                "Class Availability",
                "Class Capacity|30|Enrollment Total|24|Wait List Capacity|10|Wait List Total|0|Available Seats|6",
                "Class Notes", "Students must also enroll in a CS 135 laboratory section.",
                "Description", "Introduction to problem solving and programming in C++: types, control flow, functions, arrays and basic testing."),
                rows(list));
        // The toolbar title joins the course and its title with " - ".
        assertEquals("CS 135 - Computer Science I", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());

        // a pull as the layout reports it: its spinner shows first, then it calls the listener
        // (Robolectric runs no view animation to its end, where the layout makes that call)
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) details.requireView();
        // The current adapter is kept so that the wait can detect when the refresh installs a new
        // one.
        ListAdapter before = list.getAdapter();
        swipe.setRefreshing(true);
        details.onRefresh();
        AppDriver.waitFor(() -> list.getAdapter() != before);
        // The reload gives the same number of rows and stops the spinner.
        assertEquals(before.getCount(), list.getAdapter().getCount());
        assertFalse(swipe.isRefreshing());

        // a user who leaves during a reload: it must not reach the gone page
        swipe.setRefreshing(true);
        details.onRefresh();
        // Leaving right after the second reload starts and then searching again must still reach a
        // fully loaded details page.
        search((DisplaySearchForClass) back(), "(All)", "", "81001", R.id.displayClassDetails);
    }

    @Test
    public void classDetailsShowGradeCombinedSectionsAndOpenEndedMeeting() {
        // The activity is launched directly, not through openSearch, because these details are
        // reached from the home schedule grid.
        main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        GridView schedule = main.findViewById(R.id.mainListView2);
        // Four schedule entries are expected before the first one is clicked.
        AppDriver.waitFor(() -> schedule.getAdapter() != null && schedule.getAdapter().getCount() == 4);
        schedule.performItemClick(null, 0, 0);
        List<String> rows = rows(waitForDetails());
        // When opened from the schedule, the details page gains a Grade header and a grade row
        // right after the title, ahead of Class Details.
        assertEquals(Arrays.asList("Grade", "Your assigned grade is A", "Class Details"), rows.subList(1, 4));

        search(reopenSearch(), "(All)", "", "81040", R.id.displayClassDetails);
        rows = rows(waitForDetails());
        // In the combined-section block, the capacity row sits just before the header, and each
        // member section follows it with its status, course and class number.
        int at = rows.indexOf("Combined Section");
        assertEquals("Combined Sect Cap|35|Enrollment Total|28|Wait List Capacity|8|Wait List Total|1|Available Seats|7", rows.get(at - 1));
        assertTrue(rows.get(at + 1), rows.get(at + 1).startsWith("Open|CS 457-1001 LEC (81040)|"));
        assertTrue(rows.get(at + 2), rows.get(at + 2).startsWith("Wait|CS 657-1001 LEC (81041)|"));

        DisplaySearchForClass search = (DisplaySearchForClass) back();
        ((ChipGroup) search.requireView().findViewById(R.id.selectTermSpinner)).getChildAt(0).performClick();
        search(search, "(All)", "", "92300", R.id.displayClassDetails);
        rows = rows(waitForDetails());
        // This meeting has a start time but no end, so its Days and Times entry reads just the day
        // and start time.
        assertTrue(rows.get(rows.indexOf("Meeting Information") + 1).startsWith("Days and Times|Sa 9:00AM|Building|WRI|"));
    }

    /**
     * Launches a fresh signed-in activity, replaces main with it and opens the form.
     */
    private DisplaySearchForClass openSearch() {
        main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        return reopenSearch();
    }

    /** Opens the drawer's search screen (a new instance) and waits for its form to load. */
    private DisplaySearchForClass reopenSearch() {
        AppDriver.navController(main).navigate(R.id.nav_searchclass);
        AppDriver.idle();
        // current is read only after idling, once the new navigation has made its fragment
        // primary.
        DisplaySearchForClass search = (DisplaySearchForClass) current();
        // The form counts as loaded once its progress dialog is no longer showing.
        AppDriver.waitFor(() -> !search.getProgressDialog().isShowing());
        return search;
    }

    /**
     * Pops one destination and returns the page now shown, which callers cast to the type they
     * expect.
     */
    private Fragment back() {
        AppDriver.navController(main).popBackStack();
        AppDriver.idle();
        return current();
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the page Navigation has
     * on top.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void search(DisplaySearchForClass search, String subject, String courseNbr, String classNbr, int destination) {
        View form = search.requireView();
        Spinner subjects = form.findViewById(R.id.selectSubjectSpinner);
        // getPosition looks the subject up by its text and returns -1 when the subject is absent.
        subjects.setSelection(((ArrayAdapter<String>) subjects.getAdapter()).getPosition(subject));
        ((EditText) form.findViewById(R.id.courseNumEditText)).setText(courseNbr);
        ((EditText) form.findViewById(R.id.classNumEditText)).setText(classNbr);
        // The fields are filled before the click so that the search reads the new values.
        form.findViewById(R.id.searchButton).performClick();
        arrive(destination);
    }

    private void tap(ListView list, int position, int destination) {
        // Builds the row view with getView and passes the position as both the position and the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        arrive(destination);
    }

    /** Waits for the destination; class details also for its page, so Back cannot cut its chain. */
    private void arrive(int destination) {
        AppDriver.waitFor(() -> AppDriver.navController(main).getCurrentDestination().getId() == destination);
        AppDriver.idle();
        if (destination == R.id.displayClassDetails) {
            waitForDetails();
        }
    }

    /**
     * Waits first for the details fragment to become primary and then for its list to get an
     * adapter, and returns that list so callers can read its rows.
     */
    private ListView waitForDetails() {
        AppDriver.waitFor(() -> current() instanceof DisplayClassDetails);
        ListView list = current().requireView().findViewById(R.id.mainListView);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static void ageTerms(SearchForClassDBHandler db, long seconds) {
        // Sets the date of every cached term to the current SQLite epoch seconds minus seconds, so
        // the cache appears that old.
        db.getWritableDatabase().execSQL("UPDATE search_term SET date = strftime('%s','now') - " + seconds);
    }

    /**
     * Chip texts in child order, which is the order the tests compare.
     */
    private static List<String> chipTexts(ChipGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((Chip) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Each row of the list as the texts of its visible TextViews, joined by "|". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Reads every adapter row, including rows that are not laid out, by building each one with
        // getView.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getAdapter().getView(i, null, list), texts);
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its children, so hidden fields are left
        // out of the joined row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text is trimmed, and an empty TextView still adds an empty entry.
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
