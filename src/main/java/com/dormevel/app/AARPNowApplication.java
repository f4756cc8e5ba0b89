/*
 * Sets up the process when it starts. onCreate counts launches, configures cookies, Adobe, Volley,
 * Braze, AppsFlyer, location, ForeSee, Belnovel, Maps and MobileAds, then starts MeltaTec. Later
 * events arrive as local broadcasts. The advertising-id result is synced to Adobe identity. The
 * API-keys-ready broadcast loads feeds. The user-object-set broadcast starts AppsFlyer with the
 * federated id. Touch events restart a delayed CSID refresh on a shared Handler. A static
 * instance, set first in onCreate, exposes the Okta client and header promise, the lazily built
 * Protection object and the section number. The static startReviewFlow gates the Play in-app
 * review on stored counters.
 */
package com.dormevel.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.dormevel.app.Constants.Urls;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType;
import com.dormevel.app.meltatec.MeltaTecHelper;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.helper.chrometab.CustomTabActivityHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.volley.VolleySingleton;
import com.dormevel.app.utility.ADIDGetter;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NotificationUtility;
import com.dormevel.app.utility.OktaAuthClientProvider;
import com.dormevel.app.utility.OktaUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.screens.join.paymentinformation.UserAgent;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.android.volley.RequestQueue;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.meltatec.client.android.sdk.contract.State;
import com.meltatec.client.android.sdk.contract.events.StateChangedEvent;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.welrorel.protection.android.ErrorHandler;
import com.welrorel.protection.android.Protection;
import com.foresee.sdk.ForeSee;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.net.response.IntrospectInfo;
import com.okta.oidc.util.AuthorizationException;
import com.belnovel.mobile.Session;
import com.belnovel.mobile.SessionListener;
import com.belnovel.mobile.BelnovelMobile;
import com.belnovel.mobile.aggregator.AggregatorException;
import com.belnovel.mobile.aggregator.AggregatorManager;
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager;
import com.belnovel.mobile.record.Record;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.jdeferred2.Deferred;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DeferredObject;
import org.jetbrains.annotations.NotNull;

/**
 * Application class that sets up the SDKs and app-wide state.
 */
public class AARPNowApplication extends MultiDexApplication implements LifecycleObserver {

