package com.dormevel.app.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.activity.InstructionsAndPermissionsActivity;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.SplashActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.common.ScreenReceiver;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.nowfeed.landing.Data;

import java.util.List;

/**
 * Provides utility methods to assist in managing the user progression through onboarding
 */
public class OnboardingUtility {

    private static final String TAG = "OnboardingUtility";
    /**
     * Both prompt types are read from the onboarding data on first access and then cached for the
     * life of the process. If that data is null on the first call, UPFRONT is cached and is never
     * re-read.
     */
    private static PermissionPrompt notificationPermissionPrompt;
    private static PermissionPrompt locationPermissionPrompt;

    /**
     * All possible prompt types for permission onboarding
     */
    public enum PermissionPrompt {
        UPFRONT("upfront"),
        JUST_IN_TIME_OS("justintimeOS"),
        JUST_IN_TIME_CUSTOM("justintimeCustom");

        static public final PermissionPrompt defaultPrompt = UPFRONT;
        private final String cmsValue;

        PermissionPrompt(String cmsValue) {
            this.cmsValue = cmsValue;
        }

        @Override
        public String toString() {
            // Returns the CMS string, not the constant name, so name() and toString() differ.
            return cmsValue;
        }

        /**
         * Matching ignores case. A null or unrecognised CMS value falls back to defaultPrompt
         * (UPFRONT) rather than failing.
         */
        static public PermissionPrompt getEnum(String value) {
            for (PermissionPrompt v : values()) {
                if (v.cmsValue.equalsIgnoreCase(value)) {
                    return v;
                }
            }
            return PermissionPrompt.defaultPrompt;
        }
    }

    /**
     * Gets the CMS-config notification permission prompt type reference for ease of access when determining permission AlertDialog actions.
     * @return The CMS-determined permission prompt type
     */
    static public PermissionPrompt getNotificationPermissionPromptType() {
        if (notificationPermissionPrompt == null) {
            Data data = ApiFeedList.getOnboardingData();
            if (data != null) {
                notificationPermissionPrompt = PermissionPrompt.getEnum(data.getNotificationPrompt());
            } else {
                notificationPermissionPrompt = PermissionPrompt.defaultPrompt;
            }
        }
        return notificationPermissionPrompt;
    }

    /**
     * Gets the CMS-config location permission prompt type reference for ease of access when determining permission AlertDialog actions.
     * @return The CMS-determined permission prompt type
     */
    static public PermissionPrompt getLocationPermissionPromptType() {
        if (locationPermissionPrompt == null) {
            Data data = ApiFeedList.getOnboardingData();
            if (data != null) {
                locationPermissionPrompt = PermissionPrompt.getEnum(data.getLocationPrompt());
            } else {
                locationPermissionPrompt = PermissionPrompt.defaultPrompt;
            }
        }
        return locationPermissionPrompt;
    }

    /**
     * Navigates the user to the login pages
     * @param onboardingActivity The current activity the login pages are being navigated from
     */
    static private void navigateToLogin(Activity onboardingActivity) {
        // Navigate only when our process is in the foreground or the screen flag is false.
        // Otherwise the activity just finishes and nothing is started. After a successful
        // navigation the flag is set back to true.
        if (isAppInForeground(onboardingActivity) || !ScreenReceiver.wasScreenOn) {
            Logger.dTime("startup_trace", "Onboarding Utility - Directing to login pages");
            Intent introIntent = new Intent(onboardingActivity, IntroGetStartedActivity.class);
            // Clearing the task makes the login screen the only activity, so back cannot return to
            // onboarding. The permissions and home paths do not clear the task.
            introIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            onboardingActivity.startActivity(introIntent);
            onboardingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ScreenReceiver.wasScreenOn = true;
            onboardingActivity.finish();
        } else {
            Logger.dTime("startup_trace", "Onboarding Utility - Could not direct to login pages");
            onboardingActivity.finish();
        }
    }

