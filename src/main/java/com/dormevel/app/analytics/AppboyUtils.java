package com.dormevel.app.analytics;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.user.UserProfile;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class AppboyUtils {
    /**
     * Written by the Content Cards subscriber and read by getNumberOfUnreadMessages.
     */
    private static int unreadMessageCount;

    private static final String TAG = "AppboyUtils";

    /**
     * Returns the total number of unread Content Cards
     * @return int
     */
    public static int getNumberOfUnreadMessages() {
        return unreadMessageCount;
    }

    /**
     * Manually registers the Firebase Token with Appboy and syncs the braze user profile if it was not already synced
     */
    public static void handleAppUpgrade() {
        Logger.dTime("startup_trace", "AppboyUtils handleAppUpgrade() start");

        final Context context = AARPNowApplication.getInstance();

        // Getting a token for a sender ID blocks, so it runs on its own thread. Failures are only
        // logged.
        Thread thread = new Thread(() -> {
            try {
                String firebaseRegistrationId = FirebaseInstanceId.getInstance().getToken(context.getString(R.string.gcm_defaultSenderId), "FCM");
                Appboy brazeInstance = Appboy.getInstance(context);
                brazeInstance.registerAppboyPushMessages(firebaseRegistrationId);
            } catch (Exception e) {
                Logger.e(TAG, "Exception when manually registering Firebase Token with Appboy", e);
            }
        });
        thread.start();

        // Sync braze user profile with profile if user is logged in and settings were not already synced
        if (UserManager.getInstance().getCurrentUser() != null) {
            User appBoyUser = UserManager.getInstance().getCurrentUser();
            if (appBoyUser != null) {
                AppStateManager appState = AppStateManager.getInstance(context);
                // The push preference is sent on every call, but the full profile only until the
                // synced flag is set.
                setPushNotificationPreference(appState.isNotificationPermissionGranted());
                boolean isUserDataSyncedToBraze = SharedPreferencesUtility.getBoolean(AARPNowApplication.getInstance(), "isUserDataSyncedToBraze");
                if (!isUserDataSyncedToBraze) {
                    // changeUser must come first, so that the Braze current user has the federated
                    // ID that setUserBrazeProfile checks against.
                    setCustomerId(appBoyUser.getFederatedId());
                    setUserBrazeProfile(appBoyUser);
                }
            }
        }

        Logger.dTime("startup_trace", "AppboyUtils handleAppUpgrade() end");

    }

    /**
     * Update the braze user with userProfile API data if needed
     * @param userProfile user profile retrieved from call to WS
     * @param currentUser current user held in memory
     */
    public static void checkForProfileUpdates(UserProfile userProfile, User currentUser) {
        Appboy appboy = Appboy.getInstance(AARPNowApplication.getInstance());
        AppboyUser brazeUser = appboy.getCurrentUser();

        // The format is chosen from the expiration date and reused for the enroll date. A value
        // that matches patternYYYY_MM_dd selects yyyy-MM-dd, and anything else falls back to
        // MM/dd/yyyy.
        String dateFormat = "MM/dd/yyyy";
        if (userProfile != null && StringUtils.isNotEmpty(userProfile.getMembershipExpirationDate()) &&
                DateAndTimeUtility.patternYYYY_MM_dd.matcher(userProfile.getMembershipExpirationDate()).matches()) {
            dateFormat = "yyyy-MM-dd";
        }

        // Each attribute is sent only when the in-memory user has a value and the profile differs.
        // A null userProfile sends nothing, and currentUser itself is not updated here.
        if (brazeUser != null) {
            // The Boolean autoRenew is compared with whether the profile holds "Y". Any other
            // value counts as false.
            if (currentUser.getAutoRenew() != null && userProfile != null &&
                    (currentUser.getAutoRenew() != userProfile.getAutoRenew().equals("Y"))) {
                brazeUser.setCustomUserAttribute("autoRenew", userProfile.getAutoRenew().equals("Y"));
            }

            if (StringUtils.isNotEmpty(currentUser.getMembershipStatus()) && userProfile != null &&
                    !currentUser.getMembershipStatus().equals(userProfile.getMembershipStatus())) {
                brazeUser.setCustomUserAttribute("membershipStatus", userProfile.getMembershipStatus());
            }

            if (StringUtils.isNotEmpty(currentUser.getMembershipExpirationDateAsString()) && userProfile != null &&
                    !currentUser.getMembershipExpirationDateAsString().equals(userProfile.getMembershipExpirationDate())) {
                // A null profile date is skipped rather than sent.
                if (userProfile.getMembershipExpirationDate() != null) {
                    brazeUser.setCustomUserAttributeToSecondsFromEpoch("expires",
                            DateAndTimeUtility.convertDateToEpochSeconds(userProfile.getMembershipExpirationDate(), dateFormat));
                }
            }

            if (StringUtils.isNotEmpty(currentUser.getState()) && userProfile != null &&
                    !currentUser.getState().equals(userProfile.getState())) {
                brazeUser.setCustomUserAttribute("state", userProfile.getState());
            }

            if (StringUtils.isNotEmpty(currentUser.getEnrollDate()) && userProfile != null &&
                    !currentUser.getEnrollDate().equals(userProfile.getEnrollDate())) {
                if (userProfile.getEnrollDate() != null) {
                    brazeUser.setCustomUserAttributeToSecondsFromEpoch("memberSince",
                            DateAndTimeUtility.convertDateToEpochSeconds(userProfile.getEnrollDate(), dateFormat));
                }
            }

            if (StringUtils.isNotEmpty(currentUser.getYearOfBirth()) && userProfile != null &&
                    !currentUser.getYearOfBirth().equals(userProfile.getYearOfBirth())) {
                brazeUser.setCustomUserAttribute("birthYear", userProfile.getYearOfBirth());

            }
        }
    }

    /**
     * Set the user's Braze federatedId when a user has logged in
     *
     * @param customerId federated id of the user
     */
    public static void setCustomerId(String customerId) {
        // Switches the Braze current user. Later attribute writes go to this user.
        Appboy.getInstance(AARPNowApplication.getInstance()).changeUser(customerId);
    }


    /**
     *  Sets Braze user information
     * This method declares all of the profile attribute payloads.
     *
     * @param appBoyUser user whose data is synced to Braze
     */
    public static void setUserBrazeProfile(User appBoyUser) {
        AppboyUser brazeUser = Appboy.getInstance(AARPNowApplication.getInstance()).getCurrentUser();
        String fedId = appBoyUser.getFederatedId();
        if (brazeUser != null) {
            // Writes happen only when the Braze user ID matches the federated ID, ignoring case.
            // On a mismatch only a debug line is logged and the synced flag stays unset.
            if (brazeUser.getUserId().compareToIgnoreCase(fedId) == 0) {

                try {
                    brazeUser.setFirstName(appBoyUser.getFirstName());
                    if (appBoyUser.getAutoRenew() != null) {
                        brazeUser.setCustomUserAttribute("autoRenew", appBoyUser.getAutoRenew().booleanValue());
                    } else {
                        // A null autoRenew is sent as false rather than left unset.
                        brazeUser.setCustomUserAttribute("autoRenew", false);
                    }
                    brazeUser.setCustomUserAttribute("birthYear", appBoyUser.getYearOfBirth());

                    if (appBoyUser.getMembershipStatus() != null) {
                        brazeUser.setCustomUserAttribute("membershipStatus", appBoyUser.getMembershipStatus());
                    }
                    // Each date picks its own format: yyyy-MM-dd when it matches
                    // patternYYYY_MM_dd, otherwise MM/dd/yyyy.
                    String dateFormat = "yyyy-MM-dd";
                    if (appBoyUser.getMembershipExpirationDateAsString() != null) {
                        Pattern yyyyMm = DateAndTimeUtility.patternYYYY_MM_dd;
                        if (!yyyyMm.matcher(appBoyUser.getMembershipExpirationDateAsString()).matches()) {
                            dateFormat = "MM/dd/yyyy";
                        }
                        brazeUser.setCustomUserAttributeToSecondsFromEpoch("expires",
                                DateAndTimeUtility.convertDateToEpochSeconds(appBoyUser.getMembershipExpirationDateAsString(), dateFormat));
                    }
                    if (appBoyUser.getEnrollDate() != null) {
                        // Reset, so the enroll date is not parsed with the expiration date's
                        // fallback format.
                        dateFormat = "yyyy-MM-dd";
                        Pattern yyyyMm = DateAndTimeUtility.patternYYYY_MM_dd;
                        if (!yyyyMm.matcher(appBoyUser.getEnrollDate()).matches()) {
                            dateFormat = "MM/dd/yyyy";
                        }
                        brazeUser.setCustomUserAttributeToSecondsFromEpoch("memberSince",
                                DateAndTimeUtility.convertDateToEpochSeconds(appBoyUser.getEnrollDate(), dateFormat));
                    }

                    if (StringUtils.isNotEmpty(appBoyUser.getCity())) {
                        brazeUser.setHomeCity(appBoyUser.getCity());
                    }
                    // State is sent even when empty or null, unlike city and metro area.
                    brazeUser.setCustomUserAttribute("state", appBoyUser.getState());

                    if (appBoyUser.getMetroArea() != null) {
                        brazeUser.setCustomUserAttribute("metro area", appBoyUser.getMetroArea());
                    }

                    // Set last and inside the try, so any exception above leaves the flag false
                    // and handleAppUpgrade repeats the sync.
                    SharedPreferencesUtility.setBoolean(AARPNowApplication.getInstance(), "isUserDataSyncedToBraze", true);

                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            } else {
                Logger.d(TAG, "braze user fedID does not match update user fedID");
            }
        }
    }

    /**
     * Updates the user's Braze push notification preferences
     * @param isPushNotificationsAllowed whether the user allows push notifications
     */
    public static void setPushNotificationPreference(boolean isPushNotificationsAllowed) {
        Appboy brazeInstance = Appboy.getInstance(AARPNowApplication.getInstance());
        AppboyUser appboyUser = brazeInstance.getCurrentUser();

        if (appboyUser != null) {
            // Allowed maps to OPTED_IN and anything else to UNSUBSCRIBED. With no Braze user,
            // nothing is sent.
            if (isPushNotificationsAllowed) {
                appboyUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN);
            }
            else {
                appboyUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED);
            }
        }
    }

    /**
     * Deal Reminder event attributes
     * @param dealName name of the deal
     * @param category category of the deal
     * @param expirationDate expiration date of the deal
     * @param toggleState state of the reminder toggle
     */
    public static void tagDealsReminderEnabledEvent(String dealName, String category, long expirationDate, boolean toggleState) {
        // tag any kind of value type (String, Integer, Long...) with AppboyProperties
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Deal Name", dealName);
        properties.addProperty("Deal Category", category);

        // A zero expiration date leaves the date property out.
        if (expirationDate != 0) {
            String eventDate = DateAndTimeUtility.getFormattedDate(expirationDate, "yyyy-MM-DD");
            properties.addProperty("Deal Expiration Date", eventDate);
        }

        properties.addProperty("Deal Toggle State", toggleState);

        // log the event to Braze
        Appboy.getInstance(AARPNowApplication.getInstance()).logCustomEvent("Deal Reminder", properties);
    }

    /**
     * Log a custom event
     * @param event name of the custom event
     */
    public static void tagEvent(String event) {
        Appboy.getInstance(AARPNowApplication.getInstance()).logCustomEvent(event);
    }

    /**
     * Log an event and its attributes to Braze
     * @param eventName name of event
     * @param eventParams event attributes
     */
    public static void tagEventWithParams(String eventName, HashMap<String, String> eventParams) {
        // Null or empty params log the bare event name instead of an empty property set.
        if(eventParams == null || eventParams.isEmpty()) {
            tagEvent(eventName);
            return;
        }
        AppboyProperties properties = new AppboyProperties();
        Set<String> keys = eventParams.keySet();
        for (String key : keys) {
            properties.addProperty(key, eventParams.get(key));
        }
        Appboy.getInstance(AARPNowApplication.getInstance()).logCustomEvent(eventName, properties);
    }

    /**
     * Event Reminder event attributes
     * @param eventName name of the event the reminder is being made for
     * @param eventCategory category of the event
     * @param expirationDate date of the event
     * @param eventLocation location of the event
     * @param toggleState state of the reminder toggle
     */
    public static void tagEventsReminderEnabledEvent(String eventName, String eventCategory, long expirationDate, String eventLocation, boolean toggleState) {
        // tag any kind of value type (String, Integer, Long...) with AppboyProperties
        AppboyProperties properties = new AppboyProperties();
        // A zero date leaves the "Event Date" property out.
        if (expirationDate != 0) {
            String eventDate = DateAndTimeUtility.getFormattedDate(expirationDate, "yyyy-MM-DD");
            properties.addProperty("Event Date", eventDate);
        }
        properties.addProperty("Event Name", eventName);
        properties.addProperty("Event Category", eventCategory);
        properties.addProperty("Event Location", eventLocation);
        properties.addProperty("Event Toggle State", toggleState);

        // log the event to Braze
        Appboy.getInstance(AARPNowApplication.getInstance()).logCustomEvent("Event Reminder", properties);
    }

    /**
     * Location Services engaged user attribute
     * @param isLocationAllowed if user is currently allowing location access
     */
    public static void tagLocationEnabledStatus(boolean isLocationAllowed) {
        AppboyUser currentUser = Appboy.getInstance(AARPNowApplication.getInstance()).getCurrentUser();
        currentUser.setCustomUserAttribute("Location Services", isLocationAllowed);
    }

    /**
     * Suggestion Toggle 'on/off' user attribute
     * @param isSuggestionsEnabled whether the suggestions toggle in settings is enabled
     */
    public static void tagSuggestionEnabledEvent(boolean isSuggestionsEnabled) {
        AppboyUser currentUser = Appboy.getInstance(AARPNowApplication.getInstance()).getCurrentUser();
        currentUser.setCustomUserAttribute("Suggestions", isSuggestionsEnabled);
    }

    /**
     * Update braze user profile location data
     * @param appBoyUser User member
     * @param userLocation API location object with updated information
     * @see LocationForFeed
     */
    public static void updateBrazeProfileLocationAttributes(User appBoyUser, LocationForFeed userLocation) {
        AppboyUser brazeUser = Appboy.getInstance(AARPNowApplication.getInstance()).getCurrentUser();
        String fedId = appBoyUser.getFederatedId();
        if (brazeUser != null) {
            // Writes only when the Braze user ID matches the federated ID, ignoring case.
            if (brazeUser.getUserId().compareToIgnoreCase(fedId) == 0) {
                try {
                    // Each field is sent only when the user has a value that differs from the
                    // location. An exception from any comparison is logged and skips the remaining
                    // updates.
                    if (StringUtils.isNotEmpty(appBoyUser.getCity()) && !userLocation.getCity().equalsIgnoreCase(appBoyUser.getCity())) {
                        brazeUser.setHomeCity(appBoyUser.getCity());
                    }
                    if (StringUtils.isNotEmpty(appBoyUser.getState()) && !userLocation.getState().equals(appBoyUser.getState())) {
                        brazeUser.setCustomUserAttribute("state", appBoyUser.getState());
                    }
                    if (StringUtils.isNotEmpty(appBoyUser.getMetroArea()) && !userLocation.getName().equals(appBoyUser.getMetroArea())) {
                        brazeUser.setCustomUserAttribute("metro area", appBoyUser.getMetroArea());
                    }
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            } else {
                Logger.d(TAG, "braze user fedID does not match update user fedID");
            }
        }
    }

    /**
     * A single static instance, so subscribeToContentCardsUpdates can remove it before adding it
     * again.
     */
    private static final IEventSubscriber<ContentCardsUpdatedEvent> contentCardsSubscriber = contentCardsUpdatedEvent -> {
            unreadMessageCount = contentCardsUpdatedEvent.getUnviewedCardCount();
            // Inform the message list that the number of unread messages may have changed
            AARPNowApplication applicationInstance = AARPNowApplication.getInstance();
            // Sent after the count is updated, so receivers read the new value.
            LocalBroadcastManager.getInstance(applicationInstance).sendBroadcast(new Intent("com.dormevel.messageCountUpdated"));
    };

    /**
     * Subscribes to Content Cards updates so the unread message count stays current
     */
    public static void subscribeToContentCardsUpdates() {
        Appboy appboy = Appboy.getInstance(AARPNowApplication.getInstance());
        // Removing first keeps repeated calls from registering this subscriber more than once.
        appboy.removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent.class);
        appboy.subscribeToContentCardsUpdates(contentCardsSubscriber);
    }

    /**
     * Sync Rewards account attributes with braze user profile
     * @param rewardsAccount RewardsAccount object to retrieve data from
     * @see RewardsAccount
     */
    public static void syncRewardsAccount(RewardsAccount rewardsAccount) {
        Appboy appboy = Appboy.getInstance(AARPNowApplication.getInstance());
        AppboyUser brazeUser = appboy.getCurrentUser();
        // Email opt-in and tracker are sent only for enrolled accounts. A tracker with a null type
        // is sent as "none", and no tracker sends nothing.
        if (brazeUser != null && rewardsAccount != null) {
            boolean isEnrolled = rewardsAccount.isEnrolled();
            boolean isEmailOptedIn = rewardsAccount.isEmailOptedIn();
            String rewardsOptInStatus = "rewardsOptInStatus";
            String rewardsEmailOptinStatus = "rewardsEmailOptInStatus";
            String fitnessTrackerName = "fitnessTrackerName";
            brazeUser.setCustomUserAttribute(rewardsOptInStatus, isEnrolled);
            if(isEnrolled) {
                brazeUser.setCustomUserAttribute(rewardsEmailOptinStatus, isEmailOptedIn);
                if (rewardsAccount.getFitnessTracker() != null) {
                    String fitnessTracker = rewardsAccount.getFitnessTracker().getType();
                    brazeUser.setCustomUserAttribute(fitnessTrackerName, fitnessTracker != null ? fitnessTracker : "none");
                }
            }
        }
    }
}
