// Stand-in for the ForeSee survey SDK (no registry serves it): one survey measure.
package com.foresee.sdk.common.configuration;

public class MeasureConfiguration {
    private final String surveyId;

    public MeasureConfiguration(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyId() {
        return surveyId;
    }
}
