package edu.pribenor.ess.androidapp;

import android.content.Context;
import android.net.Uri;

import edu.pribenor.ess.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in server once per test JVM, on the port that api_root names.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized void start() {
        if (server == null) {
            Context context = RuntimeEnvironment.getApplication();
            server = StubServer.start(Uri.parse(context.getString(R.string.api_root)).getPort());
        }
    }
}
