/*
 * Parses a location notification reply holding location results, a status and a notification
 * threshold sent as a string. From these it derives the distinct offer ids, the result count and
 * the threshold as an int.
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationNotifyResponse implements Serializable {

    @Expose
    @SerializedName("results")
    private ArrayList<LocationNotifyResults> locations;

    @Expose
    @SerializedName("notificationThreshold")
    private String notificationThreshold;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * A HashSet drops duplicate and null ids, so ids A, B, A and null give two items in no fixed
     * order; null locations give an empty list.
     */
    public List<String> getSetOfOfferIdsFromLocations() {
        if (locations == null) {
            return new ArrayList<>();
        }
        Set<String> listOfOfferIds = new HashSet<>();

        for (LocationNotifyResults loc : locations) {
            if (loc.getDbrOfferId() != null) {
                listOfOfferIds.add(loc.getDbrOfferId());
            }
        }
        return new ArrayList<>(listOfOfferIds);
    }

    public int getCount() {
        return locations == null ? 0 : locations.size();
    }

    public ArrayList<LocationNotifyResults> getLocations() {
        return locations;
    }

    /**
     * A null value falls back to 1209600; non-numeric text throws NumberFormatException.
     */
    public int getNotificationThreshold() {
        return notificationThreshold == null ? 1209600 : Integer.valueOf(notificationThreshold);
    }

    public void setLocations(ArrayList<LocationNotifyResults> locations) {
        this.locations = locations;
    }

    public void setNotificationThreshold(String notificationThreshold) {
        this.notificationThreshold = notificationThreshold;
    }
}
