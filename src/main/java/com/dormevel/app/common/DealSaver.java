/*
 * Handles taps on a deal's save control for a FragmentActivity. saveButtonTappedWith decides
 * whether the user may save; if not, it shows the guest login dialog, and otherwise it toggles
 * between saving and unsaving over the network. A save sends saveDeal and, once the server answers
 * OK, chains a push-alert request whose response closes the progress dialog; an unsave sends
 * removeDeal and closes the dialog itself. After a confirmed change the class updates UserManager,
 * records analytics, shows a toast naming the merchant and sends the local offerStatusChange
 * broadcast with the offer id. Every network response callback returns early when the activity is
 * finishing or destroyed.
 */
package com.dormevel.app.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.deals.GuestUserLoginDialog;
import com.dormevel.app.fragment.userentry.dialog.ActionInfoToast;
import com.dormevel.app.fragment.userentry.dialog.ItemType;
import com.dormevel.app.fragment.userentry.dialog.LocationPermissionDialog;
import com.dormevel.app.fragment.userentry.dialog.NotificationPermissionDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.io.Serializable;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves and unsaves deals on behalf of the given activity.
 */
public class DealSaver implements DealsDetailFragment.IntrCommunicator {
    /**
     * Supplies the context for preferences and broadcasts, the fragment manager for each dialog
     * shown, and the lifecycle state checked by the network callbacks.
     */
    private final FragmentActivity activity;

