/*
 * Shows a web page, whose URL arrives as an Intent extra, in a WebView built at runtime and placed
 * in a layout holder. onCreate reads and normalizes the URL, enables JavaScript and autoplay, and
 * installs a WebViewClient that hands links failing isVideoURL to another app when one resolves,
 * plus a chrome client holding a fullscreen flag and swallowing console output. Lifecycle methods
 * pass pause and resume on to the WebView and hide system UI. onBackPressed leaves fullscreen,
 * then page history, before closing, and onDestroy blanks, detaches and destroys the WebView.
 * open() builds the launching Intent.
 */
package com.dormevel.magnify.player;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dormevel.activity.BaseFragmentActivity;
import com.dormevel.app.R;

import java.util.List;

public class WebViewVideoPlayerActivity extends BaseFragmentActivity {

    /**
     * String value of the Intent extra containing the URL of the video
     */
    public static final String EXTRA_WEB_URL = "EXTRA_WEB_URL";

    /**
     * Created before the WebView so setWebChromeClient can attach it; onBackPressed also reads its
     * fullscreen flag.
     */
    private FullscreenEnabledWebChromeClient mWebChromeClient;
    private WebView mWebView;
    private FrameLayout mWebViewHolder;

    private String mOriginalUrl;

    /**
     * Log tag for this activity
     */
    private static final String TAG = WebViewVideoPlayerActivity.class.getSimpleName();

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magnify_video_player);

        Intent i = getIntent();
        mOriginalUrl = i.getStringExtra(EXTRA_WEB_URL);

        // With no URL there is nothing to load, so the activity closes before any view is built;
        // onPause, onResume and onDestroy null-check mWebView for this path.
        if (mOriginalUrl == null) {
            finish();
            return;
        }

        mWebChromeClient = new FullscreenEnabledWebChromeClient((ViewGroup)(findViewById(R.id.vg_fullscreen)),
            new ProgressBar(this));

        mWebView = new WebView(this);

        mWebViewHolder = (FrameLayout)findViewById(R.id.vg_webview_holder);
        mWebViewHolder.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);

        // setMediaPlaybackRequiresUserGesture exists only from API 17, so older devices skip it;
        // false lets page media start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (!mOriginalUrl.contains("://")) {
            mOriginalUrl = "http://" + mOriginalUrl;
        }

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself; true means another app
                // took it.
                boolean handled = false;

                Log.i(TAG, "shouldOverrideUrlLoading: " + url);

                // Non-video links are handed to another app when one can handle them
                if (url != null && !isVideoURL(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, 0);
                    // Checking for resolvers first keeps startActivity from failing when no app
                    // matches; with none, the URL loads in the WebView instead.
                    if (!activities.isEmpty()) {
                        WebViewVideoPlayerActivity.this.startActivity(intent);
                        handled = true;
                    } else {
                        Log.w(TAG, "No intent to handle url: " + url);
                    }
                }

                return handled;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(TAG, "Started url: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(TAG, "Finished url: " + url);
            }
        });

        mWebView.setWebChromeClient(mWebChromeClient);

        mWebView.loadUrl(mOriginalUrl);

    }

    /**
     * Check if a url is worth opening in the video player
     * 
     * @param url The url to test
     * @return True if the url would be worth opening in the video player
     */
    private boolean isVideoURL(String url) {
        // Matches the substring anywhere in the URL, so a query parameter containing either host
        // also counts as a video URL.
        return url.contains("video.dormevel.org") || url.contains("aarp.magnify.net");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            setLightsOut();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setLightsOut() {
        // Low-profile mode dims system bars only from API 11; the window fullscreen flag is set on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void onBackPressed() {
        // Back is consumed in order: first leave fullscreen video, then step back through page
        // history, and only then fall through to the default close.
        if(mWebChromeClient.isInFullscreen()) {
            mWebChromeClient.onHideCustomView();
            return;
        } else if(mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loading a blank page first replaces the running page and its media; the view is then
            // removed from its holder so destroy runs on a detached WebView.
            mWebView.loadUrl("about:blank");
            mWebViewHolder.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Open a page in the video player
     * 
     * @param activity The activity starting the player
     * @param url The web URL of the video to be played
     */
    public static void open(final Activity activity, final String url) {
        Intent intent;
        intent = new Intent(activity, WebViewVideoPlayerActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        activity.startActivity(intent);
    }

    private static class FullscreenEnabledWebChromeClient extends WebChromeClient {
        /**
         * Starts false; isInFullscreen reads it for back-button handling.
         */
        private boolean mInFullscreen = false;
        private ViewGroup mFullScreenLayout;
        private View mVideoProgress;

        public FullscreenEnabledWebChromeClient(ViewGroup fullscreenView, View progressView) {
            mFullScreenLayout = fullscreenView;
            mVideoProgress = progressView;
        }

        public boolean isInFullscreen() {
            return mInFullscreen;
        }

        // Swallow all console messages from the page
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
          // Returning true marks each message as handled, so nothing from the page reaches the
          // default console logging.
          return true;
        }

    }

}
