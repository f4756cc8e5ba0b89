/*
 * Holds the JSON-configured text for an invitation prompt and, when the story is eligible, logs
 * the invite and asks the story context to show it. run checks eligibility first, then calls
 * logInviteShown before showInvite, so the log entry is written even if showing fails.
 * getValuesProvider copies the configured strings into an invite values provider, and hashValues
 * identifies the step for hashing.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.EXPHashable
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.utils.valuesProvider.REInviteValuesProvider
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider

class ShowInviteStep : BaseStep(), EXPHashable {
    @SerializedName("buttonCancelText")
    var buttonCancelText: String? = null
    @SerializedName("buttonConfirmText")
    var buttonConfirmText: String? = null
    @SerializedName("taglineLeadingText")
    var taglineLeadingText: String? = null
    @SerializedName("taglineLinkText")
    var taglineLinkText: String? = null
    @SerializedName("taglineLinkURL")
    var taglineLinkURL: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("body")
    var body: String? = null

    init {
        stepName = "showInvite"
        failBehavior = FailBehavior.ABORT_STORY
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Step %s entered", stepName))
        // An ineligible story makes this step return false, and the step carries the ABORT_STORY
        // fail behavior set in init.
        if (context.isEligible()) {
            context.logInviteShown(this)
            return context.showInvite(this)
        } else {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, not eligible")
            return false
        }
    }

    /**
     * Builds a fresh provider on each call, and null fields are assigned as null. Field names are
     * remapped, so body becomes inSessionInviteText and taglineLinkURL becomes termsUrl.
     */
    fun getValuesProvider(): ValuesProvider {
        val valuesProvider = REInviteValuesProvider(CoreContext.getInstance().getApplication())
        valuesProvider.inviteTitle = title
        valuesProvider.inSessionInviteText = body
        valuesProvider.acceptButtonText = buttonConfirmText
        valuesProvider.declineButtonText = buttonCancelText
        valuesProvider.attributionText = taglineLeadingText
        valuesProvider.termsLinkText = taglineLinkText
        valuesProvider.termsUrl = taglineLinkURL
        return valuesProvider
    }

    /**
     * Return properties of step that make it unique.
     *
     * @return An ArrayList<String> of unique properties.
     */
    override fun hashValues(): ArrayList<String> {
        // Only the name and fail behavior are included, so two invite steps that differ just in
        // their text produce the same values.
        return arrayListOf(stepName, failBehavior.toString())
    }
}
