/*
 * Tests the five student-center screens opened from home grid cells 0 to 4: class schedule with a
 * term picker, holds, to-dos, communications with a recent/archived switch, and application status
 * with its checklist. open taps a cell, loaded waits until the latest dialog is not a showing
 * ProgressDialog, and current then returns the nav host's primary fragment, so every check runs on
 * a screen whose data has been handled. Error paths use an APPLICANT with empty answers, a user
 * without student records, and a session whose token the server rejects. assertDialog checks each
 * dialog and dismisses it, so the next screen can open.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.ui.searchclass.DisplayClassDetailsArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The student-center screens, each reached from its cell of the home screen's grid. */
@RunWith(RobolectricTestRunner.class)
public class StudentCenterTest {
    /**
     * The server's message for an empty answer, shown as the dialog text under the title "Empty".
     */
    private static final String EMPTY = "No matching record found in system";
    /**
     * Text for a rejected token: the code line, a newline, then the reason.
     */
    private static final String UNAUTHORIZED = "Code 401\nA valid token is required";

    @Test
    public void classScheduleOfPickedTermShowsGradesAndOpensDetails() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // Cell 0 is My Class Schedule, which opens with the term picker already showing.
        View screen = open(main, 0).requireView();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Enrollment Term", shadowOf(terms).getTitle());
        // Two terms are offered, the later term first.
        assertArrayEquals(new CharSequence[] {"Spring 2022", "Fall 2021"}, shadowOf(terms).getItems());
        // Picking index 1 requests Fall 2021; loaded() waits for that answer.
        shadowOf(terms).clickOnItem(1);
        loaded();

        TextView reopen = screen.findViewById(R.id.show_enrolled_terms_dialog_btn);
        assertEquals("Selected Term: Fall 2021", reopen.getText().toString());
        ListView list = screen.findViewById(R.id.mainListView);
        // Row 0 is the term header and row 1 the first class, CS 135.
        assertEquals(Arrays.asList("Fall 2021", "CS 135 - 1001 Computer Science I (LEC)"), titles(list).subList(0, 2));
        // 5 rows: the header plus four class rows.
        assertEquals(5, list.getCount());
        // The badge shows only on graded rows; rows 1 and 3 have a grade and row 2 has none.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.list_item_image).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.list_item_image).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.list_item_image).getVisibility());
        reopen.performClick();
        // The button builds a new picker dialog instead of reshowing the first one.
        assertNotSame(terms, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Row 1 is CS 135, so details get term 2218, class 81001 and grade A.
        tap(list, 1);
        Fragment details = loaded(main);
        DisplayClassDetailsArgs args = DisplayClassDetailsArgs.fromBundle(details.requireArguments());
        assertEquals("2218 81001 A", args.getSelectedTerm() + " " + args.getSelectedClassNbr() + " " + args.getStudentGrade());
        ListView detailList = details.requireView().findViewById(R.id.mainListView);
        // Row 2 of the details list carries the grade sentence built from the passed grade.
        assertEquals("Your assigned grade is A", text(detailList, 2, R.id.stylevalue1_text));
    }

    @Test
    public void holdsShowCurrencyAmountsAndHtmlInstructions() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // Cell 1 is Holds.
        ListView list = open(main, 1).requireView().findViewById(R.id.mainListView);
        assertEquals(R.id.displayHolds, AppDriver.navController(main).getCurrentDestination().getId());
        assertEquals("Holds", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(2, list.getCount());
        assertEquals("Past Due Balance", text(list, 1, R.id.holdItemDescr));
        // Amounts are shown as dollars with two decimals, and zero shows as $0.00.
        assertEquals("$0.00", text(list, 0, R.id.amountDescr));
        assertEquals("$125.50", text(list, 1, R.id.amountDescr));
        // trim drops the whitespace around the rendered instruction text.
        assertEquals("Make an appointment with your academic advisor.", text(list, 0, R.id.instructionsDescr).trim());
    }

