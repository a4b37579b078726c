/*
 * Serializable model that Gson fills from upper-case JSON keys; abbreviation is read from
 * "ABBREVIATION" or, as alternate, "ID", and absent coordinates stay 0.0.
 */
package edu.pribenor.ess.androidapp.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Building implements Serializable {
    @SerializedName(alternate = "ID", value = "ABBREVIATION")
    public String abbreviation;
    @SerializedName("DESCRIPTION")
    public String description;
    @SerializedName("LATITUDE")
    public double latitude;
    @SerializedName("LONGITUDE")
    public double longitude;
    @SerializedName("NAME")
    public String name;
    @SerializedName("IMAGEURL")
    public String imageurl;


}
