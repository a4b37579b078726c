/*
 * Checks that when a task run on the app's IOWorker throws, the callback's onError receives that
 * exception and onComplete is not called. The callback writes the outcome into an AtomicReference,
 * and the test waits until it is set before comparing.
 */
package edu.pribenor.ess.androidapp.sdk;

import static org.junit.Assert.assertEquals;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IOWorkerTest {

    @Test
    public void failedTaskReachesOnErrorNotOnComplete() {
        // An AtomicReference lets the callback publish its result across threads; null means no
        // callback has run yet.
        AtomicReference<String> outcome = new AtomicReference<>();
        App.getIoWorker().runTask(() -> {
            throw new IOException("offline");
        }, new IOWorker.Callback<Object>() {
            @Override
            public void onComplete(Object result) {
                outcome.set("complete " + result);
            }

            @Override
            public void onError(Exception e) {
                outcome.set("error " + e.getMessage());
            }
        });
        AppDriver.waitFor(() -> outcome.get() != null);
        // "error offline" shows that onError got the thrown IOException with its message; if
        // onComplete had run, the text would start with "complete".
        assertEquals("error offline", outcome.get());
    }
}
