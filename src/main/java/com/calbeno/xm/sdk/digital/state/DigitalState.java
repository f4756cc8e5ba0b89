/*
 * Base for every survey state. Each subclass reports its DigitalStateType and reacts to actions
 * through onEvent and onSdkRestarted, which do nothing here. The base holds the controller plus
 * the survey name and feedback id; createEvent builds FeedbackEvents from that feedback id, and
 * logEvent forwards them to EventLogger.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.network.FeedbackEvent;

public abstract class DigitalState  {

    protected DigitalSurveyService digitalController;
    private String surveyName;
    private String feedbackId;

    public DigitalSurveyService getDigitalController() {
        return digitalController;
    }

    public abstract DigitalStateType getStateType();

    public void onEvent(DigitalAction action) {
        // respond to an action
    };

    public void onSdkRestarted(DigitalAction action) {};

    public String getFeedbackId() {
        return feedbackId;
    }

    /**
     * Until this is called, both fields stay null, so events and listener notifications carry null
     * values.
     */
    public void setSurveyInfo(String surveyName, String feedbackId) {
        this.surveyName = surveyName;
        this.feedbackId = feedbackId;
    }

    public BaseEvent createEvent(EventType type) {
        return new FeedbackEvent( type, getFeedbackId() );
    }

    public void logEvent( BaseEvent event ) {
        EventLogger.logEvent(event);
    }

    public DigitalState(DigitalSurveyService digitalController) {
        this.digitalController = digitalController;
    }

    public String getSurveyName() {
        return surveyName;
    }
}
