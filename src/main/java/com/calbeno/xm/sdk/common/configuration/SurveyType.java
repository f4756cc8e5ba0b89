package com.calbeno.xm.sdk.common.configuration;

public enum SurveyType {
    PREDICTIVE,
    SURVEY_MANAGEMENT;

    /**
     * Case-insensitive; anything else, null included, reads as PREDICTIVE.
     */
    public static SurveyType getTypeForString(String type) {
        for (SurveyType t : values()) {
            if (t.name().equalsIgnoreCase(type)) {
                return t;
            }
        }
        return PREDICTIVE;
    }
}
