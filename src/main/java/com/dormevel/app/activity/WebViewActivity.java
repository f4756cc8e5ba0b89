/*
 * Builds and launches an in-app browser screen, then loads the requested page into a WebView
 * created in code. The static entry point rewrites the URL, puts the URL, mode and cookie flag
 * into the intent, and may check the session's status first, falling back to a biometric prompt
 * before launch. In the activity, a progress dialog stays up until the first page becomes visible,
 * and mPageLoaded is shared between the WebView callbacks, back handling and dialog cancel.
 * Loading is a plain GET, a POST of the "event_params" extra, or a GET of an authentication
 * endpoint with session and token headers for portal hosts.
 */
package com.dormevel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.BuildConfig;
import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.SessionIDResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.ads.MobileAds;
import com.okta.oidc.util.AuthorizationException;

import customview.CustomProgressDialog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Hosts a single full-screen WebView under the base activity's toolbar, whose back button and
 * title text are reused for navigation and page titles.
 */
public class WebViewActivity extends BaseActivity {
    private static final String TAG = WebViewActivity.class.getSimpleName();
    private static final String URL = "url";
    private static final String REQUIRESSIDCOOKIE_KEY ="REQUIRESSIDCOOKIE_KEY";
    private static final String ANALYTICS_URL_PARAM = "EXP=portal_now";
    private static final String MODE="mode";
    /**
     * Cleared at each navigation start and set once the page's content first becomes visible; back
     * handling reads it to report RESULT_OK, and dialog cancel reads it to decide whether to close
     * the screen.
     */
    private boolean mPageLoaded;
    private WebView mWebview;
    /**
     * Created lazily once in initView and dismissed when the first page commit is visible or when
     * the user leaves.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * url must be non-null. The travel home path is rewritten to the travel host first. A portal
     * content path without ".html" then gets one: ".../content/foo" becomes ".../content/foo.html".
     */
    public static Intent getActivityIntent(Context context, String url, int mode, boolean shouldSendContext) {
        Intent intent = new Intent(context, WebViewActivity.class);

        url = url.replace("www.portal.example/content/travel/en/home", "travel.portal.example");

        if (url.contains("portal.example/content") && !url.endsWith(".html")) {
            url += ".html";
        }
        // The EXP parameter is added after the ".html" suffix, so a path gains ".html" before the
        // query. The analytics context below records the URL without that parameter.
        intent.putExtra(URL, shouldSendContext ? appendEXPParameterToURL(url) : url);

        intent.putExtra(MODE,mode);

        Map<String, Object> contextData = new HashMap();
        contextData.put("my.nowWebUrl", url);
        AdobeAnalyticsUtils.trackActionWithParams("Now: WebView Initialization", contextData);

        return intent;
    }

    /**
     * Picks the separator from whether a query already exists: "a.html?x=1" becomes
     * "a.html?x=1&EXP=portal_now", while "a.html" becomes "a.html?EXP=portal_now".
     */
    private static String appendEXPParameterToURL(String url) {
        if (url.contains("?")) {
            return url + "&" + ANALYTICS_URL_PARAM;
        }

        return url + "?" + ANALYTICS_URL_PARAM;
    }

