/*
 * Exercises MainActivity's home screen for signed-in users. It covers the student-center grid,
 * which opens each screen with the user's ID and name; the class-schedule grid filled from the
 * test server; the prompt shown instead to IDs that are not ten digits; logout; and the day-count
 * gate that signs out an old login. Tests set state in the "UNLVMobileSharedprefs" file (logged-in
 * flag, user ID, login day) before building MainActivity, and they check started activities
 * through Robolectric's record of started intents.
 */
package edu.pribenor.ess.androidapp.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.ui.login.LoginActivity;
import edu.pribenor.ess.androidapp.ui.searchclass.DisplayClassDetailsArgs;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void studentCenterGridOpensEachScreen() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        // Maps each cell's visible title to the destination it should open, so the loop can check
        // the cells in whatever order the grid holds them.
        Map<String, Integer> screens = new HashMap<>();
        screens.put("My Class Schedule", R.id.displayMyClassSchedule);
        screens.put("Holds", R.id.displayHolds);
        screens.put("To Do List", R.id.displayToDoList);
        screens.put("Communication Center", R.id.displayCommunicationCenter);
        screens.put("Application Status", R.id.displayApplicationStatus);
        GridView grid = main.findViewById(R.id.mainListView);
        NavController nav = AppDriver.navController(main);
        // Equal counts plus a lookup per title mean that every cell maps to a known screen; a
        // title missing from the map would fail when the null is unboxed to int.
        assertEquals(screens.size(), grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            String title = cellText(grid, i, R.id.list_item_title);
            // No view is passed; the position and id are both i.
            grid.performItemClick(null, i, i);
            AppDriver.idle();
            assertEquals(title, (int) screens.get(title), nav.getCurrentDestination().getId());
            // Each screen receives, under this key, a String array with the user's ID and stored
            // name.
            assertArrayEquals(new String[]{AppDriver.STUDENT, "Smith,Alex"}, (String[]) nav
                    .getCurrentBackStackEntry().getArguments().getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS"));
            // Going back to home before the next cell makes every navigate start from the same
            // destination.
            nav.popBackStack();
            AppDriver.idle();
        }
    }

    @Test
    public void scheduleGridFillsFromServerAndOpensClassDetails() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        GridView schedule = main.findViewById(R.id.mainListView2);
        // The adapter is set only once the server's answer has been handled, so its presence marks
        // the load as done.
        AppDriver.waitFor(() -> schedule.getAdapter() != null);
        // The server answers only a request that carries the signed-in user's token.
        assertEquals(4, schedule.getCount());
        // The schedule grid lays out two cells per row.
        assertEquals(2, schedule.getNumColumns());
        // startsWith, because the title goes on after the class section with more text.
        assertTrue(cellText(schedule, 0, R.id.list_item_title).startsWith("CS 135 - 1001 "));
        assertEquals("MoWe 10:00AM - 11:15AM, TBE B-176", cellText(schedule, 0, R.id.list_item_detail));
        // the graded class shows its grade badge, the ungraded one none
        assertEquals(View.VISIBLE, schedule.getAdapter().getView(0, null, schedule).findViewById(R.id.list_item_image).getVisibility());
        assertEquals(View.GONE, schedule.getAdapter().getView(1, null, schedule).findViewById(R.id.list_item_image).getVisibility());

        // Tapping the first class opens class details with its term, class number and grade as
        // arguments; "2218", "81001" and "A" belong to that CS 135 row.
        schedule.performItemClick(null, 0, 0);
        AppDriver.idle();
        NavController nav = AppDriver.navController(main);
        assertEquals(R.id.displayClassDetails, nav.getCurrentDestination().getId());
        DisplayClassDetailsArgs args = DisplayClassDetailsArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments());
        assertEquals("2218", args.getSelectedTerm());
        assertEquals("81001", args.getSelectedClassNbr());
        assertEquals("A", args.getStudentGrade());
    }

    @Test
    public void scheduleWithoutClassesSaysSo() {
        AppDriver.signIn(AppDriver.STUDENT, AppDriver.PASSWORD);
        // Overrides the stored ID after sign-in, so the schedule request goes out for an ID that
        // has no classes.
        prefs().edit().putString("LGGDINUSERID", "1000999999").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView schedule = main.findViewById(R.id.mainListView2);
        AppDriver.waitFor(() -> schedule.getAdapter() != null);
        // A single header row carries the empty-schedule text.
        assertEquals(1, schedule.getCount());
        assertEquals("No class found for current term.", cellText(schedule, 0, R.id.list_item_grouping_header));
    }

    @Test
    public void scheduleLoadingWhileTheScreenRotatesShowsOnTheNewScreen() {
        AppDriver.signIn(AppDriver.STUDENT, AppDriver.PASSWORD);
        // a graded schedule, then an ID with no classes (the app takes the empty answer as an error)
        for (String id : new String[]{AppDriver.STUDENT, "1000999999"}) {
            prefs().edit().putString("LGGDINUSERID", id).apply();
            // the screen rotates before the first frame, with the schedule request under way
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
            // recreate destroys and rebuilds the activity while the request is still running; the
            // answer must then fill the new activity's grid.
            controller.recreate();
            // controller.get() after recreate returns the new activity, not the destroyed one.
            GridView schedule = controller.get().findViewById(R.id.mainListView2);
            AppDriver.waitFor(() -> schedule.getAdapter() != null);
            // 4 cells for the graded schedule, 1 message cell for the ID with no classes.
            assertEquals(id.equals(AppDriver.STUDENT) ? 4 : 1, schedule.getCount());
        }
    }

    @Test
    public void idOtherThanNsheGetsPromptThatSignsIn() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.APPLICANT);
        GridView schedule = main.findViewById(R.id.mainListView2);
        // The count is checked without waiting for a load, so the prompt is already in place when
        // launch returns.
        assertEquals(1, schedule.getCount());
        assertEquals("Login with your NSHE ID to view your class schedule",
                cellText(schedule, 0, R.id.list_item_title));

        schedule.performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), started());
        // Home finishes while sign-in starts, so sign-in replaces it instead of opening on top of
        // it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutConfirmedClearsUserAndOpensSignIn() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Runs the toolbar's logout item as if it had been tapped; this only opens the
        // confirmation.
        toolbar.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.alert_dialog_logout_message), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // The default of true makes a missing key fail, so the flag must really be stored as
        // false.
        assertFalse(prefs().getBoolean("ISUSERLOGGEDIN", true));
        // The ID is blanked to "" rather than removed; a removed key would return the null
        // default.
        assertEquals("", prefs().getString("LGGDINUSERID", null));
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
    }

    @Test
    public void gateLetsALoginInForNineDaysAndSendsItToSignInOnTheTenth() {
        AppDriver.signIn(AppDriver.STUDENT, AppDriver.PASSWORD);
        // Whole days since the epoch: milliseconds divided by 86,400,000 (24 × 3600 × 1000);
        // LGGDINDAY is written in this unit.
        long today = Calendar.getInstance().getTimeInMillis() / 86400000;
        // A login nine days old still opens home and keeps the same active user.
        prefs().edit().putLong("LGGDINDAY", today - 9).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        assertEquals(AppDriver.STUDENT, App.getSharedInstance().getActiveUser().emplID);

        // At ten days, MainActivity finishes at once, starts sign-in and clears the stored
        // session.
        prefs().edit().putLong("LGGDINDAY", today - 10).apply();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), started());
        assertFalse(prefs().getBoolean("ISUSERLOGGEDIN", true));
        assertEquals("", prefs().getString("LGGDINUSERID", null));
    }

    @Test
    public void onlyTenDigitIdsGetTheSchedule() {
        // isNsheId is called on a bare fragment that was never attached, so the check needs no
        // view or activity.
        HomeFragment home = new HomeFragment();
        assertTrue(home.isNsheId(AppDriver.STUDENT));
        assertFalse(home.isNsheId(AppDriver.APPLICANT));
        // Nine digits, eleven digits, and a letter among ten characters are all refused, so both
        // length and digits count.
        assertFalse(home.isNsheId("100012345"));
        assertFalse(home.isNsheId("10001234567"));
        assertFalse(home.isNsheId("100012345A"));
    }

    /** The activity started last (Robolectric hands out the latest first). */
    private static String started() {
        // getNextStartedActivity also removes the intent from Robolectric's record, so each call
        // consumes one started activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the name must match the file the app uses, or reads return only
        // defaults.
        return RuntimeEnvironment.getApplication().getSharedPreferences("UNLVMobileSharedprefs", 0);
    }

    private static String cellText(GridView grid, int position, int textId) {
        // Builds a fresh cell from the adapter instead of reading an on-screen child, so cells
        // that are not laid out can still be read.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(textId)).getText().toString();
    }
}
