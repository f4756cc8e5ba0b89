package com.calbeno.xm.sdk.common.events;

/**
 * Told when an invite or survey of a measure changes state.
 */
public interface TriggerEventObserver {
    void onInvitePresented(String surveyId);

    void onInviteAccepted(String surveyId);

    void onInviteDeclined(String surveyId);

    void onSurveyCompleted(String surveyId);

    void onSurveyAborted(String surveyId);

    void onReactivated();
}
