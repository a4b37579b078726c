/*
 * Inflates the building detail layout and fills it from the Building passed as a Serializable
 * argument: abbreviation, name and description go in as text, and Glide loads the image from its
 * URL. The locate button builds a geo: URI from the building's coordinates and starts an
 * ACTION_VIEW intent, which any installed maps app can handle.
 */
package edu.pribenor.ess.androidapp.ui.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.Building;

/**
 * Shows one building, reached with the navigation argument "building"; "locate on map" hands its
 * coordinates to a maps app.
 */
public class DisplayBuildingDetails extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_display_building_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created with no
        // arguments bundle at all.
        Building building = (Building) requireArguments().getSerializable("building");
        ((TextView) view.findViewById(R.id.buildingAbbr)).setText(building.abbreviation);
        ((TextView) view.findViewById(R.id.buildingName)).setText(building.name);
        ((TextView) view.findViewById(R.id.buildingDescr)).setText(building.description);
        Glide.with(this).load(building.imageurl).into((ImageView) view.findViewById(R.id.buildingImg));

        view.findViewById(R.id.locateOnMap).setOnClickListener(v -> {
            String latLng = building.latitude + "," + building.longitude;
            // For latitude 36.1, longitude -115.1 and the name "Main Hall", this builds
            // geo:36.1,-115.1?q=36.1,-115.1(Main%20Hall). Encoding the name keeps its spaces from
            // breaking the query.
            Uri geo = Uri.parse("geo:" + latLng + "?q=" + latLng + "(" + Uri.encode(building.name) + ")");
            startActivity(new Intent(Intent.ACTION_VIEW, geo));
        });
    }
}
