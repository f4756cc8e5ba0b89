/*
 * Models a feed location that Gson reads from location-search JSON and that Realm stores keyed by
 * name. Static helpers convert between it, the deals Location type and a device
 * android.location.Location; the device conversion runs a reverse geocode that fills city, state
 * and zip. toString turns city, state and zip into the shortest available label. The two match
 * methods compare coordinates or zip codes against another location. noLocations and isProcessing
 * carry no Gson annotations, unlike every other field.
 */
package com.dormevel.app.model.search;

import android.location.Address;
import android.location.Geocoder;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Location object used by the Feed, stored in Realm.
 */
public class LocationForFeed extends RealmObject implements Serializable {

    @SerializedName("countyNumber")
    @Expose
    private String countyNumber;

    @SerializedName("id")
    @Expose
    private int id;

    @PrimaryKey
    @Required
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("number")
    @Expose
    private String number;

    private boolean noLocations;

    private boolean isProcessing;

    /**
     * Returns a list of Location, converting a RealmList of LocationForFeed to one of Location.
     * @param locationList The realm list of LocationForFeed objects.
     * @return A list of Location.
     */
    public static ArrayList<Location> convertLocationFromRealm(RealmList<LocationForFeed> locationList) {
        // Copies only city, latitude and longitude; id, name, state, zip and the remaining fields
        // are not carried over. The list must not be null, and an empty one gives an empty result.
        final ArrayList<Location> convertedList = new ArrayList<>();
        for (LocationForFeed location : locationList) {
            final Location savedLocation = new Location();
            savedLocation.setCity(location.getCity());
            savedLocation.setLatitude(location.getLatitude());
            savedLocation.setLongitude(location.getLongitude());
            convertedList.add(savedLocation);
        }

        return convertedList;
    }

    public static LocationForFeed convertLocationToLocationForFeed(android.location.Location location) {
        if (location == null) {
            return null;
        }

        final LocationForFeed locationForFeed = new LocationForFeed();

        // Asks the geocoder for at most one address at these coordinates, in the device locale;
        // the call blocks until the geocoder answers.
        Geocoder gcd = new Geocoder(AARPNowApplication.getInstance(), Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (CollectionUtils.isNotEmpty(addresses)) {
                final Address address = addresses.get(0);
                // Prefers the sub-admin area as the city and falls back to the locality when that
                // area is null or empty.
                if (StringUtils.isNotEmpty(address.getSubAdminArea())) {
                    locationForFeed.setCity(address.getSubAdminArea());
                } else {
                    locationForFeed.setCity(address.getLocality());
                }
                locationForFeed.setState(address.getAdminArea());
                locationForFeed.setZip(address.getPostalCode());
            }
        } catch (IOException exception) {
            // A failed lookup is only logged: the method still returns an object holding just the
            // coordinates, with city, state and zip unset.
            Logger.e("LocationForFeed", "There was an error retrieving an address for the given location. Lat: "
                            + location.getLatitude() + ", Lon: " + location.getLongitude(),
                    exception);
        }
        // Coordinates are copied whatever the geocoder returned, so a non-null input always yields
        // a result that has them.
        locationForFeed.setLatitude(location.getLatitude());
        locationForFeed.setLongitude(location.getLongitude());
        return locationForFeed;
    }

    /**
     * Converts and returns a list of locations.
     * @param locationsInProgress List to convert.
     * @return List of locations to send to realm.
     */
    public static RealmList<LocationForFeed> convertLocationToRealm(List<Location> locationsInProgress) {
        final RealmList<LocationForFeed> locationsToConvert = new RealmList<>();

        // A null or empty input yields an empty RealmList.
        if (CollectionUtils.isNotEmpty(locationsInProgress)) {

            for (Location location : locationsInProgress) {
                LocationForFeed convertedLocation = new LocationForFeed();
                // The key joins the latitude, longitude, source id and
                // AppUtility.getRandomNum(100) as text. For example, latitude 40.5, longitude
                // -74.0 and source id "abc" give "40.5-74.0abc" followed by that number.
                convertedLocation.setName(location.getLatitude()
                        + String.valueOf(location.getLongitude()) + location.getSourceId() + AppUtility.getRandomNum(100));
                convertedLocation.setCity(location.getCity());
                convertedLocation.setLatitude(location.getLatitude());
                convertedLocation.setLongitude(location.getLongitude());

                locationsToConvert.add(convertedLocation);
            }
        }
        return locationsToConvert;
    }

    @Override
    public String toString() {
        // Falls through from "city, ST" to the city alone, then the state abbreviation alone, then
        // the zip, and finally "". City "Austin" with a state that LocationUtility abbreviates to
        // "TX" gives "Austin, TX", while a location with only zip "12345" gives "12345".
        final String stateAbbr = LocationUtility.getStateAbbreviation(getState());
        if (StringUtils.isNotEmpty(getCity()) && StringUtils.isNotEmpty(stateAbbr)) {
            return getCity() + ", " + stateAbbr;

        }

        if (StringUtils.isNotEmpty(getCity())) {
            return getCity();

        } else if (StringUtils.isNotEmpty(stateAbbr)) {
            return stateAbbr;

        } else if (StringUtils.isNotEmpty(getZip())) {
            return getZip();

        } else {
            return "";
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountyNumber() {
        return countyNumber;
    }

    public void setCountyNumber(String countyNumber) {
        this.countyNumber = countyNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public boolean matchesLatLongOf(android.location.Location deviceLocation) {
        if (deviceLocation == null) {
            return false;
        }

        // Compares doubles for exact equality, so 40.7128 against 40.71281 is no match; a null
        // device location never matches.
        return deviceLocation.getLatitude() == getLatitude() && deviceLocation.getLongitude() == getLongitude();
    }

    /**
     * Checks if this location's zip code matches the comparison LocationForFeed.
     * @param locationToCompare The location to compare with.
     * @return True if the zip codes are exactly the same.
     */
    public boolean matchesZipCodeOf(LocationForFeed locationToCompare) {

        // A null comparison location is no match, but StringUtils.equals treats two null zips as
        // equal, so two zip-less locations do match.
        if (locationToCompare == null) {
            return false;
        }

        return StringUtils.equals(getZip(), locationToCompare.getZip());
    }

    public boolean isNoLocations() {
        return noLocations;
    }

    public void setNoLocations(boolean noLocations) {
        this.noLocations = noLocations;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public void setIsProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

}
