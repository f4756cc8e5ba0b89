/*
 * Gives each screen that extends it a shared layout whose vertical container receives the
 * subclass's views, shows or removes a no-internet header, and routes location permission answers
 * to onboarding and analytics. On each resume except the splash screen, it refreshes state when
 * the app returns from background, asks for a fingerprint login when the Okta session is missing
 * or unauthenticated, and sends guests who open a deeplink-handling screen to the get-started
 * screen with the link kept. It also fetches A-B test content from Adobe Target and caches it with
 * a twelve-hour freshness window. onCreate must run before any content is added, because it
 * creates the container.
 */
package com.dormevel.app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.events.EventCategoryActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.activity.myaarp.NotificationPreferenceActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.helper.chrometab.CustomTabActivityHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.abtesting.ABTargetResponse;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.user.LastSavedUser;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.feed.HomeScreenPromoABTestingPreferences;
import com.dormevel.app.utility.feed.HomeScreenPromoAboveFoldABTestingPreferences;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.google.gson.Gson;
import com.okta.oidc.clients.sessions.SessionClient;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Universal root activity
 */
public class UniversalRootActivity extends AppCompatActivity {
    private static final String TAG = UniversalRootActivity.class.getSimpleName();
    /**
     * Equals 12 × 60 × 60 × 1000 = 43,200,000 ms, the age limit that isABTestingConfigFresh
     * applies to cached Target content.
     */
    private static final Long TWELVE_HOURS_IN_MILLIS = 12L * 60L * 60L * 1000L;

    /**
     * Subclasses that leave this true get the fingerprint prompt on foregrounding when no
     * authenticated session exists; setting it false skips that prompt.
     */
    protected boolean isFinalDestination = true;
    /**
     * When a subclass sets this true and the user is a guest, onResume finishes the screen and
     * replays its intent data into the get-started screen.
     */
    protected boolean isDeeplinkHandler = false;
    /**
     * Assigned in onCreate; every addContentView overload and the no-internet header use it, so
     * they must not run before super.onCreate.
     */
    protected LinearLayout mLayoutBaseContainer;
    /**
     * An explicit page type set here takes precedence over the class-based fallback in
     * getPageType.
     */
    protected AdobeAnalyticsUtils.PageType mPageType;

    /**
     * Non-null only while the header inflated by checkInternetConnection is in the container; it
     * is reset to null when the header is removed.
     */
    private View mNoInternetHeader;
    private CustomTabActivityHelper mCustomTabActivityHelper;

    /**
     * Add the given layout to the end of the base container
     *
     * @param viewResourceId the id of your layout
     */
    public void addContentView(int viewResourceId) {
        // Appends at the end; only checkInternetConnection uses the private overload to insert at
        // index 0.
        addContentView(viewResourceId, false);
    }

    /**
     * Inflate the given layout and add it to the base container
     *
     * @param viewResourceId the id of your layout
     * @param atTop          true to add it as the first child
     */
    private void addContentView(int viewResourceId, boolean atTop)
            throws Resources.NotFoundException {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing the container with attachToRoot false lets the inflated root take the
        // container's layout params without attaching it, so the code below decides the position.
        View view = inflater.inflate(
                viewResourceId, mLayoutBaseContainer, false);

        // if the layout could not be inflated, throw exception
        if (view == null) {
            throw new Resources.NotFoundException("Resource Not found:" + viewResourceId);
        }

        if (atTop) {
            // Index 0 puts the view above every existing child, which keeps the no-internet header
            // at the top of the screen.
            mLayoutBaseContainer.addView(view, 0);
        } else {
            mLayoutBaseContainer.addView(view);
        }
    }

    /**
     * Add the given view to the end of the base container
     *
     * @param viewResource Android view
     */
    public void addContentView(View viewResource) throws Resources.NotFoundException {
        if (viewResource == null) {
            // Because the view is null here, the message always ends in "null".
            throw new Resources.NotFoundException("View Not found:" + viewResource);
        }
        mLayoutBaseContainer.addView(viewResource);
    }

