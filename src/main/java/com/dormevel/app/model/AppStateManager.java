/*
 * Tracks a user's login, onboarding, location, push-notification and fingerprint-auth states as
 * enums, plus a few in-memory flags, behind one instance from getInstance. The constructor loads
 * the enums from shared preferences and writes them straight back. If a stored legacy AppState
 * value exists, it first splits that value into the separate states. After that, callers report
 * events through onAction, which changes state and then persists all five enums by ordinal. The is
 * and should getters answer questions from those fields. Upgrade detection, force-logout,
 * background and email-lookup flags live only in memory.
 */
package com.dormevel.app.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NotificationUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

/**
 * Holds the application's login, onboarding and permission state.
 * <p>
 * Every change is persisted to shared preferences, and all values are
 * restored from them on app load.
 */
public final class AppStateManager {

    /**
     * Created lazily by getInstance; the Context given on that first call is the one every later
     * method uses.
     */
    private static AppStateManager instance = null;

    /**
     * Legacy combined state, used only by migrateFromLegacyAppState, which indexes values() with a
     * stored number, so the order of these constants decides what each stored value means.
     */
    public enum AppState {
        None,
        GetAccessToLocation,
        GetAccessToPushNotificationWithLocation,
        GetAccessToPushNotificationWithoutLocation,
        GuestWithLocation,
        GuestWithoutLocation,
        MemberWithLocation,
        MemberWithoutLocation,
        RegisteredWithLocation,
        RegisteredWithoutLocation,
        LoggedInWithLocation,
        LoggedInWithoutLocation;
    }

    /**
     * This and the following state enums are stored by ordinal under fixed keys, so reordering or
     * removing constants would change what saved values mean; for example a stored LoggedInState 2
     * reads back as NonMember.
     */
    public enum LoggedInState {
        NotLoggedIn,
        Member,
        NonMember;
    }

    public enum NotificationPermissionState {
        NoneGranted,
        NotificationsGranted,
        NotificationsDenied;
    }

    public enum LocationPermissionState {
        NoneGranted,
        LocationGranted,
        LocationDenied;
    }

    public enum FingerprintAuthPermissionState {
        NoneGranted,
        FingerprintAuthDenied,
        FingerprintAuthGranted;
    }

    public enum OnboardingState {
        None,
        OnboardingInProgress,
        Onboarded;
    }

    /**
     * Events passed to onAction; each maps to a fixed change of state, and some also write
     * preferences or notify AppboyUtils or LocationUtility.
     */
    public enum AppAction {
        Launch,
        GrantAccessToLocation,
        DenyAccessToLocation,
        GrantAccessToPushNotification,
        DenyAccessToPushNotification,
        LoginNonMember,
        Logout,
        MemberValid,
        MemberLapsed,
        OnboardingCompletion,
        ForceLogout,
        LoginRequiredFlowChosen,
        AppBackgrounded,
        AppForegrounded,
        ResetLocationPreference,
        ResetNotificationPreference,
        EnableFingerprintAuth,
        DenyFingerprintAuth,
        ResetFingerprintAuthPreference,
        EnableNewsAlerts,
        DisableNewsAlerts;
    }

    /**
     * Kept from the first getInstance call and used for every preferences read and write.
     */
    private final Context context;
    private LoggedInState loggedInState;
    private NotificationPermissionState notificationPermissionState;
    private LocationPermissionState locationPermissionState;
    private OnboardingState onboardingState;
    private FingerprintAuthPermissionState fingerprintAuthPermissionState;

    /**
     * These flags are never written by persistStates: upgradeInstall is recomputed in the
     * constructor, and the others start false with each new instance.
     */
    private boolean upgradeInstall = false;
    private boolean forceLoggedOut = false;
    private boolean backgrounded = false;
    private boolean emailLookupDown = false;
    private Intent pendingDeeplink = null; // Deeplink held until it is handled.