    /**
     * Instantiates a new deal saver.
     *
     * @param activity the activity
     */
    public DealSaver(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the deal under the data key after a cast to Serializable, so the object must
     * implement Serializable or the cast throws ClassCastException. is_save_deal_clicked tells the
     * dialog that the save control opened it, and registering this object as listener routes the
     * dialog's IntrCommunicator calls, such as onLaunchIntentForResult, back here.
     */
    private void showGuestLoginDialog(Object mDealData) {
        GuestUserLoginDialog guestLoginDialog = new GuestUserLoginDialog();
        guestLoginDialog.setListener(this);
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) mDealData);
        args.putBoolean("is_save_deal_clicked", true);
        guestLoginDialog.setArguments(args);
        guestLoginDialog.show(activity.getSupportFragmentManager(), GuestUserLoginDialog.class.getSimpleName());
    }

    private void promptForPermissions(Offer offer) {
        // Avoid showing permission prompts when in deal detail page
        if (activity instanceof DealsDetailActivity) {
            return;
        }

        boolean shouldAskForLocation =
                AppStateManager.getInstance(activity).canAskForLocationPermissions(activity) &&
                        (!LocationUtility.isOSLocationServiceEnabled() ||
                                !LocationUtility.isAppSpecificLocationServiceEnabled());
        boolean shouldAskForNotification = !AppStateManager.getInstance(activity).isNotificationPermissionGranted();

        if (shouldAskForLocation && shouldAskForNotification) {
            return;
        }

        boolean hasPromptedLocationAlready =
                SharedPreferencesUtility.getBoolean(activity, "DealSaverPromptedLocation");
        if (shouldAskForLocation && !hasPromptedLocationAlready) {
            AdobeAnalyticsUtils.trackLocationPermissionImpression(AdobeAnalyticsUtils.PageType.DEAL_SAVE);
            SharedPreferencesUtility.setBoolean(activity, "DealSaverPromptedLocation", true);
            showLocationPermissionPrompt();
        }

        boolean hasPromptedNotificationAlready =
                SharedPreferencesUtility.getBoolean(activity, "DealSaverPromptedNotification");
        if (shouldAskForNotification && !hasPromptedNotificationAlready) {
            AdobeAnalyticsUtils.trackNotificationPermissionImpression(
                    AdobeAnalyticsUtils.PageType.DEAL_SAVE,
                    offer.getMerchantName(),
                    offer.getCategoryName()
            );
            SharedPreferencesUtility.setBoolean(activity, "DealSaverPromptedNotification", true);
            showNotificationPermissionPrompt();
        }
    }

    /**
     * Branches on the offer's current saved flag. On the save branch the SAVED_BENEFITS_COUNT
     * preference is incremented and the review flow is started as soon as the request is sent,
     * before the server answers. A missing count is read as 0, so the first save stores 1.
     */
    private void toggleDealSaved(Offer mOffer, final String pageType) {
        if (!mOffer.isSaved()) {
            // Records the tap with false before the request; saveDealAction records the same
            // action again with true once the server returns OK.
            AdobeAnalyticsUtils.trackDealSaveToggleAction(mOffer, false, pageType);
            saveDealAction(mOffer, pageType);

            int savedBenefitsCount = SharedPreferencesUtility.getInteger(activity,
                    "SAVED_BENEFITS_COUNT", 0);
            SharedPreferencesUtility.setInteger(activity,
                    "SAVED_BENEFITS_COUNT", savedBenefitsCount + 1);

            AARPNowApplication.startReviewFlow(activity);
        } else {
            removeSavedDeal(mOffer, pageType);
        }
    }

    /**
     * Returns true only when foreground location, background location and notifications are all
     * enabled; any one of them off gives false. requestPushAlertOffer uses this to decide the
     * offer's local notify preference.
     */
    private boolean isLocationAndNotificationEnabled() {
        boolean isLocationPermissionEnabled = LocationUtility.isForegroundLocationServiceEnabled();
        boolean isBackgroundLocationEnabled = LocationUtility.isBackgroundLocationServiceEnabled();
        boolean isNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        return (isLocationPermissionEnabled && isBackgroundLocationEnabled && isNotificationEnabled);
    }

    /**
     * With no current user this does nothing: no progress dialog is shown and no request is sent.
     */
    private void removeSavedDeal(final Offer mOffer, final String pageType) {
        if (UserManager.getInstance().getCurrentUser() != null) {
            DialogUtility.showProgressDialog(activity, true);
            NetworkCallManager.removeDeal(mOffer.getDbrOfferId(), new Callback<GenericResponse>() {
                @Override
                public void onResponse(@NotNull Call<GenericResponse> call, @NotNull Response<GenericResponse> response) {
                    // The response may arrive after the user has left the screen. Returning early
                    // avoids touching dialogs and the fragment manager of a finishing or destroyed
                    // activity.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    DialogUtility.cancelProgressDialog();
                    // Status OK removes the deal locally, records analytics, shows the unsaved
                    // toast and broadcasts the change. INVALID_X_Aarp_User_HEADER, compared
                    // ignoring case, logs the user out. Any other status, like a null body, is
                    // only reported to analytics.
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("OK")) {
                            UserManager.removeDeal(mOffer);
                            AdobeAnalyticsUtils.trackDealSaveToggleAction(mOffer, true, pageType);
                            Intent dealOfferChangedIntent = new Intent("com.dormevel.app.offerStatusChange");
                            dealOfferChangedIntent.putExtra("id", mOffer.getDbrOfferId());
                            showActionInfoToast(false, mOffer.getMerchantName());
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(dealOfferChangedIntent);
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                            AppUtility.forceLogout(activity, "Deals", "Unsaving Deal");
                        } else {
                            AdobeAnalyticsUtils.trackNetworkError(
                                "Unsave deal failed",
                                response.body().getStatus(),
                                    "Unsave Deal"
                            );
                        }
                    } else {
                        AdobeAnalyticsUtils.trackNetworkError(
                            "Unsave deal failed",
                            "Null response from NetworkCallManager.removeDeal call",
                                "Unsave Deal"
                        );
                    }
                }

                @Override
                public void onFailure(@NotNull Call<GenericResponse> call, @NotNull Throwable t) {
                    // Reached when the call itself fails rather than returning a status; the error
                    // text is derived from the Throwable.
                    DialogUtility.cancelProgressDialog();
                    AdobeAnalyticsUtils.trackNetworkError(
                        "Unsave deal failed",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                            "Unsave Deal"
                    );
                }
            });
        }
    }

    /**
     * Requires a current user, like removeSavedDeal. Before the request, the offer's notify
     * preference is set to true when OS location, background location and notification permission
     * are all on; otherwise it is left as it was.
     */
    private void saveDealAction(final Offer mOffer, final String pageType) {
        if (UserManager.getInstance().getCurrentUser() != null) {

            if (LocationUtility.isOSLocationServiceEnabled() &&
                    LocationUtility.isBackgroundLocationServiceEnabled() &&
                    AppStateManager.getInstance(activity).isNotificationPermissionGranted()) {
                mOffer.setNotifyPreference(true);
            }

            // The OK branch below never cancels this progress dialog. It stays up until the
            // callback of requestPushAlertOffer cancels it.
            DialogUtility.showProgressDialog(activity, true);
            NetworkCallManager.saveDeal(mOffer.getDbrOfferId(), new Callback<GenericResponse>() {
                @Override
                public void onResponse(@NotNull Call<GenericResponse> call,
                                       @NotNull Response<GenericResponse> response) {
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (response.body() != null) {
                        // On OK the save is stored locally first, then the push-alert request is
                        // sent with the offer's isNotifiable value as the alert switch.
                        if (response.body().getStatus().equalsIgnoreCase("OK")) {
                            UserManager.saveDeal(mOffer);
                            requestPushAlertOffer(mOffer, mOffer.isNotifiable(), pageType);
                            AdobeAnalyticsUtils.trackDealSaveToggleAction(mOffer, true, pageType);
                            Intent dealOfferChangedIntent = new Intent("com.dormevel.app.offerStatusChange");
                            // The is_save_deal_clicked extra marks this broadcast as a save; the
                            // unsave broadcast carries only the id.
                            dealOfferChangedIntent.putExtra("is_save_deal_clicked", true);
                            dealOfferChangedIntent.putExtra("id", mOffer.getDbrOfferId());
                            showActionInfoToast(true, mOffer.getMerchantName());
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(dealOfferChangedIntent);
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                            AppUtility.forceLogout(activity, "Deals", "Saving Deal");
                        } else {
                            DialogUtility.cancelProgressDialog();
                            AdobeAnalyticsUtils.trackNetworkError(
                                "Save deal failed",
                                response.body().getStatus(),
                                        "Save Deal"
                            );
                        }
                    } else {
                        DialogUtility.cancelProgressDialog();
                        AdobeAnalyticsUtils.trackNetworkError(
                            "Save deal failed",
                            "Null response from NetworkCallManager.removeDeal call",
                                    "Save Deal"
                        );
                    }
                }

                @Override
                public void onFailure(@NotNull Call<GenericResponse> call, @NotNull Throwable t) {
                    DialogUtility.cancelProgressDialog();
                    AdobeAnalyticsUtils.trackNetworkError(
                        "Save deal failed",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                                "Save Deal"
                    );
                }
            });

        }
    }

    private void showLocationPermissionPrompt() {
        LocationPermissionDialog bottomFragment = new LocationPermissionDialog();
        bottomFragment.show(activity.getSupportFragmentManager(), LocationPermissionDialog.class.getSimpleName());
    }

    private void showNotificationPermissionPrompt() {
        NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog();
        notificationPermissionDialog.show(activity.getSupportFragmentManager(),
                NotificationPermissionDialog.class.getSimpleName());
    }

    /**
     * showSave is true after a save and false after an unsave. The toast names the merchant and is
     * shown through the activity's fragment manager.
     */
    private void showActionInfoToast(boolean showSave, String merchantName) {
        ActionInfoToast actionInfoDialog =
                new ActionInfoToast(0, merchantName, true, -1, true, showSave, ItemType.Benefit);
        actionInfoDialog.show(activity.getSupportFragmentManager(), ActionInfoToast.class.getSimpleName());
    }

    /**
     * Chooses the expiry sent with the reminder event: getExpiresOn when it is non-zero, otherwise
     * the current time when getEndsToday is non-zero, otherwise 0. For example, an offer with
     * getExpiresOn 0 and getEndsToday 1 reports the moment this method runs.
     */
    private void tagReminderEvent(Offer mOffer, boolean isReminderEnabled) {
        long expirationDate;
        if (mOffer.getExpiresOn() != 0) {
            expirationDate = mOffer.getExpiresOn();
        } else {
            expirationDate = mOffer.getEndsToday() != 0 ? new Date().getTime() : 0;
        }
        AppboyUtils.tagDealsReminderEnabledEvent(
            mOffer.getShortDescription(),
            mOffer.getCategoryTag(),
                expirationDate,
                isReminderEnabled
        );
    }

    /**
     * Forwards launches requested through IntrCommunicator to the activity, so the result is
     * delivered to the activity's onActivityResult and not to this object.
     */
    @Override
    public void onLaunchIntentForResult(Intent loginIntent, int requestCode) {
        activity.startActivityForResult(loginIntent, requestCode);
    }

    /**
     * Request push alert offer.
     *
     * @param mOffer      the offer
     * @param isSaveAlert notify or remove notification
     * @param pageType    the page name used for analytics
     */
    public void requestPushAlertOffer(final Offer mOffer, final boolean isSaveAlert,
        String pageType) {
        // Sends nothing when no user is signed in. saveDealAction calls this only after its own
        // user check has passed.
        if (UserManager.getInstance().getCurrentUser() != null) {
            NetworkCallManager.pushAlertOffer(
                    mOffer.getDbrOfferId(), isSaveAlert, new Callback<GenericResponse>() {
                        @Override
                        public void onResponse(Call<GenericResponse> call,
                                Response<GenericResponse> response) {
                            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }

                            // Runs on every response that passes the lifecycle check, so it also
                            // closes the progress dialog that saveDealAction left open.
                            DialogUtility.cancelProgressDialog();
                            if (response.body() != null) {
                                // A null body is handled by the outer else branch, so the
                                // checks below can read the body.
                                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("OK")) {
                                    
                                    // The local preference needs both the requested alert and all
                                    // three permissions. With isSaveAlert true but background
                                    // location off it becomes false, while UserManager below still
                                    // stores isSaveAlert, which is true.
                                    mOffer.setNotifyPreference(isLocationAndNotificationEnabled() && isSaveAlert);
                                    tagReminderEvent(mOffer, isSaveAlert);
                                    AdobeAnalyticsUtils.trackDealNotificationToggleAction(
                                        mOffer,
                                        "",
                                        pageType,
                                        isSaveAlert
                                    );
                                    UserManager.setOfferNotificationPreference(
                                            mOffer.getDbrOfferId(), isSaveAlert);
                                } else if (response.body().getStatus().equalsIgnoreCase(
                                        "INVALID_X_Aarp_User_HEADER")) {
                                    AppUtility.forceLogout(activity, "Deals",
                                            "Deal Notification");
                                } else {
                                    AdobeAnalyticsUtils.trackNetworkError(
                                        "Deal notification setting change failure",
                                        response.body().getStatus(),
                                                "Deal Notification"
                                    );
                                }
                            } else {
                                AdobeAnalyticsUtils.trackNetworkError(
                                    "Deal notification setting change failure",
                                    "Null response from NetworkCallManager.pushAlertOffer call",
                                        "Deal Notification"
                                );

                            }
                        }

                        @Override
                        public void onFailure(Call<GenericResponse> call, Throwable t) {
                            // On a failed call the offer's notify preference and UserManager stay
                            // unchanged; only the error is reported.
                            DialogUtility.cancelProgressDialog();
                            AdobeAnalyticsUtils.trackNetworkError(
                                    "Deal notification setting change failure",
                                    AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                                    "Deal Notification");
                        }
                    });
        }
    }

    /* HANDLE SAVE BUTTON CLICK */
    public void saveButtonTappedWith(Offer mOffer, String pageType) {

        // When the offer is not saved and the current user is not an active member, the tap is
        // tracked before any routing decision, including taps that end in the guest login dialog.
        if (!mOffer.isSaved() && !UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())){
            AdobeAnalyticsUtils.trackDealSaveToggleAction(mOffer, false, pageType);
        }

        // Offers behind the join wall can be saved only by a signed-in user who is both a member
        // and an active member. Everyone else, including a user who is not signed in, gets the
        // guest login dialog.
        if (mOffer.shouldShowJoinWall()) {
            if (UserManager.getInstance().getCurrentUser() != null) {
                User mUserDetails = UserManager.getInstance().getCurrentUser();
                if(UserUtility.isMember(mUserDetails) && UserUtility.isActiveMember(mUserDetails)) {
                    toggleDealSaved(mOffer, pageType);
                } else {
                    showGuestLoginDialog(mOffer);
                }
            } else {
                showGuestLoginDialog(mOffer);
            }
        } else {
            // Without the join wall, guest state alone decides: guests get the login dialog, and
            // everyone else toggles the save.
            if (AppStateManager.getInstance(activity).isGuestUser()) {
                showGuestLoginDialog(mOffer);
            } else {
                toggleDealSaved(mOffer, pageType);
            }
        }
    }
}
