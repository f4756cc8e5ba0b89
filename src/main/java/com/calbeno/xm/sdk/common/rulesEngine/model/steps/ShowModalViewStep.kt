/*
 * Describes a modal message step configured from JSON. When the story is eligible, it hands itself
 * to the story context's showModalView and returns that call's result. Ineligible stories fail the
 * step, which is marked ABORT_STORY. getValuesProvider turns the configured title, body, button
 * and tagline texts into modal view provider values.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.utils.valuesProvider.REModalViewValuesProvider
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider

class ShowModalViewStep : BaseStep() {
    @SerializedName("autoCloseDelay")
    var autoCloseDelay: Int? = null
    @SerializedName("buttonConfirmText")
    var buttonConfirmText: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("body")
    var body: String? = null
    @SerializedName("taglineLeadingText")
    var taglineLeadingText: String? = null

    init {
        stepName = "showModalView"
        failBehavior = FailBehavior.ABORT_STORY
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Step %s entered", stepName))
        if (context.isEligible()) {
            return context.showModalView(this)
        } else {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, not eligible")
            return false
        }
    }

    /**
     * Field names are remapped: title fills thankYouText, body fills reachOutText, and
     * buttonConfirmText fills closeThisWindowText.
     */
    fun getValuesProvider(): ValuesProvider {
        val provider = REModalViewValuesProvider(CoreContext.getInstance().getApplication())
        provider.thankYouText = title
        provider.reachOutText = body
        provider.closeThisWindowText = buttonConfirmText
        provider.attributionText = taglineLeadingText

        // The property is copied to a local so Kotlin can smart-cast it to Int. When it is null,
        // the provider keeps its own autoCloseDelay.
        val autoCloseDelay = this.autoCloseDelay
        if (autoCloseDelay != null) {
            provider.autoCloseDelay = autoCloseDelay
        }

        return provider
    }
}
