/*
 * Tests the map screen opened from the navigation drawer. It covers the progress wheel while
 * buildings load, one marker per building in the stub data file, a marker tap that opens that
 * building's details, a reload after Back, the layers spinner that sets the map type, and an error
 * snackbar when the token is refused. Markers are read as TextView children of the map view's
 * first child. Client keeps its token in a static field, so each test blanks it through reflection
 * afterwards, and a token forced by one test does not reach the next.
 */
package edu.pribenor.ess.androidapp.ui.map;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.navigation.NavigationView;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.Client;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayMapviewActivityTest {

    @After
    public void clearCachedToken() throws Exception {
        setCachedToken("");
    }

    @Test
    public void markersForAllBuildingsAndInfoTapOpensDetails() throws Exception {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.APPLICANT);
        // A task that blocks on the latch is run on the IOWorker before the map opens; the wheel
        // is checked while the task waits, and countDown releases it. The 15-second cap ends the
        // task even if countDown is never reached.
        CountDownLatch hold = new CountDownLatch(1);
        App.getIoWorker().runTask(() -> hold.await(15, TimeUnit.SECONDS));
        openMap(main);
        View wheel = main.findViewById(R.id.progressSpinWheel);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        hold.countDown();
        AppDriver.waitFor(() -> wheel.getVisibility() == View.GONE);

        List<String> expected = new ArrayList<>();
        // The expected names come from the server's stub data in file order, so the markers must
        // match both that order and that count.
        for (JsonNode building : new ObjectMapper().readTree(new File("stubs/server/data.json")).path("buildings")) {
            expected.add(building.path("NAME").asText());
        }
        ViewGroup markers = markerList(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < markers.getChildCount(); i++) {
            titles.add(((TextView) markers.getChildAt(i)).getText().toString());
        }
        assertEquals(expected, titles);

        // indexOf turns the marker's name into its child position.
        markers.getChildAt(titles.indexOf("Lied Library")).performClick();
        AppDriver.idle();
        // displayBuildingDetails2 is the details destination reached from the map, which has its
        // own id apart from displayBuildingDetails.
        assertEquals(R.id.displayBuildingDetails2, AppDriver.navController(main).getCurrentDestination().getId());
        assertEquals("LLB", ((TextView) main.findViewById(R.id.buildingAbbr)).getText().toString());
        assertEquals("Lied Library", ((TextView) main.findViewById(R.id.buildingName)).getText().toString());

        // back on the map, its markers show again
        main.onBackPressed();
        AppDriver.idle();
        View reloaded = main.findViewById(R.id.progressSpinWheel);
        AppDriver.waitFor(() -> reloaded.getVisibility() == View.GONE);
        // After the reload, the marker count again equals the number of buildings in the data
        // file.
        assertEquals(expected.size(), markerList(main).getChildCount());
    }

    @Test
    public void layersSpinnerChoosesMapType() throws Exception {
        MainActivity main = openMap(AppDriver.launchSignedIn(AppDriver.APPLICANT));
        // A one-element array lets the lambda store the map it is handed, because a lambda cannot
        // assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) FragmentManager.findFragment(markerList(main))).getMapAsync(m -> map[0] = m);
        Spinner layers = main.findViewById(R.id.layers_spinner);
        // Walks from the last choice down to 0, so each setSelection changes the selection; the
        // spinner starts at 0, and choosing it first would fire no change.
        for (int i = layers.getCount() - 1; i >= 0; i--) {
            layers.setSelection(i);
            AppDriver.idle();
            String label = layers.getItemAtPosition(i).toString().toUpperCase(Locale.ROOT);
            // The upper-cased label names a GoogleMap constant, which is read by reflection; for
            // example, a label reading Satellite would be looked up as MAP_TYPE_SATELLITE.
            // Locale.ROOT keeps the upper-casing the same under any device locale.
            assertEquals(label, GoogleMap.class.getField("MAP_TYPE_" + label).getInt(null), map[0].getMapType());
        }
    }

    @Test
    public void failedLoadShowsErrorAndHidesWheel() throws Exception {
        // Client uses the cached value instead of fetching, so the server refuses this token and
        // the buildings request fails with 401.
        setCachedToken("mobileapp.expired");
        MainActivity main = openMap(AppDriver.launchSignedIn(AppDriver.APPLICANT));
        View wheel = main.findViewById(R.id.progressSpinWheel);
        AppDriver.waitFor(() -> wheel.getVisibility() == View.GONE);

        TextView snackbar = main.findViewById(R.id.snackbar_text);
        // The leading space is part of the snackbar text.
        assertEquals(" HTTP Response : 401", snackbar.getText().toString());
        // On failure, no markers are added.
        assertEquals(0, markerList(main).getChildCount());
    }

    private static MainActivity openMap(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.displayMapviewActivity, 0);
        AppDriver.idle();
        assertEquals(R.id.displayMapviewActivity, AppDriver.navController(main).getCurrentDestination().getId());
        return main;
    }

    private static ViewGroup markerList(MainActivity main) {
        // The map container's first child holds the markers.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.map)).getChildAt(0);
    }

    private static void setCachedToken(String token) throws Exception {
        Field field = Client.class.getDeclaredField("ACCESS_TOKEN");
        field.setAccessible(true);
        field.set(null, token);
    }
}
