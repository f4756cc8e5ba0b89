package com.dormevel.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Class used for when we want to have an Embedded WebView.
 */
public class EmbeddedWebView extends ShakeActivity {

    /**
     * Intent extra keys read in onCreate. When PARAM_BACK_BUTTON_EXITS is absent, it defaults to
     * false, so Back walks the page history.
     */
    public static final String PARAM_BACK_BUTTON_EXITS = "bbe";
    public static final String PARAM_SCREEN_TITLE = "screen_title";
    public static final String PARAM_URL = "url";

    private boolean mBackButtonExits = false;

    // Webview used to load the site
    protected WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent thisIntent = getIntent();

        // Get the weburl being passed in
        final String url = thisIntent.getStringExtra(PARAM_URL);
        // Get the title text sent to the view
        final String title = thisIntent.getStringExtra(PARAM_SCREEN_TITLE);

        // Get whether the back button will exit this view or go back to the
        // previous webpage
        mBackButtonExits = thisIntent.getBooleanExtra(PARAM_BACK_BUTTON_EXITS, false);

        // Must run before findViewById and setTitle. The setTitle override looks up R.id.title in
        // this layout and does not check for null.
        setContentView(R.layout.embedded_web_view);

        // Setup the webview
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);

        EmbeddedWebViewClient webviewClient = new EmbeddedWebViewClient();
        // onPageStarted shows the bar and this hides it, so the bar stays visible for each page
        // load, including redirects and back navigation.
        webviewClient.setOnPageFinished(new View.OnClickListener() {
            public void onClick(View v) {
                hideProgressBar();
            }
        });

        mWebView.setWebViewClient(webviewClient);

        // Clears remembered SSL decisions. onReceivedSslError cancels every certificate error
        // anyway.
        mWebView.clearSslPreferences();

        mWebView.getSettings().setBuiltInZoomControls(true);

        setTitle(title);

        // On recreation, the saved WebView history is restored and the URL extra is not loaded
        // again. The extra is only read on first creation.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Back goes to the previous page only if there is history and PARAM_BACK_BUTTON_EXITS was not
     * set. Every other case, including Back with no history, goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && !mBackButtonExits) {
            mWebView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate. The bundle carries the WebView's back/forward list.
        mWebView.saveState(outState);
    }

    public void showProgressBar() {
        // The null check lets this run with layouts that have no R.id.loading.
        final ProgressBar pb = (ProgressBar) findViewById(R.id.loading);
        if (pb != null) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        final ProgressBar pb = (ProgressBar) findViewById(R.id.loading);
        if (pb != null) {
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Override the standard setTitle in order to put it on a custom title bar in the view
     */
    @Override
    public void setTitle(CharSequence title) {
        // Requires a content view that contains R.id.title, so it can only be called after
        // setContentView.
        final TextView titleArea = (TextView) findViewById(R.id.title);
        titleArea.setText(title);

    }

    /**
     * WebView client that shows the progress bar while a page loads and notifies a listener when it has finished.
     */
    public class EmbeddedWebViewClient extends WebViewClient {

        /**
         * Null means nothing is told when a page finishes.
         */
        private View.OnClickListener mOnPageFinish = null;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mOnPageFinish != null) {
                // OnClickListener serves only as a callback type here. It receives the WebView as
                // its View argument.
                mOnPageFinish.onClick(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuse pages whose certificate can't be verified
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressBar();
        }

        /**
         * Replaces any earlier listener. Pass null to stop the callback.
         */
        public void setOnPageFinished(View.OnClickListener onClickListener) {
            mOnPageFinish = onClickListener;
        }

    }

}
