/*
 * Keeps the signed-in user's rewards account, stored through Realm, in step with the rewards
 * server, a translation layer and the Belnovel fitness session. Volley listeners and jdeferred
 * promises deliver network results. Each result is written to the account inside a Realm
 * transaction, and each change is announced with a local broadcast; most of those go through
 * broadcastAccountUpdate, which also syncs the account to the user profile. Tracker changes flow
 * from handleTrackerChange or the reconciliation method into setFitnessTracker, which saves on the
 * UI thread. That save resolves the shared initializedAccountDeferred, which
 * fetchUserRewardsAccountInformation replaces once it has settled.
 */
package com.dormevel.app.utility;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.rewards.RewardsOptInStatusResponse;
import com.dormevel.app.model.rewards.RewardsSubmitActivityResponse;
import com.dormevel.app.model.rewards.SyncTrackerResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.DisconnectTrackerTask;
import com.dormevel.app.network.NetworkCallManager;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.fitness.data.DataType;
import com.belnovel.mobile.InvalidUserException;
import com.belnovel.mobile.Session;
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DeferredObject;

/**
 * Every member is static, and the account mutators are static synchronized, so they serialize on
 * the class lock together with getCurrentAccount and getInitializedAccountPromise.
 */
public class RewardsUtility {

    /**
     * Used only when a Belnovel session fails to start.
     */
    private static final String TAG = "RewardsUtility";

    /**
     * Shared by every caller and pending until a tracker save, or an unchanged-tracker check in
     * setFitnessTracker, resolves it with the account. This class only resolves it and never
     * rejects it, so a failed initialization leaves it pending.
     */
    private static DeferredObject initializedAccountDeferred = new DeferredObject<RewardsAccount, String, String>();

    /**
     * Activity id submitted when crediting the one-time app download points.
     */
    public static final String DOWNLOAD_APP_ACTIVITY_ID = "64b710e6-933d-4722-b1e6-f0ca7814d08b";
    /**
     * Submitted by creditRewardsPointsForJoinRenewAction when isRenew is false.
     */
    public static final String REWARDS_JOIN_ACTIVITY_CODE = "e8d53471-41b4-4599-b045-a0d10f883817";
    /**
     * Submitted by creditRewardsPointsForJoinRenewAction when isRenew is true.
     */
    public static final String REWARDS_RENEW_ACTIVITY_CODE = "b09f28d6-238d-412a-a211-e7cf909eefea";
    /**
     * Submitted as a second activity, only after a join or renew submission returns no error and
     * autoRenew is true.
     */
    public static final String REWARDS_AUTO_RENEW_ACTIVITY_CODE = "5834eb17-7b16-4521-bc73-113606170d1e";

    /**
     * This class passes false when the user is not enrolled or the opt-in request fails. On the
     * enrolled path the callback is handed to getRewardsPoints, which decides what it receives.
     */
    public interface OnRewardsPointFetchedCallback {
        void onFetched(boolean pointFetched);
    }

    /**
     * shouldSync only picks the title: true for an add at the translation layer, false for a
     * removal. The same text goes to both the error log and the debug log.
     */
    private static void logTrackerSyncError(String message, boolean shouldSync) {
        String messageType = shouldSync ? "Translation Layer Sync Failed" : "Translation Layer Desync Failed";

        ErrorLogHelper.logError(
                messageType,
                message,
                ""
        );

        Logger.d("TRACKER_CHANGE", messageType + " " + message);
    }

