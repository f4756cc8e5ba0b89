/*
 * Parses a saved deals location reply into a status and a list of location results. toLocation
 * turns each result into the app's Location model, naming it after the offer when the reply gives
 * no location name.
 */
package com.dormevel.app.model.deals;

import com.dormevel.app.model.deals.offers.Location;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class SavedDealsLocationResponse implements Serializable {

    @SuppressWarnings("unused")

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Starts as an empty list, so getResults is non-null when the reply has no results key.
     */
    @Expose
    @SerializedName("results")
    private final ArrayList<SavedDealLocationResult> results = new ArrayList<>();

    public ArrayList<SavedDealLocationResult> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing response.
     */
    public class SavedDealLocationResult implements Serializable {

        public String getDbrOfferId() {
            return mDbrOfferId;
        }

        @Expose
        @SerializedName("address")
        private String mAddress;

        @Expose
        @SerializedName("address2")
        private String mAddress2;

        @Expose
        @SerializedName("city")
        private String mCity;

        @Expose
        @SerializedName("dbrOfferId")
        private String mDbrOfferId;

        @Expose
        @SerializedName("distance")
        private double mDistance;

        /**
         * Parsed as a number here; toLocation does not copy it, nor locationId or dbrOfferId.
         */
        @Expose
        @SerializedName("fenceRadius")
        private double mFenceRadius;

        @Expose
        @SerializedName("latitude")
        private double mLatitude;

        @Expose
        @SerializedName("locationId")
        private String mLocationId;

        @Expose
        @SerializedName("locationName")
        private String mLocationName;

        @Expose
        @SerializedName("longitude")
        private double mLongitude;

        @Expose
        @SerializedName("phone")
        private String mPhone;

        @Expose
        @SerializedName("state")
        private String mState;

        /**
         * Read from the JSON key postalCode and passed on as the postal code.
         */
        @Expose
        @SerializedName("postalCode")
        private String mZip;

        /**
         * Builds a new Location on each call. sourceName always gets the raw location name, while
         * locationName falls back to offerName when that name is null, empty or whitespace: a name
         * of "  " with offer "Spa Day" gives sourceName "  " and locationName "Spa Day".
         */
        public Location toLocation(String offerName) {
            Location location = new Location();
            location.setAddress(mAddress);
            location.setAddress2(mAddress2);
            location.setCity(mCity);
            location.setDistance(mDistance);
            location.setPhone(mPhone);
            location.setState(mState);
            location.setPostalCode(mZip);
            location.setLatitude(mLatitude);
            location.setLongitude(mLongitude);
            location.setSourceName(mLocationName);
            location.setLocationName(StringUtils.isNotBlank(mLocationName) ? mLocationName : offerName);
            return location;
        }
    }
}