    /**
     * Navigates the user to the permission pages
     * @param onboardingActivity The current activity the permission pages are being navigated from
     */
    static private void navigateToPermissions(Activity onboardingActivity) {
        if (isAppInForeground(onboardingActivity) || !ScreenReceiver.wasScreenOn) {
            Logger.dTime("startup_trace", "Onboarding Utility - Directing to permissions pages");
            Intent permissionsIntent = new Intent(onboardingActivity, InstructionsAndPermissionsActivity.class);

            //forward any deep link data to the next screen
            if (onboardingActivity.getIntent() != null && onboardingActivity.getIntent().getData() != null) {
                permissionsIntent.setData(onboardingActivity.getIntent().getData());
            }

            onboardingActivity.startActivity(permissionsIntent);
            onboardingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ScreenReceiver.wasScreenOn = true;
            onboardingActivity.finish();
        } else {
            Logger.dTime("startup_trace", "Onboarding Utility - Could not direct to permissions pages");
            onboardingActivity.finish();
        }
    }

    /**
     * Navigates the user to the home pages
     * @param onboardingActivity The current activity the home pages are being navigated from
     */
    static private void navigateToHome(Activity onboardingActivity) {
        if(isAppInForeground(onboardingActivity) || !ScreenReceiver.wasScreenOn) {
            Logger.dTime("startup_trace", "Onboarding Utility - Directing to home page");
            // Onboarding is marked complete before home starts, and only on this path. The
            // background path below records nothing.
            AppStateManager.getInstance(onboardingActivity).onAction(AppStateManager.AppAction.OnboardingCompletion);
            Intent homeIntent = new Intent(onboardingActivity, HomeActivity.class);

            //forward any deep link data to the next screen
            if (onboardingActivity.getIntent() != null && onboardingActivity.getIntent().getData() != null) {
                homeIntent.setData(onboardingActivity.getIntent().getData());
            }

            onboardingActivity.startActivity(homeIntent);
            onboardingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ScreenReceiver.wasScreenOn = true;
            onboardingActivity.finish();
        } else {
            Logger.dTime("startup_trace", "Onboarding Utility - Could not direct to home page");
            onboardingActivity.finish();
        }
    }

