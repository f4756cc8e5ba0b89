/*
 * Shows a news article in a WebView and wires its toolbar back and share buttons. onCreate reads
 * the URL and SourceType from the launching intent and derives an article id. initWebView then
 * loads the article directly if a sign-in cookie is present, or else first loads a sign-in
 * endpoint with headers from getHeaders. Each time a page starts, a script reads the page's meta
 * tags, retrying on a timer. A usable result enables sharing through setupShareLink, fills the
 * static fields of ShareBroadcastReceiver and sends a page-view event once. Links the page opens
 * go through openPage, which starts a new instance of this screen or the external browser.
 */
package com.dormevel.app.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.adobe.marketing.mobile.Identity;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NewsWebViewActivity extends UniversalRootActivity {

    private final static String TAG = "NewsWebViewActivity";

    /**
     * Intent extra keys written by getIntent and read back in onCreate.
     */
    private static final String URL = "URL";

    private static final String SOURCE_TYPE = "SOURCE_TYPE";

    /**
     * If this name appears in the cookies for articleUrl, initWebView skips the sign-in endpoint
     * and loads the article directly.
     */
    private static final String AUTH_COOKIE_NAME = "AARP_SSO_AUTH2";

    /**
     * Cleared in onBackPressed; requestMetaTags checks it so a retry that fires after the user
     * leaves does not evaluate script.
     */
    private boolean isActivityActive = true;

    private WebView mWebView;
    private View mBackButton;
    private View mShareButton;

    private CookieManager cookieManager;

    private String articleUrl;

    /**
     * Set once the page-view event has been sent, so trackPageLoaded reports at most once per
     * activity instance.
     */
    private boolean articleIsShared = false;

    private SourceType articleSource;

    /**
     * Set in onCreate only for URLs containing "nowapp", else it stays "-null-"; shouldOpenInPage
     * keeps links containing it inside this WebView.
     */
    private String articleId = "-null-";

    /**
     * Builds the headers sent with the sign-in endpoint request: the stored session id, the
     * current user's federated id when a user exists, a bearer access token, and the article URL
     * as redirectUri.
     */
    private Map<String, String> getHeaders(String url) {
        Map<String, String> headers = new HashMap<>();

        String sid = SharedPreferencesUtility.getString(this, "SESSION_ID_COOKIE_VALUE");
        headers.put("sid", sid);
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            headers.put("federatedId", currentUser.getFederatedId());
        }
        // If reading the token throws, the error is logged and the headers are returned without
        // Authorization rather than failing the load.
        try {
            headers.put("Authorization", "Bearer " + AARPNowApplication.getInstance().provideOktaAppAuthClient()
                    .getSessionClient().getTokens().getAccessToken());
        } catch (Exception e) {
            Logger.e(TAG, "Exception has been occurred while trying to get tokens", e);
        }
        headers.put("redirectUri", url);

        return headers;
    }

    /**
     * The source is stored as its int value, which SourceType.fromInt turns back into the enum in
     * onCreate.
     */
    private static Intent getIntent(Context context, String url, SourceType source) {
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(SOURCE_TYPE, source.getValue());
        return intent;
    }

    private void initToolbarElements() {
        mBackButton = findViewById(R.id.back_button);
        mShareButton = findViewById(R.id.share_button);
        // Routing through onBackPressed also clears isActivityActive.
        mBackButton.setOnClickListener(v -> onBackPressed());
    }

    private void initWebView(){
        mWebView = findViewById(R.id.web_view_container);

        WebSettings settings = mWebView.getSettings();
        // evaluateJavascript needs JavaScript enabled to run the meta tag script.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        MobileAds.registerWebView(mWebView);

        // Returns og:url, og:title, og:type and page_title joined by "---", with "null" for any
        // missing tag; evaluateJavascript hands this back as a quoted JSON string.
        String metaTagsScript = "(function() { " +
                "var a = document.querySelector(\"meta[property='og:url']\"); a = a == null ? \"null\" : a.content; " +
                "var b = document.querySelector(\"meta[property='og:title']\"); b = b == null ? \"null\" : b.content; " +
                "var c = document.querySelector(\"meta[property='og:type']\"); c = c == null ? \"null\" : c.content; " +
                "var d = document.querySelector(\"meta[name='page_title']\"); d = d == null ? \"null\" : d.content; " +
                "return a + \"---\" + b + \"---\" + c + \"---\" + d;" +
                "})();";

        mWebView.setWebViewClient(new WebViewClient() {
            // Retry state lives in this client, so it is shared by every page loaded in this
            // WebView and is never reset.
            private int maxRetries = 5;
            private int retryCount = 0;
            private boolean shareLinkFound = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // Meta tags may not be in the DOM yet when a page starts, which is why empty
                // results are retried.
                requestMetaTags();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL; openPage shows it in a
                // new screen or the browser instead.
                if (shouldOpenInPage(request)) {
                    openPage(NewsWebViewActivity.this, request.getUrl().toString(), SourceType.ARTICLE_LINK);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Out of retries without a share link: read the meta tags once more.
                if (retryCount >= maxRetries && !shareLinkFound) {
                    requestMetaTags();
                }
            }

            private void requestMetaTags() {
                if (isActivityActive) {
                    // retryCount counts script requests, not results; the first request on page
                    // start makes it 1.
                    mWebView.evaluateJavascript(metaTagsScript, s -> onMetaTagsResult(s));
                    retryCount++;
                }
            }

            private void onMetaTagsResult(String s) {
                if (!s.equals("\"null---null---null---null\"")) {
                    s = s.replaceAll("\"", "");
                    String[] parts = s.split("---");
                    // The share button is set up only when og:url is present, even if the other
                    // tags were found.
                    if (!parts[0].equals("null")) {
                        setupShareLink(parts[0]);
                    }
                    // Static fields read later by trackPageLoaded and by ShareBroadcastReceiver
                    // when a share completes.
                    ShareBroadcastReceiver.shareContentTitle = parts[1];
                    ShareBroadcastReceiver.shareContentType = parts[2];
                    ShareBroadcastReceiver.pageTitle = parts[3];
                    trackPageLoaded();
                    shareLinkFound = true;
                } else if (retryCount < maxRetries) {
                    scheduleRetry();
                }
            }

            private void scheduleRetry() {
                // Delay grows with the attempt count: retryCount 1 gives 1500 ms, 2 gives 2000 ms,
                // 4 gives 3000 ms.
                long millis = 1000 + retryCount * 1000 / 2;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(millis);
                            // WebView methods must be called on the UI thread, so after sleeping
                            // in the background the request is posted back to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestMetaTags();
                                }
                            });
                        } catch (InterruptedException e) {
                            // An interrupted sleep drops that retry.
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            // Decides whether a clicked link leaves this page for openPage; all four checks must
            // pass.
            private boolean shouldOpenInPage(WebResourceRequest request) {
                String url = request.getUrl().toString();

                // False only when the URL contains both "portal.example" and "adclick".
                boolean blockedAAId = !url.contains("portal.example") || !url.contains("adclick");
                boolean blockedRedirectRequest = request.isRedirect();
                boolean blockedAuth = !url.contains("auth");
                // True when there is no article id or the URL does not contain it, so links back
                // to the current article load in place.
                boolean allowedLinkBack = StringUtils.isEmpty(articleId) || !url.contains(articleId);

                return blockedAAId && !blockedRedirectRequest && blockedAuth && allowedLinkBack;
            }
        });
        // The cookie for the article URL decides whether the sign-in step is needed first.
        String cookie = cookieManager.getCookie(articleUrl);
        if (cookie != null && cookie.contains(AUTH_COOKIE_NAME)) {
            mWebView.loadUrl(articleUrl, null);
        } else {
            String uriAuth;
            if (StringUtils.equals("release", "release")) {
                uriAuth = "https://secure.portal.example/applications/user/mAuth";
            } else {
                uriAuth = "https://secure-pi.portal.example/applications/user/mAuth";
            }
            mWebView.loadUrl(uriAuth, getHeaders(articleUrl));
        }
    }

    private void setupShareLink(String url) {
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        String symbol = url.contains("?") ? "&" : "?";
        String shareUrl = url + symbol + "EXP=news_now-android3360002";

        mShareButton.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);

            // The clock-based request code gives each click its own PendingIntent, and
            // FLAG_MUTABLE lets the system add the chosen component to it.
            PendingIntent pi = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(),
                    new Intent(NewsWebViewActivity.this, ShareBroadcastReceiver.class), PendingIntent.FLAG_MUTABLE);
            // The chooser sends this IntentSender when the user picks a target, which runs
            // ShareBroadcastReceiver.
            startActivity(Intent.createChooser(sendIntent, "Share via", pi.getIntentSender()));
        });

        mShareButton.setSelected(true);
    }

    /**
     * URLs that pass the domain check get visitor info appended and open in this activity; any
     * other URL goes to the external browser.
     */
    public static void openPage(Context context, String url, SourceType source) {
        if (ValidationUtility.isAARPDomain(url)) {
            // The decorated URL arrives in a callback, and starting the activity is posted to the
            // UI thread.
            Identity.appendVisitorInfoForURL(url, s -> AppUtility.runOnUiThread(() ->
                    context.startActivity(getIntent(context, s, source))));
        } else {
            openPageInBrowser(context, url);
        }
    }

    private static void openPageInBrowser(Context context, String url) {
        Uri page = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, page);
        context.startActivity(intent);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        isActivityActive = false;
    }

    /**
     * Prints the cookies for a URL one name=value pair per line, with spaces around each "=".
     */
    private void showCookieForUrl(String title, String url) {
        String cookie = cookieManager.getCookie(url);
        System.out.println(
                "NewsWebViewActivity: | " + title + "\n" +
                        "cookies for the Url: " + url + "\n" +
                        cookie.replaceAll(";", "\n").replaceAll("=", "  =  "));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so inflated views use it; SplashActivity
        // keeps the "darkenColors" preference in line with the system night mode.
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ?
                R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_web_view);
        cookieManager = CookieManager.getInstance();
        articleUrl = getIntent().getStringExtra(URL);
        // A missing extra gives 0, which maps to NEWS_FEED.
        articleSource = SourceType.fromInt(getIntent().getIntExtra(SOURCE_TYPE, 0));
        if (articleUrl.contains("nowapp")) {
            articleId = articleUrl.split("[?]")[0];
            articleId = StringUtils.removeEnd(articleId, "/");
            articleId = articleId.substring(articleId.lastIndexOf("/") + 1);
        }
        // The toolbar must be set up before initWebView, because a meta tag result calls
        // setupShareLink, which uses mShareButton.
        initToolbarElements();
        initWebView();

    }

    private void trackPageLoaded() {
        if (articleIsShared) { return; }
        // Uses og:title unless it is empty, else page_title.
        String articleTitle = StringUtils.isEmpty(ShareBroadcastReceiver.shareContentTitle) ?
                ShareBroadcastReceiver.pageTitle : ShareBroadcastReceiver.shareContentTitle;
        AdobeAnalyticsUtils.trackArticleViewState(articleTitle,
                AdobeAnalyticsUtils.getValidArticlePath(articleUrl), null, articleSource);
        articleIsShared = true;
    }

    /**
     * Receives the chooser callback and reports which app the article was shared to, using the
     * title and type saved from the last meta tag result.
     */
    public static class ShareBroadcastReceiver extends BroadcastReceiver {
        static String shareContentTitle = "";
        static String shareContentType = "";
        static String pageTitle = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            ComponentName cn = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            // flattenToShortString gives "package/class", so the split keeps the package name,
            // e.g. "com.example.mail".
            String appName = StringUtils.isNotEmpty(cn.toString()) ?
                    cn.flattenToShortString().split("/")[0] :
                    "undefined";
            String articleTitle = StringUtils.isEmpty(shareContentTitle) ? pageTitle : shareContentTitle;
            AdobeAnalyticsUtils.trackArticleShareAction(articleTitle, shareContentType, appName);
        }
    }

    public enum SourceType {
        NEWS_FEED(0), DEEP_LINK(1), ARTICLE_LINK(2);

        private final int value;

        SourceType(int value) {
            this.value = value;
        }

        /**
         * The value is used as an index into values(), so it only works because the values 0, 1
         * and 2 match the declaration order; any other int throws ArrayIndexOutOfBoundsException.
         */
        public static SourceType fromInt(int value) {
            return values()[value];
        }

        public int getValue() {
            return value;
        }

        @NonNull
        @Override
        public String toString() {
            switch (this) {
                case NEWS_FEED:
                    return "News Feed";
                case DEEP_LINK:
                    return "Deep Link";
                case ARTICLE_LINK:
                    return "Article Link";
            }
            return "";
        }
    }
}
