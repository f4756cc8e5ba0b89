/*
 * Receives location updates from Google Play location services and decides whether geofence
 * tracking should continue. Updates stop when there are no saved, notifying offers or no
 * notification permission. Otherwise the last reported location is forwarded so the geofences can
 * be refreshed.
 */
package com.dormevel.app.geofencing;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.google.android.gms.location.LocationResult;

import org.apache.commons.collections4.CollectionUtils;

public class LocationUpdateIntentService extends IntentService {

    private static final String TAG = "LocationUpdateIntentService";

    public LocationUpdateIntentService() {
        super("LocationUpdateIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intentIn) {
        Logger.toLogFile("Geo", "LocationUpdateIntentService onHandleIntent");

        final Intent incomingIntent = intentIn;
        // The work is posted to the main thread's looper rather than done on the IntentService's
        // worker thread. onHandleIntent therefore returns before the location is processed.
        new Handler(getApplicationContext()
                .getMainLooper())
                .post(new Runnable() {
                          @Override
                          public void run() {
                              Logger.toLogFile("Geo", "LocationUpdateIntentService");

                              if (null == incomingIntent) {
                                  return;
                              }

                              LocationResult locationResult = LocationResult.extractResult(incomingIntent);
                              if (null != locationResult && null != locationResult.getLastLocation()) {
                                  Logger.i(TAG, "Location update received: " + locationResult);
                                  Logger.toLogFile("Geo", "Got: " + locationResult);
                                  AppStateManager appStateManager = AppStateManager.getInstance(AARPNowApplication.getInstance());
                                  // With nothing to notify about, or no permission to notify,
                                  // location updates are stopped instead of refreshing the
                                  // geofences.
                                  if (CollectionUtils.isEmpty(UserUtility.getSavedAndNotifyingOfferList())
                                          || !appStateManager.isNotificationPermissionGranted()) {
                                      LocationUtility.removeLocationUpdates();
                                      return;
                                  }
                                  // Only the most recent location in the result is used; any
                                  // earlier locations in the batch are ignored.
                                  LocationUtility.updateGeofencesWithMostRecentLocation(locationResult.getLastLocation());
                              }
                          }
                      }
                );


    }

}