    private AppStateManager(final Context context) {
        this.context = context;

        try {
            final PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // An app updated since install has a lastUpdateTime different from its
            // firstInstallTime, so any difference marks an upgrade; a fresh install has both
            // equal.
            upgradeInstall = packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package can't be found, the install is treated as fresh.
            upgradeInstall = false;
        }

        // Default values are -1, which represent initial states.
        int loggedInState = -1;
        int locationPermissionState = -1;
        int notificationPermissionState = -1;
        int onboardingState = -1;
        int fingerprintAuthPermissionState = -1;

        if (null != context) {
            final int appStateNumber = SharedPreferencesUtility.getInteger(context,
                    "AppState");
            // A stored legacy AppState takes precedence: it is split into the separate states and
            // persisted under the new keys, and the constructor returns without reading them.
            if (appStateNumber != -1) {
                migrateFromLegacyAppState(appStateNumber);
                persistStates();
                return;
            }

            // Each state has its own key; the onboarding state is stored under StartupState.
            loggedInState = SharedPreferencesUtility.getInteger(context,
                    "LoggedInState");
            locationPermissionState = SharedPreferencesUtility.getInteger(context,
                    "LocationPermissionState");
            notificationPermissionState = SharedPreferencesUtility.getInteger(context,
                    "NotificationPermissionState");
            onboardingState = SharedPreferencesUtility.getInteger(context,
                    "StartupState");
            fingerprintAuthPermissionState = SharedPreferencesUtility.getInteger(context,
                    "FingerprintAuthPermissionState");
        }

        // -1 means no stored value and picks the initial constant; any other number indexes
        // values(), e.g. a stored LocationPermissionState of 2 becomes LocationDenied.
        this.loggedInState =
                loggedInState == -1 ? LoggedInState.NotLoggedIn :
                        LoggedInState.values()[loggedInState];
        this.notificationPermissionState =
                notificationPermissionState == -1 ? NotificationPermissionState.NoneGranted :
                        NotificationPermissionState.values()[notificationPermissionState];
        this.locationPermissionState =
                locationPermissionState == -1 ? LocationPermissionState.NoneGranted :
                        LocationPermissionState.values()[locationPermissionState];
        this.onboardingState =
                onboardingState == -1 ? OnboardingState.None :
                        OnboardingState.values()[onboardingState];
        this.fingerprintAuthPermissionState =
                fingerprintAuthPermissionState == -1 ? FingerprintAuthPermissionState.NoneGranted :
                        FingerprintAuthPermissionState.values()[fingerprintAuthPermissionState];

        // Writing back at once stores the defaults on a first launch, so every key holds a value
        // from then on.
        persistStates();
    }

    /**
     * On an upgrade install that hasn't yet onboarded, resets any location or
     * notification permission that wasn't granted, so it is asked for again.
     * <p>
     * Granted permissions, and the state of onboarded users, are kept.
     */
    private void resetUnonboardedPermissions() {
        // Runs only for LoginRequiredFlowChosen. Example: on an upgrade install still
        // OnboardingInProgress, LocationDenied becomes NoneGranted so
        // shouldRequestLocationPermission returns true again, while LocationGranted is kept.
        if (upgradeInstall && onboardingState != OnboardingState.Onboarded) {
            // If the user had already granted location, but we aren't yet onboarded, keep the permission.
            if (locationPermissionState != LocationPermissionState.LocationGranted) {
                locationPermissionState = LocationPermissionState.NoneGranted;
            }

            // If the user had already granted push notifications, but we aren't yet onboarded, keep the permission.
            if (notificationPermissionState != NotificationPermissionState.NotificationsGranted) {
                notificationPermissionState = NotificationPermissionState.NoneGranted;
            }
        }
    }

