package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.EXPHashable
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.common.utils.valuesProvider.REContactInviteValuesProvider
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider

/**
 * [BaseStep] implementation for Show Contact Invite.
 *
 * @property mode [ContactInviteMode] enum of Default or Email mode.
 * @property url String for Contact Invite URL
 * @property groupId String for contact invite groupId
 * @property projectId String for contact invite projectId
 * @property campaignId String for contact invite campaignId
 * @property title String for contact invite title
 * @property body String for contact invite body
 * @property buttonConfirmText String for contact invite confirm button text
 * @property buttonCancelText String for contact invite cancel button text
 * @property taglineLeadingText String for contact invite leading tagline text
 * @property taglineLinkText String for contact invite tagline link text
 * @property taglineLinkURL String for contact invite tagline link url
 * @property disclaimerBrandName String for contact invite brand name
 * @property disclaimerPrivacyPolicyURL String for contact invite privacy copy url
 * @property presentationMode [PresentationModes] value
 *
 * @see BaseStep
 */
class ShowContactInviteStep: BaseStep(), EXPHashable {
    @SerializedName("mode")
    var mode: ContactInviteMode? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("groupId")
    var groupId: String? = null

    @SerializedName("projectId")
    var projectId: String? = null

    @SerializedName("campaignId")
    var campaignId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("buttonConfirmText")
    var buttonConfirmText: String? = null

    @SerializedName("buttonCancelText")
    var buttonCancelText: String? = null

    @SerializedName("taglineLeadingText")
    var taglineLeadingText: String? = null

    @SerializedName("taglineLinkText")
    var taglineLinkText: String? = null

    @SerializedName("taglineLinkURL")
    var taglineLinkURL: String? = null

    @SerializedName("disclaimerBrandName")
    var disclaimerBrandName: String? = null

    @SerializedName("disclaimerPrivacyPolicyURL")
    var disclaimerPrivacyPolicyURL: String? = null

    @SerializedName("presentationMode")
    var presentationMode: PresentationModes? = null

    init {
        stepName = "showContactInvite"
        failBehavior = FailBehavior.ABORT_STORY
    }

    private fun logWarnings() {
        logWarningIfNull(url, "url")
        logWarningIfNull(groupId, "groupId")
        logWarningIfNull(projectId, "projectId")
        logWarningIfNull(campaignId, "campaignId")
    }

    override fun cancel() {}

    /**
     * Only the step identity and the four identifiers feed the hash. Two steps that differ only in
     * texts, mode or presentationMode hash alike. A null and an empty identifier also give the
     * same entry. Reordering the list changes the hash.
     */
    override fun hashValues(): ArrayList<String> {
        return arrayListOf(
            stepName,
            failBehavior.toString(),
            url.orEmpty(),
            groupId.orEmpty(),
            campaignId.orEmpty(),
            projectId.orEmpty(),
        )
    }


    /**
     * All four identifiers are required. logWarnings reports each one that is null, so several can
     * be logged for one step.
     */
    override fun requiredValuesMissing(): Boolean {
        return if(url == null || groupId == null || projectId == null || campaignId == null) {
            logWarnings()
            true
        }
        else false
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName entered")

        // The eligibility check comes before anything is logged or shown, so an ineligible user
        // produces no shown-invite log.
        if(!context.isEligible()) {
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, not eligible")
            return false
        }

        // The shown-invite log is written before showContactInvite runs, so it is recorded even
        // when that call returns false.
        context.logInviteShown(this)
        val showInviteResult = context.showContactInvite(this)

        return showInviteResult
    }

    /**
     * Each read builds a new provider. Field names map onto different provider names, for example
     * body goes to inSessionInviteText and taglineLeadingText goes to attributionText.
     */
    val valuesProvider: ValuesProvider
        get() = REContactInviteValuesProvider(CoreContext.getInstance().application).also {
            it.inviteTitle = title
            it.inSessionInviteText = body
            it.acceptButtonText = buttonConfirmText
            it.declineButtonText = buttonCancelText
            it.attributionText = taglineLeadingText
            it.termsLinkText = taglineLinkText
            it.termsUrl = taglineLinkURL
            it.brandName = disclaimerBrandName
            it.clientPrivacyPolicyUrl = disclaimerPrivacyPolicyURL
        }

    @Suppress("UNUSED")
    enum class ContactInviteMode {
        /**
         * Only these three spellings match. Any other casing, such as "dEfault", leaves mode null
         * under Gson's enum handling.
         */
        @SerializedName(value = "default", alternate = ["DEFAULT", "Default"])
        DEFAULT,

        @SerializedName(value = "email", alternate = ["EMAIL", "Email"])
        EMAIL
    }
}
