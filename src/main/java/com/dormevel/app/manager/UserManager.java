/*
 * Holds the signed-in User as a process-wide singleton and keeps that user's saved offers and
 * events in Realm. setCurrentUser caches the token, identity and cognito values, and the static
 * getters return them, or null while no instance exists, as after clearUser. The static save,
 * remove and update methods each run a Realm transaction keyed by federatedId. The event methods
 * and saveDeal first require a current user. saveDeal and setOfferNotificationPreference end by
 * calling updateLocationUpdates, so location tracking follows whether any saved offer still wants
 * notifications. Cookies are written into or wiped from the WebView CookieManager.
 */
package com.dormevel.app.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.CookieManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.fragment.userentry.LoginBaseFragment;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.user.AARPCookie;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The type User manager.
 */
public class UserManager {


    /**
     * Null until the first getInstance call and again after clearUser. The cached getters treat
     * null as no signed-in user.
     */
    private static UserManager instance;
    private User user;
    /**
     * Copies of the user's auth values, filled by setCurrentUser and, for cognito, by updateToken,
     * so the static getters need not touch the User object.
     */
    private String token;
    private String identity;
    private String cognito;

    /**
     * Clears cookies.
     */
    private void clearCookies() {
        // Passing null means no completion callback is wanted. Every WebView cookie is removed,
        // not only those that applyCookies set.
        CookieManager.getInstance().removeAllCookies(null);
    }

    /**
     * Create AARP mobile cookie.
     *
     * @return AARP cookie
     */
    private static AARPCookie createMobileAppCookie() {
        // A new cookie is built on each call, and applyCookies appends it after the user's own web
        // cookies.
        AARPCookie mobileAppCookie = new AARPCookie();
        mobileAppCookie.setName("MobileAppUser");
        mobileAppCookie.setValue("Yes");
        mobileAppCookie.setDomain(".portal.example");
        mobileAppCookie.setPath("/");
        mobileAppCookie.setExpires(31557600L);
        return mobileAppCookie;
    }

    /**
     * Update location updates.
     */
    static void updateLocationUpdates() {
        // Tracking stops when no saved offer has notifications on or notification permission is
        // missing. It starts only when both hold.
        if (CollectionUtils.isEmpty(UserUtility.getSavedAndNotifyingOfferList())
                || !AppStateManager.getInstance(AARPNowApplication.getInstance())
                .isNotificationPermissionGranted()) {
            LocationUtility.removeLocationUpdates();
        } else {
            LocationUtility.requestLocationUpdates();
        }
    }

    /**
     * Clear user.
     *
     * @param context   the context
     * @param listener  the callback notified on success
     */
    public static void clearUser(Context context, final LoginBaseFragment.ILoginSaveStatus listener) {
        // The singleton is dropped first, so the cached getters return null at once, while the
        // database rows are removed later in a background transaction.
        instance = null;
        removeUserFromDb(context, listener);
    }

    /**
     * Apply cookie.
     */
    private void applyCookies() {
        // Does nothing unless the user has web auth with a cookie list. The list is copied, so
        // appending the app cookie and reordering leave the user's own list as it was.
        if (user.getWebauth() != null && user.getWebauth().getCookies() != null) {
            ArrayList<AARPCookie> cookies = new ArrayList<AARPCookie>(user.getWebauth().getCookies());
            cookies.add(createMobileAppCookie());
            // Move the session cookie to the front of the list
            Integer primary = null;
            int counter = 0;
            // Records the index of the last cookie named sid, because later matches overwrite
            // earlier ones. Example: [a, sid, b] plus the app cookie gives [a, sid, b, app],
            // primary is 1, and the swap yields [sid, a, b, app].
            for (AARPCookie cookie : cookies) {
                if (StringUtils.equals(cookie.getName(), "sid")) {
                    primary = counter;
                }
                counter++;
            }
            if (primary != null) {
                Collections.swap(cookies, 0, primary);
            }
            // Each cookie is set for its own domain in its RFC 2965 string form, in list order, so
            // the sid cookie is written first.
            for (AARPCookie cookie : cookies) {
                CookieManager.getInstance().setCookie(cookie.getDomain(),
                        cookie.getRFC2965CookieStringRepresentation());
            }
            CookieManager.getInstance().setAcceptCookie(true);
        }
    }

