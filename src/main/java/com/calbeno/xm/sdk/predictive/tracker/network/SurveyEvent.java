package com.calbeno.xm.sdk.predictive.tracker.network;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;

/**
 * An event about one survey, carrying the survey's ids.
 */
public class SurveyEvent extends Event {
    public SurveyEvent(EventType eventType, MeasureConfigurationInternal measureConfiguration) {
        super(eventType);
        if (measureConfiguration != null) {
            addProperty(KEY_SURVEY_ID, measureConfiguration.getSurveyId());
            if (measureConfiguration.getProjectId() != null) {
                addProperty(KEY_PROJECT_ID, measureConfiguration.getProjectId());
            }
            if (measureConfiguration.getCampaignId() != null) {
                addProperty(KEY_CAMPAIGN_ID, measureConfiguration.getCampaignId());
            }
            if (measureConfiguration.getGroupId() != null) {
                addProperty(KEY_GROUP_ID, measureConfiguration.getGroupId());
            }
        }
    }
}
