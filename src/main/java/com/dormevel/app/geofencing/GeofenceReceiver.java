/*
 * Turns geofence entry events into server-requested push notifications for saved deals and for
 * events the user can check in to. When a geofence fires, onReceive looks up the stored location
 * record whose address equals the geofence request ID. It then calls callPushMessagesApi with the
 * offer or event details. callPushMessagesApi builds the push payload and applies a per-name
 * throttle before posting. The throttle is driven by three GeoNotificationThrottle calls: a check
 * before posting, a record once the request is sent, and a record once the server confirms.
 */
package com.dormevel.app.geofencing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.GeoNotificationThrottle;
import com.dormevel.app.model.deals.GeoPushMessage;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.dormevel.api.nowinvoker.model.DictionaryKV;
import org.dormevel.api.nowinvoker.model.PushExtra;
import org.dormevel.api.nowinvoker.model.PushMessagePostRequest;
import org.dormevel.api.nowinvoker.model.PushMessagePostRequestParameters;
import org.apache.commons.collections4.CollectionUtils;

public class GeofenceReceiver extends BroadcastReceiver {
    public static final String DEAL_DEEPLINK_URL = "aarpnow://myaarp/deals/deal/";
    public static final String EVENT_DEEPLINK_URL = "aarpnow://myaarp/events/event/";
    private static final String TAG = "GeoReceiver";


    /**
     * Builds a PushMessagePostRequest from the given template, merchant, title and description. It
     * attaches an Android extra that carries a deep link and a single tag holding merchantName.
     * The request is posted only when the throttle allows merchantName and a network is available.
     * The receiver passes the same value for merchantName and storeName, so the title and the
     * throttle key are identical.
     */
    public static void callPushMessagesApi(final String identifier, final String merchantName, final String storeName,
            final String shortDesc, Response.ErrorListener errorListener, final String deepLinkUrl, final String templateName) {
        ArrayList<DictionaryKV> tagsListTemp2 = new ArrayList<>();
        DictionaryKV dictionaryKV;
        PushMessagePostRequest pushMessagePostRequest = null;
        try {
            pushMessagePostRequest = new PushMessagePostRequest();
            pushMessagePostRequest.setTemplate(templateName);
            PushMessagePostRequestParameters pushMessagePostRequestParameters = new PushMessagePostRequestParameters();
            pushMessagePostRequestParameters.setMerchant(merchantName);
            pushMessagePostRequestParameters.setDealDescription(shortDesc);
            pushMessagePostRequestParameters.setTitle(storeName);
            // The identifier is appended to the prefix with no separator, so a prefix ending in
            // "/deal/" plus identifier "123" gives ".../deal/123".
            final String fullDeepLinkUrl = deepLinkUrl + identifier;
            dictionaryKV = new DictionaryKV();
            dictionaryKV.setEvent(merchantName);
            tagsListTemp2.add(dictionaryKV);
            PushExtra pushExtra = new PushExtra();
            pushExtra.setUrl(fullDeepLinkUrl);
            pushExtra.setTags(tagsListTemp2);
            pushMessagePostRequestParameters.setAndroidExtra(pushExtra);
            pushMessagePostRequest.setParameters(pushMessagePostRequestParameters);
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }

        String authToken = UserManager.getCachedToken();
        // merchantName is the throttle key, so two offers with the same merchant name share one
        // throttle slot even if their IDs differ. When the network is unavailable nothing is
        // posted and nothing is recorded.
        if (GeoNotificationThrottle.canSendNotificationWithIdentifier(merchantName) && NetworkUtility
                .isNetworkAvailable(AARPNowApplication.getInstance())) {
            Response.Listener<GeoPushMessage> responseListener = geoPushMessage -> {
                // The server reports success as a string, compared case-insensitively, so "TRUE"
                // also counts. Only then is the delivery recorded with the throttle.
                if (geoPushMessage.getResults().equalsIgnoreCase("true")) {
                    Logger.toLogFile(TAG, "Push notification received for: " + merchantName);
                    GeoNotificationThrottle.notificationHappenedWithIdentifier(merchantName);
                }
            };
            Logger.i(TAG, "Push notification requested for: " + merchantName);
            Logger.toLogFile(TAG, "Push notification requested for: " + merchantName);
            NetworkCallManager.postGeoFenceMessage(authToken, pushMessagePostRequest, responseListener, errorListener);
            // This is recorded as soon as the asynchronous request is queued, before any response
            // arrives. The "happened" record in the listener comes later, and only on success.
            GeoNotificationThrottle.notificationRequestedWithIdentifier(merchantName);
        }
    }

    /**
     * Matches a stored record by its "address" field. GeofencingManager uses that same address as
     * each geofence's request ID. The lookup returns null when no record matches, and callers
     * check for that.
     */
    private static LocationNotifyResults lookupOfferLocationResultFor(String locationPlaceId) {
        Realm realm = RealmHelper.getInstance().getRealm();
        return realm.where(LocationNotifyResults.class).equalTo("address", locationPlaceId).findFirst();
    }

