/*
 * Represents a survey display step read from JSON, carrying a URL, title, auto-close delay and
 * presentation mode. When the story is eligible, run passes the step to the story context's
 * showSurvey and reports success. Otherwise the step fails with ABORT_STORY behavior.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.common.utils.valuesProvider.RESurveyValuesProvider
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider

class ShowSurveyStep : BaseStep() {
    @SerializedName("url")
    var url: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("autoCloseDelay")
    var autoCloseDelay: Int? = null
    @SerializedName("presentationMode")
    var presentationMode: PresentationModes? = null

    init {
        stepName = "showSurvey"
        failBehavior = FailBehavior.ABORT_STORY
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Step %s entered", stepName))
        if (context.isEligible()) {
            // The step returns true once showSurvey has been called, without looking at any result
            // from it.
            context.showSurvey(this)
            return true
        } else {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName failed, not eligible")
            return false
        }
    }

    /**
     * Only title is placed in the provider, as its navigation bar title; the other fields are not
     * set here.
     */
    fun getValuesProvider(): ValuesProvider {
        val provider = RESurveyValuesProvider(CoreContext.getInstance().getApplication())

        provider.surveyNavigationBarTitle = title

        return provider
    }
}
