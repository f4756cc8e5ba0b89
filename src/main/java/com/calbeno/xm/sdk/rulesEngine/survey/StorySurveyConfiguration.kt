/*
 * Builds a survey-management configuration from one of three rule-engine step models. Each copies
 * the URL and presentation mode and sets a notification type: EXIT_INVITE for a notification step,
 * IN_SESSION for a show-survey step and CONTACT for a contact invite. Every secondary constructor
 * first runs the primary one, whose init block sets IN_SESSION, so its own later assignment
 * overrides that. The parameters sent with a survey merge the superclass's map, the engine's
 * transmitted properties and the story name.
 */
package com.calbeno.xm.sdk.rulesEngine.survey

import com.calbeno.xm.sdk.StoryEngine
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.SurveyType
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SendSurveyNotificationStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowContactInviteStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowSurveyStep
import com.calbeno.xm.sdk.surveymanagement.configuration.SMSurveyConfigurationInternal

internal class StorySurveyConfiguration(val storyName: String?) : SMSurveyConfigurationInternal() {
    /**
     * Set only by the contact-invite constructor and stays null otherwise, so isEmailOnly is false
     * for the other steps.
     */
    private var contactInviteMode: ShowContactInviteStep.ContactInviteMode? = null

    init {
        notificationType = IConfiguration.NotificationType.valueOf("IN_SESSION")
    }

    constructor(data: SendSurveyNotificationStep, storyName: String?) : this(storyName) {
        this.url = data.url
        this.presentationMode = data.presentationMode
        // When the step gives no delay, the inherited autoCloseDelay is left unchanged.
        data.autoCloseDelay?.let {
            this.autoCloseDelay = it.toInt()
        }
        notificationType = IConfiguration.NotificationType.valueOf("EXIT_INVITE")
        setType(SurveyType.SURVEY_MANAGEMENT)
    }

    constructor(data: ShowSurveyStep, storyName: String?) : this(storyName) {
        this.url = data.url
        this.presentationMode = data.presentationMode
        data.autoCloseDelay?.let {
            this.autoCloseDelay = it.toInt()
        }
        notificationType = IConfiguration.NotificationType.valueOf("IN_SESSION")
        setType(SurveyType.SURVEY_MANAGEMENT)
    }

    constructor(data: ShowContactInviteStep, storyName: String?) : this(storyName) {
        this.url = data.url
        this.groupId = data.groupId
        this.projectId = data.projectId
        this.campaignId = data.campaignId
        this.presentationMode = data.presentationMode
        notificationType = IConfiguration.NotificationType.valueOf("CONTACT")
        setType(SurveyType.SURVEY_MANAGEMENT)
        contactInviteMode = data.mode
    }

    private fun buildParameters(): Map<String, String> {
        val parameters = mutableMapOf<String, String>()
        // fs_storyName is added only when a story name was given, so a null name leaves this map
        // empty.
        if (storyName != null) {
            parameters["fs_storyName"] = storyName
        }

        return parameters
    }

    override fun getParameters(): Map<String, String> {
        // Map plus lets the right-hand side win on duplicate keys, so the story name overrides a
        // matching key from the transmitted properties or the superclass, and those properties
        // override the superclass.
        return super.getParameters() +
                StoryEngine.getTransmittedProperties() +
                buildParameters()
    }

    /**
     * True only for a contact invite whose mode is EMAIL.
     */
    override fun isEmailOnly(): Boolean =
        contactInviteMode == ShowContactInviteStep.ContactInviteMode.EMAIL

}
