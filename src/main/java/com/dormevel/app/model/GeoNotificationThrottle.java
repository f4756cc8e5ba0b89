/*
 * Rate-limits geo notifications for each identifier in two layers. The first is an in-memory
 * one-minute block after a request is recorded. The second is a stored Realm row per identifier
 * holding when a notification last fired, checked against a day threshold read from shared
 * preferences. Callers record a request with notificationRequestedWithIdentifier and ask
 * canSendNotificationWithIdentifier. After firing, they call notificationHappenedWithIdentifier,
 * which stores the time and lifts the in-memory block.
 */
package com.dormevel.app.model;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.utility.SharedPreferencesUtility;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_dormevel_app_model_GeoNotificationThrottleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GeoNotificationThrottle extends RealmObject
        implements com_dormevel_app_model_GeoNotificationThrottleRealmProxyInterface {

    /**
     * These statics are shared process-wide and are not stored, so only the most recent request is
     * remembered and a new one replaces it.
     */
    private static Date lastRequestedAt = new Date(0);
    private static String lastRequestedIdentifier = "";

    @Required
    @PrimaryKey
    private String identifier;
    private Date lastNotificationFiredAtTime;

    public GeoNotificationThrottle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static boolean canSendNotificationWithIdentifier(String identifier) {
        // A repeat request for the same identifier, ignoring case, within 60000 ms (one minute) of
        // the last recorded request is refused before Realm is queried.
        if (lastRequestedIdentifier.equalsIgnoreCase(identifier)) {
            long timeSinceIdentifierRequested = (new Date().getTime() - lastRequestedAt.getTime());
            if (timeSinceIdentifierRequested < 60000) {
                return false;
            }
        }

        // have we already sent a notification "recently," as defined
        // by the configured geo notification threshold (in days)
        RealmResults<GeoNotificationThrottle> throttles = RealmHelper.getInstance()
                .getRealm()
                .where(GeoNotificationThrottle.class)
                .equalTo("identifier", identifier)
                .findAll();

        // Because identifier is the primary key, the query yields at most one row.
        if (throttles.size() > 0) {
            GeoNotificationThrottle lastThrottle = throttles.first();
            long diffMS = new Date().getTime() - lastThrottle.getLastNotificationFiredAtTime().getTime();
            // Integer division counts whole elapsed days and truncates, so 36 hours gives 1 and 23
            // hours gives 0.
            long diffDays = diffMS / (1000 * 60 * 60 * 24);
            int notificationThresholdDays =  SharedPreferencesUtility.getInteger(
                    AARPNowApplication.getInstance().getApplicationContext(),
                    "geo_notification_threshold");
            // With a threshold of 1, a notification fired 36 hours ago allows another, while one
            // fired 23 hours ago does not.
            return diffDays >= notificationThresholdDays;
        }

        // An identifier with no stored row has no recorded firing, so it is allowed.
        return true;
    }

    public static void notificationHappenedWithIdentifier(String identifier) {
        // Resetting to the epoch makes the time since the last request far exceed one minute, so
        // the in-memory check stops blocking.
        lastRequestedAt = new Date(0);
        final GeoNotificationThrottle throttle = new GeoNotificationThrottle();
        throttle.setIdentifier(identifier);
        throttle.setLastNotificationFiredAtTime(new Date());
        RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Upserts by primary key, so repeated calls keep one row per identifier holding
                // the latest fire time.
                realm.copyToRealmOrUpdate(throttle);
            }
        });
    }

    public static void notificationRequestedWithIdentifier(String identifier) {
        lastRequestedIdentifier = identifier;
        lastRequestedAt = new Date();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public Date getLastNotificationFiredAtTime() {
        return realmGet$lastNotificationFiredAtTime();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setLastNotificationFiredAtTime(Date lastNotificationFiredAtTime) {
        realmSet$lastNotificationFiredAtTime(lastNotificationFiredAtTime);
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public Date realmGet$lastNotificationFiredAtTime() {
        return lastNotificationFiredAtTime;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$lastNotificationFiredAtTime(Date lastNotificationFiredAtTime) {
        this.lastNotificationFiredAtTime = lastNotificationFiredAtTime;
    }
}
