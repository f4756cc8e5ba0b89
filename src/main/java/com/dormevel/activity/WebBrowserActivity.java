package com.dormevel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dormevel.app.AARPApp;
import com.dormevel.app.R;
import com.dormevel.listener.WebViewLoadStateListener;
import com.dormevel.util.AARPUtilities;
import com.torlator.tools.Log;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Simple activity that has a webview in it to show URLs.
 */
public class WebBrowserActivity extends BaseShakeActivity {
    /*
     * Constants
     */
    public static final String TAG = WebBrowserActivity.class.getSimpleName();

    /**
     * Keys for the intent extras read in onCreate: the url, an optional action bar title and
     * whether to show zoom controls.
     */
    public static final String EXTRA_WEB_URL = ".webUrl";
    public static final String EXTRA_SCREEN_TITLE = ".screenTitle";
    public static final String EXTRA_DISPLAY_BUTTONS = ".displayButtons";

    /*
     * Vars
     */
    private ProgressBar mProgressBar;
    private FrameLayout mWebViewHolder;
    protected WebView mWebView;
    protected LocalWebViewClient mWebViewClient;

    /**
     * JavaScript is turned on deliberately for the loaded pages, so the lint warning is
     * suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_browser);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.action_bar_indeterminate_progress);
        // The loading indicator lives in the action bar's custom view. It starts hidden and the
        // web view client toggles it as pages start and finish.
        mProgressBar = (ProgressBar) actionBar.getCustomView().findViewById(R.id.progress_bar);
        mProgressBar.setVisibility(View.INVISIBLE);
        // DISPLAY_SHOW_CUSTOM is what makes the custom progress view appear at all.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        // The WebView is built in code and placed in a holder so onDestroy can detach it before
        // destroying it.
        mWebView = new WebView(this);
        mWebViewHolder = (FrameLayout) findViewById(R.id.wb_webview_holder);
        mWebViewHolder.addView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);

        // The built-in zoom controls are only shown when requested through the intent.
        boolean displayButtons = getIntent().getBooleanExtra(EXTRA_DISPLAY_BUTTONS, false);
        if (displayButtons) {
            webSettings.setBuiltInZoomControls(true);
        }

        // If a screen title is set, apply it to the screen.
        String screenTitle = getIntent().getStringExtra(EXTRA_SCREEN_TITLE);
        if (screenTitle != null) {
            getSupportActionBar().setTitle(screenTitle);
        }

        String originalUrl = getIntent().getStringExtra(EXTRA_WEB_URL);

        /*
         * Nothing to show without a url, so close the screen.
         */
        if (originalUrl == null) {
            finish();
            return;
        }

        if (!originalUrl.contains("://")) {
            originalUrl = "http://" + originalUrl;
        }

        // The decorated url is only loaded on a fresh start. On a restore, the history saved in
        // the bundle is used instead.
        originalUrl = omnitureifyUrl(this, originalUrl);

        /*
         * Load up the savedInstanceState if exists, if not get the string from the intent and load the url.
         */
        if (savedInstanceState == null) {
            mWebView.loadUrl(originalUrl);
        } else {
            mWebView.restoreState(savedInstanceState);
        }