    /**
     * Shared by every push request started from this receiver instance. Failures are logged and
     * reported to analytics but not retried.
     */
    final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.toLogFile(TAG, "Requested push notification failed with error: " + error.getMessage());
            Logger.e(GeofenceReceiver.TAG, "Error " + error.getMessage());
            AdobeAnalyticsUtils.trackNetworkError("Push notification service error",
                    AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Push notification");
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i(TAG, "intent triggered.");
        Logger.toLogFile(TAG, "intent triggered.");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // A null event is only logged here. The two checks below both test for null, so nothing
        // further runs.
        if (null == geofencingEvent) {
            Logger.e(TAG, "No geofencing event received.");
        }
        if (geofencingEvent != null && geofencingEvent.hasError()) {
            String errorMessage = GeofenceErrorMessages.getErrorString(context, geofencingEvent.getErrorCode());
            Logger.e(TAG, errorMessage);
            return;
        }
        if (geofencingEvent != null) {

            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            List<Geofence> triggeringLocation = geofencingEvent.getTriggeringGeofences();

            // All four conditions must hold: an enter transition, at least one triggering
            // geofence, notification permission, and a non-empty cached auth token. If any one
            // fails, only the error log in the else branch runs.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                    && CollectionUtils.isNotEmpty(geofencingEvent.getTriggeringGeofences())
                    && AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted()
                    && !TextUtils.isEmpty(UserManager.getCachedToken())) {
                // Each triggering geofence is handled independently, so one broadcast can request
                // several notifications.
                for (Geofence geofence : triggeringLocation) {//for multiple locations in same Geofence
                    LocationNotifyResults locationNotifyResults = lookupOfferLocationResultFor(geofence.getRequestId());
                    // When a record holds both an offer and an event, the offer branch wins and
                    // the event is ignored.
                    if (locationNotifyResults != null && locationNotifyResults.getmOffer() != null) {
                        OfferRealm offerRealm = locationNotifyResults.getmOffer();
                        if (UserUtility.isDealReminderEnabled(offerRealm.getFederatedId()) && offerRealm.getMerchantName() != null &&
                                offerRealm.getShortDescription() != null) {
                            Logger.toLogFile(TAG, "Found Offer");
                            long maxExpiry = offerRealm.getExpiresOn();
                            long currentTime = System.currentTimeMillis();
                            // An expiry of 0 means the offer has no expiry. Otherwise an offer
                            // whose expiry is 1000 is skipped when the current time is 1001, and
                            // the loop moves on to the next geofence.
                            if (maxExpiry != 0L && currentTime > maxExpiry) {
                                Logger.toLogFile(TAG, "The offer does have expiration data and has Expired");
                                continue;
                            }
                            callPushMessagesApi(offerRealm.getFederatedId(), offerRealm.getMerchantName(),
                                    offerRealm.getMerchantName(), offerRealm.getShortDescription(),
                                    errorListener, DEAL_DEEPLINK_URL, "NEARBY_DEAL");

                            // These two writes happen whether or not callPushMessagesApi actually
                            // posted, since throttling or a missing network are decided inside it.
                            // "PUSH" keeps only the most recent name. The request-ID key is unique
                            // per geofence.
                            SharedPreferencesUtility.setString(context, "PUSH", offerRealm.getMerchantName());
                            SharedPreferencesUtility.setString(context, "GEO_REQUEST_ID" + geofence.getRequestId(), geofence.getRequestId());
                        }
                    } else if (locationNotifyResults != null && locationNotifyResults.getmEvent() != null) {
                        ApiEvent.Response.Event event = EventRealm.constructEventFromRealm(locationNotifyResults.getmEvent());
                        // Event records need no reminder setting; only canCheckIn gates them. The
                        // event title is used as both the throttle key and the notification title.
                        if (event.canCheckIn()) {
                            Logger.toLogFile(TAG, "Can check in to this event");
                            callPushMessagesApi(event.getFederatedId(), event.getEventTitle(), event.getEventTitle(), event.getEventDescription(),
                                    errorListener, EVENT_DEEPLINK_URL, "EVENT_GEOFENCE");
                            SharedPreferencesUtility.setString(context, "PUSH", event.getEventTitle());
                            SharedPreferencesUtility.setString(context, "GEO_REQUEST_ID" + geofence.getRequestId(), geofence.getRequestId());

                        }
                    }
                }

            } else {
                // Reached when any of the four conditions above fails, not only for a non-enter
                // transition.
                String error = "Geofence transition error: invalid transition type: "
                        + geofenceTransition;
                Logger.e(TAG, error);
            }
        }

    }


}
