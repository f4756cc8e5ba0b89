package com.calbeno.xm.sdk.common.ui.webView;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class JsInterface {

    private SurveyCallback surveyCallback;

    //region Public Methods

    public JsInterface(SurveyCallback surveyCallback){
        this.surveyCallback = surveyCallback;
    }

    //endregion

    //region JavaScript Callbacks

    /**
     * Called from the page's JavaScript to ask the SDK to abort the survey.
     */
    @JavascriptInterface
    public void abortSurvey(){
        surveyCallback.surveyAborted();
    }

    /**
     * Called from the page's JavaScript to ask the SDK to close the survey.
     */
    @JavascriptInterface
    public void completeSurvey(){
        surveyCallback.thankYouPageRequestedSurveyClose();
    }

    @JavascriptInterface
    public void showToast(String toast) {
        // Shows the text exactly as the page supplies it.
        Toast.makeText(surveyCallback.getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    //endregion
}
