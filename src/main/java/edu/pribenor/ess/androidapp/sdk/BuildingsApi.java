/*
 * Retrofit GET on buildings/getBuildings that adds each map entry as a query parameter and decodes
 * a Building list.
 */
package edu.pribenor.ess.androidapp.sdk;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BuildingsApi {
    @GET("buildings/getBuildings")
    Call<List<Building>> getAllBuildings(@QueryMap Map<String, Integer> params);

}
