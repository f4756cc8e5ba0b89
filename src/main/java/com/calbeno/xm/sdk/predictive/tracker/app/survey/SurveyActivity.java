package com.calbeno.xm.sdk.predictive.tracker.app.survey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ui.webView.CalbenoWebViewLayout;
import com.calbeno.xm.sdk.common.ui.webView.ExpWebViewDelegate;
import com.calbeno.xm.sdk.common.ui.webView.JsInterface;
import com.calbeno.xm.sdk.common.ui.webView.SurveyCallback;
import com.calbeno.xm.sdk.common.ui.webView.WebViewClient;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/**
 * Shows a measure's survey page in a web view. The measure comes in the MEASURE_CONFIG extra;
 * the page's HTML is kept in surveyHtml after each load so the thank-you page can be found.
 */
public abstract class SurveyActivity extends Activity implements ExpWebViewDelegate, SurveyCallback {
    private static final String HTML_BRIDGE = "expSurveyPage";

    protected WebView webView;
    protected MeasureConfigurationInternal measureConfiguration;
    protected IConfiguration configuration;
    protected String surveyHtml;
    protected boolean surveyCompleted;
    protected boolean surveyPresented;
    protected boolean webViewErrorThrown;

    public abstract String getSurveyUrl();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureConfiguration = (MeasureConfigurationInternal) getIntent().getSerializableExtra("MEASURE_CONFIG");
        if (measureConfiguration == null) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Survey started without a measure. Finishing activity.");
            finish();
            return;
        }
        configuration = TrackingContext.getInstance().currentConfigurationFromJson(getIntent().getStringExtra("CONTEXT_CONFIG"));
        setLayout();
        if (TrackingContext.getInstance().getStringsProvider() != null) {
            setTitle(TrackingContext.getInstance().getStringsProvider().getSurveyNavigationBarTitle());
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(this));
        webView.addJavascriptInterface(new JsInterface(this), "expTracker");
        webView.addJavascriptInterface(this, HTML_BRIDGE);
        String url = getSurveyUrl();
        if (url == null) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "The measure has no survey URL. Finishing activity.");
            finish();
            return;
        }
        webView.loadUrl(url);
        startCheckingUrlPeriodically();
    }

    /**
     * The full-screen layout: a web view filling the window.
     */
    public void setLayout() {
        CalbenoWebViewLayout layout = CalbenoWebViewLayout.newInstance(this);
        setContentView(layout);
        webView = layout.getWebView();
    }

    @JavascriptInterface
    public void onPageHtml(String html) {
        surveyHtml = html;
    }

    public void onDoneClicked() {
        surveyAborted();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            onDoneClicked();
        }
    }

    public void cleanUp() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void surveyAborted() {
        if (!surveyCompleted) {
            TrackingContext.getInstance().abortSurvey();
        }
        finish();
    }

    @Override
    public void thankYouPageRequestedSurveyClose() {
        onThankYouPagePresented(true);
    }

    public void onThankYouPagePresented(boolean presented) {
    }

    public void startCheckingUrlPeriodically() {
    }

    public void takeProductSpecificActionForPageLoad(String url) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onWebViewPageStarted(String url) {
    }

    @Override
    public void onWebViewPageFinished(String url) {
        webView.evaluateJavascript("window." + HTML_BRIDGE + ".onPageHtml(document.documentElement.outerHTML)", null);
        takeProductSpecificActionForPageLoad(url);
    }

    @Override
    public void onWebViewNetworkError(String description, int errorCode) {
        webViewErrorThrown = true;
        TrackingContext.getInstance().onNetworkDisconnected(this, TrackingContext.ConnectivityState.LOADING_SURVEY, measureConfiguration);
        finish();
    }

    @Override
    public void onWebViewHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
            webViewErrorThrown = true;
        }
    }
}
