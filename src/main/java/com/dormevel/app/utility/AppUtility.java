/*
 * Collects static helpers that the app's screens call for logout, profile and saved-item syncing,
 * link handling, payment-card typing, version tracking and OS permission prompts. Logout runs from
 * the confirmation dialog (or straight from forceLogoutWithNoPrompt) into performLogout, which
 * clears local session state at once, then reaches navigateToIntroAfterLogout through the logout
 * callback and restarts on the intro screen. The sync chain runs refreshProfileData, then loads
 * saved offers and saved events; each step writes to the shared Realm and announces progress with
 * local broadcasts that screens listen for. Static fields hold shared state between calls: whether
 * a saved-events request is in flight, and the cached answer of isNewVersion.
 */
package com.dormevel.app.utility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.EmptyActivity;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.SplashActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.aws.AWSManager;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.home.MyAarpFragment;
import com.dormevel.app.fragment.userentry.LoginBaseFragment;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.helper.chrometab.CustomTabsHelper;
import com.dormevel.app.manager.LocalJsonListManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.deals.offers.OffersList;
import com.dormevel.app.model.deals.offers.SavedOfferList;
import com.dormevel.app.model.events.EventCategory;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.events.SavedEventsList;
import com.dormevel.app.model.payment.StateInfo;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.search.SearchLocationResponse;
import com.dormevel.app.model.user.LastSavedUser;
import com.dormevel.app.model.user.RequestLogoutBody;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.user.UserProfileResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.ILogoutSuccessCallback;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.benefits.BenefitsFeedIVDTestPreferences;
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences;
import com.adobe.marketing.mobile.Identity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.card.payment.CardIOActivity;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.multiple.MultipleResults2;
import org.jdeferred2.multiple.OneReject;

import retrofit2.Call;

public class AppUtility {

    private static final String TAG = "AppUtility";

    private static final int MAX_RETRIES = 10;
    /**
     * Null until isNewVersion first runs; after that it holds that first answer for the rest of
     * the process, so the stored version is read from Realm at most once per process.
     */
    private static Boolean newVersionCache;

    /**
     * True from the moment requestSavedEventsListAPI starts a fetch until the Retrofit callback in
     * fetchSavedEvents returns, whether that callback succeeds or fails; read through
     * isRequestingEvents.
     */
    private static boolean requestingEvents = false;

