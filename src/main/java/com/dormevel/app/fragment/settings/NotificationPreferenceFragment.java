/*
 * Builds a notification settings screen with a push switch, a news alerts switch, and one switch
 * row per upcoming saved event and per saved deal. Every onResume runs
 * prepareNotificationPreferenceSettings, which rebuilds these rows from stored state. It then
 * shows or hides sections based on guest status, the system notification setting, and whether
 * location permission can still be requested. Toggling an event or deal row sends a backend call
 * and, when the call succeeds, stores the local preference. Deal rows also depend on location and
 * share pendingOfferFedIDToUpdate with updateOfferNotificationToggles, which re-syncs every deal
 * switch with its listener detached. The permission launcher is registered in onAttach so the push
 * switch can use it later.
 */
package com.dormevel.app.fragment.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.ConfigActivity;
import com.dormevel.app.activity.myaarp.SavedDealsActivity;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.userentry.dialog.LocationPermissionDialog;
import com.dormevel.app.fragment.userentry.dialog.NotificationPermissionDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NotificationUtility;

import customview.BaseTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Displays all notification settings - push, news alerts, upcoming events, and saved deals.
 */
public class NotificationPreferenceFragment extends BaseFragment {

    /**
     * Federated ID of the one deal whose switch was turned on while location was off. The deal
     * listener sets it before opening the location dialog. updateOfferNotificationToggles consumes
     * and clears it, sending the backend call only if notifications have become possible. Null
     * means nothing is pending.
     */
    private String pendingOfferFedIDToUpdate;
    private TextView mTxtNewsAlertName;
    private TextView mTxtNewsAlertDesc;

    private SwitchCompat mSwitchNewsAlert;
    private SwitchCompat mSwitchPushNotification;
    private TextView mTxtPushNotificationName;
    private TextView mTxtPushNotificationDesc;

    private TextView mTxtUpcomingEventsName;
    private TextView mTxtUpcomingEventsDesc;
    private TextView mTxtEventsAction;
    private TextView mTxtSavedDealsName;
    private TextView mTxtSavedDealsDesc;
    private TextView mTxtDealsAction;
    private View mEventsActionContainer;
    private View mDealsActionContainer;
    private View mSavedDealsLayout;
    private View mUpcomingEventsLayout;
    private LinearLayout mSavedDealLinearLayout;
    private LinearLayout mSavedEventLinearLayout;
    private View mNotificationContent;

    private BaseTextView mTestConfig;
    private View mBottomLine, mSeperator, mLytDisclaimer ;
    private View mLytDisclaimerSeperator, mNewsAlertsSeparator;
    private View mLytEventsSeperator;
    private View mLytDealSeperator;
    private LinearLayout mLyt_config;
    private LinearLayout mUpdateSettingsSection;
    private TextView mTxtAllowNotification;
    private BaseTextView mTxtUpdateSettings;
    /**
     * Registered in onAttach; its boolean result is delivered to
     * handlePostNotificationsPermissionResult.
     */
    private ActivityResultLauncher<String> mRequestNotificationPermissionLauncher;
    /**
     * Set from the last permission result and reset only by a later result, never saved. When
     * true, the next push-switch tap shows the in-app dialog instead of launching the system
     * prompt.
     */
    private boolean mTiramisuPermissionFullyDeniedByUser = false;

    public NotificationPreferenceFragment() {}

    /**
     * Shared by every event row switch. The switch tag must hold the EventRealm that
     * getSavedEventView stored there, or the cast fails. Turning on event "E1" records the click
     * "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-EVENT-ON-E1".
     */
    private final CompoundButton.OnCheckedChangeListener mOnSavedEventCheckedChangeListener =
            (buttonView, isChecked) -> {
                EventRealm event = (EventRealm) buttonView.getTag();
                String federatedId = event.getFederatedId();
                AdobeAnalyticsUtils.trackClickAction(
                        new StringBuilder()
                                .append("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-EVENT-")
                                .append(isChecked ? "ON-" : "OFF-")
                                .append(federatedId)
                                .toString()
                );
                // Tagged on every change, before the backend result is known, so it runs even if
                // the update later fails.
                AppboyUtils.tagEventsReminderEnabledEvent(
                        event.getEventTitle(),
                        event.getCategory(),
                        event.getEventEndDate(),
                        event.getLocation(),
                        isChecked
                );
                // The two-argument overload passes updateReminderEvent as true, so the local
                // reminder flag is stored once the backend answers OK.
                requestPushAlertEvent(event, isChecked);
            };

    // saved deals listener
    private final CompoundButton.OnCheckedChangeListener mOnSavedDealCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    OfferRealm offer = (OfferRealm) buttonView.getTag();
                    String federatedId = offer.getFederatedId();
                    AdobeAnalyticsUtils.trackClickAction(
                            new StringBuilder()
                                    .append("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-BENEFIT-")
                                    .append(isChecked ? "ON-" : "OFF-")
                                    .append(federatedId)
                                    .toString()
                    );

                    // Cleared on every toggle so a stale ID left by an earlier dialog cannot be
                    // sent later. It is set again below only when switching on with location off.
                    pendingOfferFedIDToUpdate = null;