    /**
     * Migrates away from the legacy AppState value towards separate states
     * for each portion of state.
     */
    private void migrateFromLegacyAppState(final int appStateNumber) {
        // Indexes values() with the stored number, so the legacy enum's order fixes the mapping;
        // e.g. 6 is MemberWithLocation.
        final AppState state = AppState.values()[appStateNumber];

        switch (state) {
            case None:
                this.loggedInState = LoggedInState.NotLoggedIn;
                this.notificationPermissionState = NotificationPermissionState.NoneGranted;
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                this.onboardingState = OnboardingState.None;
                break;
            case GetAccessToLocation:
                this.loggedInState = LoggedInState.NotLoggedIn;
                this.notificationPermissionState = NotificationPermissionState.NoneGranted;
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                this.onboardingState = OnboardingState.OnboardingInProgress;
                break;
            // Both push-notification steps were mid-onboarding with the notification prompt still
            // pending; only the location value differs between them.
            case GetAccessToPushNotificationWithLocation:
                this.loggedInState = LoggedInState.NotLoggedIn;
                this.notificationPermissionState = NotificationPermissionState.NoneGranted;
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                this.onboardingState = OnboardingState.OnboardingInProgress;
                break;
            case GetAccessToPushNotificationWithoutLocation:
                this.loggedInState = LoggedInState.NotLoggedIn;
                this.notificationPermissionState = NotificationPermissionState.NoneGranted;
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                this.onboardingState = OnboardingState.OnboardingInProgress;
                break;
            // Guest states have no onboarding, and the notification state is read back from the
            // system setting and the stored flag rather than assumed.
            case GuestWithLocation:
                this.loggedInState = LoggedInState.NotLoggedIn;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                this.onboardingState = OnboardingState.None;
                break;
            case GuestWithoutLocation:
                this.loggedInState = LoggedInState.NotLoggedIn;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                this.onboardingState = OnboardingState.None;
                break;
            // onboardingState is set to Onboarded before the refresh, which reads it: with
            // notifications enabled but no stored allowPushNotifications flag, the result is
            // NotificationsDenied rather than NoneGranted.
            case MemberWithLocation:
                this.loggedInState = LoggedInState.Member;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                break;
            case MemberWithoutLocation:
                this.loggedInState = LoggedInState.Member;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                break;
            // Registered and LoggedIn legacy states both become NonMember; the four cases map
            // identically apart from location.
            case RegisteredWithLocation:
                this.loggedInState = LoggedInState.NonMember;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                break;
            case RegisteredWithoutLocation:
                this.loggedInState = LoggedInState.NonMember;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                break;
            case LoggedInWithLocation:
                this.loggedInState = LoggedInState.NonMember;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                break;
            case LoggedInWithoutLocation:
                this.loggedInState = LoggedInState.NonMember;
                this.onboardingState = OnboardingState.Onboarded;
                refreshNotificationPermissionState();
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                break;
            default:
                break;
        }

        // The legacy state has no fingerprint auth value, so it starts as NoneGranted.
        this.fingerprintAuthPermissionState = FingerprintAuthPermissionState.NoneGranted;

        // Migrated users are recorded as having been prompted up front for both permissions.
        SharedPreferencesUtility.setString(this.context,
                "lastlocationprompttype",
                OnboardingUtility.PermissionPrompt.UPFRONT.toString());
        SharedPreferencesUtility.setString(this.context,
                "lastnotificationprompttype",
                OnboardingUtility.PermissionPrompt.UPFRONT.toString());
        // Removing the legacy key means later launches skip migration and read the separate keys.
        SharedPreferencesUtility.remove(this.context, "AppState");
    }

    /**
     * Writes all five enums as ordinals; the in-memory flags and the pending deeplink are not
     * stored. It runs after every change, so a new process restores the same states.
     */
    private void persistStates() {
        SharedPreferencesUtility.setInteger(this.context,
                "LoggedInState", loggedInState.ordinal());
        SharedPreferencesUtility.setInteger(this.context,
                "NotificationPermissionState", notificationPermissionState.ordinal());
        SharedPreferencesUtility.setInteger(this.context,
                "LocationPermissionState", locationPermissionState.ordinal());
        SharedPreferencesUtility.setInteger(this.context,
                "StartupState", onboardingState.ordinal());
        SharedPreferencesUtility.setInteger(this.context,
                "FingerprintAuthPermissionState", fingerprintAuthPermissionState.ordinal());
    }

