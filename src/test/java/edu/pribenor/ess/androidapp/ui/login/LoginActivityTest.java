/*
 * Drives LoginActivity through AppDriver.signIn with a good, a wrong and an empty password. A good
 * sign-in finishes the screen, starts MainActivity and stores a token that begins with the user's
 * ID and a dot; a MainActivity built afterwards greets the user by name. A wrong or empty password
 * leaves the screen open, and the empty case shows the login_empty_fields toast.
 */
package edu.pribenor.ess.androidapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInLandsOnHomeWithGreeting() {
        LoginActivity login = AppDriver.signIn(AppDriver.STUDENT, AppDriver.PASSWORD);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences pref = login.getSharedPreferences("UNLVMobileSharedprefs", 0);
        // The token's prefix ties it to the signed-in ID: STUDENT followed by a dot.
        assertTrue(pref.getString("LGGDINUSERTOKEN", "").startsWith(AppDriver.STUDENT + "."));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle();
        // Exact text, including the space before the comma.
        assertEquals("Hi , Smith Alex",
                ((TextView) main.findViewById(R.id.loggedInUserTextView)).getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        LoginActivity login = AppDriver.signIn(AppDriver.STUDENT, "wrong");
        assertFalse(login.isFinishing());
        // With a default of false, this proves the wrong password set no logged-in flag rather
        // than that the key is merely missing.
        assertFalse(login.getSharedPreferences("UNLVMobileSharedprefs", 0).getBoolean("ISUSERLOGGEDIN", false));
    }

    @Test
    public void emptyPasswordSaysSoAndStays() {
        LoginActivity login = AppDriver.signIn(AppDriver.STUDENT, "");
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.login_empty_fields), ShadowToast.getTextOfLatestToast());
    }
}
