/*
 * Holds a location search reply that Gson maps from the count, duration and locations keys,
 * parsing each location as a LocationForFeed. No constructor sets the list, so it stays null until
 * it is set or filled from JSON.
 */
package com.dormevel.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Object to represent the response of a location search.
 */
public class SearchLocationResponse {

    /**
     * Read from the count key separately from the list; nothing here ties it to the list's size.
     */
    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("locations")
    @Expose
    private ArrayList<LocationForFeed> locationForFeedList;

    public int getCount() {
        return count;
    }

    public String getDuration() {
        return duration;
    }

    public ArrayList<LocationForFeed> getLocationForFeedList() {
        return locationForFeedList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLocationForFeedList(ArrayList<LocationForFeed> locationForFeedList) {
        this.locationForFeedList = locationForFeedList;
    }
}
