/*
 * Checks that Client fetches a JWT once, keeps it in its private static ACCESS_TOKEN field, and
 * sends it as a Bearer header on each buildings request. A hook blanks that field through
 * reflection around every test, so each test starts with no cached token and leaves none behind.
 * Request counts come from log lines written under LoggingInterceptor's tag, cleared after the
 * server starts.
 */
package edu.pribenor.ess.androidapp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.pribenor.ess.androidapp.AppDriver;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    /**
     * Runs both before and after each test, so a token cached by one test cannot lower the fetch
     * count of another.
     */
    @Before
    @After
    public void clearCachedToken() throws Exception {
        setCachedToken("");
    }

    @Test
    public void tokenIsFetchedOnceCachedAndSentOnBuildingsRequest() throws Exception {
        AppDriver.startServer();
        // Clearing here drops the startup log lines, so requestsTo counts only the two calls
        // below.
        ShadowLog.clear();
        Response<List<Building>> first = Client.getBuildingApi().getAllBuildings(new HashMap<>()).execute();
        Response<List<Building>> second = Client.getBuildingApi().getAllBuildings(new HashMap<>()).execute();

        String token = Client.getJwtToken();
        assertTrue(token, token.startsWith("mobileapp."));
        // One authenticate line against two buildings lines shows that the second call reused the
        // cached token.
        assertEquals(1, requestsTo("authenticate"));
        assertEquals(2, requestsTo("buildings/getBuildings"));
        assertEquals("Bearer " + token, first.raw().request().header("Authorization"));
        assertEquals("Bearer " + token, second.raw().request().header("Authorization"));
        assertTrue(first.isSuccessful() && second.isSuccessful());
    }

    /**
     * Counts log lines that start with "Sending request " and whose trimmed text ends in a slash
     * and the path; the slash keeps "authenticate" from matching a line that ends in a longer word
     * such as "reauthenticate".
     */
    private static long requestsTo(String path) {
        return ShadowLog.getLogsForTag(LoggingInterceptor.class.getName()).stream()
                .filter(log -> log.msg.startsWith("Sending request ") && log.msg.trim().endsWith("/" + path))
                .count();
    }

    /**
     * The target passed to set is null because the field is static; setAccessible lets the test
     * write a private field.
     */
    private static void setCachedToken(String token) throws Exception {
        Field field = Client.class.getDeclaredField("ACCESS_TOKEN");
        field.setAccessible(true);
        field.set(null, token);
    }
}
