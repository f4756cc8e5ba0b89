/*
 * Ingestion event tagged with the feedback id as a property and, as data, the respondent id read
 * from the DigitalSurveyManager singleton at construction.
 */
package com.calbeno.xm.sdk.digital.network;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.digital.DigitalSurveyManager;

public class FeedbackEvent extends Event {

    public FeedbackEvent(EventType eventType, String feedbackId) {
        super(eventType);

        addProperty("fs_feedbackId", feedbackId);
        addData("fs_respondentId", DigitalSurveyManager.getInstance().getRespondentId());
    }
}