    /**
     * Checks for the wallet app by asking the PackageManager for that package name; getPackageInfo
     * throws NameNotFoundException when the package is absent, and that exception becomes false.
     */
    static boolean isGoogleWalletInstalled() {
        AARPNowApplication app = AARPNowApplication.getInstance();
        PackageManager packageManager = app.getPackageManager();
        try {
            packageManager.getPackageInfo("com.google.android.apps.walletnfcrel", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a birth-date style picker whose latest selectable date is 13 years before now plus one
     * hour. The earliest bound is the caller's date when given, otherwise 61 years before now.
     */
    @SuppressLint("CommitTransaction")
    public static void showDatePicker(Calendar selectedDate,
                                      DatePickerDialog.OnDateSetListener onDateSetListener,
                                      FragmentManager fragmentManager) {
        // If the current year is Y, maxDate becomes the same moment in year Y-13, then the added
        // hour moves it one hour later.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 13);
        maxDate.add(Calendar.HOUR, 1);

        Calendar minDate;

        // When selectedDate is given, that same Calendar object is passed in minDate's place
        // rather than a fresh instance.
        if (selectedDate != null) {
            minDate = selectedDate;
        } else {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 61);
        }

        ViewUtility.showDatePicker(minDate, null, maxDate, onDateSetListener, fragmentManager.beginTransaction());
    }

    /**
     * Reads the bundled state list through LocalJsonListManager and drops the placeholder entry.
     * Any exception from parsing gives an empty list, so callers never get null.
     */
    public static List<StateInfo> getStatesList() {
        try {
            return LocalJsonListManager.parseFile("static_json/us_state_list.json")
                    .stream()
                    .filter(AppUtility::isSelectableState)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Reads a whole asset file as UTF-8 text. Returns null when the asset can't be opened or read,
     * so callers must check for null before parsing.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Builds the user-facing version label from the app_version string resource and the package's
     * versionName.
     */
    public static String getAppVersionNumber() {
        AARPNowApplication context = AARPNowApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Returns "" when the version name is empty or the lookup fails. Otherwise it is the
            // label with the name filled in.
            if (StringUtils.isNotEmpty(packageInfo.versionName)) {
                versionName = context.getString(R.string.app_version, packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns text meant to go at the end of a support e-mail body, with the device model, Android
     * release and the version label from getAppVersionName.
     */
    public static String generateMailFooter() {
        Context context = AARPNowApplication.getInstance().getApplicationContext();
        Resources resources = context.getResources();
        final String newLine = "\n";

        // Four blank lines leave room above the device details. The version label is filled with
        // "name (code)".
        final String deviceInfo =
                newLine + newLine + newLine + newLine +
                "Device name: " + Build.MODEL + newLine +
                "OS Version: " + Build.VERSION.RELEASE + newLine +
                resources.getString(R.string.app_version, getAppVersionName()) + newLine;

        return deviceInfo;
    }

    /**
     * Gives "versionName (versionCode)", for example "1.2 (5)" when versionName is 1.2 and
     * versionCode is 5. Returns an empty string when the package lookup fails.
     */
    public static String getAppVersionName() {
        PackageManager packageManager = AARPNowApplication.getInstance().getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";

        try {
            packageInfo = packageManager.getPackageInfo(AARPNowApplication.getInstance().getPackageName(), 0);

            versionName = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns this app's own PackageInfo with no extra flags, or null when the lookup throws, so
     * callers must handle null.
     */
    public static PackageInfo getPackageInfo() {
        Context context = AARPNowApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Runs the saved deals and events refresh chain from an AsyncTask's background thread. The
     * activity is later cast to UniversalRootActivity, so it must be one.
     */
    public static void syncUserDetails(final Activity activity) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                refreshSavedDealsAndEventsList(activity);
                return null;
            }
        }.execute();
    }

    /**
     * Shorthand that passes null title and message, so the default strings chosen in the main
     * overload are used.
     */
    public static void initiateLogout(final Activity activity, final boolean isForcedLogout, Response.ErrorListener errorListener) {
        initiateLogout(activity, isForcedLogout, null, null, errorListener);
    }

    /**
     * Asks the user to confirm a logout when a network is available; otherwise hides the toolbar
     * and shows the no-internet toast. Empty or null title and message are swapped for defaults:
     * forced logouts take the forced-logout strings from the application, and user logouts take
     * the drawer label and confirm text from the activity.
     */
    public static void initiateLogout(final Activity activity, final boolean isForcedLogout, String title, String message,
                                      Response.ErrorListener errorListener) {
        // The check comes first because confirming starts a server logout request; offline, no
        // dialog is shown and nothing is cleared.
        if (NetworkUtility.isNetworkAvailable(activity)) {
            if (isForcedLogout) {
                if (StringUtils.isEmpty(title)) {
                    title = AARPNowApplication.getInstance().getString(R.string.forced_logout_header);
                }

                if (StringUtils.isEmpty(message)) {
                    message = AARPNowApplication.getInstance().getString(R.string.forced_logout_message);
                }
            } else {
                if (StringUtils.isEmpty(title)) {
                    title = activity.getString(R.string.navigation_drawer_logout);
                }

                if (StringUtils.isEmpty(message)) {
                    message = activity.getString(R.string.logout_confirm);
                }

            }

            String finalTitle = title;
            String finalMessage = message;
            // The fourth argument is true only for a user-chosen logout. Confirm runs
            // onLogoutConfirmed, which does the logout; cancel only records an analytics click.
            ViewUtility.showConfirmationDialog(activity, finalTitle, finalMessage, !isForcedLogout,
                    view -> onLogoutConfirmed(activity, isForcedLogout, errorListener, view), view -> onLogoutCancelled(view));
        } else {
            // The instanceof test is already false for null, so the null check adds no extra case.
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideToolBar();
            }
            handleNetworkError();
        }

    }

    /**
     * Logs out with no dialog and no biometric prompt. It passes false to createLogoutCallback, so
     * navigateToIntroAfterLogout receives false, the same value a confirmed forced logout hands
     * on.
     */
    public static void forceLogoutWithNoPrompt(Activity activity) {
        AARPNowApplication context = AARPNowApplication.getInstance();
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtility.cancelProgressDialog();
            }
        };
        // The error listener only closes the progress dialog that performLogout opens; local
        // session clearing is not undone on error.
        performLogout(context, createLogoutCallback(activity, false), errorListener);
    }

    /**
     * Looks up the activity's authentication handler, which is null unless the activity is a
     * UniversalRootActivity, and uses the default dialog strings.
     */
    public static void forceLogout(final Activity activity, String reason, String screenName) {
        forceLogout(activity, getAuthHandlerFrom(activity), reason, screenName, null, null);
    }

    /**
     * Forces a logout unless a biometric prompt is shown instead. A non-null activity is cast to
     * UniversalRootActivity here, so any other activity type throws ClassCastException.
     */
    public static void forceLogout(final Activity activity,
                                   final AuthenticationHandler authenticationHandler,
                                   final String reason, String screenName, String title,
                                   String message) {
        // When promptForBiometrics returns true the method stops here, so no analytics event is
        // sent and no logout dialog appears; with a null activity the prompt is skipped and the
        // logout always goes ahead.
        if (activity != null && DialogUtility.promptForBiometrics((UniversalRootActivity) activity,
                true, authenticationHandler)) {
            return;
        }
        AdobeAnalyticsUtils.trackNetworkError("Forced Logout", "Invalid value for X-Aarp-User header", screenName);
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtility.cancelProgressDialog();
            }
        };

        // Always passes true for isForcedLogout, so the dialog uses the forced-logout texts when
        // no title or message is given.
        initiateLogout(activity, true, title, message, errorListener);
    }

    /**
     * Runs when the user confirms the dialog: records the click, calls logout on the
     * MeltaTecSDKManager instance, then starts the app logout.
     */
    private static void onLogoutConfirmed(Activity activity, boolean isForcedLogout, Response.ErrorListener errorListener, View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-LOG_OUT-OK");
        MeltaTecSDKManager meltatec = MeltaTecSDKManager.INSTANCE;
        meltatec.logout();
        // The callback gets the inverse of isForcedLogout. A user-chosen logout therefore hands
        // true on to navigateToIntroAfterLogout, and a forced one hands false.
        performLogout(activity, createLogoutCallback(activity, !isForcedLogout), errorListener);
    }

    /**
     * Wraps the flag in a callback that performLogout fires once the local user data is cleared;
     * the flag is passed unchanged as the isForcedLogout argument of finishLogoutWithFeedLocation.
     */
    @NonNull
    private static ILogoutSuccessCallback createLogoutCallback(final Activity activity, final boolean isSelfLogin) {
        return () -> finishLogoutWithFeedLocation(activity, isSelfLogin);
    }

    /**
     * Before leaving, stores the device's last known location as the feed location, so the
     * logged-out feed keeps a location; with no last location the feed location is left as it was.
     */
    private static void finishLogoutWithFeedLocation(Activity activity, boolean isForcedLogout) {
        if (LocationUtility.getLastLocation() != null) {
            ApiFeedList.getInstance().setLocationForFeed(LocationForFeed.convertLocationToLocationForFeed(LocationUtility.getLastLocation()));
        }
        navigateToIntroAfterLogout(activity, isForcedLogout);
    }

    /**
     * Sends the server logout when a user is signed in, then clears local state without waiting
     * for that request. The success callback fires from clearUser's completion, and the progress
     * dialog opened last is closed by navigateToIntroAfterLogout or by the error listener.
     */
    private static void performLogout(final Context context, final ILogoutSuccessCallback successCallback,
                                        Response.ErrorListener errorListener) {
        // The e-mail is read here, before clearUserSession sets the current user to null; done in
        // the other order, the request body would have no username.
        if (UserManager.getInstance().getCurrentUser() != null) {
            RequestLogoutBody requestLogoutBody = new RequestLogoutBody();
            String username = UserManager.getInstance().getCurrentUser().getEmail();
            requestLogoutBody.setUsername(username);

            NetworkCallManager.getLogoutGsonData(requestLogoutBody, response -> onLogoutResponse(response), errorListener);
        }

        // Local clearing runs even when no user is signed in or the server call fails, so the
        // device always ends up logged out.
        clearUserSession(context, () -> notifyLogoutListener(successCallback));
        resetPromptFlags(context);
        clearAbTestPreferences(context);

        RewardsUtility.endBelnovelSession();

        // Opened after the clearing calls; if clearUser's callback has already run by then, the
        // dialog opens after navigateToIntroAfterLogout has tried to close it.
        DialogUtility.showProgressDialog(context, true);
    }

    private static void notifyLogoutListener(ILogoutSuccessCallback successCallback) {
        if (successCallback != null) {
            successCallback.informLogoutListener();
        }
    }

    private static void onLogoutResponse(RealmObject  object) {
    }

    /**
     * Removes everything tied to the signed-in user: app state moves to Logout, the in-memory and
     * stored user are cleared, the first-entry mode resets to None, AWS state and credentials are
     * reset, the Okta session is cleared, the Braze sync flag is reset and WebView storage is
     * wiped.
     */
    private static void clearUserSession(Context context, LoginBaseFragment.ILoginSaveStatus loginSaveStatus) {
        AppStateManager.getInstance(context).onAction(AppStateManager.AppAction.Logout);

        UserManager.getInstance().setCurrentUser(null);
        UserManager.clearUser(context, loginSaveStatus);
        // Stores the ordinal of None, so whatever reads FIRST_ENTRY must compare against ordinals
        // of the same enum.
        SharedPreferencesUtility.setInteger(context, "FIRST_ENTRY", MyAarpFragment.UserFirstVisitMode.None.ordinal());
        AWSManager.getInstance().resetAWSManager();
        AWSManager.getInstance().clearCredentials();
        AARPNowApplication.getInstance().provideOktaAppAuthClient().getSessionClient().clear();
        SharedPreferencesUtility.setBoolean(AARPNowApplication.getInstance(),
                "isUserDataSyncedToBraze", false);
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Resets the Google Fit prompt flags and the rewards launch counter, so the next user who
     * signs in on this device sees those prompts again.
     */
    private static void resetPromptFlags(Context context) {
        SharedPreferencesUtility.setBoolean(context, "SYNC_GOOGLE_FIT_MODAL_SHOWN", false);
        SharedPreferencesUtility.setBoolean(context, "DOWNLOAD_GOOGLE_FIT_MODAL_SHOWN", false);
        SharedPreferencesUtility.setInteger(context, "REWARDS_ENROLLED_LAUNCH_COUNT", 0);
    }

    /**
     * Clears both A/B test preference stores, so a later user is not left in the previous user's
     * test groups.
     */
    private static void clearAbTestPreferences(Context context) {
        BenefitsFeedIVDTestPreferences.Companion.getInstance(context).clear();
        EventsDefaultViewABTestingPreferences.Companion.getInstance(context).clear();
    }

    private static void onLogoutCancelled(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-LOG_OUT-CANCEL");
    }

    /**
     * Keeps every entry whose abbreviation is not the "Select State" placeholder. An entry with a
     * null abbreviation would throw here.
     */
    private static boolean isSelectableState(StateInfo stateInfo) {
        return !stateInfo.getAbbreviation().equals("Select State");
    }

    /**
     * Works out the card brand from the digits alone, with no checksum test. Only dashes are
     * removed, so "4111-1111" becomes "41111111" and matches VISA, while a number with spaces
     * matches nothing and gives "unknown". A null argument throws.
     */
    public static String getCreditCardType(String cardNumber) {
        String returnValue = "unknown";
        cardNumber = cardNumber.replaceAll("-", "");

        // VISA needs a leading 4 and at least 6 more digits, so at least 7 digits in all.
        final String VISA_REGEX = "^4[0-9]{6,}$";

        // Regular Expression for MasterCard validation
        final String MASTERCARD_REGEX =
                "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$";

        // Regular Expression for American Express validation
        final String AMERICAN_REGEX = "^3[47][0-9]{5,}$";

        // Regular Expression for Discover Card validation
        final String DISCOVER_REGEX = "^6(?:011|5[0-9]{2})[0-9]{3,}$";


        // The leading digits of the four patterns don't overlap, so at most one can match; a
        // number such as "2221" followed by 12 digits is MASTER_CARD because of its 2221–2720
        // range.
        if (cardNumber.matches(VISA_REGEX)) {
            returnValue = "VISA";
        } else if (cardNumber.matches(MASTERCARD_REGEX)) {
            returnValue = "MASTER_CARD";
        } else if (cardNumber.matches(AMERICAN_REGEX)) {
            returnValue = "AMERICAN_EXPRESS";
        } else if (cardNumber.matches(DISCOVER_REGEX)) {
            returnValue = "DISCOVER";
        }

        return returnValue;
    }

    /**
     * Maps a brand name returned by getCreditCardType to its icon name; any other input, including
     * "unknown", gives "unknown". Despite the parameter name it expects a brand name, not digits.
     */
    public static String getCreditCardIconType(String cardNumber) {
        String returnValue = "unknown";
        if(cardNumber.equals("VISA")) {
            returnValue = "visa";
        } else if(cardNumber.equals("MASTER_CARD")) {
            returnValue = "mastercard";
        } else if(cardNumber.equals("AMERICAN_EXPRESS")) {
            returnValue = "a_m_e_x";
        } else if(cardNumber.equals("DISCOVER")) {
            returnValue = "discover";
        }
        return returnValue;
    }

    /**
     * Opens the screen that fits the link's host in a new, cleared task and passes the whole link
     * as the intent's data. Empty or null input does nothing.
     */
    public static void processDeepLink(String deepLinkUri) {
        if(StringUtils.isNotEmpty(deepLinkUri)) {
            Class<? extends Activity> destinationClass;
            // Any host other than the four listed goes to HomeActivity, which then reads the link
            // from the intent data.
            switch (URLParser.getHost(deepLinkUri)) {
                case "launch-app.links.example":
                    destinationClass = SplashActivity.class;
                    break;
                case "renew":
                case "join":
                    destinationClass = LoginActivity.class;
                    break;
                case "enablepush":
                    destinationClass = EmptyActivity.class;
                    break;
                default:
                    destinationClass = HomeActivity.class;
            }
            Intent mainActivity =  new Intent(AARPNowApplication.getInstance(), destinationClass);
            mainActivity.setData(Uri.parse(deepLinkUri));
            // NEW_TASK is needed because the intent is started from the application context;
            // CLEAR_TASK removes the screens already open, so the target becomes the only one.
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AARPNowApplication.getInstance().startActivity(mainActivity);
        }
    }

    /**
     * Ends the logout: closes the progress dialog, finishes the current screen, announces the
     * logout and opens the intro screen in a new task. The flag here is the value set in
     * createLogoutCallback, so it is true after a user-chosen logout and false after a forced one.
     */
    private static void navigateToIntroAfterLogout(final Activity activity, boolean isForcedLogout) {
        DialogUtility.cancelProgressDialog();
        if (activity != null) {
            activity.finish();
            SharedPreferencesUtility.setString(activity, "SESSION_ID_COOKIE_VALUE", "");
        }

        final AARPNowApplication context = AARPNowApplication.getInstance();

        // The local logout broadcast goes out before the intro screen starts, so open screens that
        // listen for it can close or reset first.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.dormevel.app.logout"));

        LocationUtility.removeLocationUpdates();

        Intent goToIntroIntent = new Intent(AARPNowApplication.getInstance(), IntroGetStartedActivity.class);
        // Only false here, which is the forced path, reports ForceLogout to AppStateManager; false
        // also turns on the e-mail-with-password option and allows the last e-mail to be filled in
        // below.
        if (!isForcedLogout) {
            AppStateManager.getInstance(context).onAction(AppStateManager.AppAction.ForceLogout);
        }
        goToIntroIntent.putExtra("showEmailWithPasswordLogin", !isForcedLogout);
        goToIntroIntent.putExtra("fromlogout", true);

        // The last saved user's e-mail comes from the newest LastSavedUser row. It is added only
        // when it is non-empty and the flag is false, and none of this happens when there is no
        // activity.
        if(activity != null) {
            Realm r = RealmHelper.getInstance().getRealm();
            RealmResults<LastSavedUser> results = r.where(LastSavedUser.class).findAll();
            String usermail = null;
            if (!results.isEmpty()) {
                LastSavedUser luser = results.last();
                usermail = luser.getEmail();
            }

            if (usermail != null && !usermail.isEmpty() && !isForcedLogout) {
                goToIntroIntent.putExtra("email", usermail);
            }

            // Copies the finishing screen's data URI onto the intro intent, so a pending deep link
            // reaches the intro screen.
            if(activity.getIntent() != null &&
                    activity.getIntent().getData() != null) {
                goToIntroIntent.setData(activity.getIntent().getData());
            }
        }

        // A new cleared task drops the logged-in screens from the back stack, so Back from the
        // intro screen can't return to them.
        goToIntroIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AARPNowApplication.getInstance().startActivity(goToIntroIntent);

        if(activity != null) {
            activity.finish();
        }
    }

    /**
     * Returns a value from 0 up to but not including the limit; a limit of zero or less makes
     * Random.nextInt throw IllegalArgumentException.
     */
    public static int getRandomNum(int rundNumberUpperLimit) {
        Random rand = new Random();
        return rand.nextInt(rundNumberUpperLimit);
    }

    /**
     * Returns a color resource id, not a color value. Positions 1 to 9 have their own shades, with
     * 5 and 9 sharing one; every other position, including 0, 10 and negatives, falls back to the
     * red default.
     */
    public static int getListItemBGColor(int pos) {
        int color = R.color.aarp_accessible_red;

        switch (pos) {
            case 1:
                color = R.color.loader_blackshade;
                break;
            case 2:
                color = R.color.loader_soilbrown;
                break;
            case 3:
                color = R.color.loader_skinpink;
                break;
            case 4:
                color = R.color.loader_skyblue;
                break;
            case 5:
                color = R.color.loader_lightblue;
                break;
            case 6:
                color = R.color.loader_lightbrown;
                break;
            case 7:
                color = R.color.loader_violet;
                break;
            case 8:
                color = R.color.loader_yellow;
                break;
            case 9:
                color = R.color.loader_lightblue;
                break;
            default:
                break;
        }

        return color;
    }

    /**
     * Wipes all local data and starts the given intent as a fresh task: the current user, the
     * Realm file, app state, all shared preferences and the AWS state and credentials.
     */
    public static void relaunchApp(Intent intent, Context base) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UserManager.getInstance().setCurrentUser(null);

        Realm realm = RealmHelper.getInstance().getRealm();
        // Realm.deleteRealm refuses to delete a file that still has open instances, so this
        // instance is closed first and RealmHelper is reset so later calls open a new database.
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
        RealmHelper.reset();

        AppStateManager.getInstance(base).reset();
        // Clears every shared preference, so settings that logout keeps, such as lockout
        // timestamps and prompt flags, are lost here as well.
        SharedPreferencesUtility.clear(base);
        AWSManager.getInstance().resetAWSManager();
        AWSManager.getInstance().clearCredentials();

        base.startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public static void callPhoneNumber(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Opens an e-mail composer through a mailto URI, with subject and body as extras; the caller's
     * context must be able to start an activity.
     */
    public static void emailTo(Context context, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    /**
     * Opens a link in a Custom Tab using the browser package chosen by CustomTabsHelper. For
     * domains in the list in the domain check below, the Adobe Identity SDK first adds visitor
     * data to the URL and the tab opens from its callback, so the launch happens asynchronously.
     */
    public static void launchWebPage(final Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

        // Pins the intent to the chosen browser package; with no package the system picks the
        // handler.
        customTabsIntent.intent.setPackage(CustomTabsHelper.INSTANCE.getPackageNameToUse(context));

        if (isAARPOwnedDomain(url)) {
            Identity.appendVisitorInfoForURL(url, urlWithVisitor -> launchCustomTab(customTabsIntent, context, urlWithVisitor));
        } else {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    private static void launchCustomTab(@NonNull CustomTabsIntent customTabsIntent, @NonNull Context context, @NonNull String url) {
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Looks up a video through the Brightcove Catalog with the account and policy strings from
     * resources, and hands the listener the still image URL, the video name and the rewards id
     * custom field. Absent values become empty strings; a failed lookup calls onError.
     */
    public static void getThumbnailStringFromBrightcove(Context context, String videoId,
                                                        AarpNowVideoPlayerActivity.ThumbnailListener thumbnailListener) {
        // The catalog only needs an emitter; none of its events are used here
        EventEmitter eventEmitter = new EventEmitter() {
            @Override
            public void disable() {
            }

            @Override
            public void emit(String eventType) {
            }

            @Override
            public void emit(String eventType, Map<String, Object> properties) {
            }

            @Override
            public void emitNow(String eventType, Map<String, Object> properties) {
            }

            @Override
            public void enable() {
            }

            @Override
            public void off() {
            }

            @Override
            public void off(String eventType, int token) {
            }

            @Override
            public int on(String eventType, EventListener eventListener) {
                return 0;
            }

            @Override
            public int once(String eventType, EventListener eventListener) {
                return 0;
            }

            @Override
            public void request(String eventType, EventListener eventListener) {
            }

            @Override
            public void request(String eventType, Map<String, Object> properties, EventListener eventListener) {
            }

            @Override
            public void respond(Event event) {
            }

            @Override
            public void respond(Map<String, Object> properties) {
            }
        };

        // The catalog request is asynchronous, so this method returns before either listener
        // method is called.
        Catalog catalog = new Catalog(eventEmitter, context.getString(R.string.brightcove_account),
                context.getString(R.string.brightcove_policy));
        catalog.findVideoByID(videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // get is called twice on the properties map; the first call only decides whether
                // the value is null, and a missing key gives "".
                String thumbnailUrl = video.getProperties().get("stillImageUri") == null ? ""
                        : video.getProperties().get("stillImageUri").toString();
                // The custom fields come back as an untyped Map; both the map and the rewards id
                // inside it may be absent, and either case gives "".
                Map customFields = (Map) video.getProperties().get("customFields");
                String rewardsId = customFields != null && customFields.get("aarp_rewards_id") != null
                        ? customFields.get("aarp_rewards_id").toString() : "";
                thumbnailListener.onThumbnail(thumbnailUrl, video.getName(), rewardsId);
            }

            @Override
            public void onError(String error) {
                thumbnailListener.onError();
            }
        });
    }

    /**
     * Picks offers by location when the app holds granted location permission and its own location
     * setting is on. Otherwise it falls back to published, unexpired offers that have a category
     * tag.
     */
    public static List<Offer> getRelevantOffers(List<Offer> list) {
        List<Offer> relevantOffers = new ArrayList<>();
        AppStateManager appState = AppStateManager.getInstance(AARPNowApplication.getInstance());
        boolean isLocationEnabledForApp = appState.getLocationPermissionState() == AppStateManager.LocationPermissionState.LocationGranted &&
                LocationUtility.isAppSpecificLocationServiceEnabled();
        // The location branch applies only isRelevant, so it does not run the published, expired
        // or category-tag checks of the fallback branch.
        if (isLocationEnabledForApp) {
            for (Offer offer : list) {
                // The state comes from the feed location, not from the device, and is looked up
                // again on each pass although it is the same for every offer.
                String state = LocationUtility.getStateAbbreviation(
                        ApiFeedList.getInstance().getLocationForFeed().getState());
                if (offer.isRelevant(state)) {
                    relevantOffers.add(offer);
                }
            }
            return relevantOffers;
        } else {
            return getPublishedAndValidOffersFrom(list);
        }
    }

    public static List<Offer> getPublishedAndValidOffersFrom(List<Offer> list) {
        return getPublishedAndValidOffersFrom(list, null);
    }

    /**
     * Keeps offers that are published, not expired and have a non-empty category tag. With null
     * ids every such offer is kept, duplicates included; with ids only matching offers are kept,
     * each once, so an empty id collection gives an empty list.
     */
    public static List<Offer> getPublishedAndValidOffersFrom(List<Offer> list, Collection<String> savedOffersIds) {
        List<Offer> goodOffers = new ArrayList<>();
        for (Offer offer : list) {
            if (offer.isPublished() && !offer.isExpired() && StringUtils.isNotEmpty(offer.getCategoryTag())) {
                if (null == savedOffersIds) {
                    goodOffers.add(offer);
                } else if (savedOffersIds.contains(offer.getDbrOfferId()) && !goodOffers.contains(offer)){
                    goodOffers.add(offer);
                }
            }
        }
        return goodOffers;
    }

    public static boolean isAARPOwnedDomain(String urlString) {
        try {
            if (StringUtils.contains(urlString, "https://appsec")) {
                return false;
            }

            // A string with no scheme has no host, so its path is used instead;
            // "memberorg.example" on its own then matches, but any text after a slash stays part
            // of the last label.
            URI uri = new URI(urlString);
            String domain = uri.getHost();
            if (StringUtils.isEmpty(domain)) {
                domain = uri.getPath();
            }

            // Fewer than two labels, as with a bare "localhost", can't form a pair, so the result
            // is false.
            String[] domainNames = domain.split("\\.");
            if (domainNames.length < 2) {
                return false;
            }

            int length = domainNames.length;
            String aarpDomain = domainNames[length - 2] + "." + domainNames[length - 1];
            String[] domainsArray = "memberorg.example,memberorg-site.example,memberorg-driversafety.example,memberorg-financial.example,memberorg-fitness.example,memberorg-insurance.example,memberorg-foundation.example,memberorg-gift.example,memberorg-globalnetwork.example,memberorg-health.example,memberorg-healthcare.example,memberorg-healthcare-net.example,memberorg-health-care.example,memberorg-healthcareoptions.example,memberorg-healthsupport.example,memberorg-international.example,memberorg-magazine.example,memberorg-media.example,memberorg-mmp.example,memberorg-segundajuventud.example,memberorg-segundajuventud-org.example,memberorg-tourproviders.example,memberorg-workforceassessment.example,memberorg-worksearch.example,memberorg-welcome.example,activelamp.com,benefitscheckup.org,bestplaces.net,capitolconnect.com,capwiz.com,compartiresvivir.org,convio.net,coupons.com,createthegood.org,destinationrx.com,drivetoendhunger.org,eprize.com,everydaysavingscenter.com,getfitonroute66.com,giclocalsupport.org,grandfactsheets.org,healthactionnow.org,ibisreverse.com,jaderegistration.com,join-memberorg.example,mansellgroup.com,mansellgroup.net,medicareinteractive.org,radioprimetime.org,retirementmadesimpler.com,retirementmadesimpler.org,rm-memberorg.example,stepuptobetterhealth.com,stockpoint.com,uclick.com,wynjade.com,mentorup.org,jaybirdgroup.net".split(",");
            // The comparison is exact and case-sensitive, so an upper-case host does not match.
            return Arrays.asList(domainsArray).contains(aarpDomain);
        } catch (URISyntaxException e) {
            Logger.d(TAG, e.getMessage());
            return false;
        }
    }

    public static void refreshProfileData(final UniversalRootActivity activity) {
        refreshProfileData(activity, null);
    }

    /**
     * Fetches the Okta profile for the signed-in user; with no user nothing happens and no
     * broadcast is sent. Success and failure both end in the profileDataRefreshResponse broadcast,
     * while the optional listener is called only when the profile is actually written.
     */
    public static void refreshProfileData(final UniversalRootActivity activity,
                                          final Response.Listener responseListener) {
        final User user = UserManager.getInstance().getCurrentUser();
        if (user != null) {
            NetworkCallManager.getOktaUserProfile(response -> {
                handleProfileResponse(responseListener, user, activity, response);
            }, e -> {
                onProfileRefreshFailed(e);
            });
        }
    }

    private static void onProfileRefreshFailed(VolleyError e) {
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                sendBroadcast(new Intent("com.dormevel.app.profileDataRefreshResponse"));
    }

    /**
     * Handles the profile reply: status OK writes the profile to Realm, and fills in a missing
     * location from the profile's zip code. Any other status is only logged.
     */
    private static void handleProfileResponse(Response.Listener responseListener, User user,
                                              UniversalRootActivity activity, UserProfileResponse response) {
        Realm realm = RealmHelper.getInstance().getRealm();

        if (response != null) {
            if ("OK".equals(response.getStatus())) {
                saveProfileToRealm(response, realm, responseListener);
                // A latitude and longitude of exactly zero both count as "no location", so the zip
                // lookup runs only for users never given one.
                if (user.getLatitude() == 0 && user.getLongitude() == 0) {
                    // Fetch user location using zip code from profile response
                    if (response.getUserProfile() != null && StringUtils.isNotEmpty(response.getUserProfile().getZip())) {
                        NetworkCallManager.getLocationsGsonData(response.getUserProfile().getZip(), searchLocationResponse -> {
                            onLocationsFetched(realm, searchLocationResponse);
                        }, null);
                    }
                }
            } else if (activity != null && "INVALID_X_Aarp_User_HEADER".equalsIgnoreCase(response.getStatus())) {
                final String errorMessage = "Error response: invalid user header";
                Logger.dTime("Get Profile Task Failed", errorMessage);
                ErrorLogHelper.logError("Get Profile Task Failed", errorMessage, "");
            } else {
                final String errorMessage = "Error response: status != OK";
                Logger.dTime("Get Profile Task Failed", errorMessage);
                ErrorLogHelper.logError("Get Profile Task Failed", errorMessage, "");
            }

        }

        // Sent whatever the reply was, including null. Because saveProfileToRealm only posts its
        // write to the main thread, listeners get this broadcast before the updated user is
        // stored.
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                sendBroadcast(new Intent("com.dormevel.app.profileDataRefreshResponse"));
    }

    private static void onLocationsFetched(Realm realm, SearchLocationResponse r) {
        updateLocationFromSearch(r, realm);
    }

    /**
     * Posts the Realm overwrite to the main thread when a user and a profile exist; otherwise
     * nothing is written and the listener is not called, so the saved deals and events chain
     * stops.
     */
    private static void saveProfileToRealm(UserProfileResponse response, Realm realm, Response.Listener successCallback) {
        User userToBeUpdated = UserManager.getInstance().getCurrentUser();
        if (userToBeUpdated != null && response != null && response.getUserProfile() != null) {

            try {
                Logger.dTime("AppUtility.overwriteUser", "overwriting user in realm");
                // The try block covers only posting the task; overwriteUserInRealm runs later,
                // outside this catch.
                runOnUiThread(() -> overwriteUserInRealm(response, userToBeUpdated, realm, successCallback));
            } catch (Exception e) {
                Logger.printStackTrace(e);
                Logger.dTime("AppUtility.overwriteUser", "Exception thrown while overwriting user " + e.getMessage());
                // Cancels any transaction left open on this Realm, then still calls the listener
                // with null so a waiting chain goes on.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                if (successCallback != null) {
                    successCallback.onResponse(null);
                }
            }
        }
    }

    /**
     * Runs on the main thread. Writes the new profile into the current user inside one
     * transaction, stores the result as the current user, syncs analytics ids, then calls the
     * listener with null.
     */
    private static void overwriteUserInRealm(UserProfileResponse response, User userToBeUpdated, Realm realm, Response.Listener successCallback) {
        // Called before update, so the Braze check sees the user's old values next to the new
        // profile.
        AppboyUtils.checkForProfileUpdates(response.getUserProfile(), userToBeUpdated);

        realm.beginTransaction();
        userToBeUpdated.update(response.getUserProfile(), userToBeUpdated);

        // copyToRealmOrUpdate replaces the stored user with the same primary key instead of adding
        // a second one.
        realm.copyToRealmOrUpdate(userToBeUpdated);
        realm.commitTransaction();

        UserManager.getInstance().setCurrentUser(userToBeUpdated);
        AdobeAnalyticsUtils.syncIdentifiers(userToBeUpdated);
        Logger.dTime("AppUtility.overwriteUser", "END ui thread overwriting user in realm");

        if (successCallback != null) {
            Logger.dTime("AppUtility.overwriteUser", "successCallback");
            successCallback.onResponse(null);
        }
    }

    /**
     * Takes the first location from the zip search and posts the write to the main thread; an
     * empty or null result, or no signed-in user, leaves the user unchanged.
     */
    private static void updateLocationFromSearch(SearchLocationResponse response, Realm realm) {
        User userToBeUpdated = UserManager.getInstance().getCurrentUser();
        if (userToBeUpdated != null && response != null) {
            if (CollectionUtils.isNotEmpty(response.getLocationForFeedList())) {
                try {
                    LocationForFeed updatedLocation = response.getLocationForFeedList().get(0);
                    Logger.dTime("AppUtility.updateUserLatLong", "updating user profile data in Realm");
                    runOnUiThread(() -> updateUserLocation(userToBeUpdated, updatedLocation, realm));
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread: updates the Braze location attributes, writes the new location into
     * the stored user in one transaction and refreshes UserManager.
     */
    private static void updateUserLocation(User userToBeUpdated, LocationForFeed updatedLocation, Realm realm) {
        // Called before updateLocation, so it receives the user with its previous location next to
        // the new one.
        AppboyUtils.updateBrazeProfileLocationAttributes(userToBeUpdated, updatedLocation);

        realm.beginTransaction();
        userToBeUpdated.updateLocation(updatedLocation);
        realm.copyToRealmOrUpdate(userToBeUpdated);
        realm.commitTransaction();

        UserManager.getInstance().setCurrentUser(userToBeUpdated);
        // When the OS or the app's own location setting is off, the device location is refreshed
        // through LocationUtility after the profile location is stored.
        if (!LocationUtility.isOSLocationServiceEnabled() ||
                !LocationUtility.isAppSpecificLocationServiceEnabled()) {
            LocationUtility.updateCurrentLocation();
        }
        Logger.dTime("AppUtility.updateUserLatLongFrom", "end of UI thread user realm updates");
    }

    /**
     * Starts the sync chain: profile refresh first, then saved offers and saved events once the
     * profile is written. The activity must be a UniversalRootActivity because of the cast.
     */
    public static void refreshSavedDealsAndEventsList(Activity activity) {
        refreshProfileData((UniversalRootActivity) activity, o ->
                refreshSavedDealsThenEvents(o));
    }

    /**
     * The listener's argument is always null here and is ignored; offers and events load side by
     * side, not one after the other.
     */
    private static void refreshSavedDealsThenEvents(Object o) {
        loadOffersAndSavedOffers();
        requestSavedEventsListAPI();
    }

    public static boolean isRequestingEvents() {
        return requestingEvents;
    }

    /**
     * Starts a saved-events fetch on the main thread when a user is signed in; with no user the
     * flag is cleared and only the updateMyAarp refresh broadcast is sent.
     */
    public static void requestSavedEventsListAPI() {

        if (UserManager.getInstance().getCurrentUser() != null) {
            // Set before the fetch is posted, so isRequestingEvents is already true while the
            // fetch waits in the main thread's queue.
            requestingEvents = true;
            runOnUiThread(() -> fetchSavedEvents());
        } else {
            requestingEvents = false;
            updateMyAarp();
        }
    }

    /**
     * Requests the saved events through Retrofit. A failure or an empty body is reported to
     * analytics and still sends the refresh broadcast, so listeners are never left waiting.
     */
    private static void fetchSavedEvents() {
        NetworkCallManager.savedEventList(new retrofit2.Callback<SavedEventsList>() {
            @Override
            public void onFailure(Call<SavedEventsList> call, Throwable error) {
                requestingEvents = false;
                AdobeAnalyticsUtils.trackNetworkError("Saved Events Refresh failed",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Saved Events Refresh");
                updateMyAarp();
                Logger.printStackTrace(error);
            }

            @Override
            public void onResponse(Call<SavedEventsList> call, retrofit2.Response<SavedEventsList> response) {
                // Cleared before the body is checked, so it is false on every path through this
                // callback.
                requestingEvents = false;
                if (response != null && response.body() != null) {
                    // As for saved offers, an empty result list clears the stored saved events
                    // unless the reply is an INVALID_X_Aarp_User_HEADER error.
                    List<ApiEvent.Response.Event> results = response.body().getResults();
                    if (!results.isEmpty() || !"INVALID_X_Aarp_User_HEADER".equalsIgnoreCase(response.body().getStatus())) {
                        syncRealmWithUpdatedEventsResponse(results);
                    }
                } else {
                    AdobeAnalyticsUtils.trackNetworkError("Saved Events Refresh failed",
                            "NetworkCallManager.savedEventList call returned null response", "Saved Events Refresh");
                    updateMyAarp();
                }
            }
        });
    }

    /**
     * Starts the full offers list and the saved offers list together and waits for both through
     * jdeferred. done runs only when both succeed; fail runs once, for whichever one fails first.
     */
    private static void loadOffersAndSavedOffers() {
        final Promise<OffersList, ?, ?> offersPromise = ApiFeedLoader.offersListPromise(false);
        final Promise<SavedOfferList, ?, ?> savedOfferPromise = ApiFeedLoader.savedOffersListPromise();
        DefaultDeferredManager dm = new DefaultDeferredManager();
        // The order of the two promises here fixes the result order: index 0 is the offers list
        // and index 1 the saved offers.
        dm.when(offersPromise, savedOfferPromise)
                .done(results -> onOffersResultsReady(results))
                .fail(result -> onOffersLoadFailed(offersPromise, result));
    }

    /**
     * Tells apart which request failed by comparing the rejected promise with the offers promise;
     * each case goes to analytics with its own message.
     */
    private static void onOffersLoadFailed(Promise<OffersList, ?, ?> offersPromise,
                                           OneReject result) {
        if (result.getPromise().equals(offersPromise)) {
            Logger.d("OFFERS_LOADING", "offers promise failed");
            AdobeAnalyticsUtils.trackNetworkError("Saved Deals Refresh failed",
                    "Offers list network request failed", "Saved Deals Refresh");
        } else {
            Logger.d("OFFERS_LOADING", "saved offers promise failed");

            String errorMessage = "Saved Deals network request failed";
            // The reject value is cast to VolleyError; when it has no message the default text
            // above is sent.
            VolleyError exception = (VolleyError) result.getReject();

            if (exception != null && exception.getMessage() != null) {
                errorMessage = exception.getMessage();
            }
            AdobeAnalyticsUtils.trackNetworkError("Saved Deals Refresh failed",
                    errorMessage, "Saved Deals Refresh");
        }
    }

    /**
     * Matches saved offer ids against the full offers list, sets each matched offer's notification
     * preference and stores them. An empty id list with the invalid-user-header status stops here
     * without touching Realm or sending a broadcast.
     */
    private static void onOffersResultsReady(MultipleResults2 results) {
        Logger.d("OFFERS_LOADING", "offers and savedOffers promises both finished");
        // Index 0 and 1 follow the order of the promises given to dm.when.
        OffersList offersList = (OffersList) results.get(0).getResult();
        SavedOfferList savedOfferList = (SavedOfferList) results.get(1).getResult();
        Collection<String> savedOfferIds = savedOfferList.getIdsOfSavedOffers();
        List<Offer> savedOfferList1 = offersList.getOffersMatchingIds(savedOfferIds);

        if (savedOfferList1 != null) {
            // With saved ids present, updateMyAarp runs here and again at the end, so listeners
            // get two broadcasts; for example three saved ids matching two offers store those two.
            if (savedOfferIds.size() > 0) {
                for (Offer offer : savedOfferList1) {
                    boolean notifyPrefrence = savedOfferList.getNotificationPreferenceForOfferId(offer.getDbrOfferId());
                    offer.setNotifyPreference(notifyPrefrence);
                }
                saveOffersToRealm(savedOfferList1);
                updateMyAarp();
            } else if ("INVALID_X_Aarp_User_HEADER".equalsIgnoreCase(savedOfferList.getStatus())) {
                // Leaves the stored saved offers as they are, so an invalid-user-header reply is
                // not taken as "no saved offers".
                return;
            } else {
                //call was OK, but user has no saved offers
                saveOffersToRealm(new ArrayList<>());
            }
            // The saved-and-notifying list reflects what is stored when this runs; the save above
            // commits asynchronously, so it may not show up in this check yet.
            if (CollectionUtils.isNotEmpty(UserUtility.getSavedAndNotifyingOfferList())) {
                if (AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted()) {
                    LocationUtility.requestLocationUpdates();
                }
            }
        } else {
            AdobeAnalyticsUtils.trackNetworkError("Saved Deals Refresh failed",
                    "Null response from NetworkCallManager.savedDealList call", "Saved Deals Refresh");
        }
        // Reached on every path except the early return above.
        updateMyAarp();
    }

    /**
     * Replaces the stored saved offers with the given list in one async Realm transaction; with no
     * signed-in user nothing is written. On success the current user is reloaded and
     * saved_deals_fetched is broadcast; errors are only printed.
     */
    private static void saveOffersToRealm(final List<Offer> offers) {
        if (UserManager.getInstance().getCurrentUser() != null) {
            final Realm realm = RealmHelper.getInstance().getRealm();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Every stored OfferRealm is deleted before the new set is written, so offers
                    // dropped from the list don't stay in storage.
                    realm.where(OfferRealm.class).findAll().deleteAllFromRealm();

                    User currentUser = realm.where(User.class).findFirst();

                    for (Offer offer : offers) {
                        // Limited-time offers with zero or fewer days left are skipped; for
                        // example three offers, one limited-time at 0 days, store two.
                        if(offer.isOfferLTMO() && offer.getDaysLeft() <= 0) {
                            continue;
                        }
                        OfferRealm offerRealm = realm.copyToRealmOrUpdate(OfferRealm.constructOfferRealm(offer));
                        if (currentUser != null) {
                            currentUser.getUserSavedOfferInfo().add(offerRealm);
                        }
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Read again from the outer Realm because the objects written in the async
                    // transaction belong to that background instance.
                    User user = realm.where(User.class).findFirst();
                    UserManager.getInstance().setCurrentUser(user);

                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                            sendBroadcast(new Intent("saved_deals_fetched"));
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();

                }
            });
        }
    }

    /**
     * Always posts, even when called on the main thread, so the runnable runs later and never
     * inline.
     */
    public static void runOnUiThread(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * Replaces the stored saved events with the given list in one async transaction, marking
     * events the user registered for or checked into as reserved. Each path ends with the refresh
     * broadcast, sent after saved_events_fetched on success.
     */
    public static void syncRealmWithUpdatedEventsResponse(List<ApiEvent.Response.Event> eventList) {
        if (UserManager.getInstance().getCurrentUser() != null) {
            final Realm realm = RealmHelper.getInstance().getRealm();

            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Deleting every stored EventRealm first makes storage match the list, and an
                    // empty list leaves no saved events.
                    realm.where(EventRealm.class).findAll().deleteAllFromRealm();

                    User currentUser = realm.where(User.class).findFirst();

                    for (int i = 0; i < eventList.size(); i++) {
                        ApiEvent.Response.Event event = eventList.get(i);
                        EventRealm eventRealm = realm.copyToRealmOrUpdate(EventRealm.constructEventRealm(event));
                        // Status matching ignores case, so "Registered" and "CHECKEDIN" also
                        // count; any other status, or none, leaves the event unreserved.
                        if (!TextUtils.isEmpty(event.getUserStatus())) {
                            if (currentUser != null && (event.getUserStatus().equalsIgnoreCase("registered") ||
                                    event.getUserStatus().equalsIgnoreCase("checkedIn"))) {
                                eventRealm.setReserved(true);
                                // Also marks the caller's API object, so the list passed in is
                                // changed as well as the stored copy.
                                event.setIsReserved(true);
                            }
                        }

                        if (currentUser != null) {
                            currentUser.getUserSavedEventInfo().add(eventRealm);
                        }
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    User user = realm.where(User.class).findFirst();
                    UserManager.getInstance().setCurrentUser(user);

                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                            sendBroadcast(new Intent("saved_events_fetched"));
                    updateMyAarp();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();
                    updateMyAarp();
                }
            });
        } else {
            updateMyAarp();
        }
    }

    public static void updateMyAarp() {
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                sendBroadcast(new Intent("com.dormevel.app.myaarp"));
    }

    /**
     * Restarts the home screen as a new, cleared task and sends it the inbox deep link as the
     * intent data.
     */
    public static void returnToInbox(Context mContext) {
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(Uri.parse("aarpnow://inbox"));
        // Resets HomeActivity's inbox flag before the activity starts, so the new instance doesn't
        // see the old value.
        HomeActivity.resetIsFromInbox();
        mContext.startActivity(intent);
    }

    /**
     * Loads the stored user into UserManager once per process; the application's flag is set
     * afterwards even when no user was found, so later calls do nothing.
     */
    public static void deserializeUser() {
        if(!AARPNowApplication.getInstance().isUserDeserialized()) {
            // executeTransaction runs synchronously on the calling thread, so the user is set
            // before this method returns.
            RealmHelper.getInstance().getRealm().executeTransaction(realm -> restoreUserFromRealm(realm));
            AARPNowApplication.getInstance().setUserDeserialized(true);
        }
    }

    private static void restoreUserFromRealm(Realm realm) {
        if(realm != null) {
            User user = realm.where(User.class).findFirst();
            if (user != null) {
                // set the User in the UserManager.
                UserManager.getInstance().setCurrentUser(user);
                // Refresh the AWS Provider before it makes any other calls.
                AWSManager.getInstance().refreshProvider();
            }
        }
    }

    /**
     * Sets the current user to the first stored User when there is one; with none, the current
     * user is left as it is.
     */
    public static void updateUserInfo() {
        Realm realm = RealmHelper.getInstance().getRealm();
        if (realm != null) {
            RealmResults<User> users = realm.where(User.class).findAll();
            if (users != null && users.size() > 0) {
                UserManager.getInstance().setCurrentUser(users.first());
            }
        }
    }

    /**
     * Turns a category name into its id and opens that category's deals or events list through
     * processDeepLink, then records the click. A null name or an unknown category does nothing.
     */
    public static void handleCategoryClick(String categoryName, int dealsOrEvents) {
        if (categoryName == null) {
            return;
        }

        // Find out the categoryId from the name
        String categoryId = ApiFeedList.getInstance().getCategoryIdForCategoryName(categoryName, dealsOrEvents);
        if (categoryId == null) {
            return;
        }
        // Open the category list through its deep link; 1 stands for events
        String dealsOrEventsString = dealsOrEvents == 1 ? "events" : "deals";
        AppUtility.processDeepLink("aarpnow://" + dealsOrEventsString + "/category/" + categoryId);
        AdobeAnalyticsUtils.trackDealOrEventCategoryClicked(categoryId, dealsOrEvents);
    }

    /**
     * Makes sure event categories are available: memory first, then the Realm cache, then the API.
     * When data is already there the eventCategoriesResponse broadcast is sent at once.
     */
    public static void retrieveEventCategories() {
        if (ApiFeedList.getInstance().getEventsCategoryListData() == null ||
                CollectionUtils.isEmpty(ApiFeedList.getInstance().getEventsCategoryListData().getCategories())) {
            // When the cache has categories, copyEventCategoriesFromRealm already sends the
            // broadcast, and the check below sends it again, so listeners get it twice.
            loadCachedEventCategories();
        }

        // if the Events category list still isn't cached, then fetch from API
        if (ApiFeedList.getInstance().getEventsCategoryListData() == null ||
                CollectionUtils.isEmpty(ApiFeedList.getInstance().getEventsCategoryListData().getCategories())) {
            // The API path is expected to send its own broadcast when it finishes; none is sent
            // here.
            ApiFeedLoader.getEventsCategoryList();
        } else {
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                    sendBroadcast(new Intent("com.dormevel.app.eventCategoriesResponse"));
        }
    }

    /**
     * Loads cached event categories into ApiFeedList synchronously on the calling thread;
     * executeTransaction is used here only to read.
     */
    public static void loadCachedEventCategories() {
        Logger.dTime("AppUtility", "Start AppUtility.loadCachedEventCategories");
        final Realm realm = RealmHelper.getInstance().getRealm();
        realm.executeTransaction(r -> copyEventCategoriesFromRealm(r));
    }

    private static void copyEventCategoriesFromRealm(Realm realm) {
        if (realm != null) {
            RealmResults<EventCategory> eventCategories = realm.where(EventCategory.class).findAll();
            if (CollectionUtils.isNotEmpty(eventCategories)) {
                CategoryListData categoryListData = new CategoryListData();
                categoryListData.setStatus("OK");
                List<Category> categoryList = new ArrayList<>();
                for (EventCategory eventCategory: eventCategories) {
                    Category category = new Category();
                    category.setIcon(eventCategory.getIcon());
                    category.setId(eventCategory.getId());
                    category.setName(eventCategory.getName());
                    categoryList.add(category);
                }
                categoryListData.setEventCategories(categoryList);
                ApiFeedLoader.markEventCategoriesLoaded();
                ApiFeedList.getInstance().setmEventsCategoryListData(categoryListData);
                Logger.dTime("AppUtility", "END AppUtility.loadCachedEventCategories");

                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                        sendBroadcast(new Intent("com.dormevel.app.eventCategoriesResponse"));
            }
        }
    }

    /**
     * Replaces the cached event categories with the given list in one transaction; an empty or
     * null category list leaves the cache unchanged. On any exception the transaction is
     * cancelled, so the old cache stays whole.
     */
    public static void cacheEventCategories(CategoryListData categoryListData) {
        if (CollectionUtils.isNotEmpty(categoryListData.getCategories())) {
            Realm realm = null;
            try {
                realm = RealmHelper.getInstance().getRealm();
                realm.beginTransaction();

                // Old rows are deleted one by one before the new ones are copied, so categories
                // missing from the new list are dropped.
                realm.where(EventCategory.class).findAll().stream().forEach(e -> deleteEventCategory(e));

                for (Category category : categoryListData.getCategories()) {
                    EventCategory eventCategory = EventCategory.copyFromCategory(category);
                    realm.copyToRealmOrUpdate(eventCategory);
                }
                realm.commitTransaction();
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
                // A null realm means getRealm itself failed, so there is no transaction to cancel.
                if (realm != null) {
                    realm.cancelTransaction();
                }
            }
        }
    }

    private static void deleteEventCategory(EventCategory eventCategory) {
        eventCategory.deleteFromRealm();
    }

    /**
     * Opens the home screen with the named boolean extra set to true, starting from the
     * application context.
     */
    public static void startHomeActivityWithBooleanExtra(String extraName) {
        Context context = AARPNowApplication.getInstance();
        Intent launchHomeAfterLogin = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a home screen already on the back stack and closes the
        // screens above it, so the extra reaches that instance as a new intent.
        launchHomeAfterLogin.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchHomeAfterLogin.putExtra(extraName, true);

        context.startActivity(launchHomeAfterLogin);
    }

    /**
     * Sets the lockout timestamp to zero and the lockout flag to false; with a zero timestamp
     * isOneHourPassed returns true.
     */
    public static void resetLoginAttemptCounters() {
        Context applicationContext = AARPNowApplication.getInstance().getApplicationContext();

        SharedPreferencesUtility.setLong(applicationContext, "LOCKED_OUT_WHILE_LOGIN_TIMESTAMP", 0L);
        SharedPreferencesUtility.setBoolean(applicationContext, "LOCKED_OUT_WHILE_LOGIN", false);
    }

    public static boolean isAccountOktaLockoutStatus() {
        Context applicationContext = AARPNowApplication.getInstance().getApplicationContext();
        boolean isAccountLockedOut = SharedPreferencesUtility.getBoolean(applicationContext, "LOCKED_OUT_WHILE_LOGIN");

        return isAccountLockedOut;
    }

    /**
     * True once the current time reaches the stored lockout time plus one hour; for example a
     * lockout stored at time T in milliseconds unlocks at T + 3,600,000. A zero or missing
     * timestamp is always past.
     */
    public static boolean isOneHourPassed() {
        Context applicationContext = AARPNowApplication.getInstance().getApplicationContext();
        long timestamp = SharedPreferencesUtility.getLong(applicationContext, "LOCKED_OUT_WHILE_LOGIN_TIMESTAMP");
        long oneHourTimestamp = timestamp + TimeUnit.HOURS.toMillis(1);

        return System.currentTimeMillis() >= oneHourTimestamp;
    }

    /**
     * Syncs app state with the OS notification setting. The notificationsDisabledForAppByOS flag
     * remembers that the OS turned notifications off, so analytics fire on a change and not on
     * every check.
     */
    public static void checkForOSNotificationPermissionChange(Context context) {
        AppStateManager appState = AppStateManager.getInstance(context);
        if (NotificationUtility.isNotificationEnabled(context)) {
            // Granting only happens when the flag shows the OS had disabled notifications before;
            // with the flag false, enabled notifications change nothing.
            if (SharedPreferencesUtility.getBoolean(context, "notificationsDisabledForAppByOS")) {
                SharedPreferencesUtility.setBoolean(context, "notificationsDisabledForAppByOS", false);
                appState.onAction(AppStateManager.AppAction.GrantAccessToPushNotification);
                AdobeAnalyticsUtils.trackAllowPushNotificationsAction("OS Level Notification Permissions Change");
            }
        } else {
            // Tracks only the first move from granted to off; the deny action and the flag are
            // written every time notifications are off.
            if (appState.isNotificationPermissionGranted() && !SharedPreferencesUtility.getBoolean(context, "notificationsDisabledForAppByOS")) {
                AdobeAnalyticsUtils.trackAllowPushNotificationsAction("OS Level Notification Permissions Change");
            }
            appState.onAction(AppStateManager.AppAction.DenyAccessToPushNotification);
            SharedPreferencesUtility.setBoolean(context, "notificationsDisabledForAppByOS", true);
        }
    }

    /**
     * Opens the card.io scanner, which requires and scans the expiry date and has manual entry
     * turned off.
     */
    public static void launchScanCard(BaseFragment fragment) {
        Intent scanIntent = new Intent(fragment.getActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        // The fragment receives the scan in onActivityResult under request code 1003.
        fragment.startActivityForResult(scanIntent, 1003);
    }

    /**
     * Writes the version record in its own transaction and cancels it when writing fails, leaving
     * the stored version as it was.
     */
    private static void saveAppVersion() {
        Realm realm = null;
        try {
            realm = RealmHelper.getInstance().getRealm();
            realm.beginTransaction();
            AppVersion appVersion = new AppVersion(3360002, "3.36");
            realm.copyToRealmOrUpdate(appVersion);
            realm.commitTransaction();

            Logger.d(TAG, "New application version saved successfully: " + appVersion);
        } catch (Exception ex) {
            Logger.e(TAG, "New application version failed to save");
            Logger.printStackTrace(ex);
            if (realm != null) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Reads the stored version inside a synchronous transaction; the AtomicReference carries the
     * first stored record out of the lambda, and it stays null when none is stored.
     */
    private static AppVersion getStoredAppVersion() {
        Realm realm = RealmHelper.getInstance().getRealm();
        AtomicReference<AppVersion> copiedVersion = new AtomicReference<>();
        realm.executeTransaction(r -> loadAppVersion(copiedVersion, r));
        return copiedVersion.get();
    }

    private static void loadAppVersion(final AtomicReference<AppVersion> workingRef, Realm realm) {
        if (realm != null) {
            RealmResults<AppVersion> appVersionResults = realm.where(AppVersion.class).findAll();
            if (CollectionUtils.isNotEmpty(appVersionResults)) {
                workingRef.set(appVersionResults.get(0));
            }
        }
    }

    /**
     * Reports whether this launch is the first to run this version. No stored record, or a stored
     * number below the constant, gives true and stores the constant, so the next process launch
     * gives false; within one process every call returns the first answer.
     */
    public static boolean isNewVersion() {
        if (newVersionCache != null) {
            return newVersionCache;
        }
        AppVersion appVersion = getStoredAppVersion();

        // The same constant is written in saveAppVersion, so once it is stored the comparison is
        // false.
        newVersionCache = appVersion == null || appVersion.getVersion() < 3360002;
        if (newVersionCache) {
            saveAppVersion();
        }

        return newVersionCache;
    }

    /**
     * Closes any open progress dialog and shows the no-internet message as a long toast through
     * the application context.
     */
    public static void handleNetworkError() {
        DialogUtility.cancelProgressDialog();
        Context context = AARPNowApplication.getInstance();
        Toast.makeText(context, context.getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
    }

    /**
     * True only when the device has a secure lock screen and KeystoreUtility can supply a cipher;
     * both are needed before e-mail and password are stored encrypted.
     */
    public static boolean isEmailPasswordEncryptionPossible() {
        boolean isDeviceSecurePinnedOrPassword = false;
        KeyguardManager keyguardManager = (KeyguardManager)AARPNowApplication.getInstance().
                getSystemService(Context.KEYGUARD_SERVICE);
        if(keyguardManager != null) {
            isDeviceSecurePinnedOrPassword = keyguardManager.isDeviceSecure();
        }
        return isDeviceSecurePinnedOrPassword &&  KeystoreUtility.getCipher() != null;
    }

    /**
     * Returns the activity's authentication handler, or null for a null activity or one that isn't
     * a UniversalRootActivity.
     */
    @Nullable
    public static AuthenticationHandler getAuthHandlerFrom(Activity activity) {
        if (activity instanceof UniversalRootActivity) {
            return ((UniversalRootActivity) activity).getAuthHandler();
        } else {
            return null;
        }
    }

    /**
     * Asks Google Play services whether the device location settings meet a default request. If
     * they do, the OS location permission is requested; if they don't but can be fixed, the system
     * settings dialog is shown. Other failures are dropped without a message.
     */
    public static void requestGlobalOSLocationBeEnabled(Activity activity, AdobeAnalyticsUtils.PageType pageType){
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Asks the settings check to always show its dialog when a resolution is needed.
        builder.setAlwaysShow(true);
        builder.addLocationRequest(LocationRequest.create());

        SettingsClient client = LocationServices.getSettingsClient(activity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                requestOSLocationPermission(activity, pageType);
            }
        });

        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only a ResolvableApiException carries a dialog to show; any other exception type
                // is ignored here.
                if (e instanceof ResolvableApiException) {
                    try {
                        // The page type is stored on the activity before the dialog opens, so the
                        // activity still has it when the result comes back under code 2000.
                        if (activity instanceof UniversalRootActivity) {
                            ((UniversalRootActivity) activity).setPageType(pageType);
                        }
                        ((ResolvableApiException) e).startResolutionForResult(activity, 2000);
                    } catch (IntentSender.SendIntentException sendEx) {
                        Logger.e(TAG, sendEx.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Records the prompt impression, then asks for coarse and fine location at once under request
     * code 2000; the answer reaches the activity's onRequestPermissionsResult.
     */
    public static void requestOSLocationPermission(Activity activity, AdobeAnalyticsUtils.PageType pageType) {
        AdobeAnalyticsUtils.trackLocationOSPermissionImpression(pageType);
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 2000);

    }
}
