package edu.pribenor.ess.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import edu.pribenor.ess.androidapp.ui.login.LoginActivity;
import edu.pribenor.ess.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the stand-in server, signing in through the real LoginActivity, launching the app
 * and waiting for background work.
 */
public final class AppDriver {
    public static final String STUDENT = "1000123456";
    public static final String APPLICANT = "jdoe07";
    public static final String PASSWORD = "Rebels2021!";
    private static StubServer server;

    private AppDriver() {
    }

    /** Starts the stand-in server once per test JVM, on the port that api_root names. */
    public static synchronized void startServer() {
        if (server == null) {
            Context context = RuntimeEnvironment.getApplication();
            server = StubServer.start(Uri.parse(context.getString(R.string.api_root)).getPort());
        }
    }

    /** Signs in through the real LoginActivity and returns it. */
    public static LoginActivity signIn(String id, String password) {
        startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(id);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> login.isFinishing() || login.findViewById(R.id.login).isEnabled());
        return login;
    }

    /** Signs in and launches the app on its home screen. */
    public static MainActivity launchSignedIn(String id) {
        signIn(id, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static NavController navController(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after 15 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