    /**
     * Called on resume, this method is used for logging the current dark mode
     */
    private void checkDarkMode() {
        Logger.d("DARK", "checkDarkMode");
        Logger.d("DARK", "AppCompatDelegate.getDefaultNightMode ::: "
                + AppCompatDelegate.getDefaultNightMode());
        Configuration config = getResources().getConfiguration();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night-mode bits; undefined or any
        // other value logs nothing.
        switch (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                Logger.d("DARK", "checkDarkMode UI_MODE_NIGHT_YES");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                Logger.d("DARK", "checkDarkMode UI_MODE_NIGHT_NO");
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location permission request
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                if (LocationUtility.isForegroundLocationServiceEnabled()) {
                    onRequestPermissionsResult(requestCode, new String[]{}, new int[]{PackageManager.PERMISSION_GRANTED});
                } else {
                    AppUtility.requestOSLocationPermission(this, getPageType());
                }
            } else {
                onRequestPermissionsResult(requestCode, new String[]{}, new int[]{});
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Sets the base layout first; the lookup of the container below depends on it.
        setContentView(R.layout.activity_base);
        mLayoutBaseContainer = (LinearLayout) findViewById(R.id.base_container);

        Intent intent = getIntent();
        Uri data = intent.getData();

        LocationUtility.requestLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The activity result registry hears the answers to the requests that its launchers made.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location permission request
        if (requestCode == 2000) {
            // An empty grantResults array, such as the one passed from onActivityResult, counts as
            // a denial, as does any non-granted first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                OnboardingUtility.grantLocationAccess(this, null);
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(getPageType());
            } else {
                OnboardingUtility.denyLocationAccess(this, null);
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(getPageType());
            }
        }
    }

    @Override
    protected void onResume() {
        // The intent data is captured before super.onResume and retrieveCurrentVersion run, so it
        // is the value written back below whatever those calls do.
        Uri data = getIntent().getData();
        super.onResume();

        ApiFeedLoader.retrieveCurrentVersion(this);

        // Restore the intent data read before the resume
        getIntent().setData(data);

        checkInternetConnection();
        checkDarkMode();

        // The splash screen is left out of all foreground, login and deeplink handling below.
        if (!(this instanceof SplashActivity)) {

            // The foreground work runs only when the app state manager reports a return from
            // background; reporting AppForegrounded comes after the header refresh and
            // saved-events request.
            if (AppStateManager.getInstance(this).wasBackgrounded()) {

                NetworkCallManager.forceOktaHeaderRefreshOnNextCall();
                AppUtility.requestSavedEventsListAPI();
                AppStateManager.getInstance(this).onAction(
                        AppStateManager.AppAction.AppForegrounded);

                final SessionClient sclient = AARPNowApplication.getInstance().provideOktaAppAuthClient()
                        .getSessionClient();

                // A null session client counts the same as an unauthenticated one.
                if (isFinalDestination && (sclient == null || !sclient.isAuthenticated())) {
                    Logger.dTime(TAG, "not authenticated");

                    // During an account lockout, the prompt appears only after an hour has passed,
                    // and the login attempt counters are reset before it; otherwise nothing is
                    // shown on this resume.
                    if (AppUtility.isAccountOktaLockoutStatus()) {

                        if (AppUtility.isOneHourPassed()) {
                            AppUtility.resetLoginAttemptCounters();
                            UserUtility.promptForFingerprint(this, true);
                        }

                    } else {
                        UserUtility.promptForFingerprint(this, true);
                    }

                } else if (this instanceof IntroGetStartedActivity) {

                    RealmResults<LastSavedUser> users =
                            RealmHelper.getInstance().getRealm().where(LastSavedUser.class).findAll();

                    // Load last saved email
                    final String lastEmail = users.isEmpty() ? null : users.last().getEmail();

                    if (StringUtils.isNotEmpty(lastEmail)) {
                        ((IntroGetStartedActivity) this).loadEmailWithPasswordFragmentWith(
                                lastEmail, true, "");
                    }
                }
            }

            if (isDeeplinkHandler && AppStateManager.getInstance(this).isGuestUser()) {

                // The link is read before finish so it can be handed to the new screen.
                Uri deeplink = getIntent().getData();

                finish();

                Intent intent = new Intent(AARPNowApplication.getInstance(), IntroGetStartedActivity.class);
                // CLEAR_TASK with NEW_TASK replaces the whole task with the get-started screen;
                // NEW_TASK is also required because the start comes from the application context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(deeplink);
                AARPNowApplication.getInstance().startActivity(intent);
            }
        }
    }