    /**
     * Derives the notification state from three checks in order and mirrors the result to
     * AppboyUtils. If system notifications are off, the state is NotificationsDenied. Otherwise a
     * true allowPushNotifications preference gives NotificationsGranted. Failing that, the state
     * is NoneGranted before onboarding is finished and NotificationsDenied after it.
     */
    private void refreshNotificationPermissionState() {
        if (!NotificationUtility.isNotificationEnabled(this.context)) {
            this.notificationPermissionState = NotificationPermissionState.NotificationsDenied;
            AppboyUtils.setPushNotificationPreference(false);
            return;
        }

        // Push notifications were already allowed: grant them.
        if (SharedPreferencesUtility.getBoolean(this.context, "allowPushNotifications")) {
            this.notificationPermissionState = NotificationPermissionState.NotificationsGranted;
            AppboyUtils.setPushNotificationPreference(true);
            return;
        }

        if (this.onboardingState != OnboardingState.Onboarded) {
            this.notificationPermissionState = NotificationPermissionState.NoneGranted;
            AppboyUtils.setPushNotificationPreference(false);
            return;
        }

        // Onboarded without having allowed push notifications: treat them as denied.
        this.notificationPermissionState = NotificationPermissionState.NotificationsDenied;
        AppboyUtils.setPushNotificationPreference(false);
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static AppStateManager getInstance(final Context context) {
        // The first caller builds the instance from its context; context arguments on later calls
        // are ignored.
        if (null == instance) {
            instance = new AppStateManager(context);
        }

        return instance;
    }

    /**
     * Checks whether the system location permission prompt can still be shown
     * to the user.
     */
    public boolean canAskForLocationPermissions(final Activity activity) {
        // If we've never prompted before, a prompt can be given.
        if (!SharedPreferencesUtility.getBoolean(context, "sytem_loc_perm_prompt_shown")) {
            return true;
        }

        // If the toggle is on, or we can ask for permissions again, a prompt can be given.
        boolean canAsk = LocationUtility.isAppSpecificLocationServiceEnabled()
                || activity.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION)
                || activity.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // On newer versions of android, we have to check for background location permissions as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, either the foreground check or the background-location
            // rationale is enough.
            return canAsk || activity.shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        // On older versions the foreground check is enough.
        return canAsk;
    }

    /**
     * True for None and OnboardingInProgress alike.
     */
    public boolean getAppStateNotOnboarded() {
        return AppStateManager.OnboardingState.Onboarded != getOnboardingState();
    }

    public FingerprintAuthPermissionState getFingerprintAuthPermissionState() {
        return fingerprintAuthPermissionState;
    }

    public LocationPermissionState getLocationPermissionState() {
        return locationPermissionState;
    }

    public LoggedInState getLoggedInState() {
        return loggedInState;
    }

    public NotificationPermissionState getNotificationPermissionState() {
        return notificationPermissionState;
    }

    public OnboardingState getOnboardingState() {
        return onboardingState;
    }

    /**
     * With true, the held intent is handed out once and cleared, so a second call returns null;
     * with false, it stays held.
     */
    public Intent getPendingDeeplink(Boolean destroyAfterAccessing) {
        if (destroyAfterAccessing) {
            Intent temp = pendingDeeplink;
            pendingDeeplink = null;
            return temp;
        }
        return pendingDeeplink;
    }

    public boolean isEmailLookupDown() {
        return emailLookupDown;
    }

    /**
     * Read straight from preferences rather than a field; EnableNewsAlerts and DisableNewsAlerts
     * write the same key.
     */
    public boolean isNewsAlertsEnabled() {
        return SharedPreferencesUtility.getBoolean(context, "newsAlertsEnabled");
    }

    public boolean isFingerprintAuthEnabled() {
        return AppStateManager.FingerprintAuthPermissionState.FingerprintAuthGranted == fingerprintAuthPermissionState;
    }

    /**
     * Guest means NotLoggedIn, which Logout, ForceLogout and reset all produce.
     */
    public boolean isGuestUser() {
        return loggedInState == LoggedInState.NotLoggedIn;
    }

    /**
     * Without location covers both LocationDenied and NoneGranted.
     */
    public boolean isGuestUserWithoutLocation() {
        return isGuestUser() && !isUserWithLocation();
    }

    public boolean isLoggedInNonMember() {
        return loggedInState == LoggedInState.NonMember;
    }

    /**
     * Any logged-in state, Member or NonMember.
     */
    public boolean isLoggedInUser() {
        return loggedInState == LoggedInState.Member || loggedInState == LoggedInState.NonMember;
    }

    public boolean isMemberUser() {
        return loggedInState == LoggedInState.Member;
    }

