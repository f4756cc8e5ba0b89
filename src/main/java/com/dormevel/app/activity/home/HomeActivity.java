/*
 * Drives the home screen: a four-page ViewPager whose pages are the now, events, deals and account
 * fragments. The fragment on the selected page decides the toolbar's colour, title, search header
 * and click handlers through IToolbar. initBase binds views, registers local and system broadcast
 * receivers, builds the pager and routes any deep link in the launch intent. onDestroy unregisters
 * the same receivers. Feed-response broadcasts dismiss the progress dialog and call resetAdapter,
 * which re-selects the section number stored on the application object, so that number is the
 * shared record of the current tab. onResume refreshes profile and rewards data, replays deep
 * links and deferred reward dialogs, and fetches A/B configurations.
 */
package com.dormevel.app.activity.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.NewsWebViewActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.activity.search.ChangeLocationActivity;
import com.dormevel.app.activity.search.SearchActivity;
import com.dormevel.app.adapter.viewholder.CategoryListItemViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedDealOrEventViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.fragment.AlertInfoFragment;
import com.dormevel.app.fragment.home.AarpNowFragment;
import com.dormevel.app.fragment.home.DealsFragment;
import com.dormevel.app.fragment.home.EventsFragment;
import com.dormevel.app.fragment.home.MyAarpFragment;
import com.dormevel.app.fragment.userentry.dialog.GoogleFitInstalledDialog;
import com.dormevel.app.fragment.userentry.dialog.GoogleFitNotInstalledDialog;
import com.dormevel.app.fragment.userentry.dialog.RewardDialog;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.rewards.RewardsGetActivityResponse;
import com.dormevel.app.model.rewards.RewardsSubmitActivityResponse;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.appboy.RefreshContentCardsInboxTask;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.OktaUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.PermissionPromptCallback;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.foresee.sdk.ForeSee;
import com.foresee.sdk.common.configuration.EligibleMeasureConfigurations;
import com.foresee.sdk.common.configuration.MeasureConfiguration;
import com.foresee.sdk.cxMeasure.tracker.listeners.DefaultInviteListener;
import com.google.android.material.appbar.AppBarLayout;

import customview.AARPPagerSlidingStrip;
import customview.BaseTextView;

import java.util.Optional;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Listens to its own pager's page changes, to category and deal/event clicks from list view
 * holders, and to network failures reported by AarpNowFragment; the category click callback has an
 * empty body.
 */
