/*
 * Checks a survey configuration for leftover documentation placeholders, missing survey lists and
 * a deprecated key, reporting through the helpers of the base validator. A "feedback" section
 * takes precedence, and the "digital" section is consulted only when "feedback" is absent. No
 * optional fields are checked.
 */
package com.calbeno.xm.sdk.digital.configuration;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator;

public class DigitalConfigurationValidator extends BaseConfigurationValidator {

    @Override
    public boolean containsInappropriateValues(JsonObject configuration) {
        // Checks the feedback surveys if present, otherwise the digital surveys.

        boolean sufficientValues = false;

        JsonObject feedbackSurveys = configuration.getAsJsonObject("feedback");
        JsonObject digitalSurveys = configuration.getAsJsonObject("digital");

        // Because of the else-if, a configuration holding both sections has only its feedback
        // surveys checked.
        if (feedbackSurveys != null) {
            JsonArray surveys = feedbackSurveys.getAsJsonArray("feedbackSurveys");

            // Names are checked across every survey before any ID, so two feedback surveys mean
            // four helper calls: name, name, then feedbackId, feedbackId.
            for (JsonElement surveyElement : surveys) {
                JsonObject surveyPayload = surveyElement.getAsJsonObject();
                // The non-short-circuit |= keeps passing every remaining field to the helper after
                // one check returns true, and the result stays true once any check returned true.
                sufficientValues |= rejectValueIfEquals(surveyPayload, "name", "<YOUR FEEDBACK SURVEY NAME>", "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
            }

            for (JsonElement surveyElement : surveys) {
                JsonObject surveyPayload = surveyElement.getAsJsonObject();
                sufficientValues |= rejectValueIfEquals(surveyPayload, "feedbackId", "<YOUR FEEDBACK SURVEY ID>", "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
            }
        } else if (digitalSurveys != null) { // it could be a digital survey
                                             // configuration
            JsonArray surveys = digitalSurveys.getAsJsonArray("digitalSurveys");

            for (JsonElement surveyElement : surveys) {
                JsonObject surveyPayload = surveyElement.getAsJsonObject();
                sufficientValues |= rejectValueIfEquals(surveyPayload, "name", "<YOUR DIGITAL SURVEY NAME>", "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
            }

            for (JsonElement surveyElement : surveys) {
                JsonObject surveyPayload = surveyElement.getAsJsonObject();
                // Digital surveys carry their identifier under "surveyId", where feedback surveys
                // use "feedbackId".
                sufficientValues |= rejectValueIfEquals(surveyPayload, "surveyId", "<YOUR DIGITAL SURVEY ID>", "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
            }
        }

        // Despite the variable name, true here means at least one helper call returned true; with
        // neither section present it stays false.
        return sufficientValues;
    }

    @Override
    public boolean warnOnOptionalFields(JsonObject configuration) {
        // No optional fields are checked.
        return false;
    }

    @Override
    public boolean requiredFieldsMissing(JsonObject configuration) {
        // Checks the feedback section if present, otherwise the digital section.
        JsonObject feedbackSurveysConfig = configuration.getAsJsonObject("feedback");
        JsonObject digitalSurveysConfig = configuration.getAsJsonObject("digital");

        // Only the section that exists is checked; with no feedback section, the digital section
        // is passed on even when it is absent as well.
        if (feedbackSurveysConfig != null) {
            return rejectValueIfNull(feedbackSurveysConfig, "feedbackSurveys", "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
        } else {
            return rejectValueIfNull(digitalSurveysConfig, "digitalSurveys", "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
        }
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject configuration) {
        // The whole configuration object is passed here, not one of its survey sections.
        rejectIfKeyPresents(configuration, "perfLoggingEnabled", "It looks like you are using a deprecated key name [%s]. Please check the developer's portal for the most recent configuration settings.");
    }

}
