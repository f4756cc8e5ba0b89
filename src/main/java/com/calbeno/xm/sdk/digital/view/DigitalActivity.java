/*
 * Shows a digital survey in a WebView and reports its progress to DigitalSurveyManager as
 * DigitalAction values. onCreate builds the layout and the JsInterface, then calls loadSurvey when
 * the intent carries URL_CODE. WebView callbacks report the survey as presented, the network as
 * unavailable, or a disconnect. The thank-you callback sets thankYouShown, which decides whether
 * back and close count as a user abort or a plain finish.
 */
package com.calbeno.xm.sdk.digital.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.ui.webView.ExpWebViewDelegate;
import com.calbeno.xm.sdk.common.ui.webView.JsInterface;
import com.calbeno.xm.sdk.common.ui.webView.SurveyCallback;
import com.calbeno.xm.sdk.common.ui.webView.CalbenoWebViewLayout;
import com.calbeno.xm.sdk.common.ui.webView.WebViewClient;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.digital.DigitalSurveyManager;
import com.calbeno.xm.sdk.digital.R;
import com.calbeno.xm.sdk.digital.state.DigitalAction;
import com.calbeno.xm.sdk.digital.utils.SurveyUrlBuilder;

import java.util.Timer;
import java.util.TimerTask;

public class DigitalActivity extends Activity implements View.OnClickListener, ExpWebViewDelegate, SurveyCallback {
    /**
     * Set by a network error and cleared by no method here, so after any failed load, later
     * finished pages no longer report the survey as presented.
     */
    boolean loadFailed = false;

    private Button closeButton;
    private JsInterface jsInterface;
    private WebView webView;
    private boolean thankYouShown;

    public DigitalActivity() {
    }

    /**
     * onCreate still replaces this WebView with the one from its own layout.
     */
    public DigitalActivity(WebView webView) {
        this.webView = webView;
    }

    /**
     * Registers the JS bridge as expTracker before loading, so jsInterface must already exist;
     * onCreate creates it before calling this.
     */
    private void loadSurvey(String code) {
        webView.addJavascriptInterface(jsInterface, "expTracker");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(this));

        // The manager's getVersion value serves as the URL format and is also kept in surveyUrl.
        // buildSurveyUrl fills the code into it, appends ok=false and then each CPP. A blank
        // format or code throws IllegalStateException, and the catch only logs it, so no page is
        // loaded.
        String surveyUrl = this.surveyUrl = DigitalSurveyManager.getInstance().getVersion();
        try {
            String url = SurveyUrlBuilder.buildSurveyUrl(surveyUrl, code, DigitalSurveyManager.getInstance().getConfiguration().getCpps());
            Logging.alwaysLog(Logging.LogLevel.INFO, "EXP_DIGITAL", String.format("Loading digital: %s", url));
            webView.loadUrl(url);
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", ex.getMessage(), ex);
        }

