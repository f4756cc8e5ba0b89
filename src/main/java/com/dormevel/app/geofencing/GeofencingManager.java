/*
 * Keeps the device's registered geofences in step with nearby locations the server reports for the
 * user's saved offers and upcoming events. callNotifyApiAndGetLocations sends the current
 * coordinates, filters the reply, and hands the result to updateGeofences. updateGeofences first
 * removes the geofences recorded in shared preferences by the previous run. It then registers one
 * batch per federated ID, replaces every stored LocationNotifyResults in Realm, and saves the new
 * request-ID list for the next removal. Each geofence's request ID is the location's address,
 * which is the key GeofenceReceiver uses to find the matching record when the fence fires.
 */
package com.dormevel.app.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.deals.LocationNotifyResponse;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofencingManager {

    /**
     * Radius passed to setCircularRegion, which takes meters.
     */
    public static final float GEOFENCE_RADIUS_IN_METERS = 805;
    private static final String LOG_TAG = "GeoMan";

    private final Context context;
    private final GeofencingClient geofencingClient;

    /**
     * Created lazily and reused, so every registration targets the same broadcast to
     * GeofenceReceiver and removal by request ID works across batches.
     */
    private PendingIntent geofencePendingIntent;

    /**
     * Uses the application context so the singleton holds no activity.
     */
    private GeofencingManager() {
        context = AARPNowApplication.getInstance().getApplicationContext();
        geofencingClient = LocationServices.getGeofencingClient(context);
    }

    /**
     * The holder class is initialized on first access, which creates the single instance lazily
     * and once.
     */
    public static GeofencingManager getInstance() {
        return GeofencingManagerHolder.INSTANCE;
    }


    /**
     * A null location does nothing. Otherwise the server reply drives updateGeofences, but only
     * when the filtered list is non-empty. An empty result leaves the existing geofences and
     * stored records untouched.
     */
    public void callNotifyApiAndGetLocations(Location location) {
        if (location == null) {
            return;
        }
        // Coordinates are sent as "lat,lng", for example "38.5,-77.25". The first argument is
        // passed as an empty string.
        NetworkCallManager.getLocationsNotifyGeoData("", location.getLatitude() + "," + location.getLongitude(), new Callback<LocationNotifyResponse>() {
            @Override
            public void onResponse(Call<LocationNotifyResponse> call, Response<LocationNotifyResponse> response) {
                if (null != response && null != response.body() && null != response.body().getLocations()) {
                    Logger.d(LOG_TAG, "response " + response.body().getLocations().size());
                    // Stores the server-supplied notification threshold under
                    // "geo_notification_threshold" on every successful reply.
                    SharedPreferencesUtility.setInteger(AARPNowApplication.getInstance().getApplicationContext(), "geo_notification_threshold", response.body().getNotificationThreshold());
                    ArrayList<LocationNotifyResults> locationNotifyResults = response.body().getLocations();
                    // Each upcoming saved event is wrapped as a LocationNotifyResults and appended
                    // to the list taken from the response body.
                    UserUtility.getUpcomingSavedEventList().forEach(event ->
                            locationNotifyResults.add(new LocationNotifyResults(event))
                    );
                    if (null != locationNotifyResults) {
                        // Filtering goes through UserUtility.getNotifiableLocationsFrom, which
                        // receives the response body's location list.
                        ArrayList<LocationNotifyResults> updatedList = UserUtility.getNotifiableLocationsFrom(response.body().getLocations());
                        if (null != updatedList && updatedList.size() > 0) {
                            updateGeofences(updatedList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationNotifyResponse> call, Throwable t) {
                Logger.e("SearchLocationResponse", "" + t.getMessage());
            }
        });
    }

    /**
     * Reads the request IDs written at the end of updateGeofences and asks the client to remove
     * those geofences. If nothing was saved yet, nothing is removed.
     */
    public void removeAlreadyRegisteredGeoFences() {
        Set<String> requestedGeoFencesList = SharedPreferencesUtility.getStringSet(context, "geo_requested_id_list");
        if (requestedGeoFencesList != null) {
            removeGeofences(new ArrayList<>(requestedGeoFencesList));
        }
    }

    /**
     * Registers one batch of geofences under the shared pending intent. The title is used only in
     * log messages. A batch with no usable addresses is skipped. A SecurityException from missing
     * location permission is logged rather than thrown.
     */
    private void registerGeofences(List<LocationNotifyResults> locationNotifyResultsList, final String title) {
        try {
            List<Geofence> geofences = buildGeofences(locationNotifyResultsList);
            if (geofences.isEmpty()) {
                return;
            }
            geofencingClient.addGeofences(buildGeofencingRequest(geofences), getGeofencePendingIntent())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Logger.i(LOG_TAG, "registered: " + title);
                            Logger.toLogFile(LOG_TAG, "registered: " + title);                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Logger.e(LOG_TAG, "failed to register : " + title, e);
                            Logger.toLogFile(LOG_TAG, " failed to register: " + title);                        }
                    });
        } catch (SecurityException securityException) {
            logPermissionError(securityException);
        }
    }

    /**
     * Entries with an empty address are skipped because the address becomes the request ID. Each
     * fence is enter-only and never expires, so it lasts until removeGeofences drops it.
     */
    private List<Geofence> buildGeofences(List<LocationNotifyResults> locationNotifyResultsList) {
        List<Geofence> geofences = new ArrayList<Geofence>();
        for (LocationNotifyResults locationNotifyResults : locationNotifyResultsList) {
            if (StringUtils.isNotEmpty(locationNotifyResults.getAddress())) {
                geofences.add(new Geofence.Builder()
                        .setRequestId(locationNotifyResults.getAddress())
                        .setCircularRegion(locationNotifyResults.getLatitude(), locationNotifyResults.getLongitude(), GEOFENCE_RADIUS_IN_METERS)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .build());
            }
        }
        return geofences;
    }

    private PendingIntent getGeofencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(context, GeofenceReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls would resolve to the same
        // pending intent.
        geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }

    private GeofencingRequest buildGeofencingRequest(List<Geofence> geofenceList) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_ENTER, a device already inside a fence when it is added gets an
        // enter event straight away.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    /**
     * Groups entries by the federated ID of their event, or of their offer when there is no event.
     * Entries with neither are dropped. For example, two offer locations sharing ID "X" and one
     * event with ID "Y" produce {"X": [2 entries], "Y": [1 entry]}, which means two addGeofences
     * calls.
     */
    private Map<String, ArrayList<LocationNotifyResults>> groupByFederatedId(List<LocationNotifyResults> locationNotifyResultsList) {
        Map<String, ArrayList<LocationNotifyResults>> locationNotifyResultsMap = new HashMap<>();
        for (LocationNotifyResults locationNotifyResults : locationNotifyResultsList) {
            if (null != locationNotifyResults.getmEvent()) {
                if (!locationNotifyResultsMap.containsKey(locationNotifyResults.getmEvent().getFederatedId())) {
                    locationNotifyResultsMap.put(locationNotifyResults.getmEvent().getFederatedId(), new ArrayList<>());
                }
                locationNotifyResultsMap.get(locationNotifyResults.getmEvent().getFederatedId()).add(locationNotifyResults);
            } else if (null != locationNotifyResults.getmOffer()) {
                if (!locationNotifyResultsMap.containsKey(locationNotifyResults.getmOffer().getFederatedId())) {
                    locationNotifyResultsMap.put(locationNotifyResults.getmOffer().getFederatedId(), new ArrayList<>());
                }
                locationNotifyResultsMap.get(locationNotifyResults.getmOffer().getFederatedId()).add(locationNotifyResults);

            }
        }
        return locationNotifyResultsMap;

    }

    private void logPermissionError(SecurityException securityException) {
        Logger.e(LOG_TAG, "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences", securityException);
    }

    /**
     * Removes geofences by request ID. The outcome is only logged, and a permission failure is
     * caught the same way as in registerGeofences.
     */
    private void removeGeofences(@NonNull final List<String> requestedGeoFencesList) {
        try {
            geofencingClient.removeGeofences(requestedGeoFencesList)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Logger.i(LOG_TAG, "removed: " + requestedGeoFencesList);
                            Logger.toLogFile(LOG_TAG, "removed: " + requestedGeoFencesList);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Logger.e(LOG_TAG, "failed to remove: " + requestedGeoFencesList, e);
                            Logger.toLogFile(LOG_TAG, "failed to remove: " + requestedGeoFencesList);
                        }
                    });
        } catch (SecurityException securityException) {
            logPermissionError(securityException);
        }
    }

    /**
     * The order of steps is fixed: remove the previous fences, register the new groups, rewrite
     * Realm, broadcast, then save the ID list. Saving the list last means the next update removes
     * exactly what this run recorded.
     */
    private void updateGeofences(List<LocationNotifyResults> locationNotifyResultsList) {
        removeAlreadyRegisteredGeoFences();
        List<String> requestedGeoFencesList = new ArrayList<>();

        Map<String, ArrayList<LocationNotifyResults>> processedLocationNotifyResultsMap = groupByFederatedId(locationNotifyResultsList);

        //For register/group
        for (Map.Entry<String, ArrayList<LocationNotifyResults>> entry : processedLocationNotifyResultsMap.entrySet()) {
            ArrayList<LocationNotifyResults> locationNotifyResultsArrayList = entry.getValue();
            LocationNotifyResults locationNotifyResultsTemp = locationNotifyResultsArrayList.get(0);
            // The first entry of a group supplies the log title: the offer's merchant name when it
            // has an offer, otherwise the event's title.
            registerGeofences(locationNotifyResultsArrayList, null != locationNotifyResultsTemp.getmOffer() ?
                    locationNotifyResultsTemp.getmOffer().getMerchantName() : locationNotifyResultsTemp.getmEvent().getEventTitle());
        }

        Realm mRealm = RealmHelper.getInstance().getRealm();
        try {
            // All stored LocationNotifyResults are deleted and rewritten inside one transaction,
            // so readers such as GeofenceReceiver's lookup see either the old set or the new set.
            mRealm.beginTransaction();
            RealmResults<LocationNotifyResults> locations = mRealm.where(LocationNotifyResults.class).findAll();
            if (null != locations) {
                locations.deleteAllFromRealm();
            }
            for (final LocationNotifyResults locationNotifyResults : locationNotifyResultsList) {
                // Every entry's address goes into the list, including entries that buildGeofences
                // skipped for having an empty address.
                requestedGeoFencesList.add(locationNotifyResults.getAddress());
                if (null != locationNotifyResults.getmOffer()) {
                    mRealm.copyToRealmOrUpdate((locationNotifyResults.getmOffer()));
                    Logger.toLogFile(LOG_TAG, "Got location for " + locationNotifyResults.getmOffer().getMerchantName());
                } else if (null != locationNotifyResults.getmEvent()) {
                    mRealm.copyToRealmOrUpdate((locationNotifyResults.getmEvent()));
                    Logger.toLogFile(LOG_TAG, "Got location for " + locationNotifyResults.getmEvent().getEventTitle());
                } else {
                    Logger.toLogFile(LOG_TAG, "Got location for unknown offer merchant and event title");
                }
                // The location record is written after its offer or event.
                mRealm.copyToRealmOrUpdate(locationNotifyResults);
            }
            mRealm.commitTransaction();
            // Sent only after a successful commit, to tell local listeners that the stored
            // locations changed.
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(new Intent("com.dormevel.app.geoupdated"));
        } catch (Exception exception) {
            Logger.printStackTrace(exception);
            // On any failure the transaction is rolled back, so the previous Realm records stay.
            // The ID list below is saved anyway.
            mRealm.cancelTransaction();
        }
        // Stores the addresses collected above, which removeAlreadyRegisteredGeoFences reads on
        // the next update.
        SharedPreferencesUtility.setStringSet(context, "geo_requested_id_list", requestedGeoFencesList);

    }

    private static class GeofencingManagerHolder {
        private static final GeofencingManager INSTANCE = new GeofencingManager();
    }
}