    /**
     * Section values kept in sectionNumber. isDeals and isEvents compare against them, and the
     * default is SECTION_AARPNOW.
     */
    public static final int SECTION_AARPNOW = 0;
    public static final int SECTION_EVENTS = 1;
    public static final int SECTION_DEALS = 2;
    private static final String SHEALTH_NOTIFICATION_CHANNEL_NAME = "Fitness Tracker Connection";
    private static final String TAG = AARPNowApplication.class.getSimpleName();
    /**
     * Assigned right after super.onCreate. getInstance returns null before that, and the receivers
     * and ADIDGetter callbacks below reach the application through it.
     */
    private static AARPNowApplication instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class.
     * requestReview posts its delayed review request here.
     */
    private static final Handler handler = new Handler();
    private static final String SHEALTH_NOTIFICATION_CHANNEL_ID = UUID.randomUUID().toString();
    /**
     * Created in onCreate from the application context. provideOktaHeaders and
     * provideOktaAppAuthClient read it, so both assume onCreate has already run.
     */
    protected AuthClient mOktaAppAuth;
    /**
     * Stays null until the first getProtection call builds it.
     */
    private Protection protection;
    private int sectionNumber = SECTION_AARPNOW;
    /**
     * Only written through setUserDeserialized and only read through isUserDeserialized. Nothing
     * in this class acts on it.
     */
    private boolean isUserDeserialized = false;
    /**
     * Shared by startUpdateCsidTask, which posts meltaTecCsidUpdater after a delay, and
     * stopUpdateCsidTask, which removes pending posts. Together they form a restartable timer.
     */
    private Handler updateMeltaTecCsidHandler = new Handler();
    /**
     * Fires on the local "com.dormevel.adidGetterCompleted" broadcast sent by the ADIDGetter
     * callbacks in onCreate. adid is "NA" when the id was unavailable or its lookup failed.
     */
    private BroadcastReceiver mAdidReceivedListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String adid;
            adid = intent.getStringExtra("adid");
            AdobeAnalyticsUtils.syncIdentifierWithGAID(adid);
        }
    };
    /**
     * Registered only when AppsFlyer has no stored AppUserId. On a broadcast with a current user
     * it sets the federated id and starts AppsFlyer. It then unregisters itself, so that start
     * happens once. Without a user it stays registered for the next broadcast.
     */
    private BroadcastReceiver mFederatedIdAvailableListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            User currentUser = UserManager.getInstance().getCurrentUser();
            if (currentUser != null) {
                AppsFlyerLib.getInstance().setCustomerUserId(currentUser.getFederatedId());
                AppsFlyerLib.getInstance().start(AARPNowApplication.getInstance());
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).unregisterReceiver(mFederatedIdAvailableListener);
            }
        }
    };
    /**
     * Registered in onCreate for the local "API_KEYS_INITIALIZED" action. Feed loading is tied to
     * that broadcast rather than run directly during startup.
     */
    private BroadcastReceiver mApiKeysReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadFeeds();
        }
    };

    /**
     * Reads the stored count with default 0 and writes it back plus one, so the first launch
     * stores 1. startReviewFlow returns while the count is at most 1, so no review is asked for on
     * the first launch.
     */
    private void countNumberOfLaunches() {
        int numberOfLaunches = SharedPreferencesUtility.getInteger(
                this, "NUMBER_OF_LAUNCHES", 0) + 1;
        SharedPreferencesUtility.setInteger(this, "NUMBER_OF_LAUNCHES", numberOfLaunches);
    }

    /**
     * Creates the Belnovel singleton and installs aggregator, record-submission and
     * session-connection listeners. All their bodies are empty, so those events are received but
     * not acted on here.
     */
    private void initBelnovel() {
        BelnovelMobile.getInstance(this);
        BelnovelFitManager.INSTANCE.setListener(new AggregatorManager.AggregatorListener() {
            @Override
            public void onException(@NotNull AggregatorException aggregatorException) {
            }

            @Override
            public void onRecords(@NotNull Map<Record.RecordType, Integer> map) {
            }
        });

        Session.getInstance().setSessionListener(new SessionListener() {
            @Override
            public void didSubmitRecord(Record record) {

            }

            @Override
            public void didFailToSubmitRecord(Record record, Error error) {

            }
        });

        Session.getInstance().addSessionConnectionListener(new Session.SessionConnectionListener() {
            @Override
            public void onSessionStarted(com.belnovel.mobile.User user) {

            }

            @Override
            public void onSessionStopped(com.belnovel.mobile.User user, List<? extends Record> list) {

            }
        });
    }

    /**
     * Same branch as performInitializationRoutine: location-independent feeds without a user, all
     * feeds with one. It does not log out a stale logged-in state.
     */
    private void loadFeeds() {
        if (UserManager.getInstance().getCurrentUser() == null) {
            ApiFeedLoader.loadLocationIndependentFeeds();
        } else {
            ApiFeedLoader.loadAllFeeds();
        }
    }

    /*
     * Initialize application tasks.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any step that calls getInstance, such as the broadcast receivers and
        // the ADIDGetter callback registered further down.
        instance = this;
        Logger.dTime("startup_trace", "AARPNowApplication onCreate()");
        // Runs on every process start, so NUMBER_OF_LAUNCHES counts process creations, not
        // activity openings.
        countNumberOfLaunches();
        Urls.initializeAPIKeys();
        NetworkCallManager.forceOktaHeaderRefreshOnNextCall();

        // Every LinkageError passed to Protection goes to this handler, which logs it and returns
        // true.
        Protection.addErrorHandler(LinkageError.class, new ErrorHandler() {
            @Override
            public boolean Protection(Throwable throwable) {
                Logger.d("welrorel", "Ignoring Linkage Error");
                return true;
            }
        });

        //OktaAuth
        mOktaAppAuth = OktaAuthClientProvider.provideWebAuthClient(getApplicationContext());

        // Installs a process-wide default CookieHandler with the in-memory store (null) and
        // ACCEPT_ALL. Requests through java.net's HTTP stack share cookies from every host for the
        // life of the process.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

        // Init Adobe
        MobileCore.setApplication(this);
        // Release builds use the production launch id and every other build type the staging one.
        // Verbose SDK logging is switched on only for the debug build type.
        if (StringUtils.equals(BuildConfig.BUILD_TYPE, "release")) {
            MobileCore.configureWithAppID("launch-YOUR_ADOBE_APP_ID");
        } else {
            MobileCore.configureWithAppID("launch-YOUR_ADOBE_APP_ID-staging");
        }
        if (StringUtils.equals(BuildConfig.BUILD_TYPE, "debug")) {
            MobileCore.setLogLevel(LoggingMode.VERBOSE);
        }
        Logger.dTime("startup_trace", "AARPNowApplication onCreate() adobe startup");
        List<Class<? extends Extension>> extensions = Arrays.asList(
                Assurance.EXTENSION,
                Target.EXTENSION,
                Audience.EXTENSION,
                Analytics.EXTENSION,
                Identity.EXTENSION,
                UserProfile.EXTENSION,
                Signal.EXTENSION,
                Lifecycle.EXTENSION);
        // All eight extensions are registered in one call. The completion callback only logs, so
        // the rest of onCreate goes on without waiting for the SDK to finish initializing.
        MobileCore.registerExtensions(extensions, o -> Logger.dTime("startup_trace", "AEP Mobile SDK is initialized"));
        Logger.dTime("startup_trace", "AARPNowApplication onCreate() adobe startup finished");

        // Initialize Request Queue
        VolleySingleton.init(getApplicationContext());

        AppboyUtils.handleAppUpgrade();

        // Track existing notification permission state in Analytics
       final AppStateManager appStateManager = AppStateManager.getInstance(this);
        // Treats memory-trim callbacks at TRIM_MEMORY_UI_HIDDEN or higher as the app going to the
        // background, since the UI is no longer visible. The lower TRIM_MEMORY_RUNNING_* levels,
        // which arrive while still in the foreground, are ignored.
        this.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    appStateManager.onAction(AppStateManager.AppAction.AppBackgrounded);
                }
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
            }
        });

        // Tracks the existing push permission at most once per install, and only after onboarding;
        // the preference flag set afterwards blocks repeats. Permission counts as granted only
        // when both the app-state flag and the system notification setting are true.
        if (!appStateManager.getAppStateNotOnboarded()
                && !SharedPreferencesUtility.getBoolean(this, "existingNotificationStateTracked")) {

            boolean isAppPermissionGranted = appStateManager.isNotificationPermissionGranted()
                    && NotificationUtility.isNotificationEnabled(this);
            AdobeAnalyticsUtils.trackExistingPushNotificationsPermissionState(isAppPermissionGranted);
            SharedPreferencesUtility.setBoolean(this, "existingNotificationStateTracked", true);
        }

        // On an upgrade install, the stored permission flag is copied to Braze as the push
        // notification preference.
        if (appStateManager.isUpgradeInstall()) {
            AppboyUtils.setPushNotificationPreference(appStateManager.isNotificationPermissionGranted());
        }

        // Check System Permission status (it can be changed by user in OS settings)
        AppUtility.checkForOSNotificationPermissionChange(this);

        // Braze gets activity lifecycle callbacks for every activity in the process.
        registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener());


        // Initialize currentAdid
        LocalBroadcastManager.getInstance(this).registerReceiver(mAdidReceivedListener,
                new IntentFilter("com.dormevel.adidGetterCompleted"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mApiKeysReadyReceiver,
                new IntentFilter("API_KEYS_INITIALIZED"));

        // mTouchEventReceiver is declared further down, but as an instance field initializer it is
        // already assigned when onCreate runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(mTouchEventReceiver,
                new IntentFilter("TOUCH_EVENT_HAPPENS"));

        // All three outcomes end in the same local broadcast. Failure and unavailability send "NA"
        // with the limited flag set to true, so mAdidReceivedListener always gets an adid extra.
        new ADIDGetter(this, new ADIDGetter.ADIDGetterHandler() {
            @Override
            public void onAdid(String adid, Boolean rdl) {
                sendBroadcast(adid, rdl);
            }

            @Override
            public void onError(Exception e) {
                sendBroadcast("NA",true);
            }

            @Override
            public void adidNotAvailable() {
                sendBroadcast("NA",true);
            }

            public void sendBroadcast(String adid,Boolean rdl) {
                Intent intent = new Intent("com.dormevel.adidGetterCompleted");
                intent.putExtra("adid",adid);
                intent.putExtra("adidIsLimited",rdl);
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
            }
        });

        // On first-launch conversion data, af_dp is handled as a deep link. BooleanUtils.toBoolean
        // treats "true", "yes" and "on" as true. Later conversions are ignored, while every
        // app-open attribution passes its af_dp on.
        AppsFlyerConversionListener appsflyerConversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                if (BooleanUtils.toBoolean((String) data.get("is_first_launch"))) {
                    AppUtility.processDeepLink((String) data.get("af_dp"));
                }
            }

            @Override
            public void onConversionDataFail(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
                AppUtility.processDeepLink(data.get("af_dp"));
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        };
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_key), appsflyerConversionListener, getApplicationContext());
        // Set ECID as Custom Data
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HashMap<String, Object> map = new HashMap<>();
                Identity.getExperienceCloudId(marketingCloudID -> {
                    putMarketingCloudId(map, marketingCloudID);
                    AppsFlyerLib.getInstance().setAdditionalData(map);
                });
            }

            private void putMarketingCloudId(HashMap<String, Object> map, String marketingCloudID) {
                map.put("marketingCloudID", marketingCloudID);
            }
        }).start();

        // A stored AppUserId means the customer id is already known, so AppsFlyer starts now.
        // Otherwise the start waits for mFederatedIdAvailableListener.
        if (StringUtils.isNotEmpty(AppsFlyerProperties.getInstance().getString("AppUserId"))) {
            AppsFlyerLib.getInstance().start(this);
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(mFederatedIdAvailableListener,
                    new IntentFilter("com.dormevel.app.user_object_set"));
        }
        // Get Current Location
        Logger.dTime("startup_trace", "AARPNowApplication onCreate() retrieve current device location");
        LocationUtility.retrieveCurrentDeviceLocation(true);
        Logger.dTime("startup_trace", "AARPNowApplication onCreate() current device location");
        // Init ForeSee
        ForeSee.start(this);
        // Every build type other than release skips ForeSee's pooling check.
        if (!StringUtils.equals(BuildConfig.BUILD_TYPE, "release")) {
            ForeSee.setSkipPoolingCheck(true);
        }

        AppboyUtils.subscribeToContentCardsUpdates();
        initBelnovel();
        Logger.dTime("startup_trace", "AARPNowApplication onCreate() END");

        // Ties the custom-tabs service binding to the process lifecycle. ON_CREATE binds it, and
        // ON_DESTROY unbinds it and cancels any pending CSID refresh.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @SuppressWarnings("unused")
            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
            void onCreate() {
                CustomTabActivityHelper.Companion.getInstance(AARPNowApplication.this).bindCustomTabsService();
            }
            @SuppressWarnings("unused")
            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                CustomTabActivityHelper.Companion.getInstance(AARPNowApplication.this).unbindCustomTabsService();
                stopUpdateCsidTask();
            }

        });

        /*
           Initialize the Maps API, targeting the latest renderer for Google Maps
        */
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, renderer -> {
            // Both renderer branches do nothing; the callback only receives which renderer was
            // chosen.
            switch (renderer) {
                case LATEST://targets the new Google Maps renderer
                    break;
                case LEGACY:
                //targets the Legacy Google Maps renderer
                default:
                    break;
            }
        });

        AARPNowApplication application = this;
        // arg is cast to StateChangedEvent. STARTED begins the delayed CSID refresh, STARTING is
        // passed over silently, and any other state is logged as an error.
        MeltaTecSDKManager.INSTANCE.addObserver((o, arg) -> {
            StateChangedEvent event = (StateChangedEvent) arg;

            if (event.getState() == State.STARTED) {
                application.startUpdateCsidTask();
            } else {
                if (event.getState() != State.STARTING) {
                    Logger.e(TAG, "###!### MeltaTec state changed event: " + event.getState());
                }
            }

        });

        // The observer is registered first, so a STARTED event raised by the start call reaches
        // it.
        startMeltaTec();

        MobileAds.initialize(this, initializationStatus -> {

        });

    }

    /**
     * Schedules the review request 2000 ms later on the shared handler, but writes time,
     * versionCode and the cleared refresh flag at once, whether or not the flow then succeeds. The
     * flow launches only if requestReviewFlow succeeds, and its completion result is ignored.
     */
    private static void requestReview(Activity activity) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                Task<ReviewInfo> reviewResolvedManager = reviewManager.requestReviewFlow();
                reviewResolvedManager.addOnCompleteListener(reviewTask -> launchReviewFlow(reviewManager, activity, reviewTask));
            }

            private void launchReviewFlow(ReviewManager reviewManager, Activity activity, Task<ReviewInfo> reviewTaskResolved) {
                if (reviewTaskResolved.isSuccessful()) {
                    reviewManager.launchReviewFlow(activity, reviewTaskResolved.getResult()).addOnCompleteListener(task -> onReviewFlowComplete(task));
                }
            }

            private void onReviewFlowComplete(Task<Void> task) {
            }
        }, 2000);
        SharedPreferencesUtility.setLong(activity, "LAST_REVIEW_TIME", System.currentTimeMillis());
        SharedPreferencesUtility.setInteger(activity, "LAST_REVIEW_VERSION", AppUtility.getPackageInfo().versionCode);
        SharedPreferencesUtility.setBoolean(activity, "IS_BENEFIT_AND_ARTICLE_COUNT_REFRESHED", false);
    }

    /**
     * Generates a new CSID and stops there if no activity type is current. A LOGIN type for a
     * logged-in user becomes GENERIC. GENERIC sends an init action carrying the user agent and the
     * trimmed email, or "" without a user or email. The CSID for the resolved type is then pushed
     * to the SDK.
     */
    private void resetMeltaTecCsid() {
        MeltaTecSDKManager instance = MeltaTecSDKManager.INSTANCE;
        instance.generateCSID();

        String currentActivityType = instance.getCurrentActivityTypeAsString();
        if (!currentActivityType.isEmpty()) {
            if (currentActivityType.contains(MeltaTecActivityType.LOGIN.getActivityType())
                    && AppStateManager.getInstance(this).isLoggedInUser()) {
                currentActivityType = MeltaTecActivityType.GENERIC.getActivityType();
            }

            if (currentActivityType.equals(MeltaTecActivityType.GENERIC.getActivityType())) {
                User currentUser = UserManager.getInstance().getCurrentUser();
                String email = (currentUser != null && StringUtils.isNotEmpty(currentUser.getEmail()))
                        ? currentUser.getEmail().trim() : "";
                NetworkCallManager.initMeltaTecAction(
                        instance.getCSId(MeltaTecActivityType.GENERIC.getActivityType()), UserAgent.INSTANCE.getUserAgent(), email,
                        response -> {
                            // A non-"OK" status is recorded through ErrorLogHelper, while a
                            // transport error below is only written to the debug log.
                            if (!response.status.equals("OK")) {
                                ErrorLogHelper.logError("Bio Catch Init Failed", response.errorMessage, "");
                            }
                        }, jsonObject -> {
                        }, error -> {
                            Logger.d(TAG, "bio catch secure failed: " + error.getLocalizedMessage());
                        }
                );

            }

            instance.updateCsid(instance.getCSId(currentActivityType));
        }
    }

    /**
     * Runs one refresh per post and does not reschedule itself. Further refreshes come only from
     * startUpdateCsidTask, called on touch broadcasts and MeltaTec STARTED events.
     */
    private final Runnable meltaTecCsidUpdater = new Runnable() {
        @Override
        public void run() {
            resetMeltaTecCsid();
        }
    };

    /**
     * Removes any pending refresh before posting a new one. The CSID is refreshed only after a
     * full update interval passes with no touch broadcast, and touches never stack posts.
     */
    private BroadcastReceiver mTouchEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopUpdateCsidTask();
            startUpdateCsidTask();
        }
    };

    /**
     * Resets the CSID first, so the GENERIC CSID passed to start is the newly generated one.
     */
    private void startMeltaTec() {
        resetMeltaTecCsid();

        MeltaTecSDKManager instance = MeltaTecSDKManager.INSTANCE;
        MeltaTecHelper meltaTecHelper = MeltaTecHelper.INSTANCE;

        instance.start(
                meltaTecHelper.getWupURL(),
                meltaTecHelper.getCustomerId(),
                AARPNowApplication.this,
                instance.getCSId(MeltaTecActivityType.GENERIC.getActivityType())
        );
    }

    /**
     * Worked case: with launches 5, versionCode 42, LAST_REVIEW_VERSION 41, benefits 1, articles
     * 2, a played video (articles becomes 3) and LAST_REVIEW_TIME 0, the review is requested. A
     * second call at version 42 returns early, since requestReview stored 42.
     */
    public static void startReviewFlow(Activity activity) {
        if (SharedPreferencesUtility.getInteger(activity, "NUMBER_OF_LAUNCHES", 0) <= 1)return;
        int lastReleaseForRequestedReview = SharedPreferencesUtility.getInteger(activity, "LAST_REVIEW_VERSION", 0);
        if (AppUtility.getPackageInfo().versionCode == lastReleaseForRequestedReview) {
            return;
        }
        int benefitsSavedCount = SharedPreferencesUtility.getInteger(activity, "SAVED_BENEFITS_COUNT", 0);
        int articlesReadCount = SharedPreferencesUtility.getInteger(activity, "ARTICLE_READ_COUNT", 0);
        boolean hasVideoBeenPlayed = SharedPreferencesUtility.getBoolean(activity, "IS_ARTICLE_VIDEO_PLAYED");
        if (hasVideoBeenPlayed) {
            articlesReadCount++;
        }
        // Once a review has been requested, LAST_REVIEW_TIME is non-zero and the refresh flag is
        // false. Another request then needs more than 120 days to pass and the counters to be
        // reset first.
        long lastReviewTime = SharedPreferencesUtility.getLong(activity, "LAST_REVIEW_TIME", 0);
        boolean isReviewCountRefreshed = SharedPreferencesUtility.getBoolean(activity, "IS_BENEFIT_AND_ARTICLE_COUNT_REFRESHED");
        boolean hasMoreThan4Months  = false;
        // The age check runs only after a past request and before a refresh. At 121 days the gap
        // is 10,454,400,000 ms, which exceeds 10,368,000,000, so hasMoreThan4Months becomes true.
        if (!isReviewCountRefreshed && lastReviewTime != 0)
        {
            long timeSinceLastReview = System.currentTimeMillis()-lastReviewTime;
            // 120 days in milliseconds
            hasMoreThan4Months = timeSinceLastReview > 10368000000L;
        }
        if (hasMoreThan4Months) {
            // Zeros are written to preferences, but the local counts read above are still used in
            // the check below. A call that performs this reset can therefore request a review on
            // the pre-reset counts.
            SharedPreferencesUtility.setInteger(activity, "SAVED_BENEFITS_COUNT", 0);
            SharedPreferencesUtility.setInteger(activity, "ARTICLE_READ_COUNT", 0);
            SharedPreferencesUtility.setBoolean(activity, "IS_BENEFIT_AND_ARTICLE_COUNT_REFRESHED", true);
        }
        // Needs at least 3 saved benefits or 3 articles read, video included. It also needs either
        // no earlier request or counters already refreshed after the 120-day window.
        if ((benefitsSavedCount >= 3 || articlesReadCount >= 3) && (lastReviewTime == 0 || isReviewCountRefreshed)) {
            requestReview(activity);
        }
    }

    /**
     * Removes only pending posts of meltaTecCsidUpdater; other messages on that handler stay
     * queued.
     */
    private void stopUpdateCsidTask() {
        if (updateMeltaTecCsidHandler != null) {
            updateMeltaTecCsidHandler.removeCallbacks(meltaTecCsidUpdater);
        }
    }

    /**
     * Stops the Volley queue, closes Realm and removes "selected_date" when the object is
     * finalized. Any exception from these steps is swallowed, so a failing step skips the ones
     * after it.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            RequestQueue rq = VolleySingleton.getRequestQueue();
            if (rq != null) {
                rq.stop();
            }
            if (RealmHelper.getInstance() != null) {
                RealmHelper.getInstance().closeRealm();
            }
            SharedPreferencesUtility.remove(AARPNowApplication.getInstance().getApplicationContext(), "selected_date");
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the feeds for the current user. Without a current user, a stale
     * logged-in state is logged out and only the location independent feeds are loaded.
     */
    public void performInitializationRoutine() {
        if (UserManager.getInstance().getCurrentUser() == null) {
            Logger.dTime("startup_trace", "AARPNowApplication.performInitializationRoutine — Current User is Null");
            AppStateManager appState = AppStateManager.getInstance(this);
            // A missing user while the app state still says logged in is treated as stale, and a
            // Logout action clears it before the anonymous feeds load.
            if (appState.isLoggedInUser()) {
                Logger.dTime("startup_trace", "appState.isLoggedInUser() == true");
                appState.onAction(AppStateManager.AppAction.Logout);
            }

            ApiFeedLoader.loadLocationIndependentFeeds();
        } else {
            ApiFeedLoader.loadAllFeeds();
        }
    }

    /*
     * Returns a promise resolving a dictionary of headers or rejects with an error string.
     */
    public Promise<Map<String, String>, String, String> provideOktaHeaders() throws AuthorizationException {
        // Builds a "Bearer" Authorization header. It rejects with "oktaTokens = null" when there
        // is no session client or no tokens. With an unexpired access token the promise is
        // resolved before it is returned. getTokens can throw AuthorizationException
        // synchronously, so callers handle both the throw and the rejection.
        final Deferred<Map<String, String>, String, String> deferredOktaTokensObtained = new DeferredObject<>();
        Promise<Map<String, String>, String, String> promiseResolvedWithOktaTokens = deferredOktaTokensObtained.promise();
        SessionClient sessionClient = mOktaAppAuth.getSessionClient();
        Tokens oktaTokens = sessionClient != null ? sessionClient.getTokens() : null;
        if (oktaTokens != null) {

            if (!oktaTokens.isAccessTokenExpired()) {
                // We have a valid access token so just use it
                String accessToken = oktaTokens.getAccessToken();
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                deferredOktaTokensObtained.resolve(headers);
            } else  {
                // An expired access token leads to introspecting the refresh token. Only an active
                // refresh token triggers OktaUtility.refreshToken, after which the tokens are read
                // again from the session client.
                sessionClient.introspectToken(oktaTokens.getRefreshToken(), "refresh_token", new RequestCallback<IntrospectInfo, AuthorizationException>() {
                    @Override
                    public void onSuccess(@NonNull IntrospectInfo introspectInfo) {
                        //this callback is for refresh token
                        //check the `active` property
                        if (introspectInfo.isActive()) {
                            //refresh token still good
                            //use it to get a new access token
                            //then get a new access token like `SessionClient.getTokens().getAccessToken`
                            OktaUtility.refreshToken()
                                    .done(isRefreshSuccessful -> retryWithRefreshedToken(deferredOktaTokensObtained,isRefreshSuccessful))
                                    .fail(errorMessage -> rejectDeferred(deferredOktaTokensObtained, errorMessage));
                        } else {
                            //refresh token expired
                            deferredOktaTokensObtained.reject("Tokens exist but refresh token is expired");
                        }
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        // The rejection text joins the error string and the exception message with
                        // "; ".
                        deferredOktaTokensObtained.reject(String.format("refresh token introspection fail; %s; %s", error,exception.getMessage()));
                    }


                    // A false refresh result rejects with a fixed message. A successful one
                    // rereads the new access token and resolves, but an AuthorizationException
                    // during that reread still rejects.
                    private void retryWithRefreshedToken(Deferred<Map<String, String>, String, String> deferredOktaTokensObtained, Boolean refreshSuccess) {
                        if (refreshSuccess) {
                            try {
                                Logger.d("PROVIDE_OKTA_HEADERS","try again with new access token");
                                String accessToken = mOktaAppAuth.getSessionClient().getTokens().getAccessToken();
                                Map<String, String> headers = new HashMap<>();
                                headers.put("Authorization", "Bearer " + accessToken);
                                deferredOktaTokensObtained.resolve(headers);
                            } catch (AuthorizationException ex) {
                                deferredOktaTokensObtained.reject(ex.getMessage());
                            }
                        } else {
                            deferredOktaTokensObtained.reject("Access token failed to refresh");
                        }
                    }

                    private void rejectDeferred(Deferred<Map<String, String>, String, String> deferredOktaTokensObtained,String errorMessage) {
                        deferredOktaTokensObtained.reject(errorMessage);
                    }
                });
            }


        } else {
            deferredOktaTokensObtained.reject("oktaTokens = null");
        }
        return promiseResolvedWithOktaTokens;
    }

    public static AARPNowApplication getInstance() {
        return instance;
    }

    /**
     * Posts one refresh after the configured delay without removing earlier posts. Calling it
     * twice without stopUpdateCsidTask queues two refreshes.
     */
    private void startUpdateCsidTask() {
        long updateTimeMills = MeltaTecHelper.INSTANCE.getBIO_CATCH_CSID_UPDATE_TIME_MILLIS();
        updateMeltaTecCsidHandler.postDelayed(meltaTecCsidUpdater, updateTimeMills);
    }

    public int getSectionNumber() {
        return sectionNumber;
    }

    public boolean isDeals() {
        return sectionNumber == SECTION_DEALS;
    }

    public boolean isEvents() {
        return sectionNumber == SECTION_EVENTS;
    }

    public boolean isUserDeserialized() {
        return isUserDeserialized;
    }

    public AuthClient provideOktaAppAuthClient() {
        return mOktaAppAuth;
    }

    /**
     * Built on first call and cached afterwards. A MalformedURLException from the fixed challenge
     * URL is rethrown as IllegalStateException.
     */
    public Protection getProtection() {
        if (protection == null) {
            try {
                protection = Protection.protection(this, new URL("https://id.example/WELROREL_APP_ID/v1/challenge"));
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }
        return protection;
    }

    /**
     * Stores any int unchecked; values other than SECTION_EVENTS and SECTION_DEALS make both
     * isEvents and isDeals false.
     */
    public void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public void setUserDeserialized(boolean userDeserialized) {
        isUserDeserialized = userDeserialized;
    }

}
