/*
 * Validates the survey management part of a JSON configuration as a BaseConfigurationValidator.
 * requiredFieldsMissing decides whether the module may start. It fails when a rules engine object
 * is present, and it requires a root notificationType, a url for every survey, and the contact ids
 * for each survey whose effective notification type is CONTACT. warnOnOptionalFields checks invite
 * and survey depending on the root notificationType, and containsInappropriateValues rejects
 * unedited placeholder text. Results are combined with the non-short-circuit or, so every check
 * runs even after an earlier one has failed.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import util.StringUtils
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.constants.LogTags

class SurveyConfigurationValidator : BaseConfigurationValidator() {
    /**
     * A true result means the module does not start; this includes the case where the
     * surveyManagement object is absent.
     */
    override fun requiredFieldsMissing(jsonObject: JsonObject): Boolean {
        // Checks that required fields for the feature are present.
        var required = false
        val tag = StringUtils.concat("Survey management module will not start. ", requiredFieldsTag)

        val surveyManagement = jsonObject.getAsJsonObject("surveyManagement")

        // If the feature is missing in data model, no additional validation is applied.
        if (surveyManagement == null) {
            return true
        }

        // If the configuration contains a rules engine object, the module does not start.
        if (jsonObject.getAsJsonObject("rulesEngine")!= null){
            Logging.alwaysLog(Logging.LogLevel.ERROR,LogTags.SDK_LIB,"Survey management module will not start. Configuration contains rules engine.")
            return true
        }

        required = required or rejectValueIfNull(jsonObject, "notificationType", tag)

        // If the surveys array is absent, only the root notificationType check applies.
        var periods = surveyManagement.getAsJsonArray("surveys")

        if (periods != null) {
            for (period in periods) {
                // Each element must be a JSON object, because asJsonObject throws otherwise. A
                // single survey failing any check makes the whole result true.
                required = required or rejectValueIfNull(period.asJsonObject, "url", tag)
                if (isContactNotification(period, jsonObject)) {
                    required = required or rejectValueIfNull(period.asJsonObject, "groupId", tag) or
                            rejectValueIfNull(period.asJsonObject, "campaignId", tag) or
                            rejectValueIfNull(period.asJsonObject, "projectId", tag)
                }
            }
        }

        return required
    }

    /**
     * A notificationType set on the survey takes precedence over the root one. Gson maps the JSON
     * string to the enum constant by name; a value that matches no constant yields null and counts
     * as not CONTACT.
     */
    private fun isContactNotification(period: JsonElement, rootObject: JsonObject): Boolean {
        var periodNotificationTypeField = period.asJsonObject["notificationType"]
        if (periodNotificationTypeField != null) {
            val notificationType = Gson().fromJson(periodNotificationTypeField, IConfiguration.NotificationType::class.java)
            return notificationType != null && notificationType == IConfiguration.NotificationType.CONTACT
        } else {
            val notificationTypeString = rootObject["notificationType"]
            if (notificationTypeString != null) {
                val notificationType = Gson().fromJson(notificationTypeString, IConfiguration.NotificationType::class.java)
                if (notificationType != null && notificationType == IConfiguration.NotificationType.CONTACT) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * True only when the root notificationType exists and its string differs from forbiddenString.
     * For example, "CONTACT" checked against "EXIT_INVITE" gives true, while an absent field gives
     * false. asString throws if the field is an object or array.
     */
    private fun hasNotificationTypeOtherThan(rootObject: JsonObject, forbiddenString: String): Boolean {
        val notificationType = rootObject["notificationType"]
        return if (notificationType != null) {
            notificationType.asString != forbiddenString
        } else {
            false
        }
    }

    override fun warnOnOptionalFields(jsonObject: JsonObject): Boolean {
        // Checks for optional fields for the feature.
        var optional = false
        val tag = StringUtils.concat("Survey management module. ", optionalFieldsTag)

        // invite is expected unless the type is EXIT_INVITE or no type is set; survey follows the
        // same rule with CONTACT.
        if (hasNotificationTypeOtherThan(jsonObject, "EXIT_INVITE")) {
            optional = optional or rejectValueIfNull(jsonObject, "invite", tag)
        }
        if (hasNotificationTypeOtherThan(jsonObject, "CONTACT")) {
            //Surveys are not used for contact notification
            optional = optional or rejectValueIfNull(jsonObject, "survey", tag)
        }
        return optional
    }

    override fun warnOnDeprecatedFields(jsonObject: JsonObject) {
        // No deprecated fields are checked for this feature.
    }

    override fun containsInappropriateValues(jsonObject: JsonObject): Boolean {
        var containsBadValues = false

        val tag = StringUtils.concat("Survey management module will not start. ", inappropriateValuesTag)

        // Each check compares a field to template placeholder text, so a configuration copied
        // without editing is rejected.
        containsBadValues = containsBadValues or rejectValueIfEquals(jsonObject, "notificationType", "<CHOOSE AN INVITE MODE FROM THE LIST ON THE ACME DEVELOPER PORTAL>", tag)

        val invite = jsonObject.getAsJsonObject("invite")
        containsBadValues = containsBadValues or rejectValueIfEquals(invite, "logo", "<YOUR LOGO FILE NAME>", tag)
        containsBadValues = containsBadValues or rejectValueIfEquals(invite, "header", "<YOUR HEADER FILE NAME>", tag)

        return containsBadValues
    }
}