        // The client is what shows the progress bar and routes link clicks. Pages load without it
        // only until this line runs.
        mWebViewClient = new LocalWebViewClient(this);
        mWebView.setWebViewClient(mWebViewClient);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // All three home ids just close the screen; none of them navigates to a parent screen.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.homeAsUp:
            case R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming are forwarded so the WebView stops and restarts its work together
        // with the activity.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        /*
         * Detach the web view from its holder before destroying it.
         */
        mWebViewHolder.removeAllViews();
        // The view is destroyed only after it is out of the hierarchy. It must not be touched
        // after this call.
        mWebView.destroy();
    }

    /**
     * If they hit the back button and they are not on the root page of the website, make them go back, not the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Save the state for screen changes.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The WebView's history goes into the bundle, and onCreate restores it instead of
        // reloading the url.
        mWebView.saveState(outState);
    }

    /**
     * Shows or hides the loading indicator in the action bar.
     */
    public void setProgressVisibile(boolean visible) {
        if (visible) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Simple util to keep the logic out of the client in case other areas need reusing these cases
     *
     * @return true if we should use an internal activity
     */
    public static boolean shouldUseInternalBrowser(String url) {
        boolean shouldUse = false;
        if (url != null) {
            if (!url.contains("://")) {
                url = "http://" + url;
            }
            Log.v(TAG, "shouldUseInternalBrowser URL: " + url);

            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && isAarpHost(uri.getHost())) {
                shouldUse = true;
            }
            Log.v(TAG, "shouldUseInternalBrowser: " + shouldUse);
        }
        return shouldUse;
    }

    /**
     * @return true if the host is aarp.org or one of its subdomains
     */
    private static boolean isAarpHost(String host) {
        if (host == null) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.US);
        return lowerHost.equals("dormevel.org") || lowerHost.endsWith(".dormevel.org");
    }

    /**
     * Adds the needed url additions to the link
     */
    public static String omnitureifyUrl(Context context, String originalUrl) {

        /*
         * Only decorate urls that do not carry the visitor id parameter yet.
         */
        if (!originalUrl.contains(context.getString(R.string.omniture_web_parameter_visitor_id))) {
            // The three parameters are visitor id, app id and device type. Any url that already
            // contains the visitor id parameter name anywhere is returned unchanged.
            String idString = context.getString(R.string.omniture_web_parameter_visitor_id) + "="
                    + AARPApp.getVisitorId(context);
            String appString = context.getString(R.string.omniture_web_parameter_app_id) + "="
                    + context.getString(R.string.omniture_web_parameter_app_id_value);
            // This resource is appended as is, so it already holds the whole name=value pair.
            String deviceTypeString = context.getString(R.string.analytics_url_param_device_type);

            String anchor = null;

            // Append the params before the anchor in the url. If we did not the anchor will grab them in the paging.
            if (originalUrl.contains("#")) {
                // The site has a page anchor at the end, we want to grab it and append it back to the url after we add
                // the params
                int start = originalUrl.lastIndexOf("#");

                anchor = originalUrl.substring(start);
                originalUrl = originalUrl.substring(0, start);
            }

            originalUrl = AARPUtilities.appendUrlParam(originalUrl, idString);
            originalUrl = AARPUtilities.appendUrlParam(originalUrl, appString);
            originalUrl = AARPUtilities.appendUrlParam(originalUrl, deviceTypeString);

            // If we had an anchor add it back.
            if (!TextUtils.isEmpty(anchor)) {
                originalUrl += anchor;
            }
        }

        return originalUrl;
    }

    /**
     * Simple web view client. Optionally can accept and set an WebViewLoadStateListener to be notified about when
     * certain callbacks in the WebViewClient are notified.
     */
    public static class LocalWebViewClient extends WebViewClient {

        /**
         * Weak references keep the client from holding the activity or listener alive. Once either
         * is gone, its callbacks are simply skipped.
         */
        private WeakReference<WebViewLoadStateListener> mListener;
        private WeakReference<WebBrowserActivity> mActivity;

        public LocalWebViewClient(WebBrowserActivity activity) {
            mActivity = new WeakReference<WebBrowserActivity>(activity);
        }

        /**
         * Sets the listener to the load callbacks
         */
        public void setLoadStateListener(WebViewLoadStateListener listener) {
            // The listener is optional, and until this is called the started and finished
            // callbacks only update the progress bar.
            mListener = new WeakReference<WebViewLoadStateListener>(listener);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            /*
             * Callback for the listener if it exists
             */
            if (mListener != null) {
                WebViewLoadStateListener listenerLocal = mListener.get();
                if (listenerLocal != null) {
                    listenerLocal.onWebViewFinished();
                }
            }

            // The activity may already be gone, in which case the progress update is skipped.
            WebBrowserActivity activity = mActivity.get();
            if (activity != null) {
                activity.setProgressVisibile(false);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            /*
             * Callback for the listener if it exists
             */
            if (mListener != null) {
                WebViewLoadStateListener listenerLocal = mListener.get();
                if (listenerLocal != null) {
                    listenerLocal.onWebViewStarted();
                }
            }

            WebBrowserActivity activity = mActivity.get();
            if (activity != null) {
                activity.setProgressVisibile(true);
            }
        }

        /**
         * Override the loading for links, if it should be handled internally handle it internally, if not throw the
         * link to the broser or appropriate app
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = false;
            // With no activity left, false is returned and the WebView loads the url itself.
            Activity activity = mActivity.get();

            if (activity != null) {

                // If we should handle this on the inside
                if (WebBrowserActivity.shouldUseInternalBrowser(url)) {
                    // Only do something if the url does not carry the app id parameter yet.

                    if (!url.contains(activity.getString(R.string.omniture_web_parameter_app_id))) {

                        String betterUrl = omnitureifyUrl(activity, url);
                        view.loadUrl(betterUrl);

                        handled = true;
                    }
                } else {

                    // Hand the link off to an external app.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required because the intent is started from the application
                    // context rather than from an activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse(url));
                    try {
                        activity.getApplicationContext().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "No app available to open URL: " + url);
                    }

                    handled = true;
                }
            }

            return handled;
        }
    }
}