    /**
     * Shared by the disconnect branch of applyTrackerChange and by onTrackerDisconnected, so every
     * transport failure of those removals is logged as a desync failure.
     */
    private static final Response.ErrorListener trackerRemoveErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            String message = "Failure Response: " + error.getMessage();
            logTrackerSyncError(message, false);
        }
    };

    /**
     * A removal counts as confirmed only when getHasSyncedAccount returns true. A false value is
     * logged as a desync failure, and nothing local is changed either way.
     */
    private static final Response.Listener<SyncTrackerResponse> trackerRemoveListener = new Response.Listener<SyncTrackerResponse>() {
        @Override
        public void onResponse(SyncTrackerResponse response) {
            boolean didDesyncFitnessPlatform = response.getHasSyncedAccount();

            if (!didDesyncFitnessPlatform) {
                String message = "Error Response: translation layer state out of sync following belnovel unsync transaction";
                logTrackerSyncError(message, false);
            }
        }
    };

    /**
     * Transport failure of the add in applyTrackerChange, logged as a sync failure.
     */
    private static final Response.ErrorListener trackerAddErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            String message = "Failure Response: " + error.getMessage();
            logTrackerSyncError(message, true);
        }
    };

    /**
     * Acts only after the available-tracker feed has loaded. Disconnecting clears the stored
     * tracker without a toast and asks the translation layer to drop it. Connecting picks the
     * named tracker, disconnects every other disconnectable one, saves the pick with a toast and
     * adds it at the translation layer.
     */
    private static void applyTrackerChange(boolean shouldConnect, String trackerName, Boolean loadedAvailableTrackers) {
        FitnessTracker callbackFitnessTracker = null;

        // A failed feed load changes nothing and logs nothing.
        if (!loadedAvailableTrackers) {
            return;
        }

        // The stored tracker is cleared before the translation-layer removal is sent. The
        // removal's outcome is only logged and never restores the tracker.
        if (!shouldConnect) {
            setFitnessTracker(null, false);
            AdobeAnalyticsUtils.trackFitnessTrackerConnection(trackerName, false);
            NetworkCallManager.removeTrackerAtTranslationLayer(trackerRemoveListener, trackerRemoveErrorListener);
        } else {
            ArrayList<FitnessTracker> disconnectableTrackers = new ArrayList<FitnessTracker>();

            // Only connected trackers that have a disconnect URL are collected. A connected
            // tracker without a URL can be neither chosen here nor disconnected. Example: feed [A
            // connected with URL, B connected without URL, C not connected] and trackerName "B"
            // gives disconnectable [A] and no pick from the feed.
            for (FitnessTracker availableFitnessTracker : ApiFeedList.getInstance().getAvailableFitnessTrackers()) {
                if (availableFitnessTracker.getConnected()) {

                    if (availableFitnessTracker.getDisconnectUrl() == null) {
                        continue;
                    }

                    disconnectableTrackers.add(availableFitnessTracker);

                    if (StringUtils.equals(availableFitnessTracker.getType(), trackerName)) {
                        AdobeAnalyticsUtils.trackFitnessTrackerConnection(trackerName, true);
                        callbackFitnessTracker = availableFitnessTracker;
                    }
                }
            }

            // A tracker of this type found on the device overrides the feed match. When both
            // match, the connection analytics event is sent twice.
            FitnessTracker checkTrack = FitnessTracker.Companion.getTrackerIfOnDevice(trackerName);
            if (checkTrack != null){
                callbackFitnessTracker = checkTrack;
                AdobeAnalyticsUtils.trackFitnessTrackerConnection(trackerName, true);
            }

            // Other trackers are disconnected only when there is a pick, so a failed match never
            // leaves the user with no tracker at all.
            if (callbackFitnessTracker != null) {

                // Every other connected tracker is disconnected in Belnovel. Each finished
                // disconnect then issues a translation-layer removal.
                for (FitnessTracker disconnectableTracker : disconnectableTrackers) {
                    if (!StringUtils.equals(disconnectableTracker.getType(), trackerName)) {
                        DisconnectTrackerTask.withUrl(
                                disconnectableTracker.getDisconnectUrl(),
                                RewardsUtility::onTrackerDisconnected
                        ).execute();
                    }
                }

                // shouldToast true makes the broadcast carry trackerAddedExtra with the pick's
                // display name.
                setFitnessTracker(callbackFitnessTracker, true);

                NetworkCallManager.addTrackerAtTranslationLayer(trackerName, new Response.Listener<SyncTrackerResponse>() {
                    @Override
                    public void onResponse(SyncTrackerResponse response) {
                        // The add counts as synced only when the returned device's deviceType
                        // equals trackerName and hasSyncedAccount is true. Example: deviceType "X"
                        // with trackerName "Y" is logged as a failure even if hasSyncedAccount is
                        // true. A missing device map also fails.
                        boolean webAppIsAggregatingWithGoogleFit = false;
                        Map<String, String> device = response.getDevice();

                        if (device != null) {
                            String lmpSyncedDeviceType = device.get("deviceType");

                            webAppIsAggregatingWithGoogleFit =
                                    StringUtils.equals(lmpSyncedDeviceType, trackerName);
                        }

                        boolean didSyncFitnessPlatform =
                                webAppIsAggregatingWithGoogleFit && response.getHasSyncedAccount();

                        if (!didSyncFitnessPlatform) {
                            String message = "Error Response: translation layer state out of sync following belnovel sync transaction";
                            logTrackerSyncError(message, true);
                        }
                    }
                }, trackerAddErrorListener);
            } else if (disconnectableTrackers.size() != 0) {
                String message = "User attempted to connect tracker but different tracker shows up as synced in Belnovel";
                Logger.d("TRACKER_CHANGE", "Unexpected result!");
                ErrorLogHelper.logError(
                        "Tracker Sync Failure",
                        message,
                        ""
                );
            }
        }
    }

    /**
     * Enrollment needs terms accepted and a non-null federated id. Only then is the account marked
     * enrolled and the savings, points and fitness profile requests started, with the callback
     * going to the points request. Otherwise the callback gets false at once.
     */
    private static void onOptInStatusFetched(Object result, OnRewardsPointFetchedCallback callback) {
        // A null result falls into the not-enrolled branch and skips the phone check.
        RewardsOptInStatusResponse optInStatus = (RewardsOptInStatusResponse) result;
        String federatedId = UserManager.getInstance().getCurrentUser().getFederatedId();

        if (optInStatus != null && optInStatus.getTerms() && federatedId != null) {
            Logger.d("PROFILE_FETCH", "bingo user enrolled");
            userHasEnrolled();

            NetworkCallManager.getRewardsSavings(federatedId);
            NetworkCallManager.getRewardsPoints(federatedId, callback);
            NetworkCallManager.getLMPFitnessProfile();
        } else {
            callback.onFetched(false);
        }



        // Checked separately from enrollment. Example: terms false but phone verified still marks
        // the phone verified, while the callback gets false.
        if (optInStatus != null && optInStatus.getPhoneVerified()) {
            phoneNumberWasVerified();
        }
    }

    /**
     * Handling is posted through AppUtility.runOnUiThread rather than run on the promise's
     * callback thread.
     */
    private static void onOptInStatusDone(OnRewardsPointFetchedCallback callback, Object result) {
        AppUtility.runOnUiThread(() -> onOptInStatusFetched(result, callback));
    }

    /**
     * The error object is not inspected; every failure reports false.
     */
    private static void onOptInStatusFailed(OnRewardsPointFetchedCallback callback, Object error) {
        Logger.d("PROFILE_FETCH", "fail result on first branch");
        callback.onFetched(false);
    }

    /**
     * Runs inside the transaction opened by updateFitnessTrackerAndBroadcast. Every stored
     * FitnessTracker is deleted first, so at most one remains afterwards. With null, only the
     * deletion happens.
     */
    private static void saveFitnessTrackerInTransaction(RealmHelper realmHelper, FitnessTracker fitnessTracker, RewardsAccount account, Realm realm) {
        Realm trackerPersistRealm = realmHelper.getRealm();
        trackerPersistRealm.where(FitnessTracker.class).findAll().deleteAllFromRealm();

        if (fitnessTracker != null) {
            // The account is linked to the managed copy returned by copyToRealm, not to the object
            // passed in.
            FitnessTracker realmManagedObject = trackerPersistRealm.copyToRealm(fitnessTracker);
            account.setFitnessTracker(realmManagedObject);
        }

        // The pending check matters because a jdeferred object throws if it is resolved after it
        // has settled.
        if (initializedAccountDeferred.isPending()) {
            initializedAccountDeferred.resolve(account);
        }
    }

    /**
     * Saves and then broadcasts, in that order, so receivers read the new tracker. Extras are
     * added only when shouldToast is set. Example: clearing tracker "A" with a toast sends
     * trackerRemovedExtra with A's display name; with no previous tracker the name is "fitness
     * tracker".
     */
    private static void updateFitnessTrackerAndBroadcast(RealmHelper realmHelper, FitnessTracker fitnessTracker, RewardsAccount account, boolean shouldToast, String originalTrackerName) {
        realmHelper.executeTransaction(
                (Realm realm) -> saveFitnessTrackerInTransaction(realmHelper, fitnessTracker, account, realm)
        );

        Intent intent = new Intent("REWARDS_ACCOUNT_WAS_UPDATED");

        if (shouldToast) {
            if (fitnessTracker == null) {
                intent.putExtra("trackerRemovedExtra", originalTrackerName);
            } else {
                intent.putExtra("trackerAddedExtra", fitnessTracker.getDisplayName());
            }
        }
        broadcastAccountUpdate(intent);
    }

    /**
     * Runs inside a transaction; the realm argument is unused. The parameter order here, user id
     * before tracker type, differs from updateUserFitnessProfile. The lambda there passes them by
     * name, so keep both lists aligned when editing.
     */
    private static void setBelnovelFieldsInTransaction(RewardsAccount account, String belnovelId, String belnovelUserToken, String belnovelMobileToken, String belnovelUserId, String LMPTrackerType, Realm realm) {
        account.setBelnovelId(belnovelId);
        account.setBelnovelUserToken(belnovelUserToken);
        account.setBelnovelMobileToken(belnovelMobileToken);
        account.setBelnovelUserId(belnovelUserId);
        account.setCurrentLMPTrackerType(LMPTrackerType);

    }

    /**
     * The callback gets the earned points on success and 0 on a transport failure. It is not
     * called when crediting is skipped or when the server returns an error payload.
     */
    public static void creditAppDownloadPointsIfNecessary(RewardsAccount account, Response.Listener<Integer> callback) {

        if (!shouldCreditAppDownloadPoints(account)) {
            Logger.d("REWARDS", "decided not to credit app download points");
            return;
        }

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // With no network response, as on a timeout, the status is taken as 0 and only the
                // callback runs.
                int responseStatusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;

                // A 429 status records a zero credit through addPointsBalance. This is the same
                // path taken when the server says the activity was already taken.
                if (responseStatusCode == 429) {
                    addPointsBalance(0);
                }

                callback.onResponse(0);
            }
        };

        NetworkCallManager.submitActivity(DOWNLOAD_APP_ACTIVITY_ID, new Response.Listener<RewardsSubmitActivityResponse>() {
            @Override
            public void onResponse(RewardsSubmitActivityResponse response) {
                // Only positive points change the balance, but the analytics deposit and the
                // callback run for any earned amount, including 0.
                if (response.getError() == null) {
                    int points = response.getPointsEarned();
                    if (points > 0) {
                        Logger.d("REWARDS", "credited " + response.getPointsEarned() + " app download points");
                        addPointsBalance(response.getPointsEarned());
                    }
                    AdobeAnalyticsUtils.trackRewardsPointsDeposit(response);
                    callback.onResponse(response.getPointsEarned());
                } else {
                    HashMap<String, String> errorTree = response.getError();

                    // The server message is lower-cased before the comparison, so a capitalized
                    // "This activity is limited..." still matches the lowercase literal.
                    if (TextUtils.equals(errorTree.get("message").toLowerCase(), "this activity is limited to only once and can not be taken again")) {
                        addPointsBalance(0);
                    }

                    // The error payload is logged, and the callback is not called on this path.
                    ErrorLogHelper.logError(
                            "Submit Rewards Activity Failed",
                            "Error Response:" + errorTree.get("message"),
                            ""
                    );
                }
            }
        }, errorListener);
    }

    /**
     * Transport-failure logger for the auto-renew submission.
     */
    private static void logSubmitActivityFailure(VolleyError error) {
        ErrorLogHelper.logError(
                "Submit Rewards Activity Failed",
                "Failure Response:" + error.getLocalizedMessage(),
                ""
        );
    }

    /**
     * Handles the auto-renew submission; there is no further chained request.
     */
    private static void handleSubmitActivityResponse(RewardsSubmitActivityResponse response) {
        if (response.getError() == null) {
            AdobeAnalyticsUtils.trackRewardsPointsDeposit(response);
        } else {
            HashMap<String, String> errorTree = response.getError();
            ErrorLogHelper.logError(
                    "Submit Rewards Activity Failed",
                    "Error Response:" + errorTree.get("message"),
                    ""
            );
        }
    }

    /**
     * Transport-failure logger for the join or renew submission.
     */
    private static void logJoinRenewFailure(VolleyError error) {
        ErrorLogHelper.logError(
                "Submit Rewards Activity Failed",
                "Failure Response:" + error.getLocalizedMessage(),
                ""
        );
    }

    /**
     * The auto-renew activity is submitted only after the join or renew response has no error.
     * Example: isRenew true and autoRenew true send the renew code, then the auto-renew code. An
     * error payload stops the chain and logs.
     */
    private static void handleJoinRenewResponse(Boolean autoRenew, RewardsSubmitActivityResponse response) {
        if (response.getError() == null) {
            AdobeAnalyticsUtils.trackRewardsPointsDeposit(response);

            if (autoRenew) {
                NetworkCallManager.submitActivity(
                        REWARDS_AUTO_RENEW_ACTIVITY_CODE,
                        RewardsUtility::handleSubmitActivityResponse,
                        RewardsUtility::logSubmitActivityFailure);
            }
        } else {
            HashMap<String, String> errorTree = response.getError();
            ErrorLogHelper.logError(
                    "Submit Rewards Activity Failed",
                    "Error Response:" + errorTree.get("message"),
                    ""
            );
        }
    }

    /**
     * isRenew chooses between the renew and join codes. autoRenew is only read once the first
     * submission succeeds.
     */
    public static void creditRewardsPointsForJoinRenewAction(Boolean isRenew, Boolean autoRenew) {
        String activityCode = isRenew ? REWARDS_RENEW_ACTIVITY_CODE : REWARDS_JOIN_ACTIVITY_CODE;

        NetworkCallManager.submitActivity(activityCode, (response) -> handleJoinRenewResponse(autoRenew, response), RewardsUtility::logJoinRenewFailure);
    }

    /**
     * With a null intent only the profile sync runs. The broadcast uses the application context,
     * so it does not depend on any screen.
     */
    private static void broadcastAccountUpdate(Intent intent) {
        if (intent != null) {
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }

        // Re-reads the current account, so the synced state is whatever the preceding transaction
        // left.
        RewardsAccount account = RewardsUtility.getCurrentAccount();

        if (account != null) {
            AppboyUtils.syncRewardsAccount(account);
        }
    }

    /**
     * Once the outside initialization promise resolves, the opt-in status is fetched again; the
     * resolved value is ignored.
     */
    private static void onPromiseResolved(Object result) {
        RewardsUtility.initializeRewardsAccount(RewardsUtility::onRefreshDone);
    }

    /**
     * A failed outside promise is ignored, and initializedAccountDeferred stays pending.
     */
    private static void onPromiseFailed(Object error) {
    }

    /**
     * Disconnects the fit manager first, then ends the Belnovel session.
     */
    public static void endBelnovelSession() {
        Logger.d("REWARDS", "End belnovel session and unsubscribe");
        BelnovelFitManager.INSTANCE.disconnect();
        Session.getInstance().endSession();
    }

    /**
     * Returns null when no user is signed in; every mutator here treats that as a no-op.
     */
    public static synchronized RewardsAccount getCurrentAccount() {
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            return null;
        }
        return currentUser.getRewardsAccount();
    }

    /**
     * Returns the promise of the deferred current at call time. A promise taken before
     * fetchUserRewardsAccountInformation replaces the deferred is not resolved by later saves.
     */
    public static synchronized Promise<RewardsAccount, String, String> getInitializedAccountPromise() {
        return initializedAccountDeferred.promise();
    }

    /**
     * With a promise, the refresh waits for that promise to resolve. Without one, the opt-in fetch
     * starts at once. Both paths end in no-op callbacks.
     */
    public static void fetchUserRewardsAccountInformation(Promise initializePromise) {

        // start a new deferred once the previous one has settled
        if (!initializedAccountDeferred.isPending()) {
            // A deferred that is still pending is reused, so earlier waiters are still resolved by
            // the next save.
            initializedAccountDeferred = new DeferredObject<RewardsAccount, String, String>();
        }

        if (initializePromise != null) {
            initializePromise
                    .then(RewardsUtility::onPromiseResolved)
                    .fail(RewardsUtility::onPromiseFailed);
        } else {
            RewardsUtility.initializeRewardsAccount(RewardsUtility::onInitializeDone);
        }
    }

    /**
     * Result ignored; the account state is updated by the opt-in handling itself.
     */
    private static void onRefreshDone(boolean fetched) {
    }

    /**
     * Result ignored, as in onRefreshDone.
     */
    private static void onInitializeDone(boolean fetched) {
    }

    /**
     * Entry point of the account refresh: the opt-in status leads to enrollment and phone checks,
     * then to the points, savings and profile requests.
     */
    public static void initializeRewardsAccount(OnRewardsPointFetchedCallback callback) {
        NetworkCallManager.getRewardsOptInStatus().done((Object result) -> onOptInStatusDone(callback, result)).fail((Object error) -> onOptInStatusFailed(callback, error));
    }

    /**
     * A no-op without an account. Otherwise it credits through the account inside a transaction,
     * then broadcasts and logs the resulting balance.
     */
    private static synchronized void addPointsBalance(int pointsEarned) {
        RewardsAccount account = getCurrentAccount();
        if (account == null) {
            return;
        }

        RealmHelper.getInstance().executeTransaction(
                (Realm realm) -> creditPointsInTransaction(account, pointsEarned, realm)
        );

        broadcastAccountUpdate(new Intent("REWARDS_ACCOUNT_WAS_UPDATED"));
        Logger.d("REWARDS", "points balance updated to: " + account.getBalance() + " passed was: " + pointsEarned);
    }

    /**
     * The same tracker (equalTo) only resolves the pending deferred, with no save or broadcast.
     * Otherwise the save and broadcast are posted to the UI thread, and the deferred is resolved
     * there inside the transaction. Example: null over null is not short-circuited, so it still
     * deletes trackers and broadcasts.
     */
    public static synchronized void setFitnessTracker(FitnessTracker fitnessTracker, boolean shouldToast) {
        RewardsAccount account = getCurrentAccount();
        if (account == null) {
            return;
        }

        FitnessTracker existingTracker = account.getFitnessTracker();

        // The equality shortcut needs both trackers non-null, so clearing or setting a first
        // tracker always goes through the save.
        if (fitnessTracker != null && existingTracker != null && fitnessTracker.equalTo(existingTracker)) {
            if (initializedAccountDeferred.isPending()) {
                initializedAccountDeferred.resolve(account);
            }
            return;
        }

        FitnessTracker belnovelTracker = null;

        if (existingTracker != null && existingTracker.getType() != null) {
            belnovelTracker = FitnessTracker.Companion.getTrackerIfOnDevice(existingTracker.getType());
        }

        // The Belnovel session ends only when clearing a tracker whose type is found on the device.
        if (fitnessTracker == null && existingTracker != null && belnovelTracker != null && belnovelTracker.getType() != null) {
            endBelnovelSession();
        }

        // Computed before the post, while existingTracker is the old value, for the removal toast.
        final String originalTrackerName = existingTracker == null ? "fitness tracker" : existingTracker.getDisplayName();
        RealmHelper realmHelper = RealmHelper.getInstance();

        AppUtility.runOnUiThread(
                () -> updateFitnessTrackerAndBroadcast(realmHelper, fitnessTracker, account, shouldToast, originalTrackerName)
        );
    }

    /**
     * Returns when a session user already exists, so repeated calls start at most one session.
     * Builds the user from the organization id resource and the account's Belnovel user id and
     * mobile token.
     */
    public static void startBelnovelSession(Context context) {
        RewardsAccount account = getCurrentAccount();

        if (Session.getInstance().getUser() != null) {
            return;
        }

        String belnovelOrgID = context.getResources().getString(R.string.belnovel_organization_id);

        com.belnovel.mobile.User user = new com.belnovel.mobile.User(
                belnovelOrgID,
                account.getBelnovelUserID(),
                account.getBelnovelMobileToken());
        // An invalid user is logged and the session stays unstarted; callers get no signal.
        try {
            Session.getInstance().startSessionWithUser(user);
        } catch (InvalidUserException e) {
            Logger.e(TAG, "Belnovel session not started: " + e.getMessage());
        }
    }

    /**
     * StringUtils.equals is null-safe, so null matching null counts as unchanged. If all five
     * values match, nothing is written, reloaded or broadcast.
     */
    public static synchronized void updateUserFitnessProfile(String belnovelId, String belnovelUserToken, String belnovelMobileToken, String LMPTrackerType, String belnovelUserId) {
        RewardsAccount account = getCurrentAccount();
        if (account == null) {
            return;
        }

        if (StringUtils.equals(account.getBelnovelId(), belnovelId)
                && StringUtils.equals(account.getBelnovelUserToken(), belnovelUserToken)
                && StringUtils.equals(account.getBelnovelMobileToken(), belnovelMobileToken)
                && StringUtils.equals(account.getCurrentLMPTrackerType(), LMPTrackerType)
                && StringUtils.equals(account.getBelnovelUserID(), belnovelUserId)) {
            return;
        }

        // After the write, the available-tracker feed is reloaded without a callback. A
        // profile-fetched broadcast is then sent directly, which skips the profile sync done by
        // broadcastAccountUpdate.
        RealmHelper.getInstance().executeTransaction(
                (Realm realm) -> setBelnovelFieldsInTransaction(account, belnovelId, belnovelUserToken, belnovelMobileToken, belnovelUserId, LMPTrackerType, realm)
        );

        ApiFeedLoader.loadAvailableFitnessTrackers(null);

        Intent intent = new Intent("REWARDS_FITNESS_PROFILE_FETCHED");
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * The realm argument is unused; the account method receives the amount as given, including 0.
     */
    private static void creditPointsInTransaction(RewardsAccount account, int pointsEarned, Realm realm) {
        account.creditAppDownloadPoints(pointsEarned);
    }

    /**
     * Writes and broadcasts only on a real change. Example: stored 120 and incoming 120 do
     * nothing.
     */
    public static synchronized void updateUserPointsBalance(int balance) {
        RewardsAccount account = getCurrentAccount();

        if (account != null && account.getBalance() != balance) {

            RealmHelper.getInstance().executeTransaction(
                    (Realm realm) -> setBalanceInTransaction(account, balance, realm)
            );

            broadcastAccountUpdate(new Intent("REWARDS_ACCOUNT_WAS_UPDATED"));
        }
    }

    private static void setBalanceInTransaction(RewardsAccount account, int balance, Realm realm) {
        account.setBalance(balance);
    }

    /**
     * The comparison uses the formatted currency text, so two doubles that format to the same
     * string count as unchanged.
     */
    public static synchronized void updateUserSavingsBalance(double savingsBalance) {
        RewardsAccount account = getCurrentAccount();

        String savings = StringsUtility.formatDoubleToCurrency(savingsBalance);

        if (account != null && !TextUtils.equals(account.getSavings(), savings)) {

            RealmHelper.getInstance().executeTransaction(
                    (Realm realm) -> setSavingsInTransaction(account, savings, realm)
            );

            broadcastAccountUpdate(new Intent("REWARDS_ACCOUNT_WAS_UPDATED"));
        }
    }

    private static void setSavingsInTransaction(RewardsAccount account, String savings, Realm realm) {
        account.setSavings(savings);
    }

    /**
     * Flips enrollment only once; later calls find it set and do not broadcast again.
     */
    public static synchronized void userHasEnrolled() {
        RewardsAccount account = getCurrentAccount();

        if (account != null && !account.isEnrolled()) {
            Logger.d("REWARDS", "user enrolled");

            RealmHelper.getInstance().getRealm().executeTransaction(
                    (Realm realm) -> markEnrolledInTransaction(account, realm)
            );

            broadcastAccountUpdate(new Intent("REWARDS_ACCOUNT_WAS_UPDATED"));
        }
    }

    private static void markEnrolledInTransaction(RewardsAccount account, Realm realm) {
        account.setEnrolled(true);
    }

    /**
     * Flips the verified flag only once, as userHasEnrolled does for enrollment.
     */
    public static synchronized void phoneNumberWasVerified() {
        RewardsAccount account = getCurrentAccount();

        if (account != null && !account.isPhoneVerified()) {
            Logger.d("REWARDS", "phone verified");

            RealmHelper.getInstance().getRealm().executeTransaction(
                    (Realm realm) -> markPhoneVerified(account, realm)
            );

            broadcastAccountUpdate(new Intent("REWARDS_ACCOUNT_WAS_UPDATED"));
        }
    }

    private static void markPhoneVerified(RewardsAccount account, Realm realm) {
        account.setPhoneVerified(true);
    }

    /**
     * Reconciliation add listeners only log; local state has already been decided.
     */
    private static void onTrackerAddedAtTranslationLayer(SyncTrackerResponse response) {
        Logger.d("RECONCILIATION", "successfully added tracker at translation layer");

    }

    /**
     * Logs the HTTP status when there is a response, otherwise the error message.
     */
    private static void onTrackerAddFailed(VolleyError error) {
        Logger.d("RECONCILIATION", "add tracker at translation layer request failed "
                + (error.networkResponse != null ? error.networkResponse.statusCode : error.getMessage()));

    }

    /**
     * Reconciled trackers are saved without a toast, so the broadcast carries no extras.
     */
    private static void applyReconciledTracker(FitnessTracker fitnessTracker) {
        setFitnessTracker(fitnessTracker, false);
    }

    /**
     * Reconciliation removal listeners only log, like the add listeners.
     */
    private static void onTrackerRemovedAtTranslationLayer(SyncTrackerResponse response) {
        Logger.d("RECONCILIATION", "successfully removed tracker at translation layer");
    }
    private static void onTrackerRemoveFailed(VolleyError error) {
        Logger.d("RECONCILIATION", "remove tracker at translation layer request failed " + error.getMessage());
    }

    /**
     * Both arguments are ignored: every finished disconnect task sends a removal, whether or not
     * it succeeded.
     */
    private static void onTrackerDisconnected(boolean disconnected, String disconnectTrackerName) {
        NetworkCallManager.removeTrackerAtTranslationLayer(trackerRemoveListener, trackerRemoveErrorListener);
    }

    /**
     * Uses the log-only reconciliation listeners, not the shared ones that write to the error log.
     */
    private static void removeTrackerFromTranslationLayer() {
        NetworkCallManager.removeTrackerAtTranslationLayer(RewardsUtility::onTrackerRemovedAtTranslationLayer, RewardsUtility::onTrackerRemoveFailed);
    }


    /**
     * Picks the one tracker to keep and makes the translation layer and Belnovel agree with it.
     * Exactly one Belnovel tracker always wins, whatever the translation layer says. With an empty
     * translation-layer type and zero or several Belnovel trackers, none is kept and all are
     * disconnected. Example: type "X" with Belnovel [A, X] keeps X, disconnects A and sends no add.
     * Empty type with [A] keeps A and adds A. Empty type with [A, B] keeps none, disconnects both
     * and changes nothing at the translation layer.
     */
    public static void reconcileTranslationLayerSyncedDeviceWithBelnovelAvailableTrackers(String translationLayerTrackerType, ArrayList<FitnessTracker> availableBelnovelTrackers) {
        // chosenFitnessTracker is the result; singleFitnessTracker is set only when Belnovel
        // reports exactly one tracker.
        FitnessTracker chosenFitnessTracker = null;
        FitnessTracker singleFitnessTracker = null;
        ArrayList<FitnessTracker> trackersToDisconnect = new ArrayList<FitnessTracker>();

        Logger.d("RECONCILIATION", "tl = " + translationLayerTrackerType + "; belnovel synced: " + availableBelnovelTrackers.toString());

        if (availableBelnovelTrackers.size() == 1) {
            singleFitnessTracker = availableBelnovelTrackers.get(0);
        }

        // An empty type means the translation layer has no tracker, so only a single Belnovel
        // tracker can be kept.
        if (StringUtils.isEmpty(translationLayerTrackerType)) {
            chosenFitnessTracker = singleFitnessTracker;
            if (singleFitnessTracker == null) {
                // Points at the caller's list itself, not a copy; it is only read afterwards.
                trackersToDisconnect = availableBelnovelTrackers;
            }
        } else {

            // Example: type "X" with Belnovel [A] keeps A, sends an add for A's type and
            // disconnects nothing.
            if (singleFitnessTracker != null) {
                chosenFitnessTracker = singleFitnessTracker;
            } else {
                // The on-device tracker of the translation-layer type is only the starting pick. A
                // Belnovel tracker of the same type replaces it, and every other Belnovel tracker is
                // queued for disconnect.
                chosenFitnessTracker = FitnessTracker.Companion.getTrackerIfOnDevice(translationLayerTrackerType);

                // With no Belnovel trackers the pick stays the on-device tracker, or null.
                // Example: type "X" with [] and X on the device keeps X and sends no add; without
                // X on the device, the type is removed.
                if (!availableBelnovelTrackers.isEmpty()) {
                    for (FitnessTracker belnovelTracker : availableBelnovelTrackers) {
                        // If several Belnovel trackers share the type, the last one in the list is
                        // kept.
                        if (StringUtils.equals(translationLayerTrackerType, belnovelTracker.getType())) {
                            chosenFitnessTracker = belnovelTracker;
                        } else {
                            trackersToDisconnect.add(belnovelTracker);
                        }
                    }
                }
            }
        }

        // An add is sent only when the pick's type differs from the translation layer's.
        if (chosenFitnessTracker != null) {
            if (!StringUtils.equals(chosenFitnessTracker.getType(), translationLayerTrackerType)) {
                NetworkCallManager.addTrackerAtTranslationLayer(chosenFitnessTracker.getType(), RewardsUtility::onTrackerAddedAtTranslationLayer, RewardsUtility::onTrackerAddFailed);
            }
        } else if (!StringUtils.isEmpty(translationLayerTrackerType)) {
            removeTrackerFromTranslationLayer();
        }

        // These disconnects pass no callback, so unlike applyTrackerChange no per-tracker removal
        // follows.
        for (FitnessTracker belnovelTracker : trackersToDisconnect) {
            Logger.d("RECONCILIATION", belnovelTracker.getType() + " attempt to disconnect from belnovel");
            DisconnectTrackerTask
                    .withUrl(belnovelTracker.getDisconnectUrl(), null)
                    .execute();
        }

        // A Google Fit pick is dropped when the fit manager returns an empty, non-null
        // subscription list; a null list keeps it. Example: empty type with a single Google Fit
        // tracker sends the add above and then this removal.
        if (chosenFitnessTracker != null && chosenFitnessTracker.getType() == FitnessTracker.Companion.googleFit().getType()) {
            List<DataType> googleFitSubscriptions = BelnovelFitManager.INSTANCE.currentSubscriptions();
            if (googleFitSubscriptions != null && googleFitSubscriptions.isEmpty() ) {
                Logger.d("RECONCILIATION", "Remove Google Fit from Profile");
                chosenFitnessTracker = null;
                removeTrackerFromTranslationLayer();
            }
        }

        Logger.d("RECONCILIATION", ((chosenFitnessTracker != null) ? chosenFitnessTracker.getType() : "null") + " chosen as the one true tracker");
        // Copied into a final local so the lambda can capture it.
        FitnessTracker finalFitnessTracker = chosenFitnessTracker;
        // Saved through setFitnessTracker on the UI thread; a null pick clears the stored tracker.
        AppUtility.runOnUiThread(() -> applyReconciledTracker(finalFitnessTracker));
    }

    /**
     * Reloads the available-tracker feed first, so applyTrackerChange sees current connection
     * states.
     */
    public static void handleTrackerChange(String currentTracker, boolean isConnecting) {
        ApiFeedLoader.loadAvailableFitnessTrackers(loadedAvailableTrackers -> {
            applyTrackerChange(isConnecting, currentTracker, loadedAvailableTrackers);
        });
    }

    /**
     * The null check comes first, and the short circuit keeps a null account from being
     * dereferenced.
     */
    private static boolean shouldCreditAppDownloadPoints(RewardsAccount account) {
        boolean hasNoAccount = account == null;

        return !(hasNoAccount) && account.isEnrolled() && !account.haveDownloadPointsBeenCredited();
    }

}