    @Test
    public void toDosShowStatusIconsAndTapToasts() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // Cell 2 is To Do List.
        ListView list = open(main, 2).requireView().findViewById(R.id.mainListView);
        assertEquals(3, list.getCount());
        assertEquals("Immunization Records", text(list, 0, R.id.todoItemDescr));
        assertEquals("Completed", text(list, 1, R.id.statusDescr));
        // Each of the three rows gets its own status icon; getCreatedFromResId tells which
        // drawable resource built it.
        assertEquals(R.drawable.ic_baseline_check_attach_24, icon(list, 0, R.id.list_item_myunlv_todos_drawable));
        assertEquals(R.drawable.ic_baseline_check_circle_24, icon(list, 1, R.id.list_item_myunlv_todos_drawable));
        assertEquals(R.drawable.ic_baseline_check_warning_24, icon(list, 2, R.id.list_item_myunlv_todos_drawable));
        tap(list, 1);
        // A tap toasts the row's description after "You selected: ".
        assertEquals("You selected: Financial Aid Verification", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void communicationsAreGroupedAndArchivedOnesFetchedOnceThenToggled() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // Cell 3 is Communication Center.
        View screen = open(main, 3).requireView();
        View toggle = screen.findViewById(R.id.show_archived_comms_btn);
        TextView label = screen.findViewById(R.id.show_archived_comms_btn_txt);
        ListView list = screen.findViewById(R.id.mainListView);
        // Recent items appear under their group headers: Pending Messages, Completed Messages,
        // Other Messages and Completed Communications, each followed by its items.
        List<String> recent = Arrays.asList("Pending Messages", "Your Fall 2021 bill is ready",
                "Registration appointment for Spring 2022", "Completed Messages", "Welcome to Pribenor University",
                "Other Messages", "Library account created", "Completed Communications", "Enrollment verification letter");
        List<String> archived = Arrays.asList("Completed Messages", "Orientation reservation confirmed",
                "Archived Communications", "Admission letter", "Scholarship award notice");
        assertEquals(recent, titles(list));
        assertEquals("Show archived communications", label.getText().toString());

        // The first switch fetches the archived set, so the test must wait for loading.
        toggle.performClick();
        loaded();
        assertEquals(archived, titles(list));
        assertEquals("Show recent communications", label.getText().toString());

        // Both sets are kept now: the list follows the switch at once, with no new request.
        Dialog lastLoading = ShadowDialog.getLatestDialog();
        toggle.performClick();
        assertEquals(recent, titles(list));
        assertEquals("Show archived communications", label.getText().toString());
        toggle.performClick();
        assertEquals(archived, titles(list));
        // The same dialog by identity shows that the two later switches opened no progress dialog.
        assertSame(lastLoading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void oneApplicationIsShownAtOnce() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // With only one application, the picker button is hidden and that application is shown at
        // once.
        View screen = open(main, 4).requireView();
        assertEquals(View.GONE, screen.findViewById(R.id.show_applications_selecter_dialog_btn).getVisibility());
        ListView list = screen.findViewById(R.id.mainListView);
        // Two rows: the term-and-career header and the plan row.
        assertEquals(2, list.getCount());
        assertEquals("Fall 2021 - Undergraduate", text(list, 0, R.id.list_item_grouping_header));
        assertEquals("Computer Science BS", text(list, 1, R.id.planDescr));
        assertStatus(list, "Application complete", "Applicant", R.drawable.ic_baseline_check_circle_24);
    }

    @Test
    public void severalApplicationsArePickedAndStatusFollowsProgramThenChecklist() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.APPLICANT);
        View screen = open(main, 4).requireView();
        ListView list = screen.findViewById(R.id.mainListView);
        // APPLICANT has three applications, so a picker comes up first.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select your application", shadowOf(picker).getTitle());
        assertEquals(3, shadowOf(picker).getItems().length);
        // Each item is the term and career, a newline, then the program.
        assertEquals("Spring 2022 - Law\nJuris Doctor", shadowOf(picker).getItems()[1]);