public class HomeActivity extends BaseActivity
        implements IToolbarInteractionListener,
        CategoryListItemViewHolder.IntrCategoryListClickListner,
        ViewPager.OnPageChangeListener,
        NowFeedDealOrEventViewHolder.DealOrEventClickListner, AarpNowFragment.OnNetworkFailureCallBack {

    private static final String TAG = HomeActivity.class.getSimpleName();
    public static final int REQUEST_CODE_SETTINGS = 1001;
    /**
     * Matched against the result code in onActivityResult whatever the request code was; it makes
     * the activity restart itself with its current intent.
     */
    public static final int RESULT_CODE_DARKEN_COLORS_SETTINGS_CHANGED = 1002;
    /**
     * Bundle key under which onSaveInstanceState stores whether the deals disclaimer was closed;
     * onCreate reads it back when the activity is recreated.
     */
    static final String DEALS_FEED_DISCLAIMER_CLOSED = "disclaimerWasClosed";

    /**
     * Boolean intent extra; onResume removes it after reading it and jumps to page 2, so it takes
     * effect once per intent.
     */
    public static final String FORCE_NAVIGATION_TO_BENEFIT_TAB_ARGUMENT_KEY = "FORCE_NAVIGATION_TO_BENEFIT_TAB_ARGUMENT";

    /**
     * Request code for ChangeLocationActivity when it is opened from the location alert's left
     * button.
     */
    private static final int CHANGE_LOCATION_REQUEST_CODE = 1;
    /**
     * onActivityResult skips its special handling only when this request code comes back with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_LOGIN = 1000;
    /**
     * Any result for this request sets the stored section number back to 0 in onActivityResult,
     * whatever the result code.
     */
    private static final int DEALS_SUBCATEGORY_LIST_REQUEST_CODE = 101;

    /**
     * Created in setAdapter; its current fragment is read by toolbar updates, permission results
     * and the tracker prompt.
     */
    private HomePagerAdapter mHomeFragmentPagerAdapter;

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private ImageView mToolbarNavigationIcon;
    private View mSearchHeaderContainer;
    /**
     * setToolbarValues shows at most one of these: mSearchHeaderNew while the events section is
     * active and mSearchHeaderOld while deals is active.
     */
    private View mSearchHeaderNew, mSearchHeaderOld;
    /**
     * The app bar; resetToolbarScrollingState casts it to AppBarLayout, so the layout view must
     * keep that type.
     */
    private View mToolbarContainer;
    private ImageView mToolbarSearchIcon;
    private View mToolbarChangeLocationBox;
    private BaseTextView mSearchToolbarLocationName;
    private BaseTextView mToolbarSearchPlaceholderText;

    private ViewPager mHomeViewPager;

    /**
     * Set by the trim-memory callback when the UI is hidden, or through setAppBackgrounded;
     * onResume clears it and refreshes profile and rewards data if a user is present.
     */
    private boolean appBackgrounded = false;
    /**
     * Kept so that onDestroy can unregister the same callback instance.
     */
    private ComponentCallbacks2 mTrimMemoryCallbacks;
    /**
     * False until the first onResume; later resumes re-run deep link routing and the survey
     * eligibility check.
     */
    private boolean isActivityCreated = false;
    /**
     * True from onResume until onStop; while it is false the reward broadcast receiver defers its
     * dialog to the next resume.
     */
    private boolean isResumed = false;

    private AARPPagerSlidingStrip mPagerSlidingStrip;
    private BaseTextView mBannerLabel;

    /**
     * Video id from a now/video/... deep link, kept so getAuthHandler can start playback again
     * after authentication.
     */
    private String pendingVideoDeepLink;
    /**
     * URL from an inappbrowser deep link, reopened by getAuthHandler after authentication when no
     * video link is pending.
     */
    private String pendingInAppBrowserDeepLinkUrl;

    // Reward
    private boolean isRewardDialogShouldBeShown = false;
    /**
     * Points from the last reward broadcast. Together with isRewardDialogShouldBeShown it holds a
     * dialog until the activity is resumed, and both are reset once the dialog is shown.
     */
    private int earnedRewardsPoints = 0;
    /**
     * Each page selection cancels the previous task before it starts a new one.
     */
    private RefreshContentCardsInboxTask inboxRefreshTask;
    /**
     * Static, so all instances share it; the static accessors at the end of the class read it and
     * clear it.
     */
    private static boolean isFromInbox;
    /**
     * Registered on the context rather than with LocalBroadcastManager because connectivity
     * changes are system broadcasts; onDestroy unregisters it when it is non-null.
     */
    private ConnectionChangeReceiver networkChangeReceiver;

    public void setAppBackgrounded(boolean appBackgrounded) {
        this.appBackgrounded = appBackgrounded;
    }

    public boolean wasAppBackgrounded() {
        return appBackgrounded;
    }

    /**
     * The theme has to be set before the layout is added so that views inflate with its
     * attributes. initViews must run before registerReceiverAndSetData, whose setAdapter uses the
     * pager and tab strip found there, and initToolbar must run before any toolbar update.
     */
    @Override
    protected void initBase() {
        // Starts a device location lookup before the layout and feeds are set up.
        LocationUtility.retrieveCurrentDeviceLocation(true);

        // Set theme based on user's settings if darken colors settings is applied
        setTheme(SharedPreferencesUtility.getBoolean(HomeActivity.this, "darkenColors")
                ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);

        addContentView(R.layout.activity_home);
        // The registered callback is the only way this activity learns that the app went to the
        // background: a trim level at or above TRIM_MEMORY_UI_HIDDEN means the UI is no longer
        // visible.
        registerComponentCallbacks(mTrimMemoryCallbacks = new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
            }

            @Override
            public void onTrimMemory(int level) {
                // Running-state levels are lower than TRIM_MEMORY_UI_HIDDEN and are ignored;
                // UI_HIDDEN and the background, moderate and complete levels all set the flag.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    appBackgrounded = true;
                }
            }
        });
        // Starts on section 0, so resetAdapter re-selects the first page until another page is
        // selected.
        AARPNowApplication.getInstance().setSectionNumber(0);
        AppsFlyerLib.getInstance().start(this);
        initViews();
        initToolbar();
        registerReceiverAndSetData();
        // Sets the MeltaTec page context to the news page, which matches page 0, the page selected
        // at start.
        initMeltaTecContext();
        // Only invite shown, accept and decline are reported to analytics. The survey id captured
        // when the invite is presented is reused for the accept or decline event.
        ForeSee.setInviteListener(new DefaultInviteListener() {

            // Holds the id from the last presented invite for use by the response events.
            private String surveyId;

            @Override
            public void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
                if (eligibleMeasureConfigurations != null) {
                    MeasureConfiguration chosenConfiguration = eligibleMeasureConfigurations.getChosenEligibleMeasureConfiguration();
                    // Falls back to the fixed id "android_app" when no configuration was chosen or
                    // none was passed.
                    surveyId = chosenConfiguration != null ? chosenConfiguration.getSurveyId() : "android_app";
                } else {
                    surveyId = "android_app";
                }
                AdobeAnalyticsUtils.trackForeSeeInviteShown();
            }

            @Override
            public void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
                Logger.d("HOME_ACTIVITY", "FORESEE INVITE ACCEPTED");
                AdobeAnalyticsUtils.trackForeSeeInviteResponse(surveyId, true);
            }

            @Override
            public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
                Logger.d("HOME_ACTIVITY", "FORESEE INVITE DECLINED");
                AdobeAnalyticsUtils.trackForeSeeInviteResponse(surveyId, false);
            }

            @Override
            public void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }

            @Override
            public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            }
        });

        // Log out a user that is marked as logged in but has no profile
        if (AppStateManager.getInstance(this).isLoggedInUser()) {
            // Returning here skips the saved-list refresh, the badge receiver registration and the
            // second location request, since the forced logout replaces this session.
            if (UserManager.getInstance().getCurrentUser() == null) {
                AppUtility.forceLogoutWithNoPrompt(this);
                return;
            }
            // Only a logged-in user who has a profile gets the saved deals and events lists
            // refreshed.
            AppUtility.refreshSavedDealsAndEventsList(this);
        }
        // The tab strip's badge receiver listens for message count updates; onDestroy unregisters
        // it only when the strip is non-null.
        LocalBroadcastManager.getInstance(this).registerReceiver(mPagerSlidingStrip.getBadgeUpdatedReceiver(),
                new IntentFilter("com.dormevel.messageCountUpdated"));
        // kick off location fetch
        LocationUtility.retrieveCurrentDeviceLocation(true);
    }

    /**
     * Finishes the activity directly without calling the base class, so back from any tab leaves
     * the home screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Binds the toolbar and search header views. Later toolbar methods dereference these fields,
     * so this must run in initBase before any fragment calls updateToolbar.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.frankross_toolbar);
        mToolbar.setVisibility(View.VISIBLE);
        mToolbarNavigationIcon = findViewById(R.id.home_toobar_navigation_icon);
        mToolbarTitle = findViewById(R.id.home_toobar_title);
        mToolbarContainer = findViewById(R.id.app_bar_layout);
        mSearchHeaderContainer = findViewById(R.id.search_header);
        mSearchHeaderNew = findViewById(R.id.search_header_new);
        mSearchHeaderOld = findViewById(R.id.search_header_old);
        mToolbarSearchIcon = findViewById(R.id.searchHeaderIcon);

        mToolbarChangeLocationBox = findViewById(R.id.toolbar_change_location_box);
        mSearchToolbarLocationName = findViewById(R.id.search_toolbar_location_name);
        mToolbarSearchPlaceholderText = findViewById(R.id.toolbar_search);
    }


    /**
     * Binds the pager, its tab strip and the banner label; setAdapter and showBannerWithMessage
     * depend on these fields.
     */
    private void initViews() {
        mHomeViewPager = findViewById(R.id.home_view_pager);
        mPagerSlidingStrip = findViewById(R.id.home_sliding_tab_strip);
        mBannerLabel = findViewById(R.id.banner_view_label);
    }

    /**
     * Registers eleven local receivers and the system connectivity receiver, then builds the pager
     * and routes any deep link. The receivers are registered before loadAllFeeds, so the responses
     * to that load are caught.
     */
    private void registerReceiverAndSetData() {

        LocalBroadcastManager.getInstance(this).registerReceiver(mFindDealReceiver, new IntentFilter("com.dormevel.app.activity.myaarp.savedDealsActivity.finddeal"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mFindEventReceiver, new IntentFilter("com.dormevel.app.activity.myaarp.savedDealsActivity.findevent"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mLoginReceiver, new IntentFilter("com.dormevel.app.login"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutReceiver, new IntentFilter("com.dormevel.app.logout"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocationChangedReceiver, new IntentFilter("com.dormevel.app.locationChanged"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mNowFeedUpdatedReceiver,
                new IntentFilter("com.dormevel.app.nowFeedResponse"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mDealListUpdatedReceiver,
                new IntentFilter("com.dormevel.app.dealFeedResponse"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mEventListUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventsFeedResponse"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mDarkenColorChangeReceiver, new IntentFilter("com.dormevel.app.darken_colors_settings_changed"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mSavedDealFinishedReceiver, new IntentFilter("com.dormevel.app.offerStatusChange"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mShowRewardDialogReceiver, new IntentFilter("REWARD_POINTS_EARNED_ACTION"));
        networkChangeReceiver = new ConnectionChangeReceiver();
        // This action string is the one ConnectivityManager.CONNECTIVITY_ACTION names; it is
        // delivered as a system broadcast.
        registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Builds the pager before the deep link is resolved, because resolveDeepLinkRoute selects
        // pages only when the pager exists.
        setAdapter();
        // Only a launch intent with a deep link host triggers a full feed load here.
        if (StringUtils.isNotEmpty(URLParser.getHost(getIntent())) && mHomeViewPager != null) {
            ApiFeedLoader.loadAllFeeds();
        }
        resolveDeepLinkRoute();
    }

    /**
     * When connectivity returns, reloads each of the three feeds (now, events, deals) that is
     * still missing and not already being fetched. A feed that needs no reload instead re-selects
     * the stored page through resetAdapter, so one broadcast can call it up to three times.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive while the activity is shutting down; returning early avoids
            // touching its views.
            if (isFinishing() || isDestroyed())
                return;
            // Losing connectivity does nothing here; only an available network triggers reloads.
            if (NetworkUtility.isNetworkAvailable(context)) {
                checkInternetConnection();
                // A feed whose state is Pending is already being fetched, so it is not requested a
                // second time.
                if (ApiFeedList.getInstance().getFeed() == null && ApiFeedLoader.getNowFeedStatus() != ApiFeedLoader.FeedState.Pending) {
                    loadFeedDataAgain();
                } else resetAdapter();

                if (ApiFeedList.getInstance().getEventData() == null && ApiFeedLoader.getEventListStatus() != ApiFeedLoader.FeedState.Pending) {
                    loadEventListDataAgain();
                } else resetAdapter();

                // Deals count as being fetched either while offers are being fetched or while a
                // saved-offer call is pending.
                if (ApiFeedList.getInstance().getOffersListForFeed() == null && !NetworkCallManager.isFetchingOffers()
                        && !ApiFeedLoader.isSavedOfferNetworkCallPending()) {
                    loadDealDataAgain();
                } else resetAdapter();
            }
        }
    }

    /**
     * A non-null bundle means the activity is being recreated from saved state: the application's
     * initialization routine runs again and the disclaimer flag saved by onSaveInstanceState is
     * restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            AARPNowApplication.getInstance().performInitializationRoutine();
            // Defaults to false when the key is absent from the bundle.
            ApiFeedList.getInstance().setDealDisclaimerClosed(savedInstanceState.getBoolean(DEALS_FEED_DISCLAIMER_CLOSED, false));
        }
    }

    /**
     * Saves the disclaimer-closed flag held by the ApiFeedList singleton so that onCreate can
     * restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(DEALS_FEED_DISCLAIMER_CLOSED, ApiFeedList.getInstance().isDealDisclaimerClosed());
        super.onSaveInstanceState(outState);
    }


    /**
     * Creates a new HomePagerAdapter on each call. When the pager exists, it attaches the adapter,
     * registers this activity as page listener and links the tab strip to the pager.
     */
    private void setAdapter() {
        mHomeFragmentPagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        if (mHomeViewPager != null) {
            // With a limit of 3 and 4 pages, every page lies within reach of any other (from page
            // 0, pages 1 to 3 are all within 3), so each page's fragment stays alive once it has
            // been created.
            mHomeViewPager.setOffscreenPageLimit(3);
            mHomeViewPager.setAdapter(mHomeFragmentPagerAdapter);
            mHomeViewPager.addOnPageChangeListener(this);
            mPagerSlidingStrip.setViewPager(mHomeViewPager);
            mPagerSlidingStrip.setIndicatorColor(Color.WHITE);
        }
    }

    /**
     * Shows a progress dialog and requests the now feed; mNowFeedUpdatedReceiver dismisses the
     * dialog on a now-feed response broadcast. When offline it only re-selects the stored page.
     */
    private void loadFeedDataAgain() {
        if (NetworkUtility.isNetworkAvailable(HomeActivity.this)) {
            DialogUtility.showProgressDialog(HomeActivity.this, true);
            ApiFeedLoader.getNowFeedData();
        } else {
            resetAdapter();
        }
    }

    /**
     * Events also need a location usable for events. Without one, or when offline, no request is
     * made and the stored page is re-selected; mEventListUpdatedReceiver dismisses the dialog on a
     * response.
     */
    private void loadEventListDataAgain() {
        if (LocationUtility.isLocationAvailableForEvents() && NetworkUtility.isNetworkAvailable(HomeActivity.this)) {
            DialogUtility.showProgressDialog(HomeActivity.this, true);
            ApiFeedLoader.getEventListData(true);
        } else {
            resetAdapter();
        }

    }

    /**
     * Requests both the deals category list and the deal list, with an empty completion callback;
     * mDealListUpdatedReceiver dismisses the progress dialog.
     */
    private void loadDealDataAgain() {
        if (NetworkUtility.isNetworkAvailable(HomeActivity.this)) {
            DialogUtility.showProgressDialog(HomeActivity.this, true);
            ApiFeedLoader.loadDealsCategoryList(false);
            ApiFeedLoader.loadDealsListData(false, () -> {});
        } else {
            resetAdapter();
        }
    }

    /**
     * Runs on every resume: data refresh, toolbar sync, deep link replay, reward checks, banners,
     * A/B configuration fetches and permission state checks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        User user = UserManager.getInstance().getCurrentUser();
        Logger.dTime("startup_trace", "startup_completed");
        // Coming back from the background with a user present, profile data is refreshed with its
        // result ignored, and rewards account information is fetched with the value
        // OktaUtility.refreshToken returns.
        if (appBackgrounded && user != null) {
            appBackgrounded = false;
            AppUtility.refreshProfileData(this, result -> {
            });
            RewardsUtility.fetchUserRewardsAccountInformation(OktaUtility.refreshToken());
        } else if (user != null && RewardsUtility.getCurrentAccount() != null && RewardsUtility.getCurrentAccount().isEnrolled() &&
                (ApiFeedList.getInstance().getAvailableFitnessTrackers() == null || ApiFeedList.getInstance().getAvailableFitnessTrackers().length == 0)) {
            // Otherwise, an enrolled rewards user whose list of available fitness trackers is null
            // or empty has the account information fetched again.
            RewardsUtility.fetchUserRewardsAccountInformation(OktaUtility.refreshToken());
        }
        // getCurrentFragment returns null until a primary item or page has been set; instanceof is
        // false for null, so the toolbar update is skipped in that case.
        Fragment fragment = mHomeFragmentPagerAdapter.getCurrentFragment();
        if (fragment instanceof IToolbar) {
            IToolbar iToolbar = (IToolbar) fragment;
            updateToolbar(iToolbar);
        }

        AppboyUtils.tagLocationEnabledStatus(LocationUtility.isOSLocationServiceEnabled());
        // The first resume only sets the flag because initBase has already resolved the launch
        // deep link; later resumes resolve links that arrived through onNewIntent or are still
        // pending.
        if( this.isActivityCreated ) {
            // Only on resumes after the first one
            if( AppStateManager.getInstance(this).getPendingDeeplink(Boolean.FALSE) == null && getIntent() != null &&
                    StringUtils.isEmpty(getIntent().getDataString())) {
                // A survey is only considered when no deep link is pending and the current intent
                // carries no data URI, so launches from a deep link skip the survey check.
                ForeSee.checkIfEligibleForSurvey();
            }
            resolveDeepLinkRoute();
        } else {
            this.isActivityCreated = true;
        }

        // The daily reward dialog is suppressed when resolveDeepLinkRoute has set
        // isDeeplinkHandler for this launch.
        if (RewardsUtility.getCurrentAccount() != null) {
            submitDailyReward(!isDeeplinkHandler);
        }

        // Shows a reward dialog that arrived through mShowRewardDialogReceiver while the activity
        // was stopped, then clears the deferred state so the dialog shows only once.
        if(isRewardDialogShouldBeShown) {
            showRewardsPrompt(earnedRewardsPoints, false);
            isRewardDialogShouldBeShown = false;
            earnedRewardsPoints = 0;
        }
        //this top notice banner message will display only once if user changes their password in the change password screen.
        if (SharedPreferencesUtility.getBoolean(this, "USER_HAS_CHANGED_PASSWORD")) {
            showBannerWithMessage("You have successfully changed your password.");
            SharedPreferencesUtility.remove(this, "USER_HAS_CHANGED_PASSWORD");
        }

        // Install points are only checked when this activity is the root of its task.
        if(isTaskRoot()) {
            checkForInstallPoints(RewardsUtility.getCurrentAccount());
        }

        // Fetches a configuration for each of the four ABTarget values on every resume.
        fetchABTestingConfig(ABTarget.BENEFITS_IVD_TEST);
        fetchABTestingConfig(ABTarget.EVENTS_DEFAULT_VIEW);
        fetchABTestingConfig(ABTarget.HOME_SCREEN_PROMO);
        fetchABTestingConfig(ABTarget.HOME_SCREEN_PROMO_ABOVE_FOLD);

        // Passing true counts this resume as a launch, so an enrolled user's launch counter goes
        // up each time.
        checkForFitnessTrackerPrompt(true);
        checkForBackgroundPermissionsEnablingAttempt();
        checkForNotificationSystemLevelDisabled();

        // Reading the extra and then removing it makes the jump to page 2 happen once, even though
        // onResume runs again and again with the same intent.
        boolean navigateToBenefit = getIntent().getBooleanExtra(FORCE_NAVIGATION_TO_BENEFIT_TAB_ARGUMENT_KEY, false);
        if (navigateToBenefit) {
            getIntent().removeExtra(FORCE_NAVIGATION_TO_BENEFIT_TAB_ARGUMENT_KEY);
            mHomeViewPager.setCurrentItem(2);
        }
    }

    /**
     * Counts launches of enrolled rewards users and, from the second counted launch on, offers a
     * tracker dialog while the account fragment is current, unless the stored "shown" flags are
     * already set. Example: an enrolled user resumes twice; the counter goes from 0 to 1 to 2, and
     * on the second resume 2 is greater than 1, so a dialog may appear.
     */
    private void checkForFitnessTrackerPrompt(boolean isLogin) {
        boolean isEnrolledInRewards = RewardsUtility.getCurrentAccount() != null && RewardsUtility.getCurrentAccount().isEnrolled();
        // The stored counter is incremented only for launch calls (isLogin true), not when a page
        // is selected.
        Integer launchCount = SharedPreferencesUtility.getInteger(this, "REWARDS_ENROLLED_LAUNCH_COUNT", 0);
        if (isEnrolledInRewards && isLogin) {
            launchCount++;
            SharedPreferencesUtility.setInteger(this, "REWARDS_ENROLLED_LAUNCH_COUNT", launchCount);
        }

        // True when an account exists and its tracker is not synced.
        boolean isTrackerDeviceRegister = RewardsUtility.getCurrentAccount() != null &&
                !RewardsUtility.getCurrentAccount().trackerIsSynced();
        boolean didShowSyncTrackerDialog = SharedPreferencesUtility.getBoolean(
                this, "SYNC_GOOGLE_FIT_MODAL_SHOWN");
        boolean didDownloadShowSyncTrackerDialog = SharedPreferencesUtility.getBoolean(
                this, "DOWNLOAD_GOOGLE_FIT_MODAL_SHOWN");
        // Read again after the possible increment, so it equals launchCount.
        int getTrackerScanActionCount = SharedPreferencesUtility.getInteger(this, "REWARDS_ENROLLED_LAUNCH_COUNT", 0);
        if (isEnrolledInRewards && isTrackerDeviceRegister && getTrackerScanActionCount > 1 &&
                (mHomeFragmentPagerAdapter.currentFragment instanceof MyAarpFragment)) {
            // When the fitness app package is installed and the sync dialog has not been shown,
            // offers a sync and then shows a success or failure toast that names the service.
            if(isAppInstalled("com.google.android.apps.fitness") &&  !didShowSyncTrackerDialog) {
                GoogleFitInstalledDialog dialog
                        = new GoogleFitInstalledDialog(() -> handleGoogleFitSync(result -> showToasterWithMessage(getString(
                        result == SyncResult.SUCCESS
                                ? R.string.tracker_sync_success_message
                                : R.string.sync_tracker_failed_msg, "Google Fit"))));
                dialog.show(getSupportFragmentManager(), GoogleFitInstalledDialog.class.getSimpleName());
            } else  if (!didDownloadShowSyncTrackerDialog && !didShowSyncTrackerDialog){
                GoogleFitNotInstalledDialog dlgNotInstalled = new GoogleFitNotInstalledDialog();
                dlgNotInstalled.show(getSupportFragmentManager(), GoogleFitNotInstalledDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Leaves the adapter in place. It makes the app bar visible, hides the alert fragment
     * container and re-selects the page stored as the application's section number.
     */
    private void resetAdapter() {
        if (!isFinishing() && !isDestroyed()) {
            View appBar = findViewById(R.id.app_bar_layout);
            if (appBar != null) {
                appBar.setVisibility(View.VISIBLE);
            }
            final View view = findViewById(R.id.alert_fragment_parent_layout);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            // The section number is set in initBase and onPageSelected, and reset to 0 after a
            // deals subcategory result, so this returns to the last selected page or to the first.
            mHomeViewPager.setCurrentItem(AARPNowApplication.getInstance().getSectionNumber());
        }
    }

    /**
     * Applies a fragment's toolbar description. The colour attribute is resolved against the
     * current theme, so the same attribute gives different colours under the light and dark
     * themes.
     */
    @Override
    public void updateToolbar(IToolbar toolbar) {
        if (isFinishing() || isDestroyed()) return;
        if (toolbar == null || mToolbar == null) {
            return;
        }
        TypedValue value = new TypedValue();
        // getToolbarBackGroundColor returns a theme attribute id, not a colour; resolveAttribute
        // with resolveRefs set to true follows references so that value.data holds the final
        // colour.
        getTheme().resolveAttribute(toolbar.getToolbarBackGroundColor(), value, true);
        int color = value.data;

        mToolbar.setBackgroundColor(color);
        mPagerSlidingStrip.setBackgroundColor(color);
        mPagerSlidingStrip.setTabBackground(color);
        // Expands the app bar first, so a toolbar that scrolled away on the previous page is
        // visible again on the new one.
        resetToolbarScrollingState();
        setToolbarValues(toolbar);
        updateToolbarForSearchAvailability();
    }

    /**
     * Expands the app bar without animation so the toolbar is shown again.
     */
    private void resetToolbarScrollingState() {
        AppBarLayout appBarLayout = (AppBarLayout) mToolbarContainer;
        if (appBarLayout != null) {   //appbar scrolling
            appBarLayout.setExpanded(true, false);
        }
    }

    @Override
    public void OnCategoryItemClick(String id, String category, boolean isAllSelected, boolean isSubCategory) {
    }

    /**
     * A navigation icon id of zero means no icon, and an empty title shows the logo drawable
     * instead of text. The final visibility of the search header is set by the application's deals
     * and events section flags, replacing the isSearchable choice made first.
     */
    private void setToolbarValues(IToolbar toolbar) {
        if (isFinishing() || isDestroyed()) return;
        if (toolbar.getToolbarNavigationIconId() != 0) {
            mToolbarNavigationIcon.setVisibility(View.VISIBLE);
            mToolbarNavigationIcon.setImageResource(toolbar.getToolbarNavigationIconId());
        } else {
            mToolbarNavigationIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(toolbar.getToolbarTitle())) {

            mToolbarTitle.setText(toolbar.getToolbarTitle());
            mToolbarTitle.setContentDescription(toolbar.getToolbarContentDescription());
            // Clears any logo drawable left from a previous page that had no title.
            mToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mToolbarTitle.setText("");
            mToolbarTitle.setContentDescription(toolbar.getToolbarContentDescription());
            mToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.aarpnow_logo), null, null, null);
        }

        //refresh place holder with any change in location name
        mSearchToolbarLocationName.setText(LocationUtility.getLocationForFeedAsString());
        if (toolbar.isSearchable()) {
            mSearchHeaderContainer.setVisibility(View.VISIBLE);
            mToolbarTitle.setVisibility(View.GONE);
        } else {
            mSearchHeaderContainer.setVisibility(View.GONE);
            mToolbarTitle.setVisibility(View.VISIBLE);
        }
        // The container is shown for either section and hidden for all other sections, whatever
        // isSearchable chose above; the title keeps the visibility chosen above.
        boolean isToolbarNew = AARPNowApplication.getInstance().isDeals();
        boolean isToolbarOld = AARPNowApplication.getInstance().isEvents();
        if (isToolbarNew || isToolbarOld) {
            mSearchHeaderContainer.setVisibility(View.VISIBLE);
            // mSearchHeaderNew is shown for events and mSearchHeaderOld for deals.
            mSearchHeaderNew.setVisibility(isToolbarOld ? View.VISIBLE : View.GONE);
            mSearchHeaderOld.setVisibility(isToolbarNew ? View.VISIBLE : View.GONE);
        } else mSearchHeaderContainer.setVisibility(View.GONE);
    }

    public View getToolbarContainer() {
        return mToolbarContainer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // meltaTec tag
        if (position == 0) {
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.NOW_NEWS.getPageName());
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NAVIGATION-NEWS");
        } else if (position == 1) {
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.NOW_EVENTS.getPageName());
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NAVIGATION-EVENTS");
        } else if (position == 2) {
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.NOW_BENEFITS.getPageName());
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NAVIGATION-BENEFITS");
        } else {
            // Any position above 2, including the account page 3, lands here; the tracker prompt
            // check runs without counting a launch.
            checkForFitnessTrackerPrompt(false);
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.NOW_ACCOUNT.getPageName());
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NAVIGATION-ACCOUNT");
        }

        // Stored so that resetAdapter can later return to this page.
        AARPNowApplication.getInstance().setSectionNumber(position);
        // Pinned the Toolbar when the Deals Search view is shown
        if (AARPNowApplication.getInstance().isDeals()) {
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(0);
        } else {
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }

        //For disabling screen recording in "Account" Tab
        mHomeFragmentPagerAdapter.changeCurrentFragmentToPosition(position);

        // Runs before the fragment-specific update below and reads the adapter's current fragment,
        // which changeCurrentFragmentToPosition has just set.
        updateToolbarForSearchAvailability();
        // The first instantiateItem call on a FragmentStatePagerAdapter creates and records the
        // fragment if needed, so the second call returns the same instance.
        if (mHomeFragmentPagerAdapter.instantiateItem(mHomeViewPager, position) != null) {
            Fragment fragment = (Fragment) mHomeFragmentPagerAdapter.instantiateItem(mHomeViewPager, position);
            if (fragment instanceof IToolbar) {
                IToolbar iToolbar = (IToolbar) fragment;
                updateToolbar(iToolbar);
            }

            // With no location usable for events, the events page shows a white "Events" title
            // instead of the fragment's own title.
            if (!LocationUtility.isLocationAvailableForEvents() && position == 1) {
                mToolbarTitle.setText(getResources().getString(R.string.events));
                mToolbarTitle.setTextColor(Color.WHITE);
            }
        }

        AppboyUtils.tagLocationEnabledStatus(LocationUtility.isOSLocationServiceEnabled());

        // A new inbox refresh starts on each page change, and any earlier one is cancelled with
        // interruption allowed.
        if (null != inboxRefreshTask) {
            inboxRefreshTask.cancel(true);
        }
        inboxRefreshTask = new RefreshContentCardsInboxTask();
        inboxRefreshTask.execute();

        // Fragments implementing OnBottomTabChangeAware are told about the change last, after the
        // toolbar and section state have been updated.
        notifyBottomTabSelectionChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Unless a login came back with RESULT_OK, special cases apply. Example: request code 101
        // with any result code sets section 0, and a result code of 1002 restarts the activity.
        // Request code 1000 with RESULT_OK skips both. Every result then goes on to
        // GooglePayUtility and the base class.
        if (requestCode != REQUEST_CODE_LOGIN || resultCode != Activity.RESULT_OK) {
            if (requestCode == DEALS_SUBCATEGORY_LIST_REQUEST_CODE) {
                AARPNowApplication.getInstance().setSectionNumber(0);
            } else if (resultCode == RESULT_CODE_DARKEN_COLORS_SETTINGS_CHANGED) {
                Logger.d("TAG", ">>>>>>>>>>>>>>>>RESULT_CODE_DARKEN_COLORS_SETTINGS_CHANGED");
                //When Toggle colors made then refresh Home activity
                HomeActivity.this.finish();
                // Restarts with the same intent, so initBase reads the darkenColors preference
                // again and applies the new theme.
                startActivity(HomeActivity.this.getIntent());
                resetAdapter();
            }
        }
        GooglePayUtility.onActivityResult(requestCode, resultCode, resultData);
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    /**
     * Request code 2000 is handled as the location permission result. The analytics page type
     * comes from the current fragment (deals, or events or alert) and stays null on other pages.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000) {
            AdobeAnalyticsUtils.PageType pageType = null;
            Fragment currentFragment = mHomeFragmentPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof DealsFragment) {
                pageType = AdobeAnalyticsUtils.PageType.DEAL;
            } else if (currentFragment instanceof EventsFragment || currentFragment instanceof AlertInfoFragment) {
                pageType = AdobeAnalyticsUtils.PageType.EVENT;
            }
            PermissionPromptCallback callback = deterMined -> {};
            // An empty grantResults array, which the platform delivers when the request is
            // interrupted, counts as a denial.
            if (grantResults.length > 0 &&
                    PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                OnboardingUtility.grantLocationAccess(this, callback);
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(pageType);
            } else {
                OnboardingUtility.denyLocationAccess(this, callback);
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(pageType);
            }
        }
    }

    /**
     * Replaces the stored intent so that the onResume that follows resolves the new deep link
     * through getIntent().
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * The flag is cleared here and not in onPause, so an activity that is paused but not stopped
     * still shows reward dialogs at once.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }

    /**
     * Unregisters every receiver and callback that initBase and registerReceiverAndSetData
     * registered; the badge and connectivity receivers are behind null checks.
     */
    @Override
    protected void onDestroy()  {
        super.onDestroy();
        unregisterComponentCallbacks(mTrimMemoryCallbacks);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFindDealReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFindEventReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationChangedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNowFeedUpdatedReceiver);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDealListUpdatedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mEventListUpdatedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDarkenColorChangeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSavedDealFinishedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShowRewardDialogReceiver);
        if (mPagerSlidingStrip != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mPagerSlidingStrip.getBadgeUpdatedReceiver());
        if(networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }

    /**
     * A find-deal broadcast switches to page 2, the deals page.
     */
    private final BroadcastReceiver mFindDealReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mHomeViewPager.setCurrentItem(2);
        }
    };

    /**
     * A find-event broadcast switches to page 1, the events page.
     */
    private final BroadcastReceiver mFindEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mHomeViewPager.setCurrentItem(1);
        }
    };

    /**
     * After login, re-selects the stored page and refreshes deals and events data for the
     * signed-in user.
     */
    private final BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetAdapter();
            ApiFeedLoader.refreshDealsAndEventsData();
        }
    };

    /**
     * Logout only re-selects the stored page; no feeds are reloaded here.
     */
    private final BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetAdapter();
        }
    };
    /*
     * location_parceable_extra carries the new location to be used for the feeds.
     */
    private final BroadcastReceiver mLocationChangedReceiver = new BroadcastReceiver() {
        // The update flag defaults to true, so only a broadcast that sets it to false is ignored.
        // A missing location extra still re-selects the page but leaves the stored feed location
        // unchanged.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getBooleanExtra("update_feeds_with_new_location", true)) {
                resetAdapter();
                LocationForFeed locationForFeed = (LocationForFeed) intent.getSerializableExtra("location_parceable_extra");
                //store the just updated lat long parameters in offers
                if (locationForFeed != null) {
                    ApiFeedList.getInstance().setLocationForFeed(locationForFeed);
                }
            }
        }
    };


    /**
     * Restarts this activity with its intent so that initBase applies the theme again from the
     * darkenColors preference.
     */
    private final BroadcastReceiver mDarkenColorChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HomeActivity.this.finish();
            startActivity(HomeActivity.this.getIntent());
        }
    };

    /**
     * Also receives the broadcast that mShowRewardDialogReceiver re-sends, so a reward broadcast
     * dismisses the progress dialog as well.
     */
    private final BroadcastReceiver mNowFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DialogUtility.cancelProgressDialog();
            resetAdapter();
        }
    };

    /**
     * Reapplies the search header choice for the current fragment before dismissing the dialog and
     * re-selecting the page; the events receiver below does the same.
     */
    private final BroadcastReceiver mDealListUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateToolbarForSearchAvailability();
            DialogUtility.cancelProgressDialog();
            resetAdapter();

        }
    };

    private final BroadcastReceiver mEventListUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateToolbarForSearchAvailability();
            DialogUtility.cancelProgressDialog();
            resetAdapter();
        }
    };

    /**
     * Shows the toolbar. When the current fragment is an IToolbar, shows either the search header
     * or the title, and wires that fragment's icon listener.
     */
    private void updateToolbarForSearchAvailability() {
        this.mToolbar.setVisibility(View.VISIBLE);

        Fragment fragment = mHomeFragmentPagerAdapter.getCurrentFragment();
        if (fragment != null && (fragment instanceof IToolbar)) {
            IToolbar iToolbar = (IToolbar) fragment;
            mSearchHeaderContainer.setVisibility(iToolbar.isSearchable() ? View.VISIBLE : View.GONE);
            mToolbarTitle.setVisibility(mSearchHeaderContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            setToolbarListeners(iToolbar.getIconClickListener());
        }
    }

    /**
     * The navigation icon and the search icon share the fragment's listener. The location box
     * always opens ChangeLocationActivity and the search box always opens a deals search,
     * whichever tab is current.
     */
    private void setToolbarListeners(View.OnClickListener homeIconClickListener) {
        mToolbarNavigationIcon.setOnClickListener(homeIconClickListener);
        mToolbarSearchIcon.setOnClickListener(homeIconClickListener);
        mToolbarChangeLocationBox.setOnClickListener(view ->
                startActivity(new Intent(HomeActivity.this, ChangeLocationActivity.class))
        );

        // start a deals search intent
        View searchView = findViewById(R.id.toolbar_search_box);
        // Requires the layout to contain toolbar_search_box, because the listener is set on the
        // result without a null check.
        searchView.setOnClickListener(view ->
                startActivity(SearchActivity.makeIntent(getApplicationContext(), SearchActivity.SearchType.Deals)));
    }

    public void showDealDetail(Offer offer) {
        getDealDetail(offer);
    }

    public void showEventDetail(ApiEvent.Response.Event event) {
        Intent rawEventIntent = EventsDetailActivity.getEventDetailsActivityIntent(this, 2, event);
        startActivity(rawEventIntent);
    }

    /**
     * Flag 1 means the object is an Offer and flag 2 an event, and each cast relies on that
     * pairing. Other flags open nothing but still play the slide transition, and a null object
     * does nothing at all.
     */
    @Override
    public void onDealOrEventItemClick(int dealOrEventFlag, Object object) {
        if (object != null) {
            if (dealOrEventFlag == 1) {
                Offer selectedOffer = (Offer) object;
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-HAPPENING_NEARBY-BENEFIT-" + selectedOffer.getDbrOfferId());
                // The page path is set on the offer before it is passed to the detail screen in
                // the intent.
                selectedOffer.setActionPagePath("Deal Detail");
                showDealDetail(selectedOffer);
            } else if (dealOrEventFlag == 2) {
                ApiEvent.Response.Event selectedEvent = (ApiEvent.Response.Event) object;
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-HAPPENING_NEARBY-EVENT-" + selectedEvent.getFederatedId());
                showEventDetail(selectedEvent);
            }

            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }

    /**
     * Reuses an AarpNowFragment the fragment manager already holds, so getItem does not add a
     * second one; only when none is found is a new fragment created.
     */
    private Fragment getNowFragment() {
        //check if fragment is already available in fragment manager, then return that fragment
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AarpNowFragment) {
                return fragment;
            }
        }
        return new AarpNowFragment();
    }

    /**
     * Same lookup as getNowFragment, for EventsFragment; new fragments come from
     * EventsFragment.create().
     */
    private Fragment getEventsFragment() {
        //check if fragment is already available in fragment manager, then return that fragment
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventsFragment) {
                return fragment;
            }
        }
        return EventsFragment.create();
    }

    /**
     * Same lookup as getNowFragment, for DealsFragment.
     */
    private Fragment getDealsFragment() {
        //check if fragment is already available in fragment manager, then return that fragment
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealsFragment) {
                return fragment;
            }
        }
        return new DealsFragment();
    }

    /**
     * Same lookup as getNowFragment, for MyAarpFragment; getItem also uses it for any position
     * above 3.
     */
    private Fragment getMyAARPFragment() {
        //check if fragment is already available in fragment manager, then return that fragment
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyAarpFragment) {
                return fragment;
            }
        }
        return new MyAarpFragment();
    }

    // Alert asking the user to enter a location or allow location access
    private AlertInfoFragment getNeedLocationFragment() {
        // The alert's text, image and margin are passed through its argument bundle. The right
        // button asks the OS for location permission and the left one opens ChangeLocationActivity
        // for a result.
        AlertInfoFragment alertFragment = new AlertInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.location_instructions_title));
        args.putString("description", getString(R.string.fragment_location_instructions_description));
        args.putString("left_button", getString(R.string.enter_your_city_or_zip_code));
        args.putString("right_button", getString(R.string.use_my_location));
        args.putInt("alert_image", R.drawable.globe_pin);
        args.putBoolean("event_alertMode", true);
        // The dimension is converted to whole pixels by truncation.
        args.putInt("image_margin", (int) getResources().getDimension(R.dimen.dp_30));
        alertFragment.setArguments(args);
        alertFragment.setOnAlertClickListener(new AlertInfoFragment.OnAlertClickListener() {
            @Override
            public void onRightButtonClick() {
                PermissionPromptCallback callback = deterMined -> {};
                OnboardingUtility.requestOSLocationPermissionIfNeeded(HomeActivity.this, callback,
                        AdobeAnalyticsUtils.PageType.EVENT);
            }

            @Override
            public void onLeftButtonClick() {
                startActivityForResult(new Intent(HomeActivity.this, ChangeLocationActivity.class), CHANGE_LOCATION_REQUEST_CODE);
            }
        });
        return alertFragment;
    }

    /**
     * Passes the offer as the "selected_deals" extra, which requires Offer to be serializable or
     * parcelable.
     */
    private void getDealDetail(Offer selectedOffer) {
        Intent offerIntent = new Intent(this, DealsDetailActivity.class);
        offerIntent.putExtra("selected_deals", selectedOffer);
        startActivity(offerIntent);
    }

    /**
     * AarpNowFragment reports failures here; the activity only restores the app bar and re-selects
     * the stored page.
     */
    @Override
    public void onNetworkFailure() {
        resetAdapter();
    }

    /**
     * A FragmentStatePagerAdapter over four fixed pages that also supplies tab icons to the
     * sliding strip and tracks the fragment in view in currentFragment.
     */
    private class HomePagerAdapter extends FragmentStatePagerAdapter implements AARPPagerSlidingStrip.IconTabProvider {
        private static final int PAGE_COUNT = 4;
        /**
         * Set by setPrimaryItem as the pager settles and by changeCurrentFragmentToPosition when a
         * page is selected; it is null until either of them runs.
         */
        private Fragment currentFragment;

        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Calls getItem, which also changes the app bar elevation, and stores the fragment it
         * returns. When the page's fragment is already in the fragment manager this is that
         * instance; otherwise a new, unattached fragment is stored.
         */
        public void changeCurrentFragmentToPosition(int position) {
            //Check the Debugging status
            boolean isDebuggableFlag = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Block screen capture on the Account tab in non-debuggable builds
            if (position == 3 && !isDebuggableFlag) {
                // FLAG_SECURE blocks screenshots and screen recording and also hides the window
                // content in the recents view.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            currentFragment = getItem(position);
        }

        /**
         * Also sets the app bar elevation for the page: 4dp converted to pixels on every page
         * except page 1, where it is 0 so the events page has no shadow. Example: on a display
         * with density 2.0, 4dp becomes 8 pixels.
         */
        @Override
        public Fragment getItem(int position) {

            final float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, getResources().getDisplayMetrics());

            AppBarLayout appBar = HomeActivity.this.findViewById(R.id.app_bar_layout);
            switch (position) {
                case 0:
                    appBar.setElevation(height);
                    return getNowFragment();
                case 1:
                    appBar.setElevation(0.0f);
                    return getEventsFragment();
                case 2:
                    appBar.setElevation(height);
                    return getDealsFragment();
                case 3:
                    appBar.setElevation(height);
                    return getMyAARPFragment();
                // Positions beyond 3 fall back to the account fragment.
                default:
                    appBar.setElevation(height);
                    return getMyAARPFragment();
            }
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and recreate all the
         * page fragments instead of keeping them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Page 1's title is today's date; every other page returns its position as text, for
         * example "0".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 1) {
                return DateAndTimeUtility.getTodaysDate();
            }
            return position + "";
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        /**
         * Picks the dark or light selector for each tab from the darkenColors preference; the
         * default aarp_now drawable applies only to positions outside 0 to 3.
         */
        @Override
        public int getPageIconResId(int position) {
            int resId = R.drawable.aarp_now;
            boolean enableDarken = SharedPreferencesUtility.getBoolean(HomeActivity.this, "darkenColors");
            switch (position) {
                case 0:
                    resId = enableDarken ?
                            R.drawable.drawer_now_icon_selector_dark : R.drawable.drawer_now_icon_selector;
                    break;
                case 1:
                    resId = enableDarken ?
                            R.drawable.event_tab_icon_selector_dark : R.drawable.event_tab_icon_selector;
                    break;
                case 2:
                    resId = enableDarken ?
                            R.drawable.drawer_deals_icon_selector_dark : R.drawable.drawer_deals_icon_selector;
                    break;
                case 3:
                    resId = enableDarken ?
                            R.drawable.drawer_myaarp_icon_selector_dark : R.drawable.drawer_myaarp_icon_selector;
                    break;
            }
            return resId;
        }

        /**
         * The pager calls this with the page it settles on, which keeps currentFragment in step
         * with swipes as well as with programmatic selection.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object != currentFragment) {
                currentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Returns the fragment last set as the primary item or selected page.
         */
        Fragment getCurrentFragment() {
            return currentFragment;
        }
    }

    private void initMeltaTecContext() {
        MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.NOW_NEWS.getPageName());
    }
    /**
     * Only a broadcast with is_save_deal_clicked set to true reveals the saved-deal count on the
     * tab strip; the extra defaults to false.
     */
    private final BroadcastReceiver mSavedDealFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("is_save_deal_clicked", false))
                mPagerSlidingStrip.showSavedDealCountTextView();
        }
    };

    /**
     * Stores the earned points, re-sends the now-feed response broadcast, and then either marks
     * the dialog for onResume while stopped or shows it at once. A broadcast without the points
     * extra still shows the dialog, with whatever points value was last stored.
     */
    private final BroadcastReceiver mShowRewardDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("EARNED_POINTS_KEY")) {
                earnedRewardsPoints = intent.getIntExtra("EARNED_POINTS_KEY", 0);
                // Sent through the LocalBroadcastManager obtained for the application, which is
                // the same singleton this activity registered its receivers with.
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                        .sendBroadcast(new Intent("com.dormevel.app.nowFeedResponse"));
            }

            if(!isResumed) {
                isRewardDialogShouldBeShown = true;
                return;
            }
            showRewardsPrompt(earnedRewardsPoints, false);
            isRewardDialogShouldBeShown = false;
            earnedRewardsPoints = 0;
        }
    };

    /**
     * Same theme attribute lookup as in updateToolbar: returns value.data after following
     * references, which is the colour for a colour attribute.
     */
    private int getColorValueFromAtribute(int attribute) {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(attribute, value, true);
        return value.data;
    }

    /**
     * Targets for fetchABTestingConfig; onResume fetches all four every time.
     */
    public enum ABTarget {
        EVENTS_DEFAULT_VIEW,
        BENEFITS_IVD_TEST,
        HOME_SCREEN_PROMO,
        HOME_SCREEN_PROMO_ABOVE_FOLD
    }

    /**
     * Credits app download points when RewardsUtility finds it necessary. Exceptions thrown by the
     * call itself are printed and not rethrown; exceptions inside the listener are outside this
     * try.
     */
    private void checkForInstallPoints(RewardsAccount currentAccount) {
        try {
            RewardsUtility.creditAppDownloadPointsIfNecessary(currentAccount, new Response.Listener<Integer>() {
                @Override
                public void onResponse(Integer pointsCredited) {
                    // A credit of zero or less shows no banner.
                    if (pointsCredited > 0) {
                        // For example, 100 credited points are formatted into
                        // congrats_you_earned_text as 100.
                        String successMessage = getString(R.string.congrats_you_earned_text, pointsCredited);
                        showBannerWithMessage(successMessage);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If an attempt to enable background location was recorded and app location is now enabled,
     * reports location access as granted. The flag is cleared on every call, so a recorded attempt
     * is evaluated at only one resume.
     */
    private void checkForBackgroundPermissionsEnablingAttempt() {
        boolean isRequested = SharedPreferencesUtility.getBoolean(this, "LOCATION_BACKGROUND_PERMISSIONS_ENABLING_ATTEMPT", false);
        if (isRequested && LocationUtility.isAppSpecificLocationServiceEnabled()) {
            AppStateManager.getInstance(this).onAction(AppStateManager.AppAction.GrantAccessToLocation);
        }
        SharedPreferencesUtility.setBoolean(this, "LOCATION_BACKGROUND_PERMISSIONS_ENABLING_ATTEMPT", false);
    }

    /**
     * Reports push notifications as denied on each resume while the stored system-level flag is
     * false or absent.
     */
    private void checkForNotificationSystemLevelDisabled() {
        boolean notificationSystemLevelEnabled = SharedPreferencesUtility.getBoolean(this, Constants.NOTIFICATION_PERMISSIONS_SYSTEM_LEVEL_ENABLED, false);
        if (!notificationSystemLevelEnabled) {
            AppStateManager.getInstance(this).onAction(AppStateManager.AppAction.DenyAccessToPushNotification);
        }
    }

    /**
     * A member who is enrolled gets MEMBER_OPTED_IN, anyone not enrolled gets NOT_OPTED_IN, and an
     * enrolled non-member gets NON_MEMBER_OPTED_IN. Nothing shows when the do-not-show preference
     * is set, or when the fragment manager is destroyed or has saved its state, because showing a
     * dialog after the state is saved throws.
     */
    private void showRewardsPrompt(int earnedPoints, boolean showLatestPoints) {
        boolean isEnrolledInRewards = RewardsUtility.getCurrentAccount() != null && RewardsUtility.getCurrentAccount().isEnrolled();
        boolean isMember = UserUtility.isMember(UserManager.getInstance().getCurrentUser());

        boolean doNotShowAgain = SharedPreferencesUtility.getBoolean(this, "REWARDS_DIALOG_DO_NOT_SHOW_AGAIN", false);
        if (!doNotShowAgain) {
            Bundle args = new Bundle();
            RewardDialog dialog = new RewardDialog();
            if (isMember && isEnrolledInRewards) {
                args.putString("DIALOG_TYPE_KEY", RewardDialog.DialogType.MEMBER_OPTED_IN.name());
            } else if (!isEnrolledInRewards) {
                args.putString("DIALOG_TYPE_KEY", RewardDialog.DialogType.NOT_OPTED_IN.name());
            } else {
                args.putString("DIALOG_TYPE_KEY", RewardDialog.DialogType.NON_MEMBER_OPTED_IN.name());
            }

            args.putInt("POINTS_COUNT_KEY", earnedPoints);
            // IS_DAILY_KEY is true for daily-reward dialogs from submitDailyReward and false for
            // dialogs driven by the reward broadcast.
            args.putBoolean("IS_DAILY_KEY", showLatestPoints);
            dialog.setArguments(args);

            if (!getSupportFragmentManager().isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
                dialog.show(getSupportFragmentManager(), RewardDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Wraps the base handler. After the base handler has the result, a pending video deep link is
     * replayed, or else a pending in-app browser link; both are replayed whatever the value of
     * success.
     */
    @Override
    public AuthenticationHandler getAuthHandler() {
        return success -> {
            super.getAuthHandler().onAuthenticationResult(success);
            if (StringUtils.isNotEmpty(pendingVideoDeepLink)) {
                startVideoFromDeepLink();
            } else if (StringUtils.isNotEmpty(pendingInAppBrowserDeepLinkUrl)) {
                openInAppBrowserFromDeepLink();
            }
        };
    }

    /**
     * Reads the host and path from the current intent. With no host it falls back to a stored
     * pending deep link; with a host but no user it stores a copy of the link for after login.
     */
    private void resolveDeepLinkRoute() {
        String host = URLParser.getHost(getIntent());
        String[] paths = URLParser.getPathInfo(getIntent());

        boolean userNotLoggedIn = UserManager.getInstance().getCurrentUser() == null;
        if (StringUtils.isEmpty(host)) {
            Intent pendingIntent = AppStateManager.getInstance(this).getPendingDeeplink(Boolean.TRUE);
            if (pendingIntent != null) {
                host = URLParser.getHost(pendingIntent);
                paths = URLParser.getPathInfo(pendingIntent);
                // Copying the pending link's data onto this intent lets later steps, such as
                // handleDeepLink and the single-sign-on case, read it through getIntent().
                getIntent().setData(pendingIntent.getData());
            }
        } else if (userNotLoggedIn) {
            // keep the deep link until the user has logged in
            Intent deepLink = new Intent(getIntent());
            // Stored as a copy of the intent, so clearing this intent's data further down leaves
            // the saved link intact.
            AppStateManager.getInstance(this).setPendingDeeplink(deepLink);
        }

        // r holds what subComponentsFromIndex returns from index 1; with zero or one path entries
        // it stays an empty array.
        String[] r = new String[0];
        if (paths.length > 1) {
            r = URLParser.subComponentsFromIndex(1, paths);
        }

        // Routing runs only when a host exists and the pager is built; isDeeplinkHandler then
        // suppresses the daily reward dialog in onResume.
        if (StringUtils.isNotEmpty(host) && mHomeViewPager != null) {
            isDeeplinkHandler = true;
            if (ArrayUtils.isNotEmpty(r)) {
                // A non-empty r clears isFinalDestination; with an empty r the flag keeps its
                // previous value.
                isFinalDestination = false;
            }

            // An unknown host selects no page but still gets the transition, and the intent data
            // is still cleared below.
            switch (host) {
                case "events":
                    if (r != null) getIntent().putExtra("events_deeplink", r);
                    mHomeViewPager.setCurrentItem(1);
                    break;
                case "deals":
                    mHomeViewPager.setCurrentItem(2);
                    if (r != null) getIntent().putExtra("deals_deeplink", r);
                    break;
                case "now":
                    mHomeViewPager.setCurrentItem(0);
                    // Without a user the now link stays pending and only the page is selected.
                    if(userNotLoggedIn) break;
                    handleDeepLink();
                    break;
                case "myaarp":
                    if (r != null) getIntent().putExtra("myaarp_deeplink", r);
                    mHomeViewPager.setCurrentItem(3);
                    break;
                case "inappbrowser":
                    pendingInAppBrowserDeepLinkUrl = URLParser.getInAppBrowserURL(getIntent());
                    openInAppBrowserFromDeepLink();
                    break;
                case "single-sign-on":
                    if (getIntent() != null && getIntent().getData() != null
                            && StringUtils.isNotEmpty(getIntent().getData().toString())) {
                        // Strips the fixed scheme-and-host prefix; only a remaining target that
                        // starts with the scheme checked below is opened in a sign-on custom tab,
                        // and any other target is ignored.
                        String targetURL = getIntent().getData().toString().replaceFirst("^aarpnow://single-sign-on/", "");
                        if (targetURL.startsWith("stayingsharp://")) {
                            ChromeTabsHelper.Companion.getInstance(HomeActivity.this).openSSOTab(targetURL);
                        }
                    }
                    break;
                // Account-tab routes: page 3 is selected and a boolean extra naming the screen to
                // open is left on the intent.
                case "membership":
                    mHomeViewPager.setCurrentItem(3);
                    getIntent().putExtra("openPririVex", true);
                    break;
                case "fitnesstracker":
                    mHomeViewPager.setCurrentItem(3);
                    getIntent().putExtra("openFitnessTrackerSelection", true);
                    break;
                case "inbox":
                    mHomeViewPager.setCurrentItem(3);
                    getIntent().putExtra("shouldOpenMessageCenter", true);
                    break;
                case "rewards":
                    mHomeViewPager.setCurrentItem(3);
                    getIntent().putExtra("openRewardsHome", true);
                    break;
            }

            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            // Clearing the data stops later calls from onResume from routing the same link again.
            getIntent().setData(null);
            // clear pendingDeepLink since we opened it up if user is logged in
            if (UserManager.getInstance().getCurrentUser() != null) {
                // Only with a logged-in user is the pending link dropped; otherwise the copy saved
                // above stays for after login.
                AppStateManager.getInstance(this).setPendingDeeplink(null);
            }
        }
    }

    /**
     * Splits the path after the host on "/". Example: "video/123" starts the player with id "123",
     * "news/story" opens as an article page, and a single segment such as "video" does nothing.
     */
    private void handleDeepLink() {
        String uri = URLParser.getPathAfterResolvingHost(getIntent());
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        String[] ur = uri.split("/");
        if (ur.length > 1) {
            // For video deep link
            if (StringUtils.equals(ur[0], "video")) {
                pendingVideoDeepLink = ur[1];
                startVideoFromDeepLink();
            }
            // for article deep link
            else {
                NewsWebViewActivity.openPage(HomeActivity.this, uri, NewsWebViewActivity.SourceType.DEEP_LINK);
            }
        }
    }

    /**
     * Reads the id from pendingVideoDeepLink, which callers set before calling this.
     */
    private void startVideoFromDeepLink() {
        Intent intent = new Intent(this, AarpNowVideoPlayerActivity.class);
        intent.putExtra("deeplink_v_id", pendingVideoDeepLink);

        startActivity(intent);

    }

    /**
     * Opens the pending URL in a custom tab only when it is non-empty; the arguments 4 and true
     * are passed to ChromeTabsHelper as they are.
     */
    private void openInAppBrowserFromDeepLink() {
        if (StringUtils.isNotEmpty(pendingInAppBrowserDeepLinkUrl)) {
            ChromeTabsHelper.Companion.getInstance(this).openCustomTab(pendingInAppBrowserDeepLinkUrl, 4, true);
        }
    }

    /**
     * Shows the banner and hides it 5000 ms later. new Handler() binds to the calling thread's
     * looper, so callers must be on a thread that has one, such as the UI thread.
     */
    private void showBannerWithMessage(String message) {
        mBannerLabel.setText(message);
        findViewById(R.id.banner_view_container).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                removeBannerView();
            }
        }, 5000);
    }

    private void removeBannerView() {
        findViewById(R.id.banner_view_container).setVisibility(View.GONE);
    }

    /**
     * Returns true whenever the search header is VISIBLE or GONE. Only when it is INVISIBLE does
     * it compare the toolbar's on-screen Y with twice its layout height; for example, a height of
     * 56 px gives true only at a Y of 112.
     */
    public boolean searchBarIsFullyCollapsed() {
        if (this.mSearchHeaderContainer.getVisibility() != View.INVISIBLE) {
            return true;
        }
        int currentYOffset = ViewUtility.getVerticalLocationOnScreen(this.mToolbar);
        return (currentYOffset == this.mToolbar.getLayoutParams().height * 2);
    }

    /**
     * Goes on only when DateAndTimeUtility reports that a day has passed since the stored
     * REWARDS_DIALOG_LAST_SHOW_DATE, which defaults to 0. It then fetches the rewards activity
     * with a fixed id before anything is submitted.
     */
    public void submitDailyReward(boolean showRewardDialog) {
        long dateInLong = SharedPreferencesUtility.getLong(this, "REWARDS_DIALOG_LAST_SHOW_DATE", 0);
        boolean isOneDayPassed = DateAndTimeUtility.isOneDayPassedFrom(dateInLong);

        if (!isOneDayPassed) {
            return;
        }
        // check if this is still current by fetching the activity
        NetworkCallManager.getActivity("3c31bf47-d086-4802-92ff-6e28909127c5", new Callback<RewardsGetActivityResponse>() {
            @Override
            public void onResponse(Call<RewardsGetActivityResponse> call, retrofit2.Response<RewardsGetActivityResponse> response) {
                // A 400 status ends the check quietly, as do a null body and an inactive activity.
                if (response.code() == 400) {
                    return;
                }
                RewardsGetActivityResponse body = response.body();
                if (body == null) {
                    return;
                }

                if (!body.isActive()) {
                    return;
                }

                boolean isPeriodCurrent = body.isCurrentDateInPeriod();

                // The day check has already passed above, so the activity's period decides whether
                // anything happens.
                if (isOneDayPassed && isPeriodCurrent) {
                    // submit activity
                    if (!RewardsUtility.getCurrentAccount().isEnrolled()) {
                        // A non-enrolled account gets the daily prompt with 0 points and nothing
                        // is submitted.
                        if (showRewardDialog) {
                            showRewardsPrompt(0, true);
                        }
                    } else {
                        // An enrolled account submits the same activity id; success goes to
                        // handleSubmitResponse and errors go to logSubmitError.
                        NetworkCallManager.submitActivity("3c31bf47-d086-4802-92ff-6e28909127c5", submitResponse -> handleSubmitResponse(showRewardDialog, submitResponse), this::logSubmitError);
                    }
                } else {
                    // not current , not going to call daily rewards api
                }
            }

            // A null response, or zero or fewer points earned, shows nothing.
            private void handleSubmitResponse(boolean showRewardDialog, RewardsSubmitActivityResponse response) {
                if (response == null || response.getPointsEarned() <= 0) {
                    return;
                }
                if (showRewardDialog) {
                    showRewardsPrompt(response.getPointsEarned(), true);
                }

            }

            private void logSubmitError(VolleyError error) {
            }

            @Override
            public void onFailure(Call<RewardsGetActivityResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Maps the page index to a BottomTab and stops if there is none. Every fragment in the manager
     * that implements OnBottomTabChangeAware is told, not only the one on screen.
     */
    private void notifyBottomTabSelectionChanged(int selectedTabIndex) {
        final Optional<BottomTab> selectedBottomTab = BottomTab.fromPosition(selectedTabIndex);
        if (!selectedBottomTab.isPresent()) return;
        final BottomTab bottomTab = selectedBottomTab.get();
        getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof OnBottomTabChangeAware)
                .map(fragment -> (OnBottomTabChangeAware) fragment)
                .forEach(onTabChangeAware -> onTabChangeAware.onBottomTabSelected(bottomTab));
    }

    /**
     * Static flag shared by all instances of this activity; resetIsFromInbox clears it.
     */
    public static boolean isFromInbox() {
        return isFromInbox;
    }

    public static void resetIsFromInbox(){
        isFromInbox = false;
    }
}
