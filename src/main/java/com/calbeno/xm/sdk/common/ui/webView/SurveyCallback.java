package com.calbeno.xm.sdk.common.ui.webView;

import android.content.Context;

/**
 * What a survey page asks of its screen through the JavaScript bridge.
 */
public interface SurveyCallback {
    Context getContext();

    void surveyAborted();

    void thankYouPageRequestedSurveyClose();
}
