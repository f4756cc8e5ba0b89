/*
 * Supplies the app's location to feeds and geofencing. It reads the device position from the fused
 * location client. If that fails it falls back to the last stored fix, and then to the signed-in
 * user's profile, and sends the result as an in-process broadcast. When providers or permissions
 * are missing, updateCurrentLocation stores the profile location straight into ApiFeedList
 * instead. The static lastLocation is shared by the retrieval callbacks, the geofence entry point
 * and the query builders, which emit latlng only while the feed location matches it. Background
 * updates go to LocationUpdateIntentService through a PendingIntent, and rebuilding that same
 * PendingIntent stops them.
 */
package com.dormevel.app.utility;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.geofencing.GeofencingManager;
import com.dormevel.app.geofencing.LocationUpdateIntentService;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for app-specific location methods.
 */
public class LocationUtility {
    private static final String TAG = "LocationUtility";

    /**
     * Requested update interval: 60 * 1000 = 60000 ms, one minute; the other timing constants
     * derive from it.
     */
    private static final int UPDATE_INTERVAL_MS = 60 * 1000;
    private static final int LOCATION_TIMEOUT_MS = UPDATE_INTERVAL_MS;
    /**
     * Fastest accepted delivery rate: 60000 / 3 = 20000 ms, so fixes can arrive at most every 20
     * seconds.
     */
    private static final int FASTEST_INTERVAL_MS = UPDATE_INTERVAL_MS / 3;

    /**
     * Updates are delivered only after the device moves at least 500 metres, on top of the
     * interval limits.
     */
    private static final float SMALLEST_DISPLACEMENT_M = 500f;

    private static final String EQUALS_SIGN = "=";
    private static final String LATLNG_KEY = "latlng";
    private static final String ZIP_KEY = "zip";
    private static final String AMPERSAND = "&";
    public static final String COMMA = ",";
    /**
     * Search radius appended as "r=25" by getLocationParameterString.
     */
    public static final int RADIUS = 25;



    /**
     * Created when the class is first loaded, so AARPNowApplication.getInstance() must already
     * return the running application before any member of this class is touched.
     */
    private static final FusedLocationProviderClient fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(AARPNowApplication.getInstance());
    /**
     * Most recent device fix, written by the getLastLocation success callback and by
     * updateGeofencesWithMostRecentLocation. The parameter builders compare the feed location with
     * it, and the failure callback falls back to it. It stays null until one of those writers
     * runs.
     */
    private static Location lastLocation = null;