    /**
     * Determines whether the app is currently in the foreground/activity can be called yet
     * @param context The context to use when retrieving the app's process info
     * @return True if foreground, false otherwise
     */
    private static boolean isAppInForeground(Context context) {
        // Only a process whose name equals the package name counts. Processes with another name,
        // such as ones with a suffix, never make this true. A null process list is treated as
        // background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Directs the appropriate next step for the user in the app
     * @param currentOnboardingActivity The current activity within the onboarding (or non-onboarding) process
     */
    static public void nextStep(Activity currentOnboardingActivity) {
        // This is logged even when the activity is null and no navigation happens.
        Logger.dTime("startup_trace", "startup_completed");
        if (currentOnboardingActivity != null) {
            Logger.dTime("startup_trace", "Onboarding Utility - Next Step Begin");
            AppStateManager appStateManager = AppStateManager.getInstance(currentOnboardingActivity);
            // Only the splash screen checks the login state. Any other activity that calls this
            // goes straight to the permission and home decision.
            if (!(currentOnboardingActivity instanceof SplashActivity) || appStateManager.isLoggedInUser()) {
                // Go home unless a permission is missing and at least one prompt is set to UPFRONT
                // and its permission still needs requesting. For example, if location is UPFRONT
                // and shouldRequestLocationPermission() is true, the user goes to the permissions
                // screen. Permissions asked just in time never block reaching home.
                if(!appStateManager.isPermissionMissing() || (!(getNotificationPermissionPromptType() == PermissionPrompt.UPFRONT &&
                                appStateManager.shouldRequestNotificationPermission()) && !(getLocationPermissionPromptType() == PermissionPrompt.UPFRONT &&
                                appStateManager.shouldRequestLocationPermission()))) {
                    navigateToHome(currentOnboardingActivity);
                } else {
                    navigateToPermissions(currentOnboardingActivity);
                }
            } else {
                navigateToLogin(currentOnboardingActivity);
            }
        } else {
            Logger.dTime("startup_trace", "Onboarding Utility - Next Step could not be determined");
        }
    }

    /**
     * Notifies the application that push notification access has been denied by the user
     * @param promptActivity The prompt activity in which the action originated from
     * @param callback The callback handler to receive the notification
     */
    static public void denyPushNotificationAccess(Activity promptActivity, PermissionPromptCallback callback) {
        // The state change is recorded first, then the analytics event, then the optional
        // callback.
        AppStateManager.getInstance(promptActivity).onAction(AppStateManager.AppAction.DenyAccessToPushNotification);
        // The analytics labels depend on the calling activity type. Any other caller gets the
        // generic permissions label.
        if(promptActivity instanceof EventsDetailActivity) {
            AdobeAnalyticsUtils.trackDenyPushNotificationsAction( "Event Detail", "Events");
        }
        else if(promptActivity instanceof DealsDetailActivity) {
            AdobeAnalyticsUtils.trackDenyPushNotificationsAction( "Deal Detail", "Deals");
        }
        else if(promptActivity instanceof HomeActivity) {
            AdobeAnalyticsUtils.trackDenyPushNotificationsAction( "Deals Landing", "DealSave");
        }
        else {
            AdobeAnalyticsUtils.trackDenyPushNotificationsAction("Notification Permissions");
        }
        if (callback != null) {
            callback.onSelection(false);
        }
    }

    /**
     * Notifies the application that push notification access has been granted to the user
     * @param promptActivity The prompt activity in which the action originated from
     * @param callback The callback handler to receive the notification
     */
    static public void grantPushNotificationAccess(Activity promptActivity, PermissionPromptCallback callback) {
        AppStateManager.getInstance(promptActivity).onAction(AppStateManager.AppAction.GrantAccessToPushNotification);

        if(promptActivity instanceof EventsDetailActivity) {
            AdobeAnalyticsUtils.trackAllowPushNotificationsAction( "Event Detail", "Events");
        }
        else if(promptActivity instanceof DealsDetailActivity) {
            AdobeAnalyticsUtils.trackAllowPushNotificationsAction( "Deal Detail", "Deals");
        }
        else if(promptActivity instanceof HomeActivity) {
            AdobeAnalyticsUtils.trackAllowPushNotificationsAction( "Deals Landing", "DealSave");
        }
        else {
            AdobeAnalyticsUtils.trackAllowPushNotificationsAction("Notification Permissions");
        }
        if (callback != null) {
            callback.onSelection(true);
        }
    }

    /**
     * Notifies the application that location access has been denied by the user
     * @param promptActivity The prompt activity in which the action originated from
     * @param callback The callback handler to receive the notification
     * @param adobeEventPageType is used to identify analytics action
     */
    static public void denyLocationAccess(Activity promptActivity, PermissionPromptCallback callback,
                                          AdobeAnalyticsUtils.PageType adobeEventPageType) {
        AppStateManager.getInstance(promptActivity).onAction(AppStateManager.AppAction.DenyAccessToLocation);
        AppboyUtils.tagLocationEnabledStatus(false);
        if(adobeEventPageType == AdobeAnalyticsUtils.PageType.DEAL){
            AdobeAnalyticsUtils.trackDenyLocationAction( "Deals Landing", "Deals");
        } else if(adobeEventPageType == AdobeAnalyticsUtils.PageType.EVENT) {
                AdobeAnalyticsUtils.trackDenyLocationAction( "Events Landing", "Events");
        } else if(adobeEventPageType == AdobeAnalyticsUtils.PageType.DEAL_SAVE || (promptActivity instanceof HomeActivity)) {
            AdobeAnalyticsUtils.trackDenyLocationAction( "Deals Landing", "DealSave");
        } else {
            AdobeAnalyticsUtils.trackDenyLocationAction( "Location Permissions");
        }
        if (callback != null) {
            callback.onSelection(false);
        }
    }

    /**
     * Notifies the application that location access has been denied by the user
     * @param promptActivity The prompt activity in which the action originated from
     * @param callback The callback handler to receive the notification
     */
    static public void denyLocationAccess(Activity promptActivity, PermissionPromptCallback callback) {
        // A null page type sends the generic label unless the caller is HomeActivity.
        denyLocationAccess(promptActivity, callback, null);
    }

    /**
     * Notifies the application that location access has been granted to the user
     * @param locationActivity The location permission activity in which the action originated from
     * @param callback The callback handler to receive the notification
     */
    static public void grantLocationAccess(Activity locationActivity, PermissionPromptCallback callback) {
        AppStateManager.getInstance(locationActivity).onAction(AppStateManager.AppAction.GrantAccessToLocation);
        // The device location is fetched right after the grant is recorded.
        LocationUtility.retrieveCurrentDeviceLocation(true);
        AppboyUtils.tagLocationEnabledStatus(true);
        if (callback != null) {
            callback.onSelection(true);
        }
    }

    /**
     * Handles the onboarding flow for setting the Location Permission preferences for a user
     * @param locationActivity The location permission activity in which the action originated from
     * @param callback The callback handler to receive the notification
     * @param adobeEventPageType is used to identify analytics action
     */
    static public void requestOSLocationPermissionIfNeeded(Activity locationActivity, PermissionPromptCallback callback, AdobeAnalyticsUtils.PageType adobeEventPageType) {
        // The "allow" event is sent before any OS check. It is recorded even if the OS prompt that
        // follows is then declined.
        if(adobeEventPageType == AdobeAnalyticsUtils.PageType.DEAL){
            AdobeAnalyticsUtils.trackAllowLocationAction( "Deals Landing", "Deals");
        } else if(adobeEventPageType == AdobeAnalyticsUtils.PageType.EVENT) {
            AdobeAnalyticsUtils.trackAllowLocationAction( "Events Landing",  "Events");
        } else if (adobeEventPageType == AdobeAnalyticsUtils.PageType.DEAL_SAVE) {
                AdobeAnalyticsUtils.trackAllowLocationAction( "Deals Landing",  "DealSave");
        } else {
            // permission prompt flow
            AdobeAnalyticsUtils.trackAllowLocationAction("Location Permissions");
        }
        // The callback runs here only when location services are on and foreground permission is
        // already held. The other two paths hand off to an OS request and do not call the
        // callback.
        if (LocationUtility.isOSLocationServiceEnabled()) {
            if (LocationUtility.isForegroundLocationServiceEnabled()) {
                grantLocationAccess(locationActivity, callback);
            } else {
                AppUtility.requestOSLocationPermission(locationActivity, adobeEventPageType);
            }
        } else {
            AppUtility.requestGlobalOSLocationBeEnabled(locationActivity, adobeEventPageType);
        }
    }

    /**
     * Determines if the user should be prompted to set their own personal location permission preferences
     * @return True if the user needs to be prompted for location permission, false otherwise
     */
    static public boolean isOnboardingLocationPreferenceNotSet() {
        // True only for NoneGranted. Any other recorded state counts as set.
        return AppStateManager.getInstance(AARPNowApplication.getInstance()).getLocationPermissionState() == AppStateManager.LocationPermissionState.NoneGranted;
    }

    /**
     * Determines if the user should be prompted to set their own personal notification permission preferences
     * @return True if the user needs to be prompted for push notification permissions, false otherwise
     */
    static public boolean isOnboardingPushNotificationPreferenceNotSet() {
        // True only for NoneGranted. Any other recorded state counts as set.
        return AppStateManager.getInstance(AARPNowApplication.getInstance()).getNotificationPermissionState() == AppStateManager.NotificationPermissionState.NoneGranted;
    }

}
