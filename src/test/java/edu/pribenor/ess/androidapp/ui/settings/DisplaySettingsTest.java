package edu.pribenor.ess.androidapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {

    @Test
    public void rememberMeFillsTheSignInIdUntilUnchecked() {
        MainActivity main = openSettings();
        ((EditText) main.findViewById(R.id.myunlvIdEditText)).setText(" " + AppDriver.APPLICANT + " ");
        CompoundButton rememberMe = main.findViewById(R.id.rememberMeToggleButton);
        rememberMe.performClick();
        assertEquals(AppDriver.APPLICANT, signInId());

        rememberMe.performClick();
        assertEquals("", signInId());
        assertFalse(prefs().getBoolean("REMEMBERME", true));
    }

    @Test
    public void rememberMeWithoutIdWarnsAndUnchecks() {
        MainActivity main = openSettings();
        CompoundButton rememberMe = main.findViewById(R.id.rememberMeToggleButton);
        rememberMe.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.ac_settings_rememberme_warning), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(rememberMe.isChecked());
        assertFalse(prefs().getBoolean("REMEMBERME", false));
    }

    @Test
    public void clearLoginWipesTheLoginOnTheNextStartOnly() {
        MainActivity main = openSettings();
        main.findViewById(R.id.clearLoginToggleButton).performClick();
        assertTrue(prefs().getBoolean("CLEARLOGIN", false));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(next.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().getBoolean("ISUSERLOGGEDIN", true));
        assertEquals("", prefs().getString("LGGDINUSERID", null));

        // One shot: the wipe reset the flag, so signing in again stays signed in.
        assertFalse(AppDriver.launchSignedIn(AppDriver.STUDENT).isFinishing());
        assertEquals(AppDriver.STUDENT, App.getSharedInstance().getActiveUser().emplID);
    }

    /** Signs in, then picks Settings in the drawer. */
    private static MainActivity openSettings() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0));
        AppDriver.idle();
        assertEquals(R.id.nav_settings, AppDriver.navController(main).getCurrentDestination().getId());
        return main;
    }

    private static String signInId() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return ((EditText) login.findViewById(R.id.username)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UNLVMobileSharedprefs", 0);
    }
}
