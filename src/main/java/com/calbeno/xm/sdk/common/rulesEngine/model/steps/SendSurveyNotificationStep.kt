/*
 * Rules-engine step that hands itself to the context to send a survey notification, once the
 * context confirms eligibility. Its fields are filled from JSON. valuesProvider copies the text
 * fields into a local-notification values provider built on demand, and run itself only checks
 * eligibility and reports success.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.common.utils.valuesProvider.RELocalNotificationValuesProvider
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider

/**
 * [BaseStep] implementation for Send Survey Notification.
 *
 * @see BaseStep
 */
class SendSurveyNotificationStep: BaseStep() {
    @SerializedName("url")
    var url:String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("body")
    var body: String? = null
    @SerializedName("bigBody")
    var bigBody: String? = null
    /**
     * Defaults to FULLSCREEN when the key is missing. An explicit JSON null replaces that default
     * with null.
     */
    @SerializedName("presentationMode")
    var presentationMode: PresentationModes? = PresentationModes.FULLSCREEN
    @SerializedName("autoCloseDelay")
    var autoCloseDelay: Int? = null
    @SerializedName("surveyTitle")
    var surveyTitle: String? = null

    init {
        stepName = "sendSurveyNotification"
        failBehavior = FailBehavior.ABORT_STORY
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName entered")
        if(!context.isEligible()) {
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, not eligible")
            return false
        }

        // The outcome of the send is not checked. Unless this call throws, run returns true once
        // eligibility has passed.
        context.sendSurveyNotification(this)
        return true
    }

    /**
     * Builds a fresh provider from the application on every read, so changes to title, body,
     * bigBody or surveyTitle appear on the next read. url, presentationMode and autoCloseDelay are
     * not copied into it.
     */
    val valuesProvider: ValuesProvider
        get() = RELocalNotificationValuesProvider(CoreContext.getInstance().application).also {
            it.localNotificationInviteTitle = title
            it.localNotificationInviteText = body
            it.localNotificationInviteBigText = bigBody
            it.surveyNavigationBarTitle = surveyTitle
        }
}