    /**
     * On biometric success the prepared intent is started. On failure a dialog lets the user
     * continue unauthenticated, which starts the same intent, or go back, which starts nothing.
     */
    private static void promptForReauthentication(final UniversalRootActivity activity, final Intent intent) {
        DialogUtility.promptForBiometrics(activity, false, true, result -> {
            if (result) {
                activity.startActivity(intent);
            } else {
                DialogUtility.showDialog(activity,
                    "Verification failed",
                    "We were unable to verify your login credentials. You can still continue, but the site you are visiting will not be able to validate your Portal account information.",
                    "Continue",
                    "Go back",
                    new DialogUtility.OnDialogClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            activity.startActivity(intent);
                        }
                        @Override
                        public void onNegativeButtonClick() {
                        }
                    });
                }
            }, "Confirm Password");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that the views the base class
        // inflates pick it up.
        int theme = SharedPreferencesUtility.getBoolean(this,
            "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme;
        setTheme(theme);
        super.onCreate(savedInstanceState);
        initializeTitle();
        initView();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Plays the slide-in transition on every resume, including returns from other screens, not
        // only on first launch.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics lifecycle tracking.
        MobileCore.lifecyclePause();
    }

    private void handleBackPressed() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-IN_APP_BROWSER-CLOSE");
        dismissProgressDialog();
        // The result is OK only if some page reached the visible-commit stage; the flag is then
        // cleared before finishing.
        if (mPageLoaded) {
            setResult(RESULT_OK);
        }
        mPageLoaded = false;
        finishWithAnimation();
    }

    private void initializeTitle() {
        setTitleText("");
        mImgBackBtn.setImageResource(R.drawable.ic_back_button_white);
        mTxtTitle.setTextColor(getColor(R.color.white));
        mImgBackBtn.setOnClickListener(view -> handleBackPressed());

        Intent intent = getIntent();
        // Defaults to mode 1 when there is no intent or extra. Modes 2, 4 and 31 get the red
        // toolbar, and every other value gets the default color.
        int mode = 1;
        if(intent!=null) mode = getIntent().getIntExtra(MODE,1);

        if(mode == 2 ||
            mode == 4 ||
            mode == 31){
            setToolBarBgColor(R.color.aarp_accessible_red);
        } else {
            setToolBarBgColor(R.color.navigational_drawer_aarp_start);
        }
    }

    private void initView() {
        mWebview = new WebView(this);
        mWebview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Every load goes to the network rather than the HTTP cache, which keeps session-dependent
        // pages current.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Enable storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Allow 3rd party cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);

        // The WebView does not download files itself; the download URL is handed to whatever app
        // handles ACTION_VIEW for it.
        mWebview.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            startActivity(intent);
        });
        // Registers this WebView with the Mobile Ads SDK so ads inside web content can use the
        // app's ads integration.
        MobileAds.registerWebView(mWebview);

        // Enable cookies
        CookieManager.getInstance().setAcceptCookie(true);
        if (getIntent() != null) {

            String url = getIntent().getStringExtra(URL);
            String eventParamsCopy = null;
            if (getIntent().hasExtra("event_params")) {
                eventParamsCopy = getIntent().getStringExtra("event_params");
            }
            if (!isFinishing() || !isDestroyed()) {
                if (mProgressDialog == null) {
                    mProgressDialog = new CustomProgressDialog(this, android.R.style.Theme_Dialog, true);
                    mProgressDialog.show();
                    mProgressDialog.setCancelable(true);
                }
                if (!mProgressDialog.isShowing() && !isFinishing()) {
                    mProgressDialog.show();
                }

                // Cancelling the dialog before any page is visible closes the screen; after a page
                // is visible, cancelling only hides the dialog.
                mProgressDialog.setOnCancelListener(dialog -> {
                    if(!mPageLoaded){
                    finishWithAnimation();
                }
                });
            }

            // eventParamsCopy is assigned twice, so it is not effectively final; this copy lets
            // the anonymous client below capture it.
            String finalEventParamsCopy = eventParamsCopy;
            mWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Each new navigation, including redirects, marks the page as not loaded until
                    // its content is visible again.
                    mPageLoaded = false;
                }

                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    if (!TextUtils.isEmpty(finalEventParamsCopy)) {
                        //set title only if events
                        setTitleText(getString(R.string.cvent));
                    }
                    // The dialog is dismissed here rather than in onPageFinished, so it goes away
                    // as soon as content is drawn.
                    mPageLoaded = true;
                    if (!isFinishing() && !isDestroyed()) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Uses the document title if there is one, or else the URL. For event pages
                    // the fixed events title overwrites it straight after.
                    if(!TextUtils.isEmpty(view.getTitle())){
                        setTitleText(view.getTitle());
                    } else {
                        setTitleText(url);
                    }
                    if (!TextUtils.isEmpty(finalEventParamsCopy)) {
                        //set title only if events
                        setTitleText(getString(R.string.cvent));
                    }
                }
            });

            // Check if the url need to append visitorInfo
            if (AppUtility.isAARPOwnedDomain(url)) {
                String      eventParams = eventParamsCopy;
                // The visitor-info callback is asynchronous, and loadWebView touches the WebView
                // and the title, so the load is posted back to the UI thread.
                Identity.appendVisitorInfoForURL(url, appendedUrl -> AppUtility.runOnUiThread(() -> loadWebView(appendedUrl, eventParams)));
            } else {
                loadWebView(url, eventParamsCopy);
            }
        }
        // The WebView is attached after loading has started; the asynchronous path may start its
        // load only after this point.
        addContentView(mWebview);
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * When the screen was opened from the inbox, that screen is restored before this one finishes,
     * then the slide-out transition plays.
     */
    private void finishWithAnimation() {
        if (HomeActivity.isFromInbox()) {
            AppUtility.returnToInbox(this);
        }
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }


    private void loadWebView(String url, String eventParamsCopy) {
        // Four outcomes. With the cookie flag and no event params, a portal host goes through the
        // auth endpoint, and any other host is a plain GET. With event params, the page is a POST
        // whatever the flag. Without the flag and without event params, it is a plain GET.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(REQUIRESSIDCOOKIE_KEY)) {
            // Load within App domain
            if (TextUtils.isEmpty(eventParamsCopy)) {
                // The target URL is not loaded directly. It travels in the redirectUri header, and
                // the build type picks the release or pre-release authentication endpoint.
                if (isPortalHost(url)) {
                   if(StringUtils.equals(BuildConfig.BUILD_TYPE , "release")){
                        mWebview.loadUrl("https://secure.portal.example/applications/user/mAuth", getHeaders(url));
                   } else {
                       mWebview.loadUrl("https://secure-pi.portal.example/applications/user/mAuth", getHeaders(url));
                   }


                } else {
                    mWebview.loadUrl(url);
                }
            } else {
                //Events
                setTitleText(getString(R.string.cvent));
                // The event params are sent as the POST body using the platform default charset.
                mWebview.postUrl(url, eventParamsCopy.getBytes());
            }
        } else {
            if (TextUtils.isEmpty(eventParamsCopy)) {
                mWebview.loadUrl(url);
            } else {
                setTitleText(getString(R.string.cvent));
                mWebview.postUrl(url, eventParamsCopy.getBytes());
            }
        }
    }

    private static boolean isPortalHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("portal.example") || host.endsWith(".portal.example");
    }

    /**
     * sid comes from stored preferences and may be empty. federatedId is added only when a user is
     * signed in. The bearer token comes from the auth client's session, and if fetching it throws
     * AuthorizationException the Authorization header is simply left out.
     */
    private Map<String, String> getHeaders(String redirectUrl) {
        Map<String, String> headers = new HashMap<>();
        String sessionId = SharedPreferencesUtility.getString(this, "SESSION_ID_COOKIE_VALUE");
        headers.put("sid", sessionId);
        Logger.d(TAG, "Preparing webview headers. SID present = " + !TextUtils.isEmpty(sessionId));
        Logger.d(TAG, "Preparing webview headers. URL = " + redirectUrl);

        User user = UserManager.getInstance().getCurrentUser();
        if (user != null) {
            headers.put("federatedId", user.getFederatedId());
        }

        try {
            String authToken = AARPNowApplication.getInstance().provideOktaAppAuthClient()
                    .getSessionClient().getTokens().getAccessToken();
            headers.put("Authorization", "Bearer " + authToken);
        } catch (AuthorizationException e) {
            Logger.e(TAG, "Exception has been occurred while trying to get tokens", e);
        }

        headers.put("redirectUri", redirectUrl);


        return headers;
    }

    /**
     * The cookie flag is stored as an intent extra, which loadWebView reads later. Only a
     * logged-in user with the flag set triggers the session check; any other case launches
     * immediately.
     */
    public static void startWebView(final UniversalRootActivity activity, String url, int mode, boolean shouldAppendLoginCookie, boolean shouldSendContext) {
        Intent webViewIntent = WebViewActivity.getActivityIntent(activity, url,mode, shouldSendContext);
        webViewIntent.putExtra(REQUIRESSIDCOOKIE_KEY, shouldAppendLoginCookie);
        boolean isLoggedInUser = AppStateManager.getInstance(activity).isLoggedInUser();

        if (isLoggedInUser && shouldAppendLoginCookie) {
            NetworkCallManager.checkSessionIDExpiration(response -> {
                SessionIDResponse sessionIDResponse = response;
                // Any status other than "active" (ignoring case), and any network error, routes
                // through the reauthentication prompt instead of launching directly.
                if (StringUtils.equalsIgnoreCase(sessionIDResponse.getStatus(), "active")) {
                    // If current session is active, open URL as usual
                    activity.startActivity(webViewIntent);
                } else {
                    promptForReauthentication(activity, webViewIntent);
                }
            }, error -> {
                promptForReauthentication(activity, webViewIntent);
            });
        } else {
            activity.startActivity(webViewIntent);
        }
    }
}
