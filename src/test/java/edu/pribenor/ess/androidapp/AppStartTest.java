/*
 * Checks that launching MainActivity with no saved login hands over to LoginActivity. The test
 * starts the test server, builds the launcher through Robolectric and confirms that App holds the
 * Application as its shared instance. It then asserts that the next started intent targets
 * LoginActivity and that the launcher is finishing. Finally it starts LoginActivity from that
 * intent and prints the visible text views of its window.
 */
package edu.pribenor.ess.androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import edu.pribenor.ess.androidapp.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher through the real App and manifest. Run alone it prints what the
 * first screen shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshStartHandsOverToLogin() {
        AppDriver.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This compares references: the Application that Robolectric built must be the very object
        // App.onCreate stored.
        assertTrue(App.getSharedInstance() == main.getApplication());

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("First screen: " + login.getClass().getSimpleName());
        print(login.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree, so only what a
        // user could see gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText()
                    + "\"" + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so the output is a flat list rather than a
                // nested tree.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
