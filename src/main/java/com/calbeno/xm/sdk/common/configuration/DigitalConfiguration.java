package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The "digital" object of the configuration (or the older "feedback" one).
 */
public class DigitalConfiguration implements Serializable {
    @SerializedName(value = "digitalSurveys", alternate = {"feedbackSurveys"})
    private List<DigitalSurvey> digitalSurveys = new ArrayList<>();

    public List<DigitalSurvey> getDigitalSurveys() {
        return digitalSurveys;
    }

    /**
     * The named survey; a null name gives the first one.
     */
    public DigitalSurvey getSurvey(String name) {
        if (digitalSurveys == null) {
            return null;
        }
        for (DigitalSurvey survey : digitalSurveys) {
            if (name == null || name.equals(survey.getName())) {
                return survey;
            }
        }
        return null;
    }
}