    public boolean isNotificationPermissionGranted() {
        return notificationPermissionState == NotificationPermissionState.NotificationsGranted;
    }

    /**
     * Checks whether either the location or the push notification permission
     * has not been decided yet.
     */
    public boolean isPermissionMissing() {
        // A denial counts as decided, so only NoneGranted in either state makes this true.
        return locationPermissionState == LocationPermissionState.NoneGranted ||
                notificationPermissionState == NotificationPermissionState.NoneGranted;
    }

    public boolean isUpgradeInstall() {
        return upgradeInstall;
    }

    public boolean isUserWithLocation() {
        return locationPermissionState == LocationPermissionState.LocationGranted;
    }

    /**
     * Accepts AppActions from the app that let the app report back to the state.
     * <p>
     * The resulting state is persisted after every action.
     */
    public void onAction(final AppAction action) {
        // Every AppAction has a case here, and persistStates at the end runs for all of them, even
        // those that change only in-memory flags or preferences.
        switch (action) {
            case Launch:
                // Sets OnboardingInProgress whatever the current onboarding state, including
                // Onboarded.
                this.onboardingState = OnboardingState.OnboardingInProgress;
                break;
            case GrantAccessToLocation:
                this.locationPermissionState = LocationPermissionState.LocationGranted;
                // The prompt type is recorded alongside the answer, for grant and deny alike.
                SharedPreferencesUtility.setString(context, "lastlocationprompttype",
                        OnboardingUtility.getLocationPermissionPromptType().toString());
                break;
            case DenyAccessToLocation:
                this.locationPermissionState = LocationPermissionState.LocationDenied;
                SharedPreferencesUtility.setString(context, "lastlocationprompttype",
                        OnboardingUtility.getLocationPermissionPromptType().toString());
                break;
            case GrantAccessToPushNotification:
                this.notificationPermissionState = NotificationPermissionState.NotificationsGranted;
                SharedPreferencesUtility.setString(context, "lastnotificationprompttype",
                    OnboardingUtility.getNotificationPermissionPromptType().toString());
                AppboyUtils.setPushNotificationPreference(true);
                // Granting push notifications also starts location updates through
                // LocationUtility.
                LocationUtility.requestLocationUpdates();
                break;
            case DenyAccessToPushNotification:
                this.notificationPermissionState = NotificationPermissionState.NotificationsDenied;
                SharedPreferencesUtility.setString(context,
                        "lastnotificationprompttype",
                        OnboardingUtility.getNotificationPermissionPromptType().toString());
                AppboyUtils.setPushNotificationPreference(false);
                break;
            case LoginNonMember:
                this.loggedInState = LoggedInState.NonMember;
                // Logging in, a membership change or finishing onboarding clears the force-logout
                // flag; a plain Logout leaves it as it was.
                this.forceLoggedOut = false;
                break;
            case Logout:
                this.loggedInState = LoggedInState.NotLoggedIn;
                break;
            case MemberValid:
                this.loggedInState = LoggedInState.Member;
                this.forceLoggedOut = false;
                break;
            case MemberLapsed:
                // A lapsed member drops to NonMember but stays logged in.
                this.loggedInState = LoggedInState.NonMember;
                this.forceLoggedOut = false;
                break;
            case OnboardingCompletion:
                this.onboardingState = OnboardingState.Onboarded;
                this.forceLoggedOut = false;
                break;
            case ForceLogout:
                this.loggedInState = LoggedInState.NotLoggedIn;
                // ForceLogout differs from Logout only by setting this flag, which
                // wasForceLoggedOut reports.
                this.forceLoggedOut = true;
                break;
            case LoginRequiredFlowChosen:
                resetUnonboardedPermissions();
                break;
            case AppBackgrounded:
                Logger.dTime("AppStateManager", "onAction() AppBackgrounded");
                // Only the in-memory flag changes; the persisted enums are rewritten unchanged.
                this.backgrounded = true;
                break;
            case AppForegrounded:
                Logger.dTime("AppStateManager", "onAction() AppForegrounded");
                this.backgrounded = false;
                break;
            case ResetLocationPreference:
                // Resetting to NoneGranted makes shouldRequestLocationPermission true again.
                this.locationPermissionState = LocationPermissionState.NoneGranted;
                break;
            case ResetNotificationPreference:
                this.notificationPermissionState = NotificationPermissionState.NoneGranted;
                // AppboyUtils is told push is off until a new answer arrives.
                AppboyUtils.setPushNotificationPreference(false);
                break;
            case EnableFingerprintAuth:
                this.fingerprintAuthPermissionState = FingerprintAuthPermissionState.FingerprintAuthGranted;
                break;
            case DenyFingerprintAuth:
                this.fingerprintAuthPermissionState = FingerprintAuthPermissionState.FingerprintAuthDenied;
                break;
            case ResetFingerprintAuthPreference:
                this.fingerprintAuthPermissionState = FingerprintAuthPermissionState.NoneGranted;
                break;
            case EnableNewsAlerts:
                // News alerts have no enum; the boolean is written straight to preferences and
                // read back by isNewsAlertsEnabled.
                SharedPreferencesUtility.setBoolean(context, "newsAlertsEnabled", true);
                break;
            case DisableNewsAlerts:
                SharedPreferencesUtility.setBoolean(context, "newsAlertsEnabled", false);
                break;
        }

        persistStates();
    }