    public void setPageType(final AdobeAnalyticsUtils.PageType pageType) {
        this.mPageType = pageType;
    }

    /**
     * Returns the explicit page type if one was set, otherwise one chosen by screen class; other
     * screens get null, which is passed to analytics unchanged.
     */
    private AdobeAnalyticsUtils.PageType getPageType() {
        // Check provided page type
        if (mPageType != null) {
            return mPageType;
        }

        // Fall back to the page type of known screens
        else if (this instanceof EventsDetailActivity ||
                this instanceof EventCategoryActivity) {
            return AdobeAnalyticsUtils.PageType.EVENT;

        } else if (this instanceof DealsDetailActivity) {
            return AdobeAnalyticsUtils.PageType.DEAL;

        } else if (this instanceof NotificationPreferenceActivity) {
            return AdobeAnalyticsUtils.PageType.NOTIFICATION_PREFERENCES;
        }

        return null;
    }

    /**
     * Check the network connectivity, if there is no network show the no internet header
     */
    public void checkInternetConnection() {

        // When online, the header is removed outright and its reference cleared, so the next
        // offline call inflates a fresh one.
        if (NetworkUtility.isNetworkAvailable(this)) {

            if (mNoInternetHeader != null) {
                mLayoutBaseContainer.removeView(mNoInternetHeader);
                mNoInternetHeader = null;
            }

        } else {

            // The lookup prevents a second header from being stacked when the check repeats while
            // still offline.
            if (mLayoutBaseContainer.findViewById(R.id.no_internet_header) == null) {
                addContentView(R.layout.no_internet_header, true);
                mNoInternetHeader = mLayoutBaseContainer.findViewById(R.id.no_internet_header);
            }

            // Also undoes an earlier dismissNoInternetHeader, so a dismissed header reappears on
            // the next offline check.
            mNoInternetHeader.setVisibility(View.VISIBLE);
        }
    }

    public void dismissNoInternetHeader() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONNECTIVITY-OK");