        shadowOf(picker).clickOnItem(0);
        assertEquals("Fall 2021 - Graduate", text(list, 0, R.id.list_item_grouping_header));
        // The three picks give three outcomes: Admitted with the verified icon, incomplete as
        // Applicant with the checklist icon, and unknown as Applicant with the warning icon.
        assertStatus(list, "Admitted", "Admitted", R.drawable.ic_baseline__check_verified_24);
        View reopen = screen.findViewById(R.id.show_applications_selecter_dialog_btn);
        reopen.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertStatus(list, "Application incomplete", "Applicant", R.drawable.ic_baseline_checklist_incomplete_24);
        reopen.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertStatus(list, "Status unknown", "Applicant", R.drawable.ic_baseline_check_warning_24);
    }

    @Test
    public void checklistItemsAreGroupedUnderTheirChecklistAndTapShowsStatus() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        open(main, 4);
        Fragment screen = openChecklist(main);
        assertEquals(R.id.displayApplicationChecklist, AppDriver.navController(main).getCurrentDestination().getId());
        // The checklist receives the ID, the name and the application number "1" as a String
        // array.
        assertArrayEquals(new String[] {AppDriver.STUDENT, "Smith,Alex", "1"},
                (String[]) screen.requireArguments().getSerializable(DisplayApplicationStatus.EXTRA_APPSTATUSSPECS));
        ListView list = screen.requireView().findViewById(R.id.mainListView);
        // The Undergraduate Admission and Scholarship headers each group the items that follow
        // them.
        assertEquals(Arrays.asList("Undergraduate Admission", "Official High School Transcript", "ACT or SAT Scores",
                "Scholarship", "Scholarship Essay", "Letter of Recommendation"), titles(list));
        // Each checklist header shows its own status: Completed for the first and Initiated for
        // the second.
        assertEquals("Completed", text(list, 0, R.id.list_item_grouping_detail_text));
        assertEquals("Initiated", text(list, 3, R.id.list_item_grouping_detail_text));
        assertEquals("Due:2021-03-01", text(list, 1, R.id.list_item_detail));
        // An item with a note shows it in parentheses after its due date.
        assertEquals("Due:2021-03-01 (Test optional)", text(list, 2, R.id.list_item_detail));
        assertEquals(R.drawable.ic_baseline_check_warning_24, icon(list, 2, R.id.list_item_image));
        tap(list, 2);
        // A tap shows the item's status as a dialog title; row 2 is Waived.
        assertEquals("Waived", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void checklistLoadingWhileTheScreenRotatesShowsOnTheNewScreen() {
        AppDriver.signIn(AppDriver.STUDENT, AppDriver.PASSWORD);
        // setup runs create, start and resume, and idle lets home's startup work finish before
        // cell 4 is tapped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle();
        Fragment status = open(controller.get(), 4);
        status.requireView().findViewById(R.id.appStatusChecklistBtn).performClick();
        // the checklist opens and starts loading; the screen rotates before the answer is handled
        status.getParentFragmentManager().executePendingTransactions();
        controller.recreate();
        // loaded, run on the new activity, must find all 6 checklist rows there.
        assertEquals(6, ((ListView) loaded(controller.get()).requireView().findViewById(R.id.mainListView)).getCount());
    }

    @Test
    public void emptyAnswersShowEmptyDialog() {
        // The applicant has no terms, holds, to-dos or communications, and an application without a checklist.
        MainActivity main = AppDriver.launchSignedIn(AppDriver.APPLICANT);
        // Cells 0 to 3 only; cell 4 is handled afterwards because its picker needs a choice.
        for (int cell = 0; cell < 4; cell++) {
            open(main, cell);
            assertDialog("Empty", EMPTY);
            // Up returns to home before the next cell is tapped.
            up(main);
        }
        open(main, 4);
        // Application 2 has no checklist, so its checklist answer is empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        openChecklist(main);
        assertDialog("Empty", EMPTY);

        // A signed-in user without student records has no application.
        AppDriver.signIn(main.getString(R.string.test_userid), main.getString(R.string.test_password));
        // A fresh MainActivity is built so home loads for the newly signed-in user.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, 4);
        assertDialog("Empty", EMPTY);
    }

    @Test
    public void serverErrorShowsItsDialog() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // The status screen opens while the token is still good, so its checklist button is there.
        open(main, 4);
        // Expiring the token only now makes the checklist request the first one to fail.
        expireToken();
        openChecklist(main);
        assertDialog("Unauthorized", UNAUTHORIZED);
        // Two Ups: from the checklist to status, then from status to home.
        up(main);
        up(main);
        // All five cells, 0 to 4, each get a rejected token.
        for (int cell = 0; cell < 5; cell++) {
            // Home signs the stored session in again each time it shows.
            expireToken();
            open(main, cell);
            assertDialog("Unauthorized", UNAUTHORIZED);
            up(main);
        }
    }

    /** The server stops accepting the session's token, as when it expires. */
    private static void expireToken() {
        // Keeps the ID and dot prefix but replaces the rest, so the token has the usual shape yet
        // does not match the session.
        App.getSharedInstance().getActiveUser().token = AppDriver.STUDENT + ".0000000000000000";
    }

    /**
     * Checks the title and message exactly, then presses the positive button and idles, so the
     * dialog is gone before the next step.
     */
    private static void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        assertEquals(message, shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /**
     * Row 1 holds the application's status, its admission status and its status icon.
     */
    private static void assertStatus(ListView list, String status, String admissionStatus, int icon) {
        assertEquals(status, text(list, 1, R.id.appstatusDescr));
        assertEquals(admissionStatus, text(list, 1, R.id.admstatusDescr));
        assertEquals(icon, icon(list, 1, R.id.myunlv_appstatus_drawable));
    }

    private static View row(ListView list, int row) {
        // Builds a fresh view for each call, with no recycled view, so the content comes from the
        // adapter's data and not from what is on screen.
        return list.getAdapter().getView(row, null, list);
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    private static int icon(ListView list, int row, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by resource.
        return shadowOf(((ImageView) row(list, row).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Header texts and item titles, row by row. */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            TextView header = row(list, i).findViewById(R.id.list_item_grouping_header);
            // Header rows have a grouping-header view; other rows fall back to their title view.
            titles.add(header != null ? header.getText().toString() : text(list, i, R.id.list_item_title));
        }
        return titles;
    }

    private static void tap(ListView list, int row) {
        // Passing the built row gives the click listener a real view instead of null.
        list.performItemClick(row(list, row), row, row);
    }

    /** Taps a cell of the home screen's student-center grid and waits for the screen's answer. */
    private static Fragment open(MainActivity main, int cell) {
        GridView grid = main.findViewById(R.id.mainListView);
        // The cell's view is passed in, so the grid's listener gets a real view.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
        return loaded(main);
    }

    private static Fragment openChecklist(MainActivity main) {
        current(main).requireView().findViewById(R.id.appStatusChecklistBtn).performClick();
        return loaded(main);
    }

    /** The toolbar's Up: back to the screen before, once it shows. */
    private static void up(MainActivity main) {
        AppDriver.navController(main).navigateUp();
        AppDriver.idle();
    }

    /** Waits until no progress dialog is up. */
    private static void loaded() {
        // Passes when the latest dialog is not a ProgressDialog or is no longer showing, so a
        // latest AlertDialog also counts as loaded.
        AppDriver.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static Fragment loaded(MainActivity main) {
        loaded();
        // The fragment is read only after loading, so callers get the destination reached and not
        // the one before.
        return current(main);
    }

    private static Fragment current(MainActivity main) {
        // The nav host's child fragment manager holds the shown destination as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