    /**
     * Returns the login, notification, location and onboarding states to their initial values.
     * Fingerprint state, the flags and the pending deeplink are left as they are, and AppboyUtils
     * is not notified here.
     */
    public void reset() {
        this.loggedInState = LoggedInState.NotLoggedIn;
        this.notificationPermissionState = NotificationPermissionState.NoneGranted;
        this.locationPermissionState = LocationPermissionState.NoneGranted;
        this.onboardingState = OnboardingState.None;

        persistStates();
    }

    public void setIsEmailLookupDown(boolean isEmailLookupDown) {
        // Held only in memory and read back through isEmailLookupDown.
        emailLookupDown = isEmailLookupDown;
    }

    public void setPendingDeeplink(Intent destination) {
        pendingDeeplink = destination;
    }

    public boolean shouldRequestFingerprintAuthPermission() {
        // Only an unanswered fingerprint prompt is requested; granted or denied stay final until
        // ResetFingerprintAuthPreference.
        return fingerprintAuthPermissionState == FingerprintAuthPermissionState.NoneGranted;
    }

    /**
     * The state manager drives all logic on when permissions should be asked
     * for.
     */
    public boolean shouldRequestLocationPermission() {
        // Only NoneGranted triggers a request; LocationDenied suppresses it until
        // ResetLocationPreference, reset or resetUnonboardedPermissions brings back NoneGranted.
        return locationPermissionState == LocationPermissionState.NoneGranted;
    }

    public boolean shouldRequestNotificationPermission() {
        // Same rule for notifications; NoneGranted returns through ResetNotificationPreference,
        // reset or resetUnonboardedPermissions.
        return notificationPermissionState == NotificationPermissionState.NoneGranted;
    }

    public boolean shouldShowBioOption() {
        // Hidden only after DenyFingerprintAuth; shown while the answer is pending or granted.
        return fingerprintAuthPermissionState == FingerprintAuthPermissionState.NoneGranted ||
                fingerprintAuthPermissionState == FingerprintAuthPermissionState.FingerprintAuthGranted;
    }

    /* Tells whether we have run the upgrade splash screen. */
    public boolean userHasNotSeenUpgradeSplash() {
        // Becomes false once userSawUpdgradeSplash stores true under this key; neither reset nor
        // persistStates touches it.
        return !SharedPreferencesUtility.getBoolean(context, "seenupgradesplash");
    }

    /* Used to signal that the upgrade splash has been run. */
    public void userSawUpdgradeSplash() {
        SharedPreferencesUtility.setBoolean(context, "seenupgradesplash", true);
    }

    /* Whether the app is currently in the background. */
    public boolean wasBackgrounded() {
        // Set by AppBackgrounded and cleared by AppForegrounded; not persisted, so a new instance
        // starts false.
        return backgrounded;
    }

    /**
     * True after a forced logout, until the next login, membership change or
     * onboarding completion.
     */
    public boolean wasForceLoggedOut() {
        return forceLoggedOut;
    }
}