                    // If either location setting is off, no backend call is made in either
                    // direction. Switching on opens the dialog; switching off just returns.
                    if (!LocationUtility.isOSLocationServiceEnabled() ||
                            !LocationUtility.isAppSpecificLocationServiceEnabled()) {
                        // When user manually toggles offer notifications on, while
                        // either app specific location or OS location is turned off,
                        // show the location permission dialog to allow user to go get location
                        // permissions.
                        if (isChecked) {
                            pendingOfferFedIDToUpdate = offer.getFederatedId();
                            // The first callback re-syncs the toggles, which consumes the pending
                            // ID. The second flips the switch back, which re-enters this listener
                            // with isChecked false; that clears the pending ID and returns at the
                            // location check.
                            LocationPermissionDialog locationDialog =
                                    new LocationPermissionDialog(() -> refreshOfferToggles(), () -> buttonView.toggle(), null);
                            locationDialog
                                    .show(
                                            getActivity().getSupportFragmentManager(),
                                            LocationPermissionDialog.class.getSimpleName()
                                    );

                        }
                        return;
                    }

                    // update backend
                    requestPushAlertOffer(offer, isChecked);
                }

                // Runs from the dialog's first callback. By then the location settings may have
                // changed, so the re-sync decides whether the pending deal is sent.
                private void refreshOfferToggles() {
                    updateOfferNotificationToggles();
                }
            };

    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The system-level state is read fresh on each change rather than taken from
                    // stored app state, so a change made in system settings is seen immediately.
                    boolean areNotificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                        // Android 13 - Tiramisu
                        if (!areNotificationsEnabled && isChecked) {
                            // From API 33 the POST_NOTIFICATIONS runtime permission can be
                            // requested directly. Below that, the dialog asks the user to turn
                            // notifications on at system level.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                requestTiramisuPostNotificationPermissions();
                            } else {
                                // isPressed is true only for a real tap, so programmatic
                                // setChecked calls from initPushNotification or onResume reach the
                                // same handlers without recording a click.
                                showNotificationPermissionDialog(buttonView.isPressed());
                            }
                        } else {
                            // Reached when system notifications are already on, or whenever the
                            // switch is turned off.
                            if (isChecked) {
                                toggleNotificationSwitchOn(buttonView.isPressed());
                            } else {
                                toggleNotificationSwitchOff(buttonView.isPressed());
                            }
                        }
                }
            };

    private void disableAllSavedEventNotifications(){

        List<EventRealm> events = UserUtility.getSavedEventList();

        for(EventRealm event:events){
            if(event.isNotifyPreference()){
                requestPushAlertEvent(event,false,false);
            }
        }
    }

    /**
     * Convenience overload for a user toggle on a single event; the local reminder flag is updated
     * after success.
     */
    private void requestPushAlertEvent(EventRealm event, boolean isEnabled) {
        requestPushAlertEvent(event, isEnabled, true);
    }

    /**
     * updateReminderEvent false leaves the locally stored reminder untouched and only updates the
     * backend and analytics.
     */
    private void requestPushAlertEvent(EventRealm event, boolean isEnabled, boolean updateReminderEvent) {
        String federatedId = event.getFederatedId();
        // The event endpoint takes the flag as the string "true" or "false", while the offer
        // endpoint takes a boolean.
        String is_enabled = isEnabled ? "true" : "false";

        DialogUtility.showProgressDialog(getContext(), true);
        if (UserManager.getInstance().getCurrentUser() != null) {
            // Call the endpoint only if user is loged in. Response will be 401 due to not being logged in
            // Must call after login when the new user's information is finished loading
            NetworkCallManager.pushAlertEvent(federatedId, is_enabled, response -> {
                DialogUtility.cancelProgressDialog();
                // Success means a non-null response whose status equals "OK", ignoring case. Any
                // other result leaves local state unchanged and shows no message, unlike the deal
                // path, which reverts and shows a toast.
                if (response != null && response.getStatus().equalsIgnoreCase("OK")) {
                    if (updateReminderEvent) {
                        UserManager.updateRemindEvent(federatedId, isEnabled);
                    }
                    AdobeAnalyticsUtils.trackEventNotificationToggleAction(
                            EventRealm.constructEventFromRealm(event),
                            "Notification Preferences", isEnabled);
                }
            }, error -> {
                DialogUtility.cancelProgressDialog();
            });
        }
    }

    /**
     * Backend call to update whether a saved offer notification is on or off
     *
     * @param offer     - offer to update
     * @param isCheched - value to set for notification setting
     */
    private void requestPushAlertOffer(final OfferRealm offer, final boolean isCheched) {
        // Local state changes only after an OK answer; every other outcome goes through
        // handleErrorForOfferPreferenceUpdate, which reverts the switch.
        String federatedId = offer.getFederatedId();

        DialogUtility.showProgressDialog(getActivity(), true);
        if (UserManager.getInstance().getCurrentUser() != null) {
            // Call the endpoint only if user is loged in. Response will be 401 due to not being logged in
            // Must call after login when the new user's information is finished loading
            NetworkCallManager.pushAlertOffer(federatedId, isCheched, new Callback<GenericResponse>() {

                @Override
                public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                    DialogUtility.cancelProgressDialog();
                    // StringUtils.equals is null-safe and case-sensitive, so a null status or "ok"
                    // counts as an error here, unlike the event path.
                    if (response != null && response.body() != null &&
                            StringUtils.equals(response.body().getStatus(), "OK")) {
                        // set offer reminder
                        setDealReminder(offer, isCheched);
                        // Tagging comes after setDealReminder, so it is recorded only for updates
                        // the backend accepted.
                        tagDealReminderEnabledInAppboy(offer, isCheched);
                    } else {
                        // only revert toggles if there was issue with endpoint
                        handleErrorForOfferPreferenceUpdate();
                    }
                }

                // A network failure also reaches the error handler, and that handler cancels the
                // progress dialog.
                @Override
                public void onFailure(Call<GenericResponse> call, Throwable t) {
                    // revert toggles since there was error with endpoint
                    handleErrorForOfferPreferenceUpdate();
                }

            });
        }
    }

    private void tagDealReminderEnabledInAppboy(OfferRealm offer, boolean isCheched) {
        // The end date is expiresOn when it is non-zero. Otherwise it is the current time if
        // endsToday is non-zero, and 0 when both are 0. For example, expiresOn 0 with endsToday 1
        // sends the current millis.
        long endDate = 0;
        if (offer.getExpiresOn() != 0) {
            endDate = offer.getExpiresOn();
        } else if (offer.getEndsToday() != 0) {
            endDate = new Date().getTime();
        }

        AppboyUtils.tagDealsReminderEnabledEvent(
                offer.getShortDescription(),
                offer.getCategory(),
                endDate,
                isCheched);
    }

    private void handleErrorForOfferPreferenceUpdate() {
        // The stored preference was not changed on failure, so re-syncing from it flips the switch
        // back to its previous state.
        updateOfferNotificationToggles();
        DialogUtility.cancelProgressDialog();
        Toast.makeText(AARPNowApplication.getInstance(),
                AARPNowApplication.getInstance().getString(R.string.server_error),
                Toast.LENGTH_LONG).show();
    }

    /**
     * The push permission grant is recorded in AppStateManager before
     * updateOfferNotificationToggles runs, because the re-sync reads the notification permission
     * from that same manager.
     */
    private void toggleNotificationSwitchOn(Boolean isBtnPressed) {
        if (isBtnPressed) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-PUSH-ON");
        }
        AppStateManager.getInstance(getActivity()).onAction(AppStateManager.AppAction.GrantAccessToPushNotification);
        AdobeAnalyticsUtils.trackAllowPushNotificationsAction("Notification Settings");

        String enablePushNotification = getActivity().getString(R.string.get_important_messages);
        // The events and deals content is visible only while push is on; the bottom line replaces
        // it when push is off.
        mNotificationContent.setVisibility(View.VISIBLE);
        mBottomLine.setVisibility(View.GONE);

        // Only the switch-on path calls this; turning push off does not touch remote event
        // preferences.
        UserUtility.updateRemoteEventNotificationPrefsWithLocal();
        updateOfferNotificationToggles();

        mTxtPushNotificationDesc.setText(enablePushNotification);
    }

    /**
     * Mirrors the on path. It records the deny action first, then re-syncs deal switches against
     * the new permission state.
     */
    private void toggleNotificationSwitchOff(Boolean isBtnPressed) {
        if (isBtnPressed) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-PUSH-OFF");
        }
        AppStateManager.getInstance(getActivity()).onAction(AppStateManager.AppAction.DenyAccessToPushNotification);
        AdobeAnalyticsUtils.trackDenyPushNotificationsAction("Notification Settings");

        String disablePushNotification = getActivity().getString(R.string.get_important_messages);
        mNotificationContent.setVisibility(View.GONE);
        mBottomLine.setVisibility(View.VISIBLE);

        updateOfferNotificationToggles();

        mTxtPushNotificationDesc.setText(disablePushNotification);
    }

    /**
     * Broadcasts a local action and closes the host activity, so the screen that receives the
     * broadcast can show deals. Nothing happens when the fragment is detached.
     */
    private void handleFindDeals() {
        if (getActivity() != null) {
            Intent intent = new Intent("com.dormevel.app.activity.myaarp.savedDealsActivity.finddeal");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            getActivity().finish();
        }
    }

    /**
     * Same as handleFindDeals, but with the find-events action.
     */
    private void handleFindEvents() {
        if (getActivity() != null) {
            Intent intent = new Intent("com.dormevel.app.activity.myaarp.savedDealsActivity.findevent");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            getActivity().finish();
        }
    }

    private void handleManageDeals() {
        Intent intentDeals = new Intent(getActivity(), SavedDealsActivity.class);
        startActivity(intentDeals);
    }

    private void handleManageEvents() {
        Intent intentEvents = new Intent(getActivity(), SavedEventsActivity.class);
        startActivity(intentEvents);
    }

    /**
     * The listener is attached before setChecked. If the stored value differs from the switch, the
     * listener re-issues the matching Enable or Disable action, without click tracking because the
     * switch is not pressed.
     */
    private void initNewsAlerts() {
        String newsAlerts = getActivity().getString(R.string.news_alerts);
        String disableNewsAlerts = getActivity().getString(R.string.news_alerts_desc);
        mTxtNewsAlertName.setText(newsAlerts);
        mTxtNewsAlertDesc.setText(disableNewsAlerts);
        mSwitchNewsAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    AppStateManager.getInstance(getActivity()).onAction(AppStateManager.AppAction.EnableNewsAlerts);
                    if (buttonView.isPressed())
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-NEWS-ON");
                } else {
                    AppStateManager.getInstance(getActivity()).onAction(AppStateManager.AppAction.DisableNewsAlerts);
                    if (buttonView.isPressed())
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-NEWS-OFF");
                }
            }
        });
        mSwitchNewsAlert.setChecked(AppStateManager.getInstance(getActivity()).isNewsAlertsEnabled());
    }

    /**
     * Called on every resume. Because the listener is attached before setChecked, a programmatic
     * change from the stored value runs the same path as a tap, without click tracking.
     */
    private void initPushNotification() {
        String pushNotificationString = getActivity().getString(R.string.push_notification);
        String pushNotificationDesc;
        boolean isPushNotificationGranted = AppStateManager.getInstance(getActivity())
                .isNotificationPermissionGranted();

        if(isPushNotificationGranted) {
            pushNotificationDesc = getActivity().getString(R.string.msgs_from_aarp_subtext);

            // Screen tracking happens on every resume, not only on the first view.
            AdobeAnalyticsUtils.trackScreen("Notification Preferences - Notif On", "My AARP");
        } else {
            pushNotificationDesc = getActivity().getString(R.string.msgs_from_aarp_subtext);

            AdobeAnalyticsUtils.trackScreen("Notification Preferences - Denied", "My AARP");
        }

        mTxtPushNotificationName.setText(pushNotificationString);
        mTxtPushNotificationDesc.setText(pushNotificationDesc);
        mSwitchPushNotification.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mSwitchPushNotification.setChecked(isPushNotificationGranted);
        String pushNotificationSwitchText = getString(R.string.push_notification);
        mSwitchPushNotification.setText(pushNotificationSwitchText);
    }

    /**
     * isBtnPressed is captured for the accept callback so a later grant is tracked as a click only
     * if the original change was a tap. Cancelling toggles the push switch back.
     */
    private void showNotificationPermissionDialog(boolean isBtnPressed){
        NotificationPermissionDialog notificationPermissionDialog =
                new NotificationPermissionDialog(
                        () -> toggleNotificationSwitchOn(isBtnPressed),
                        () -> mSwitchPushNotification.toggle()
                        );

        // The description text reaches the dialog through its arguments bundle rather than its
        // constructor.
        Bundle bundle = new Bundle();
        bundle.putString(
                "NOTIFICATION_PERMISSION_DESCRIPTION",
                getString(R.string.notification_permission_description_system_level_off));
        notificationPermissionDialog.setArguments(bundle);
        notificationPermissionDialog.show(
                getActivity().getSupportFragmentManager(),
                NotificationPermissionDialog.class.getSimpleName());
    }

    private void initUpcomingEvents() {
        // Rows are cleared first because this runs on every resume; otherwise each resume would
        // append duplicate rows.
        mSavedEventLinearLayout.removeAllViews();

        List<EventRealm> notifiableEvents = new ArrayList<>();

        String upcomingEvents = getActivity().getString(R.string.upcoming_events);
        String upcomingEventsDesc = getActivity().getString(R.string.upcoming_events_subtext);
        mTxtUpcomingEventsName.setText(upcomingEvents);
        mTxtUpcomingEventsName.setContentDescription(getString(R.string.upcoming_events_desc));

        // Fills notifiableEvents with upcoming events only, sorted by start time. The saved list
        // itself is not modified.
        sortSavedEvents(UserUtility.getSavedEventList(), notifiableEvents);

        int savedEventCount = 0;
        boolean isFirst;
        if (notifiableEvents.size() > 0) {
            for (EventRealm event : notifiableEvents) {
                // Only the first row gets isFirst true, which hides its divider. With three
                // upcoming events the count ends at 3 and the action text reads "manage events".
                isFirst = (++savedEventCount > 1) ? false : true;
                View view = getSavedEventView(event, isFirst);
                mSavedEventLinearLayout.addView(view);
            }
        }

        if (savedEventCount > 0) {
            mSavedEventLinearLayout.setVisibility(View.VISIBLE);
            mTxtUpcomingEventsDesc.setVisibility(View.GONE);
            mTxtEventsAction.setText(R.string.manage_events);
        } else {
            mTxtUpcomingEventsDesc.setText(upcomingEventsDesc);
            mTxtUpcomingEventsDesc.setVisibility(View.VISIBLE);
            mSavedEventLinearLayout.setVisibility(View.GONE);
            mTxtEventsAction.setText(R.string.find_events);
        }
        // The count is copied into a final local for the lambda, so the action reflects the count
        // when the rows were built, not a later one.
        final int tempSavedEventCount = savedEventCount;
        mTxtEventsAction.setOnClickListener(v -> {
            if (tempSavedEventCount > 0) {
                handleManageEvents();
            } else {
                handleFindEvents();
            }
        });
    }

    /**
     * Collects the upcoming events of the saved event list, sorted by start time
     * @param savedEventList
     * @param notifiableEvents - upcoming events list argument
     */
    private void sortSavedEvents(List<EventRealm> savedEventList,
            List<EventRealm> notifiableEvents) {
        // Events are compared against a single "now" taken once, so every event is judged at the
        // same instant.
        Date today = new Date();
        // An empty list gives lastEvent -1, so the loop is skipped and notifiableEvents stays
        // empty. Null entries are skipped inside the loop.
        int lastEvent = savedEventList.size() - 1;
        for (int i = 0; i <= lastEvent; i++) {
            EventRealm event = savedEventList.get(i);
            if (event != null) {
                long endDate = event.getEventEndDate();

                //add events without endDate to notifiableEvents list if start has not passed
                if (endDate == 0) {
                    // An end date of 0 means none is set, so the start date is used instead; an
                    // event with neither is compared against the epoch.
                    endDate = event.getEventStartDate();
                }
                // An event is kept only when dateComparator returns a negative value for today
                // against its end (or start) date. Per the method comment, this keeps upcoming
                // events.
                if (DateAndTimeUtility.dateComparator(today, new Date(endDate)) < 0) {
                    notifiableEvents.add(event);
                }
            }
        }

        // sort upcoming events by soonest start time
        Collections.sort(notifiableEvents, new Comparator<EventRealm>() {
            @Override
            public int compare(EventRealm e1, EventRealm e2) {
                // Sorting is ascending by start millis, so the soonest event comes first and an
                // event with start 0 sorts to the top. notifiableEvents holds no nulls, so the
                // comparator needs no null check.
                Date startDate1 = new Date(e1.getEventStartDate());
                Date startDate2 = new Date(e2.getEventStartDate());
                return startDate1.compareTo(startDate2);
            }
        });
    }

    /**
     * Stores the preference that updateOfferNotificationToggles and getSavedDealView later read,
     * so the switch keeps its new state on re-sync. A null offer is ignored.
     */
    private void setDealReminder(OfferRealm offer, boolean isActive) {
        if(offer != null) {
            UserManager.setOfferNotificationPreference(offer.getFederatedId(), isActive);

            AdobeAnalyticsUtils.trackDealNotificationToggleAction(
                    OfferRealm.constructOfferFromRealm(offer),
                    "",
                    "Notification Preferences",
                    isActive
            );
        }
    }

    /**
     * Initializes value of toggles by checking whether each offer's notify preference is set to on or
     * off
     */
    private void initSavedDeals() {
        // Cleared for the same reason as the event rows: this runs on every resume.
        mSavedDealLinearLayout.removeAllViews();
        String savedDeals = getActivity().getString(R.string.saved_deals);
        String savedDealsDesc = getActivity().getString(R.string.saved_deals_subtext);
        mTxtSavedDealsName.setText(savedDeals);
        mTxtSavedDealsName.setContentDescription(getString(R.string.saved_benefits_desc));

        int savedDealsCount = 0;
        boolean isFirst;
        // CollectionUtils.isNotEmpty treats null and empty alike, so both leave the count at 0 and
        // show the "explore benefits" state.
        List<OfferRealm> offerRealms = UserUtility.getSavedNotifyableOfferList();
        if (CollectionUtils.isNotEmpty(offerRealms)) {
            for (OfferRealm offer : offerRealms) {
                isFirst = (++savedDealsCount > 1) ? false : true;
                View view = getSavedDealView(offer, isFirst);
                mSavedDealLinearLayout.addView(view);
            }
        }

        // Copied for the click lambda below, which chooses between managing and finding deals
        // based on the count at build time.
        int tempSavedDealsCount = savedDealsCount;
        if (tempSavedDealsCount > 0) {
            mSavedDealLinearLayout.setVisibility(View.VISIBLE);
            mTxtSavedDealsDesc.setVisibility(View.GONE);
            mTxtDealsAction.setText(R.string.manage_benefits);
        } else {
            mTxtSavedDealsDesc.setText(savedDealsDesc);
            mTxtSavedDealsDesc.setVisibility(View.VISIBLE);
            mSavedDealLinearLayout.setVisibility(View.GONE);
            mTxtDealsAction.setText(R.string.explore_benefits);
        }

        mTxtDealsAction.setOnClickListener(v -> {
            if (tempSavedDealsCount > 0) {
                handleManageDeals();
            } else {
                handleFindDeals();
            }
        });
    }

    /**
     * Initialize dynamic view showing saved deal and its toggle value
     * @param offer
     * @param isFirst - whether the offer view being initialized is the first item in the list
     * @return
     */
    private View getSavedDealView(OfferRealm offer, boolean isFirst) {
        // Inflating with no parent means the row root's layout params from XML are not applied;
        // addView then uses LinearLayout defaults.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.row_layout_notification_preference_list_item, null);
        TextView txtNotificationTitle = (TextView) view.findViewById(R.id.txt_event_or_saved_deal);
        SwitchCompat swicthNotification = (SwitchCompat) view.findViewById(R.id.switch_event_or_saved_deal);
        txtNotificationTitle.setText(offer.getMerchantName());
        // The checked state is set before the listener is attached, so building the row never
        // triggers a backend call. A deal with its preference on still shows unchecked while push
        // permission or either location setting is off.
        swicthNotification.setChecked(isLocationBasedNotificationPossible() && offer.isNotifyPreference());

        // The tag is how both the deal listener and updateOfferNotificationToggles find the offer
        // behind a switch.
        swicthNotification.setTag(offer);
        swicthNotification.setOnCheckedChangeListener(mOnSavedDealCheckedChangeListener);
        swicthNotification.setText(offer.getMerchantName());

        if (isFirst) {
            // The first row hides its top divider so the list does not start with a line.
            View v = view.findViewById(R.id.line_event_or_saved_deal);
            v.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Initializes dynamic view showing saved event and its toggle value
     * @param event
     * @param isFirst - whether the event item being initialized view is the first item in the list
     * @return
     */
    private View getSavedEventView(EventRealm event, boolean isFirst) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.row_layout_notification_preference_list_item, null);
        TextView txtEvent = (TextView) view.findViewById(R.id.txt_event_or_saved_deal);
        SwitchCompat swicthNotification = (SwitchCompat) view.findViewById(R.id.switch_event_or_saved_deal);
        txtEvent.setText(event.getEventTitle());
        // Event rows depend only on the stored preference, not on location. The value is set
        // before the listener, so building the row sends nothing.
        swicthNotification.setChecked(event.isNotifyPreference());
        swicthNotification.setTag(event);
        swicthNotification.setText(event.getEventTitle());
        swicthNotification.setOnCheckedChangeListener(mOnSavedEventCheckedChangeListener);
        if (isFirst) {
            View v = view.findViewById(R.id.line_event_or_saved_deal);
            v.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!AppStateManager.getInstance(getActivity()).isGuestUser()) {
                AdobeAnalyticsUtils.trackScreen("Edit Notifications", "My AARP");
            } else {
                AdobeAnalyticsUtils.trackScreen("Settings", "My AARP");
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mRequestNotificationPermissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        this::handlePostNotificationsPermissionResult);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView only binds views and click handlers; the content is filled in onResume.
        View view = inflater.inflate(R.layout.fragment_notification_preference, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from system settings or from the saved deals and
        // events screens shows current state.
        prepareNotificationPreferenceSettings();

        // The title and separators are updated only when the host activity implements
        // IntrFragmentCommunicator.
        if (getActivity() instanceof IntrFragmentCommunicator) {
            if (!AppStateManager.getInstance(getActivity()).isGuestUser()) {
                ((IntrFragmentCommunicator) getActivity()).setTitle(getString(R.string.notifications_title));
                mLytDisclaimer.setVisibility(View.VISIBLE);
                mLytDisclaimerSeperator.setVisibility(View.VISIBLE);
                mLytDealSeperator.setVisibility(View.VISIBLE);
                mLytEventsSeperator.setVisibility(View.VISIBLE);
                mNewsAlertsSeparator.setVisibility(View.VISIBLE);

            } else {
                ((IntrFragmentCommunicator) getActivity()).setTitle(getString(R.string.settings));
                mLytDisclaimer.setVisibility(View.GONE);
                mLytDisclaimerSeperator.setVisibility(View.GONE);
                mLytDealSeperator.setVisibility(View.GONE);
                mLytEventsSeperator.setVisibility(View.GONE);
                mNewsAlertsSeparator.setVisibility(View.GONE);
            }
        }

        // update ui in response to deny or enable push notifications option
        if (!NotificationUtility.isNotificationEnabled(getContext())) {
            // There are three cases. On API 33+ with notifications off, the switch stays enabled
            // so tapping it can request the permission. Below 33 with notifications off, the
            // update-settings section is shown and the switch is forced off and disabled. With
            // notifications on, the switch is simply enabled.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // push notification toggle stays usable so the permission can be requested
                mSwitchPushNotification.setEnabled(true);
                mUpdateSettingsSection.setVisibility(View.GONE);

                // Guest users get the config entry and separator, and no events or deals sections.
                if(!AppStateManager.getInstance(getActivity()).isGuestUser()){
                    mLyt_config.setVisibility(View.GONE);
                    mTestConfig.setVisibility(View.GONE);
                    mSeperator.setVisibility(View.GONE);
                } else {

                    mUpcomingEventsLayout.setVisibility(View.GONE);
                    mSavedDealsLayout.setVisibility(View.GONE);
                    mLyt_config.setVisibility(View.VISIBLE);
                    mTestConfig.setVisibility(View.VISIBLE);
                    mSeperator.setVisibility(View.VISIBLE);
                }

                // if location services are turned off and can't be requested, don't allow
                // user to set deal preferences. remove deals section
                if(isOSLocationPermissionPromptDenied()) {
                    // This hides the deals section for guests and non-guests alike when location
                    // cannot be requested.
                    mSavedDealsLayout.setVisibility(View.GONE);
                }
            } else {
                mUpdateSettingsSection.setVisibility(View.VISIBLE);
                mTxtAllowNotification.setText(getString(R.string.notification_instructions_description));
                mTxtUpdateSettings.setText(getString(R.string.update_notification_settings));
                mTxtUpdateSettings.setTag(getString(R.string.update_notification_settings));
                mLyt_config.setVisibility(View.GONE);
                // If the switch was on, this runs the push listener with isPressed false, which
                // reaches toggleNotificationSwitchOff and records the deny action without a click
                // event.
                mSwitchPushNotification.setChecked(false);

                // ensure that the push notification toggle cannot be turned on
                // while notifications are disabled in the system settings
                mSwitchPushNotification.setEnabled(false);

                AdobeAnalyticsUtils.trackScreen("Denied Notification", "My AARP");
            }
        } else {
            // Same layout rules as the API 33+ branch, since the switch stays usable whenever
            // system notifications are on.
            mSwitchPushNotification.setEnabled(true);
            mUpdateSettingsSection.setVisibility(View.GONE);

            if(!AppStateManager.getInstance(getActivity()).isGuestUser()){
                mLyt_config.setVisibility(View.GONE);
                mTestConfig.setVisibility(View.GONE);
                mSeperator.setVisibility(View.GONE);
            } else {

                mUpcomingEventsLayout.setVisibility(View.GONE);
                mSavedDealsLayout.setVisibility(View.GONE);
                mLyt_config.setVisibility(View.VISIBLE);
                mTestConfig.setVisibility(View.VISIBLE);
                mSeperator.setVisibility(View.VISIBLE);
            }

            // if location services are turned off and can't be requested, don't allow
            // user to set deal preferences. remove deals section
            if(isOSLocationPermissionPromptDenied()) {
                mSavedDealsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The checks run in order: a detached fragment does nothing; notifications already enabled
     * does nothing; a full denial shows the in-app dialog; otherwise the system prompt opens only
     * if POST_NOTIFICATIONS is not granted. So when the permission is granted but notifications
     * are still disabled, none of these steps acts.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.TIRAMISU)
    private void requestTiramisuPostNotificationPermissions() {
        FragmentActivity activity = getActivity();

        if(activity == null) {
            return;
        }

        // if notifications are granted application-wide, then we should not ask anything
        if(NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }

        // once the user has fully denied the permission the system prompt is no longer shown,
        // so show the app-specific request dialog instead
        if(mTiramisuPermissionFullyDeniedByUser) {
            showNotificationPermissionDialog(true);
            return;
        }

        boolean permissionGranted = ContextCompat
                .checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                ? true : false;

        if(!permissionGranted) {
            mRequestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }


    }

    /**
     * A grant turns the switch on as if it were tapped, including click tracking. A denial only
     * updates the full-denial flag.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.TIRAMISU)
    public void handlePostNotificationsPermissionResult(boolean granted) {
        if (granted) {
            toggleNotificationSwitchOn(true);
        }
        else {
            boolean shouldShowPermission = shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
            );
            // no rationale after a denial means the user has fully denied the permission
            mTiramisuPermissionFullyDeniedByUser = !shouldShowPermission;
        }
    }

    /**
     * Whether location services are off and the app can no longer ask for
     * location permissions.
     */
    private boolean isOSLocationPermissionPromptDenied() {
        // Returns true only when at least one location setting is off, the fragment is attached,
        // and AppStateManager says the permission can no longer be asked. A detached fragment
        // always gives false.
        FragmentActivity activity = getActivity();
        boolean isOSLocationServiceDisabled = !LocationUtility.isOSLocationServiceEnabled();
        boolean isAppSpecificLocationServiceDisabled = !LocationUtility.isAppSpecificLocationServiceEnabled();

        return (isOSLocationServiceDisabled || isAppSpecificLocationServiceDisabled) &&
                activity != null &&
                !AppStateManager.getInstance(activity).canAskForLocationPermissions(activity);
    }

    /**
     * Deal notifications are possible only with push notification permission and
     * both OS and app location services enabled.
     */
    private boolean isLocationBasedNotificationPossible() {
        // Uses the application instance rather than getActivity, so the result does not depend on
        // the fragment being attached.
        return AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted()
                && LocationUtility.isOSLocationServiceEnabled()
                && LocationUtility.isAppSpecificLocationServiceEnabled();
    }

    /**
     * Re-syncs saved deal toggles with their notify preference and the current permissions.
     * A deal waiting for location permission is sent to the backend once notifications are possible.
     */
    public void updateOfferNotificationToggles() {
        // When location cannot be requested, the deals section is hidden and the switches are left
        // as they are.
        if (isOSLocationPermissionPromptDenied()) {
            mSavedDealsLayout.setVisibility(View.GONE);
        } else {
            // The null check covers calls made before initView has bound the layout.
            if (mSavedDealLinearLayout != null && mSavedDealLinearLayout.getChildCount() > 0) {
                for (int i = 0; i < mSavedDealLinearLayout.getChildCount(); i++) {
                    SwitchCompat swicthNotification = (SwitchCompat) mSavedDealLinearLayout.getChildAt(i)
                            .findViewById(R.id.switch_event_or_saved_deal);
                    if (swicthNotification != null && swicthNotification.getTag() instanceof OfferRealm) {
                        OfferRealm offer = (OfferRealm) swicthNotification.getTag();
                        // detach listener so that setting the value doesn't trigger a backend call
                        swicthNotification.setOnCheckedChangeListener(null);
                        // The pending ID is matched ignoring case and cleared before any request,
                        // so it is sent at most once. For example, with pending "D7" and
                        // notifications possible, the switch shows on and
                        // requestPushAlertOffer("D7", true) is called. If they are still not
                        // possible, the switch shows off and the pending ID is dropped.
                        if (StringUtils.isNotEmpty(pendingOfferFedIDToUpdate)
                                && pendingOfferFedIDToUpdate.equalsIgnoreCase(offer.getFederatedId())) {
                            // Clearing first also stops a loop: if that request fails, the error
                            // handler calls this method again, finds no pending ID, and only
                            // re-syncs.
                            pendingOfferFedIDToUpdate = null;
                            swicthNotification.setChecked(isLocationBasedNotificationPossible());
                            if (isLocationBasedNotificationPossible()) {
                                requestPushAlertOffer(offer, true);
                            }
                        } else {
                            // Without a pending match, a switch shows on only if its stored
                            // preference is on and notifications are possible.
                            swicthNotification.setChecked(
                                    isLocationBasedNotificationPossible() && offer.isNotifyPreference());
                        }
                        // The listener is reattached only after setChecked, so the re-sync itself
                        // sends nothing.
                        swicthNotification.setOnCheckedChangeListener(mOnSavedDealCheckedChangeListener);
                    }
                }
            }
        }
    }

    /**
     * Button listener for clicking on 'update settings' button from the
     * update notification settings section.
     *
     * Brings the user to the app details settings panel of the device
     */
    private void onUpdateNotificationSettingsClicked() {
        // Does nothing while detached, because the package name comes from the context.
        if(getContext() == null) {
            return;
        }

        final Intent notificationSettingsIntent = new Intent();
        // This opens this app's details page in system settings, the page where notifications can
        // be turned back on.
        notificationSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        notificationSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        notificationSettingsIntent.setData(Uri.parse("package:" + getContext().getPackageName()));

        // The flags keep the settings page out of this app's back stack and out of recents. On
        // return, onResume re-reads the notification state.
        final int flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;

        notificationSettingsIntent.addFlags(flags);
        startActivity(notificationSettingsIntent);
    }

    private void initView(View view) {
        // The push and news rows reuse the same included layout with identical ids, so every
        // lookup is scoped to its row's root view.
        View layout_push_notification = view.findViewById(R.id.layout_push_notification);
        mSwitchPushNotification
                = (SwitchCompat) layout_push_notification.findViewById(R.id.swicth_notification_title);
        mTxtPushNotificationName = (TextView) layout_push_notification.findViewById(R.id.txt_notification_title);
        mTxtPushNotificationDesc = (TextView) layout_push_notification.findViewById(R.id.txt_notification_desc);

        View layout_news_alert = view.findViewById(R.id.layout_news_alert);
        mSwitchNewsAlert = (SwitchCompat) layout_news_alert.findViewById(R.id.swicth_notification_title);
        mTxtNewsAlertName = (TextView) layout_news_alert.findViewById(R.id.txt_notification_title);
        mTxtNewsAlertDesc = (TextView) layout_news_alert.findViewById(R.id.txt_notification_desc);

        mUpcomingEventsLayout = view.findViewById(R.id.layout_upcoming_events);
        // The events and deals sections also share ids, so they are looked up inside
        // mUpcomingEventsLayout and mSavedDealsLayout.
        mTxtUpcomingEventsName = (TextView) mUpcomingEventsLayout.findViewById(R.id.event_or_deal_header);
        mTxtUpcomingEventsDesc = (TextView) mUpcomingEventsLayout.findViewById(R.id.txt_saved_events_or_deals);
        mSavedEventLinearLayout = (LinearLayout) mUpcomingEventsLayout.findViewById(R.id.list_content);
        mEventsActionContainer = view.findViewById(R.id.layout_events_action);
        mTxtEventsAction = (TextView) mEventsActionContainer.findViewById(R.id.row_action_titel);

        mSavedDealsLayout = view.findViewById(R.id.layout_saved_deals);
        mTxtSavedDealsName = (TextView) mSavedDealsLayout.findViewById(R.id.event_or_deal_header);
        mTxtSavedDealsDesc = (TextView) mSavedDealsLayout.findViewById(R.id.txt_saved_events_or_deals);
        mSavedDealLinearLayout = (LinearLayout) mSavedDealsLayout.findViewById(R.id.list_content);
        mDealsActionContainer = view.findViewById(R.id.layout_deals_action);
        mTxtDealsAction = (TextView) mDealsActionContainer.findViewById(R.id.row_action_titel);

        mNotificationContent = view.findViewById(R.id.notification_content);
        mBottomLine = view.findViewById(R.id.bottomline_1);

        // The events and deals content starts hidden; toggleNotificationSwitchOn shows it once
        // push is on.
        mNotificationContent.setVisibility(View.GONE);

        mTestConfig = view.findViewById(R.id.testing_config);
        mTestConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ConfigActivity.class));
            }
        });
        mSeperator = view.findViewById(R.id.line_seperator_color);
        mLyt_config = view.findViewById(R.id.lyt_config);

        mUpdateSettingsSection = view.findViewById(R.id.layout_update_settings);
        mTxtAllowNotification = view.findViewById(R.id.txt_allow_notification);
        mTxtUpdateSettings = view.findViewById(R.id.update_settings);
        mTxtUpdateSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpdateNotificationSettingsClicked();
            }
        });


        mLytDisclaimer = view.findViewById(R.id.layout_disclaimer);
        mLytDisclaimerSeperator = view.findViewById(R.id.headerline_6);
        mNewsAlertsSeparator = view.findViewById(R.id.headerline_3);
        mLytEventsSeperator = view.findViewById(R.id.headerline_4);
        mLytDealSeperator = view.findViewById(R.id.headerline_5);

    }

    private void prepareNotificationPreferenceSettings() {
        // The push row is set up for every user; news alerts, events and deals are set up only for
        // non-guests.
        initPushNotification();

        if(!AppStateManager.getInstance(getActivity()).isGuestUser()){

            // One try covers all three sections, so an exception logs and skips the rest. If
            // initUpcomingEvents throws, initSavedDeals does not run, but the visibility changes
            // below still apply.
            try {
                initNewsAlerts();
                initUpcomingEvents();
                initSavedDeals();
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
            mTestConfig.setVisibility(View.GONE);
            mSeperator.setVisibility(View.GONE);
        } else {
            mUpcomingEventsLayout.setVisibility(View.GONE);
            mSavedDealsLayout.setVisibility(View.GONE);
            mTestConfig.setVisibility(View.VISIBLE);
            mSeperator.setVisibility(View.VISIBLE);
        }
    }
}
