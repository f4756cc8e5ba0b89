package com.calbeno.xm.sdk.digital.listener;

public enum ListenerEventType {
    DigitalSurveyPresented,
    DigitalSurveyNotPresentedWithNetworkError,
    DigitalSurveyNotPresentedWithDisabled,
    DigitalSurveySubmitted,
    DigitalSurveyNotSubmittedWithAbort,
    DigitalSurveyNotSubmittedWithNetworkError,
    DigitalSurveyStatusRetrieved
}
