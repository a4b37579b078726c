/*
 * Follows a class's meeting building from search to building details to a map app. It searches
 * class 81001, waits for class details, and taps the building icon in the meeting row. It then
 * checks the building page's abbreviation, name, description and image, and checks that tapping
 * locate-on-map starts a VIEW intent with a geo URI. Each step waits for the nav destination,
 * adapter or drawable to change, because results arrive after the taps return.
 */
package edu.pribenor.ess.androidapp.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayBuildingDetailsTest {

    @Test
    public void meetingBuildingTapShowsBuildingAndLocatesItOnMap() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        NavController nav = AppDriver.navController(main);
        nav.navigate(R.id.nav_searchclass);
        AppDriver.idle();
        // The search fragment is captured once; later lookups use current(main), since each
        // navigation changes the primary fragment.
        Fragment search = current(main);
        // Waits until the screen's progress dialog is gone, so the search is not started while
        // loading is shown.
        AppDriver.waitFor(() -> !((ESSFragment) search).getProgressDialog().isShowing());
        ((EditText) search.requireView().findViewById(R.id.classNumEditText)).setText("81001");
        search.requireView().findViewById(R.id.searchButton).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.displayClassDetails);
        AppDriver.idle();
        ListView list = current(main).requireView().findViewById(R.id.mainListView);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        // scroll the meeting row into view, as its icon gets the tap handler once laid out
        list.setSelection(7);
        AppDriver.idle();
        // findViewById on the list returns the first such icon among the laid-out rows; its tag
        // holds the abbreviation the tap opens.
        View building = list.findViewById(R.id.list_item_searchclass_building_drawable);
        assertEquals("TBE", building.getTag());
        building.performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.displayBuildingDetails);
        AppDriver.idle();

        View page = current(main).requireView();
        assertEquals("TBE", ((TextView) page.findViewById(R.id.buildingAbbr)).getText().toString());
        assertEquals("Thomas Beam Engineering Complex", ((TextView) page.findViewById(R.id.buildingName)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.buildingDescr)).getText().toString()
                .startsWith("Home of the College of Engineering"));
        ImageView image = page.findViewById(R.id.buildingImg);
        // The drawable is set later than the text, so the test waits for it instead of asserting
        // at once.
        AppDriver.waitFor(() -> image.getDrawable() != null);

        page.findViewById(R.id.locateOnMap).performClick();
        // Robolectric only records the intent; no map app is opened.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The latitude,longitude pair is both the center and the q query, and the building name
        // follows in parentheses as the label, with spaces encoded as %20.
        assertEquals("geo:36.10733,-115.14048?q=36.10733,-115.14048(Thomas%20Beam%20Engineering%20Complex)",
                map.getData().toString());
    }

    private static Fragment current(MainActivity main) {
        // The nav host's child fragment manager holds the shown destination as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
