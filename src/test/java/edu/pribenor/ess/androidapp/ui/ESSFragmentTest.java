/*
 * Drives ESSFragment's static HandleError and HandleErrorUnlessEmpty on the search screen, which
 * is reached through the nav controller after a student signs in. Each call takes an exception
 * whose cause carries the failure, and the test reads the title and message of the latest alert
 * dialog to see what was shown. A null error, and an "Empty" ESSException passed to
 * HandleErrorUnlessEmpty, both return false and leave the latest dialog unchanged. Each other case
 * here returns true and shows a dialog.
 */
package edu.pribenor.ess.androidapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.ESSException;

import java.io.IOException;

import org.apache.hc.client5.http.ClientProtocolException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The error dialogs of the screens, shown on the search screen reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ESSFragmentTest {

    @Test
    public void handleErrorShowsEveryFailureAndHandleError2AllButEmpty() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        AppDriver.navController(main).navigate(R.id.nav_searchclass);
        AppDriver.idle();
        // The nav host's child fragment manager holds the shown destination as its primary
        // navigation fragment, which here is the search screen.
        ESSFragment screen = (ESSFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits until the screen's own loading dialog is gone, so it is not the dialog checked
        // below.
        AppDriver.waitFor(() -> !screen.getProgressDialog().isShowing());
        // The outer Exception's cause is the ESSException; its title and its cause's message are
        // the title and text the dialog is expected to show.
        Exception empty = new Exception(new ESSException("Empty", new Exception("No matching record found in system")));

        assertFalse(ESSFragment.HandleError(screen, null));
        // Kept so that identity can prove the next call opened no dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(ESSFragment.HandleErrorUnlessEmpty(screen, empty));
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(ESSFragment.HandleError(screen, empty));
        assertDialog("Empty", "No matching record found in system");
        assertTrue(ESSFragment.HandleErrorUnlessEmpty(screen, new Exception(
                new ESSException("Class Not Found", new Exception("Code 404\nNo class 1 in term 2218")))));
        assertDialog("Class Not Found", "Code 404\nNo class 1 in term 2218");
        assertTrue(ESSFragment.HandleErrorUnlessEmpty(screen, new Exception(new ClientProtocolException("bad reply"))));
        // Null message: for causes that are not ESSException, only the title is checked.
        assertDialog("Client Protocol Error", null);
        assertTrue(ESSFragment.HandleError(screen, new Exception(new IOException("refused"))));
        assertDialog("Unknown error", null);
    }

    /**
     * Checks that the latest dialog is showing with the given title, and also checks its message
     * unless message is null.
     */
    private static void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        if (message != null) {
            assertEquals(message, shadowOf(dialog).getMessage().toString());
        }
    }
}
