/*
 * Hosts a Google map in a child SupportMapFragment and lets a spinner switch the map type. Once
 * the map is ready, it fetches every building on the IO worker and adds one tagged marker per
 * building. Both the spinner and the fetch depend on map: the listener ignores any pick made
 * before onMapReady sets it, and the fetch starts only from onMapReady, so a marker is never added
 * to a null map. The progress wheel stays visible from view creation until the fetch either
 * completes or fails.
 */
package edu.pribenor.ess.androidapp.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.Building;
import edu.pribenor.ess.androidapp.sdk.Client;
import edu.pribenor.ess.androidapp.sdk.ESSException;
import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.ui.login.data.Result;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * The campus map, a Fragment despite its name: one marker per building; a tap on a marker's info
 * window opens that building's details.
 */
public class DisplayMapviewActivity extends Fragment implements OnMapReadyCallback {
    // Positions of R.array.map_layers_array.
    private static final int[] MAP_TYPES = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE,
            GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID};
    /**
     * This is null until onMapReady runs. Every other use either checks it for null or runs after
     * onMapReady has set it.
     */
    private GoogleMap map;
    private ProgressBar progressSpinWheel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_display_mapview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressSpinWheel = view.findViewById(R.id.progressSpinWheel);
        // The wheel is shown before the map exists, and only the fetch callbacks hide it again.
        progressSpinWheel.setVisibility(View.VISIBLE);

        Spinner layersSpinner = view.findViewById(R.id.layers_spinner);
        ArrayAdapter<CharSequence> layers = ArrayAdapter.createFromResource(requireContext(),
                R.array.map_layers_array, android.R.layout.simple_spinner_item);
        layers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        layersSpinner.setAdapter(layers);
        // A Spinner reports its initial selection, position 0, once it is laid out. If the map is
        // not ready yet, that first call is dropped and the map keeps its default normal type.
        layersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (map != null) {
                    // The positions in R.array.map_layers_array must line up with MAP_TYPES, and
                    // the array can hold at most four entries. For example, picking position 1
                    // sets MAP_TYPE_SATELLITE.
                    map.setMapType(MAP_TYPES[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on the main thread once the map has loaded.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Each marker's tag is its Building, set in onComplete below, and the navigation action
        // carries that Building to the details screen as its argument.
        map.setOnInfoWindowClickListener(marker -> Navigation.findNavController(requireView()).navigate(
                DisplayMapviewActivityDirections.actionDisplayMapviewActivityToDisplayBuildingDetails2((Building) marker.getTag())));
        loadBuildings();
    }

    // Client logs in and fetches synchronously, so it runs on the IO worker.
    private void loadBuildings() {
        App.getIoWorker().dispatchTask(() -> {
            // A 2xx reply with a body becomes Success; any other status, or an empty body, becomes
            // an Error that carries the status code.
            Response<List<Building>> response = Client.getBuildingApi().getAllBuildings(new HashMap<>()).execute();
            if (response.isSuccessful() && response.body() != null) {
                return new Result.Success<>(response.body());
            }
            return new Result.Error<>(new ESSException(" HTTP Response : " + response.code()));
        }, new IOWorker.Callback<List<Building>>() {
            @Override
            public void onComplete(List<Building> buildings) {
                // An empty list adds no markers but still hides the wheel.
                for (Building building : buildings) {
                    Marker marker = map.addMarker(new MarkerOptions()
                            .position(new LatLng(building.latitude, building.longitude))
                            .title(building.name));
                    // The info-window listener casts this tag back to Building, so every marker
                    // needs one.
                    marker.setTag(building);
                }
                progressSpinWheel.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progressSpinWheel.setVisibility(View.GONE);
                // String.valueOf turns a null exception message into the text "null", so the
                // Snackbar is never given a null message.
                Snackbar.make(requireView(), String.valueOf(e.getMessage()), Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
