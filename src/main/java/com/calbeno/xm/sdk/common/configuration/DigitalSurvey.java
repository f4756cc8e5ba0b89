package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A digital survey of the configuration: its name, its id, and how long its thank-you page stays.
 */
public class DigitalSurvey implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName(value = "surveyId", alternate = {"feedbackId"})
    private String digitalSurveyId;
    @SerializedName("completionPageDelay")
    private double completionPageDelay = 2.0;

    public String getName() {
        return name;
    }

    public String getDigitalSurveyId() {
        return digitalSurveyId;
    }

    /**
     * Seconds; a negative value keeps the page until the user closes it.
     */
    public double getCompletionPageDelay() {
        return completionPageDelay;
    }
}