    /**
     * Gets cached identity.
     *
     * @return the cached identity
     */
    public static String getCachedIdentity() {
        if (instance != null) {
            return instance.identity;
        } else {
            return null;
        }
    }

    /**
     * Gets cached token.
     *
     * @return the cached token
     */
    public static String getCachedToken() {
        if (instance != null) {
            return instance.token;
        } else {
            return null;
        }
    }

    /**
     * Gets cached cognito.
     *
     * @return the cached Cognito Credentials
     */
    public static String getCachedCognito() {
        if (instance != null) {
            return instance.cognito;
        } else {
            return null;
        }
    }

    /**
     * Gets single static instance of User Manager.
     *
     * @return the instance
     */
    public static synchronized UserManager getInstance() {
        // The new instance is stored before deserializeUser runs, so any call back into
        // getInstance from there returns this instance instead of building another.
        if (instance == null) {
            instance = new UserManager();
            AppUtility.deserializeUser();
        }
        return instance;
    }

    public static void removeDeal(final Offer offer) {
        RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Offer rows are matched on their federatedId field against the offer's
                // dbrOfferId, and that offer's nearby-notification results are deleted with them.
                // This runs whether or not a user is signed in.
                realm.where(OfferRealm.class).equalTo("federatedId",
                        offer.getDbrOfferId()).findAll().deleteAllFromRealm();
                realm.where(LocationNotifyResults.class).equalTo("dbrOfferId",
                        offer.getDbrOfferId()).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void removeEvent(final ApiEvent.Response.Event event) {
        // Nothing is deleted while no user is signed in.
        if (null != UserManager.getInstance().getCurrentUser()) {
            RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(EventRealm.class).equalTo("federatedId",
                            event.getFederatedId()).findAll().deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Removes the stored user, offers and events from the database.
     */
    public static void removeUserFromDb(Context context, final LoginBaseFragment.ILoginSaveStatus callback) {
        // Runs on Realm's background thread and returns at once. The listener is called only after
        // the commit succeeds.
        RealmHelper.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<User> users = realm.where(User.class).findAll();
                if (users.size() > 0)
                    users.deleteAllFromRealm();
                RealmResults<OfferRealm> offers = realm.where(OfferRealm.class).findAll();
                RealmResults<EventRealm> events = realm.where(EventRealm.class).findAll();
                offers.deleteAllFromRealm();
                events.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static void reserveEvent(String eventId) {
        updateEventStatus(eventId, SavedEventStatuses.RESERVED, true);
    }

    public static void saveDeal(final Offer offer) {
        // The unmanaged copy is built from the plain Offer outside the transaction. The
        // transaction then copies it in.
        final OfferRealm offerRealm = OfferRealm.constructOfferRealm(offer);

        if (null != UserManager.getInstance().getCurrentUser()) {
            RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting any row with the same federatedId first makes a re-save replace the
                    // offer's row. The managed object returned by copyToRealmOrUpdate, not the
                    // unmanaged copy, is added to the user's saved list.
                    realm.where(OfferRealm.class).equalTo("federatedId", offer.getDbrOfferId()).findAll()
                            .deleteAllFromRealm();
                    OfferRealm realOfferRealm = realm.copyToRealmOrUpdate(offerRealm);
                    UserManager.getInstance().getCurrentUser().getUserSavedOfferInfo().add(realOfferRealm);
                }
            });
        }
        // Runs even when no user is signed in, so location tracking is re-evaluated after every
        // call.
        updateLocationUpdates();

    }

    public static void saveOrAddEvent(final ApiEvent.Response.Event event) {
        final EventRealm eventRealm = EventRealm.constructEventRealm(event);

        if (null != UserManager.getInstance().getCurrentUser()) {
            RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The same replace-then-add pattern as saveDeal, applied to the user's saved
                    // events.
                    realm.where(EventRealm.class).equalTo("federatedId", event.getFederatedId()).findAll()
                            .deleteAllFromRealm();
                    EventRealm realEventRealm = realm.copyToRealmOrUpdate(eventRealm);
                    UserManager.getInstance().getCurrentUser().getUserSavedEventInfo().add(realEventRealm);
                }
            });
        }
    }

    /**
     * Sets notification preference for a deal.
     *
     * @param dbrOfferId the offer id
     * @param notify     the notify
     */
    public static void setOfferNotificationPreference(final String dbrOfferId, final boolean notify) {
        RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // There is no current-user check here. Only the first stored offer with this
                // federatedId gets the flag, and an unknown id changes nothing.
                RealmResults<OfferRealm> userOffers
                        = realm.where(OfferRealm.class).equalTo("federatedId", dbrOfferId).findAll();
                if (CollectionUtils.isNotEmpty(userOffers)) {
                    OfferRealm offer = userOffers.get(0);
                    offer.setNotifyPreference(notify);
                }
            }
        });

        // Recomputed after the write because turning notify on or off can change whether any saved
        // offer still needs location updates.
        updateLocationUpdates();
    }

    /**
     * Update status of an event.
     *
     * @param eventID the event id
     * @param object  the status to update
     * @param value   the value of the flag
     */
    private static void updateEventStatus(final String eventID, final SavedEventStatuses object,
                                          final boolean value) {
        if (null != UserManager.getInstance().getCurrentUser()) {
            RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<EventRealm> userEvents
                            = realm.where(EventRealm.class).equalTo("federatedId", eventID).findAll();
                    // Only the first event with the id is changed. RESERVED sets the reserved flag
                    // and REMIND_NEARBY sets the notify preference.
                    if (userEvents.size() > 0) {
                        EventRealm event = userEvents.get(0);
                        if (object.equals(SavedEventStatuses.RESERVED)) {
                            event.setReserved(value);
                        } else if (object.equals(SavedEventStatuses.REMIND_NEARBY)) {
                            event.setNotifyPreference(value);
                        }
                    }
                }
            });
        }
    }

    /**
     * Update remind event.
     *
     * @param eventID        the event id
     * @param remindReserved the remind reserved
     */
    public static void updateRemindEvent(String eventID, boolean remindReserved) {
        updateEventStatus(eventID, SavedEventStatuses.REMIND_NEARBY, remindReserved);
    }

    /**
     * Updates cognito credential.
     *
     * @param cognito the cognito
     */
    public static void updateToken(final String cognito) {
        // Writes only the cognito value, into the stored user's auth and into the cached field,
        // then upserts the user. With no current user or no auth object, the exception is caught
        // and logged, the transaction still commits, and nothing changes.
        RealmHelper.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                try {
                    User currentUser = UserManager.getInstance().getCurrentUser();
                    currentUser.getAuth().setCognito(cognito);
                    UserManager.getInstance().cognito = cognito;
                    realm.copyToRealmOrUpdate(currentUser);
                    Logger.d("awe aws", "identity save success");
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
        });
    }

    /**
     * Gets the stored user.
     *
     * @return the user
     */
    public User getCurrentUser() {
        return user;
    }

    public String getCurrentUserEmail() {
        // Returns an empty string, never null, when no user is set or the user has no email.
        return null == getCurrentUser() || null == getCurrentUser().getEmail() ? "" : getCurrentUser().getEmail();
    }

    /**
     * Gets current user federated ID.
     *
     * @return the current user federated ID
     */
    public String getCurrentUserFederatedID() {
        // Returns an empty string only when no user is set. A user whose federatedId is null still
        // yields null.
        return null == getCurrentUser() ? "" : getCurrentUser().getFederatedId();
    }

    /**
     * Sets current user.
     *
     * @param mCurrentUser the current user
     */
    public void setCurrentUser(User mCurrentUser) {
        this.user = mCurrentUser;
        // A non-null user's credentials are cached for the getters above and the user is announced
        // by local broadcast; clearing it instead wipes the cached credentials and all WebView
        // cookies.
        if (null != mCurrentUser) {
            // When the new user has no auth object, the three cached values keep whatever an
            // earlier user set.
            if (null != mCurrentUser.getAuth()) {
                this.token = mCurrentUser.getAuth().getToken();
                this.cognito = mCurrentUser.getAuth().getCognito();
                this.identity = mCurrentUser.getAuth().getIdentity();
            }
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                    .sendBroadcast(new Intent("com.dormevel.app.user_object_set"));
        } else {
            this.token = null;
            this.cognito = null;
            this.identity = null;
            clearCookies();
        }
    }

    /**
     * Statuses of a saved event.
     */
    public enum SavedEventStatuses {
        /**
         * updateEventStatus handles only RESERVED and REMIND_NEARBY. Passing SAVED there changes
         * nothing.
         */
        SAVED,
        RESERVED,
        REMIND_NEARBY
    }

}
