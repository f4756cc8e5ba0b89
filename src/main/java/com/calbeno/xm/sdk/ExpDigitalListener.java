package com.calbeno.xm.sdk;

/**
 * Told how a digital survey went, by survey name.
 */
public interface ExpDigitalListener {
    void onDigitalSurveyPresented(String surveyName);

    void onDigitalSurveyNotPresentedWithNetworkError(String surveyName);

    void onDigitalSurveyNotPresentedWithDisabled(String surveyName);

    void onDigitalSurveySubmitted(String surveyName);

    void onDigitalSurveyNotSubmittedWithAbort(String surveyName);

    void onDigitalSurveyNotSubmittedWithNetworkError(String surveyName);

    void onDigitalSurveyStatusRetrieved(String surveyName, boolean enabled);
}