        scheduleAccessibilityFocus(webView);
    }

    private String surveyUrl;

    private void reportState(DigitalAction name) {
        DigitalSurveyManager.getInstance().processAction(name);
    }

    private boolean isThankYouShown() {
        return thankYouShown;
    }

    /**
     * A one-shot Timer fires after 1000 ms, sends a focus accessibility event for the view, then
     * cancels itself so its thread ends.
     */
    private void scheduleAccessibilityFocus(final View view) {
        final Timer timer = new Timer();
        TimerTask accessibilityTimerTask = new TimerTask() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                timer.cancel();
            }
        };
        final long delayMS = 1000;
        timer.schedule(accessibilityTimerTask, delayMS);
    }

    // region Event Handlers

    private void handleCloseRequest() {
        // After the thank-you page this is a plain finish; before it, the close is reported as
        // USER_ABORT.
        if (isThankYouShown()) {
            closeActivity();
        } else {
            abortSurvey();
        }
    }

    private void notifySurveyPresented() {
        reportState(DigitalAction.DIGITAL_SURVEY_PRESENTED);
    }

    private void onNetworkDisconnected() {
        reportState(DigitalAction.NETWORK_DISCONNECTED);
        DigitalActivity.this.finish();
    }

    private void notifyNetworkUnavailable() {
        reportState(DigitalAction.NETWORK_UNAVAILABLE);
    }

    private void onThankYouDismissed() {
        // The delay is in seconds and is converted to milliseconds, so 2.5 gives 2500 ms. A
        // negative delay schedules nothing, and the activity stays open until back or close
        // finishes it without an abort.
        double delay = DigitalSurveyManager.getInstance().getCompletionPageDelay();
        markThankYouShown();
        reportState(DigitalAction.THANK_YOU_PAGE_PRESENTED);

        if (delay >= 0.0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DigitalActivity.this.finish();
                }
            }, ((int) (delay * 1000)));
        }
    }

    // endregion

    // region Helpers

    private void abortSurvey() {
        reportState(DigitalAction.USER_ABORT);
        DigitalActivity.this.finish();
        // Finishes without an exit animation.
        overridePendingTransition(0, 0);
    }

    private void closeActivity() {
        DigitalActivity.this.finish();
    }

    private void markThankYouShown() {
        thankYouShown = true;
    }

    // endregion

    // region ExpWebViewDelegate overrides

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return DigitalActivity.this;
    }

    // endregion

    // region Android Activity overrides

    @Override
    public void onBackPressed() {
        // Before the thank-you page, back first walks the WebView history and aborts only when
        // there is none left.
        if (isThankYouShown()) {
            closeActivity();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            abortSurvey();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled.
        if (v == closeButton) {
            handleCloseRequest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CalbenoWebViewLayout calbenoWebViewLayout = CalbenoWebViewLayout.newInstance(this, true);
        setContentView(R.layout.exp_digital);
        final ViewGroup container = (android.view.ViewGroup) findViewById(R.id.EXP_digital_webview_placeholder);
        container.addView(calbenoWebViewLayout);

        webView = calbenoWebViewLayout.getWebView();
        jsInterface = new JsInterface(this);

        closeButton = (Button) findViewById(R.id.EXP_button_x);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        Bundle bundle = getIntent().getExtras();
        // Without URL_CODE nothing loads and the title is left as it is.
        if (bundle.containsKey("URL_CODE")) {
            String urlCode = bundle.getString("URL_CODE");
            setTitle(getResources().getString(R.string.EXP_Digital_Survey_Title));
            loadSurvey(urlCode);
        }

        // Portrait is forced only on non-tablets whose configuration disallows landscape.
        if (!CoreContext.getInstance(this).getConfiguration().getSupportLandscape() && !CoreContext.getInstance().getIsTablet()){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    // endregion

    // region WebViewClient overrides

    @Override
    public void onWebViewHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only 4xx and 5xx responses whose request matches the original URL close the survey;
        // errors for other requests are ignored.
        int statusCode = errorResponse.getStatusCode();
        if (Util.isHttpClientError(statusCode) || Util.isHttpServerError(statusCode)) {

            com.calbeno.xm.sdk.common.utils.WebView common = new com.calbeno.xm.sdk.common.utils.WebView();
            if (common.isRequestUrlEqualToOriginal(webView, request)) {
                onNetworkDisconnected();
            }
        }
    }

    @Override
    public void onWebViewNetworkError(String description, int errorCode) {
        // The flag is set before reporting, so onWebViewPageFinished skips the presented report.
        loadFailed = true;
        notifyNetworkUnavailable();
    }

    @Override
    public void onWebViewPageFinished(String url) {
        // Only a page whose URL contains the configured survey base, loaded without a network
        // error, counts as presented.
        if (url.contains(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DIGITAL_SURVEY_URL_BASE))) {
            if (!loadFailed) {
                notifySurveyPresented();
            }
        }
    }

    @Override
    public void onWebViewPageStarted(String url) {
        // Missing connectivity is reported at each page start, but the activity stays open.
        if (!Util.isNetworkAvailable(this)) {
            notifyNetworkUnavailable();
        }
    }

    // endregion

    // region SurveyCallback overrides

    @Override
    public void surveyAborted() {
        // currently do nothing
    }

    @Override
    public void thankYouPageRequestedSurveyClose() {
        // Marks the thank-you page as shown and schedules the timed finish.
        onThankYouDismissed();
    }

    // endregion

    // region WebViewClientDelegate overrides

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    // endregion
}