    /**
     * Sends the location in-process through LocalBroadcastManager; receivers must register for
     * this exact action and read these two extra keys. The location may be null when every
     * retrieval fallback comes up empty.
     */
    private static void broadcastLocation(LocationForFeed location, boolean updateFeedsWithNewLocation) {
        Intent intent = new Intent("com.dormevel.app.locationChanged");
        intent.putExtra("location_parceable_extra", location);
        intent.putExtra("update_feeds_with_new_location", updateFeedsWithNewLocation);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AARPNowApplication.getInstance());
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Registers periodic updates only when fine or coarse permission is granted and, on API 29 and
     * above, background permission as well; otherwise it returns without requesting anything.
     */
    private static void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            if (fusedLocationClient != null) {
                // On Android 10+ the updates reach a service through a PendingIntent while the app
                // may be in the background, so without ACCESS_BACKGROUND_LOCATION the request is
                // skipped and only logged.
                if (Build.VERSION.SDK_INT >= 29 &&
                        ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(),
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                                PackageManager.PERMISSION_DENIED) {
                    Logger.i(TAG, "Location updates not enabled, need to setup background location permissions.");
                    return;
                }

                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                locationRequest.setInterval(UPDATE_INTERVAL_MS);
                locationRequest.setFastestInterval(FASTEST_INTERVAL_MS);
                locationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT_M);
                // Fixes go to LocationUpdateIntentService through the PendingIntent rather than a
                // callback, so they keep arriving after this call returns. The equal PendingIntent
                // must be passed to removeLocationUpdates to stop them.
                fusedLocationClient.requestLocationUpdates(locationRequest, getLocationPendingIntent());
                Logger.toLogFile("Geo", "Location updates enabled.");
                Logger.i(TAG, "Location updates enabled.");
            }
        }
    }

    /**
     * Builds a feed location from the signed-in user's profile, or returns null when no user is
     * signed in. Zip, city and state are set only when non-empty, so an empty profile field leaves
     * the LocationForFeed default. Latitude and longitude are always copied as stored on the user.
     */
    private static LocationForFeed createLocationFromProfile() {
        User user = UserManager.getInstance().getCurrentUser();

        if (user != null) {
            LocationForFeed locationForFeed = new LocationForFeed();
            String zipCode = user.getZip();
            Pair<String, String> cityStatePair = UserUtility.getUserCityAndState(user);
            String city = cityStatePair.first;
            String state = cityStatePair.second;
            double lat = user.getLatitude();
            double lng = user.getLongitude();

            if (StringUtils.isNotEmpty(zipCode)) {
                locationForFeed.setZip(zipCode);
            }

            if (StringUtils.isNotEmpty(city)) {
                locationForFeed.setCity(city);
            }

            if (StringUtils.isNotEmpty(state)) {
                locationForFeed.setState(state);
            }

            locationForFeed.setLatitude(lat);
            locationForFeed.setLongitude(lng);

            return locationForFeed;
        }

        return null;
    }

    /**
     * Returns the straight-line distance in metres from Location.distanceTo, widened from float.
     * All four arguments are unboxed to double, so a null one throws NullPointerException.
     */
    public static Double getDistance(Double lat1, Double lon1, Double lat2, Double lon2) {
        Location pointA =  new Location("point A");
        pointA.setLatitude(lat1);
        pointA.setLongitude(lon1);

        Location pointB =  new Location("point B");
        pointB.setLatitude(lat2);
        pointB.setLongitude(lon2);

        return (double) pointA.distanceTo(pointB);
    }

    /**
     * Returns null before any device fix has been stored.
     */
    public static Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Returns null when ApiFeedList has no feed location yet.
     */
    public static String getLocationForFeedAsString() {
        LocationForFeed location = ApiFeedList.getInstance().getLocationForFeed();

        if (location != null) {
            return location.toString();
        }

        return null;
    }

    /**
     * Coordinates are chosen only while both are nonzero and matchesLatLongOf(lastLocation) holds;
     * otherwise a non-empty zip with radius 25 is used; otherwise the map stays empty. Example:
     * feed location 38.9,-77.0 matching lastLocation gives {latlng=38.9,-77.0}, while a
     * non-matching one with zip 20001 gives {zip=20001, radius=25}.
     */
    public static HashMap<String, String> getLocationParameterMap() {
        HashMap<String, String> params = new HashMap<>();
        LocationForFeed location = ApiFeedList.getInstance().getLocationForFeed();

        if (location != null) {
            if (location.getLatitude() != 0 && location.getLongitude() != 0 && location.matchesLatLongOf(lastLocation)) {
                params.put(LATLNG_KEY, location.getLatitude() + COMMA + location.getLongitude());
            } else if (!StringUtils.isEmpty(location.getZip())) {
                params.put(ZIP_KEY, location.getZip());
                params.put("radius", "25");
            }
        }

        return params;
    }

    /**
     * Makes the same choice as getLocationParameterMap but as text, with each pair prefixed by "&"
     * so it can be appended to an existing query. Example: "&latlng=38.9,-77.0", or for zip 20001
     * "&zip=20001&r=25". The result is an empty string when there is no feed location or neither
     * branch applies.
     */
    public static String getLocationParameterString() {
        StringBuilder stringBuilder = new StringBuilder();
        LocationForFeed location = ApiFeedList.getInstance().getLocationForFeed();

        if (location != null) {
            if (location.getLatitude() != 0 && location.getLongitude() != 0 && location.matchesLatLongOf(lastLocation)) {
                stringBuilder.append(AMPERSAND).append(LATLNG_KEY).append(EQUALS_SIGN).append(location.getLatitude())
                        .append(COMMA).append(location.getLongitude());
            } else if (StringUtils.isNotEmpty(location.getZip())) {
                stringBuilder.append(AMPERSAND).append(ZIP_KEY).append(EQUALS_SIGN).append(location.getZip());
                stringBuilder.append(AMPERSAND + "r=" + RADIUS);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Upper-case full names of US states, territories and Canadian provinces mapped to their
     * two-letter codes; filled once in the static block below and only read afterwards.
     */
    private static final HashMap<String, String> STATE_ABBREVIATIONS = new HashMap<>();

    static {
        STATE_ABBREVIATIONS.put("ALABAMA", "AL");
        STATE_ABBREVIATIONS.put("ALASKA", "AK");
        STATE_ABBREVIATIONS.put("ALBERTA", "AB");
        STATE_ABBREVIATIONS.put("AMERICAN SAMOA", "AS");
        STATE_ABBREVIATIONS.put("ARIZONA", "AZ");
        STATE_ABBREVIATIONS.put("ARKANSAS", "AR");
        STATE_ABBREVIATIONS.put("BRITISH COLUMBIA", "BC");
        STATE_ABBREVIATIONS.put("CALIFORNIA", "CA");
        STATE_ABBREVIATIONS.put("COLORADO", "CO");
        STATE_ABBREVIATIONS.put("CONNECTICUT", "CT");
        STATE_ABBREVIATIONS.put("DELAWARE", "DE");
        STATE_ABBREVIATIONS.put("DISTRICT OF COLUMBIA", "DC");
        STATE_ABBREVIATIONS.put("FLORIDA", "FL");
        STATE_ABBREVIATIONS.put("GEORGIA", "GA");
        STATE_ABBREVIATIONS.put("GUAM", "GU");
        STATE_ABBREVIATIONS.put("HAWAII", "HI");
        STATE_ABBREVIATIONS.put("IDAHO", "ID");
        STATE_ABBREVIATIONS.put("ILLINOIS", "IL");
        STATE_ABBREVIATIONS.put("INDIANA", "IN");
        STATE_ABBREVIATIONS.put("IOWA", "IA");
        STATE_ABBREVIATIONS.put("KANSAS", "KS");
        STATE_ABBREVIATIONS.put("KENTUCKY", "KY");
        STATE_ABBREVIATIONS.put("LOUISIANA", "LA");
        STATE_ABBREVIATIONS.put("MAINE", "ME");
        STATE_ABBREVIATIONS.put("MANITOBA", "MB");
        STATE_ABBREVIATIONS.put("MARYLAND", "MD");
        STATE_ABBREVIATIONS.put("MASSACHUSETTS", "MA");
        STATE_ABBREVIATIONS.put("MICHIGAN", "MI");
        STATE_ABBREVIATIONS.put("MINNESOTA", "MN");
        STATE_ABBREVIATIONS.put("MISSISSIPPI", "MS");
        STATE_ABBREVIATIONS.put("MISSOURI", "MO");
        STATE_ABBREVIATIONS.put("MONTANA", "MT");
        STATE_ABBREVIATIONS.put("NEBRASKA", "NE");
        STATE_ABBREVIATIONS.put("NEVADA", "NV");
        STATE_ABBREVIATIONS.put("NEW BRUNSWICK", "NB");
        STATE_ABBREVIATIONS.put("NEW HAMPSHIRE", "NH");
        STATE_ABBREVIATIONS.put("NEW JERSEY", "NJ");
        STATE_ABBREVIATIONS.put("NEW MEXICO", "NM");
        STATE_ABBREVIATIONS.put("NEW YORK", "NY");
        STATE_ABBREVIATIONS.put("NEWFOUNDLAND", "NF");
        STATE_ABBREVIATIONS.put("NORTH CAROLINA", "NC");
        STATE_ABBREVIATIONS.put("NORTH DAKOTA", "ND");
        STATE_ABBREVIATIONS.put("NORTHWEST TERRITORIES", "NT");
        STATE_ABBREVIATIONS.put("NOVA SCOTIA", "NS");
        STATE_ABBREVIATIONS.put("NUNAVUT", "NU");
        STATE_ABBREVIATIONS.put("OHIO", "OH");
        STATE_ABBREVIATIONS.put("OKLAHOMA", "OK");
        STATE_ABBREVIATIONS.put("ONTARIO", "ON");
        STATE_ABBREVIATIONS.put("OREGON", "OR");
        STATE_ABBREVIATIONS.put("PENNSYLVANIA", "PA");
        STATE_ABBREVIATIONS.put("PRINCE EDWARD ISLAND", "PE");
        STATE_ABBREVIATIONS.put("PUERTO RICO", "PR");
        STATE_ABBREVIATIONS.put("QUEBEC", "PQ");
        STATE_ABBREVIATIONS.put("RHODE ISLAND", "RI");
        STATE_ABBREVIATIONS.put("SASKATCHEWAN", "SK");
        STATE_ABBREVIATIONS.put("SOUTH CAROLINA", "SC");
        STATE_ABBREVIATIONS.put("SOUTH DAKOTA", "SD");
        STATE_ABBREVIATIONS.put("TENNESSEE", "TN");
        STATE_ABBREVIATIONS.put("TEXAS", "TX");
        STATE_ABBREVIATIONS.put("UTAH", "UT");
        STATE_ABBREVIATIONS.put("VERMONT", "VT");
        STATE_ABBREVIATIONS.put("VIRGIN ISLANDS", "VI");
        STATE_ABBREVIATIONS.put("VIRGINIA", "VA");
        STATE_ABBREVIATIONS.put("WASHINGTON", "WA");
        STATE_ABBREVIATIONS.put("WEST VIRGINIA", "WV");
        STATE_ABBREVIATIONS.put("WISCONSIN", "WI");
        STATE_ABBREVIATIONS.put("WYOMING", "WY");
        STATE_ABBREVIATIONS.put("YUKON TERRITORY", "YT");
    }

    /**
     * Matches case-insensitively by upper-casing the name first. Example: "Texas" gives "TX". An
     * unknown name, or one already abbreviated such as "TX", misses the map; get returns null,
     * which isNotEmpty rejects, so the input comes back unchanged. Null returns null.
     */
    public static String getStateAbbreviation(String state) {
        String stateAbbreviation = "";

        if (state != null) {
            stateAbbreviation = STATE_ABBREVIATIONS.get(state.toUpperCase());
        }

        if (StringUtils.isNotEmpty(stateAbbreviation)) {
            return stateAbbreviation;
        }

        return state;
    }

    /**
     * Request code 0 and an intent with no extras make every call produce an equal PendingIntent,
     * and FLAG_UPDATE_CURRENT reuses the existing one. That equality is what lets
     * removeLocationUpdates cancel the registration made in startLocationUpdates.
     */
    private static PendingIntent getLocationPendingIntent() {
        AARPNowApplication appInstance = AARPNowApplication.getInstance();
        Intent intent = new Intent(appInstance, LocationUpdateIntentService.class);
        return PendingIntent.getService(appInstance, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * True only when fine or coarse permission is granted and, on API 29 and above, background
     * permission too; below 29 it equals isForegroundLocationServiceEnabled. Only app permissions
     * are checked, not whether the OS providers are on.
     */
    public static boolean isAppSpecificLocationServiceEnabled() {
        boolean isAccessCoarseLocationGranted =
                ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
        boolean isAccessFineLocationGranted =
                ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(),
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
        boolean isAppSpecificLocationServiceEnabled = isAccessCoarseLocationGranted || isAccessFineLocationGranted;

        // As of Android 10, apps must specifically ask for ACCESS_BACKGROUND_LOCATION
        if (Build.VERSION.SDK_INT >= 29) {
            isAppSpecificLocationServiceEnabled = isAppSpecificLocationServiceEnabled &&
                    ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED;
        }

        return isAppSpecificLocationServiceEnabled;
    }

    /**
     * Below API 29 no separate background permission exists, so the result is true there without a
     * check.
     */
    public static boolean isBackgroundLocationServiceEnabled() {
        boolean isBackgroundLocationServiceEnabled = false;

        // As of Android 10, apps must specifically ask for ACCESS_BACKGROUND_LOCATION
        if (Build.VERSION.SDK_INT >= 29) {
            isBackgroundLocationServiceEnabled = ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;
        } else {
            isBackgroundLocationServiceEnabled = true;
        }

        return isBackgroundLocationServiceEnabled;
    }

    public static boolean isForegroundLocationServiceEnabled() {
        boolean isAccessCoarseLocationGranted =
                ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
        boolean isAccessFineLocationGranted =
                ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(),
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
        boolean isForegroundLocationServiceEnabled = isAccessCoarseLocationGranted || isAccessFineLocationGranted;

        return isForegroundLocationServiceEnabled;
    }

    /**
     * Events need a zip, so a feed location with only coordinates still counts as unavailable.
     */
    public static boolean isLocationAvailableForEvents() {
        LocationForFeed locationForFeed = ApiFeedList.getInstance().getLocationForFeed();

        return locationForFeed != null && StringUtils.isNotEmpty(locationForFeed.getZip());
    }

    /**
     * Tells whether postParams were built for the same kind of location as the current feed
     * location. If both use latlng, they count as current without comparing coordinates. If both
     * use zip, the zip strings must be equal. Any other mix, including an empty current map,
     * returns false. postParams must be non-null.
     */
    public static boolean isLocationParamCurrent(HashMap<String, String> postParams) {
        HashMap<String, String> currentParams = getLocationParameterMap();

        if (postParams.containsKey(LATLNG_KEY) && currentParams.containsKey(LATLNG_KEY)) {
            return true;
        }

        if (postParams.containsKey(ZIP_KEY) && currentParams.containsKey(ZIP_KEY)) {
            return postParams.get(ZIP_KEY).equals(currentParams.get(ZIP_KEY));
        }

        return false;
    }

    /**
     * Returns true if either the GPS or the network provider is enabled in system settings. An
     * exception from either check is logged and counted as disabled, so the other provider can
     * still decide the result.
     */
    public static boolean isOSLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) AARPNowApplication.getInstance()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }

        return gpsEnabled || networkEnabled;
    }

    /**
     * Stops the PendingIntent-based updates; the registered geofences are cleared whether or not
     * the client exists.
     */
    public static void removeLocationUpdates() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(getLocationPendingIntent());
            Logger.i(TAG, "Stopped location updates.");
        }

        GeofencingManager.getInstance().removeAlreadyRegisteredGeoFences();
    }

    /**
     * Starts updates only when UserUtility.getSavedAndNotifyingOfferList() is non-empty and
     * notification permission is granted; otherwise nothing is registered.
     */
    public static void requestLocationUpdates() {
        AppStateManager appStateManager = AppStateManager.getInstance(AARPNowApplication.getInstance());

        if (CollectionUtils.isNotEmpty(UserUtility.getSavedAndNotifyingOfferList()) && appStateManager.isNotificationPermissionGranted()) {
            Logger.i(TAG, "Location updates requested");
            Logger.toLogFile(TAG, "Location updates requested");
            startLocationUpdates();
        }
    }

    /**
     * Resolves a location asynchronously and broadcasts it with the given flag, so receivers get
     * it later rather than as a return value. The fallback order is the client's last location,
     * then the stored lastLocation on failure, then the user profile.
     */
    public static void retrieveCurrentDeviceLocation(final boolean updateFeedsWithNewLocation) {
        if (isOSLocationServiceEnabled() && isForegroundLocationServiceEnabled() &&
                (ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(AARPNowApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED)) {

            if (fusedLocationClient != null) {
                fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {

                    @Override
                    public void onSuccess(Location lastLocation) {
                        Logger.d(TAG, "On Location Updated: " + lastLocation);
                        // Stored before conversion, so a null result from the client also clears
                        // the previous fix. The parameter shadows the static field, hence the
                        // class qualifier.
                        LocationUtility.lastLocation = lastLocation;

                        LocationForFeed locationForFeed = LocationForFeed.convertLocationToLocationForFeed(lastLocation);

                        // In the event location services are enabled but for some reason are returning a null location then try to resort to app-specific location.
                        if (locationForFeed == null) {
                            locationForFeed = LocationUtility.createLocationFromProfile();
                        }

                        // This path broadcasts whatever was resolved, null included, whereas the
                        // permission-denied branch below broadcasts only a non-null profile
                        // location.
                        broadcastLocation(locationForFeed, updateFeedsWithNewLocation);

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Fall back to the last known location, or else to the user's profile location
                        if (LocationUtility.lastLocation != null) {
                            // Here lastLocation is the static field, since this listener has no
                            // parameter of that name. It holds a fix kept from an earlier success
                            // or geofence update.
                            LocationForFeed locationForFeed = LocationForFeed.convertLocationToLocationForFeed(lastLocation);
                            LocationUtility.broadcastLocation(locationForFeed, updateFeedsWithNewLocation);
                        } else {
                            LocationForFeed locationForFeed = LocationUtility.createLocationFromProfile();
                            LocationUtility.broadcastLocation(locationForFeed, updateFeedsWithNewLocation);
                        }
                    }
                });

            }
        } else {
            // Without OS providers or location permission the profile location is used, and
            // nothing is broadcast when no user is signed in.
            LocationForFeed locationForFeed = createLocationFromProfile();

            if(locationForFeed != null) {
                broadcastLocation(locationForFeed, updateFeedsWithNewLocation);
            }
        }
    }

    /**
     * With providers on and app permissions granted (background included on API 29+), this
     * triggers the asynchronous device lookup with feed updates requested. Otherwise it stores the
     * profile location in ApiFeedList synchronously, without any broadcast, and keeps the old
     * value when no user is signed in.
     */
    public static void updateCurrentLocation() {
        // Only logs which thread the call runs on, for startup timing.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Logger.dTime(TAG + ".updateCurrentLocation", "running on main thread");
        } else {
            Logger.dTime(TAG + ".updateCurrentLocation", "running on background thread");
        }

        if (isOSLocationServiceEnabled() && isAppSpecificLocationServiceEnabled()) {
            Logger.dTime(TAG + ".updateCurrentLocation", "generate location from user profile");
            retrieveCurrentDeviceLocation(true);
        } else {
            Logger.dTime(TAG + ".updateCurrentLocation", "generate location from user profile");
            LocationForFeed locationForFeed = createLocationFromProfile();

            if (locationForFeed != null) {
                ApiFeedList.getInstance().setLocationForFeed(locationForFeed);
            }
        }
    }

    public static void updateGeofencesWithMostRecentLocation(Location location) {
        Logger.i(TAG, "Geofences to be updated.");
        // Stored so the parameter builders and the failure fallback in
        // retrieveCurrentDeviceLocation see this fix.
        lastLocation = location;
        GeofencingManager.getInstance().callNotifyApiAndGetLocations(location);
    }

    /**
     * Parses two "lat,lng" strings and returns their distance in metres. Example: "38.9,-77.0"
     * splits into two parts and is used, while "38.9" or "1,2,3" lacks exactly two parts and
     * yields Double.MAX_VALUE. Non-numeric parts throw NumberFormatException, and a null string
     * throws NullPointerException.
     */
    public static Double getDistance(String coords1, String coords2) {
        String[] ll1 = coords1.split(COMMA);
        String[] ll2 = coords2.split(COMMA);

        if (ll1.length == 2 & ll2.length == 2) {
            Double lat1 = Double.valueOf(ll1[0]);
            Double lng1 = Double.valueOf(ll1[1]);
            Double lat2 = Double.valueOf(ll2[0]);
            Double lng2 = Double.valueOf(ll2[1]);

            if (lat1 != null && lng1 != null && lat2 != null && lng2 != null) {
                return getDistance(lat1, lng1, lat2, lng2);
            }
        }

        return Double.MAX_VALUE;
    }
}