        mNoInternetHeader.setVisibility(View.GONE);
    }

    public AuthenticationHandler getAuthHandler() {

        // Closes the priority progress dialog before acting on the result; a failed login forces a
        // logout with no prompt.
        return loggedIn -> {

            DialogUtility.cancelPriorityProgressDialog(true);

            if (!loggedIn) {
                AppUtility.forceLogoutWithNoPrompt(UniversalRootActivity.this);
            }
        };
    }

    public void launchNetworkSettings() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONNECTIVITY-NETWORK_SETTINGS");

        // NEW_TASK opens the system settings screen in its own task rather than on this activity's
        // stack.
        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Fetches the A-B testing config for the given target from Adobe Target and caches it.
     *
     * @param home HomeActivity.ABTarget type
     */
    public void fetchABTestingConfig(HomeActivity.ABTarget home) {

        final TargetParameters params;

        // When a user is logged in, their federated id is sent as mbox3rdPartyId; with no user,
        // the request carries no parameters.
        if (UserManager.getInstance().getCurrentUser() != null) {
            final Map<String, String> parameters = new HashMap<>();
            parameters.put("mbox3rdPartyId", UserManager.getInstance().getCurrentUser().getFederatedId());
            params = new TargetParameters.Builder().parameters(parameters).build();
        } else {
            params = null;
        }

        final ABTestingPreferences caching = ABTestingPreferences.Companion.forTarget(home, this);
        // The empty default content is what the callback receives when Target returns no offer, so
        // an empty string means nothing new arrived.
        final TargetRequest request = new TargetRequest(caching.getMBoxName(), params, "", content -> {

            if (StringUtils.isNotEmpty(content)) {
                // Add new timestamp data
                caching.setTimestamp(System.currentTimeMillis());

                final ABTargetResponse response = new Gson().fromJson(content, ABTargetResponse.class);
                caching.setTestId(response.getTestId());
                caching.setExperience(response.getExperience());
                caching.setType(response.getType());
                caching.setTrackView(response.getTrackView());
                caching.setTrackClick(response.getTrackClick());
                if (response.getData() != null) {
                    // Copying into a HashSet drops duplicates; when the response has no data, the
                    // previously cached set is left unchanged.
                    caching.setData(new HashSet<>(response.getData()));
                }
                caching.setEnabled(true);

                // Only the two promo preference types also store the promo title, image, link,
                // call-to-action and alt text fields.
                if (caching instanceof HomeScreenPromoABTestingPreferences) {
                    HomeScreenPromoABTestingPreferences hsCaching = (HomeScreenPromoABTestingPreferences) caching;
                    hsCaching.setPromoTitle(response.getPromoTitle());
                    hsCaching.setPromoImageRef(response.getPromoImageRef());
                    hsCaching.setPromoWebLink(response.getPromoWebLink());
                    hsCaching.setPromoWebLinkCTA(response.getPromoWebLinkCTA());
                    hsCaching.setPromoImageAltText(response.getPromoImageAltText());
                } else if (caching instanceof HomeScreenPromoAboveFoldABTestingPreferences) {
                    HomeScreenPromoAboveFoldABTestingPreferences hsCaching = (HomeScreenPromoAboveFoldABTestingPreferences) caching;
                    hsCaching.setPromoTitle(response.getPromoTitle());
                    hsCaching.setPromoImageRef(response.getPromoImageRef());
                    hsCaching.setPromoWebLink(response.getPromoWebLink());
                    hsCaching.setPromoWebLinkCTA(response.getPromoWebLinkCTA());
                    hsCaching.setPromoImageAltText(response.getPromoImageAltText());
                }
            } else {
                // Keep targeting only while the cached config is fresh
                caching.setEnabled(isABTestingConfigFresh(caching));
            }

        });

        final List<TargetRequest> requests = new ArrayList<>();
        requests.add(request);
        // The same parameters are passed again at the batch level alongside the single request.
        Target.retrieveLocationContent(requests, params);
    }

    /**
     * Check if config is fresh
     *  - record exists
     *  - timestamp in the past 12 hours
     * @return true if valid and not older than 12 hours
     */
    private boolean isABTestingConfigFresh(ABTestingPreferences settings) {
        // A zero timestamp means nothing was ever cached and counts as stale. The bound is
        // inclusive: exactly 43,200,000 ms after saving is still fresh.
        if (settings.getTimestamp() != 0L && System.currentTimeMillis() <= settings.getTimestamp() + TWELVE_HOURS_IN_MILLIS) {
            return true;
        } else {

            return false;
        }
    }

    private void setDeepLinkToActiveEvent() {

        // A null list leaves the intent data untouched.
        List<EventRealm> events = UserUtility.getSavedEventList();
        if (events == null) return;

        for (EventRealm eventRealm : events) {
            ApiEvent.Response.Event event = EventRealm.constructEventFromRealm(eventRealm);
            // Only events that allow check-in and have a status are considered; among them, the
            // first one whose status matches "Registered" in any case is chosen.
            if (event.canCheckIn() && event.getUserStatus() != null) {

                // If user is actually registered for the event
                if (StringUtils.equalsIgnoreCase(event.getUserStatus(), "Registered")) {

                    // Point the intent at the detail of this event
                    Uri deeplink = Uri.parse("aarpnow://myaarp/events/event/" + event.getFederatedId());
                    // Overwrites the intent's data with the event's detail link built from its
                    // federated id; the loop stops at the first match, so later registered events
                    // are ignored.
                    getIntent().setData(deeplink);

                    break;
                }
            }
        }
    }
}
