/*
 * Adapts the survey SDK's DefaultInviteListener to three Kotlin callbacks. It forwards the
 * invite-presented, accepted and declined events with a survey id and ignores every other event.
 * Each forwarding override takes the id from the chosen eligible measure configuration. It falls
 * back to DEFAULT_SURVEY_ID when any link in that chain is null or the id is empty. Only the
 * presented callback is optional; the accept and decline handlers must be supplied at
 * construction.
 */
package com.dormevel.app.common.core.utils

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations
import com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener

class ForeseeSurveyInviteListener(
    val onInvitePresented: ((String) -> Unit)? = null,
    val onInviteCompleteWithAccept: (String) -> Unit,
    val onInviteCompleteWithDecline: (String) -> Unit,
) : DefaultInviteListener {
    override fun onInvitePresented(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
        // For example, a null configuration, a null chosen configuration or a surveyId of "" all
        // yield DEFAULT_SURVEY_ID, while "abc" passes through unchanged.
        val surveyId = eligibleMeasureConfigurations?.chosenEligibleMeasureConfiguration?.surveyId.orEmpty().takeIf { it.isNotEmpty() } ?: DEFAULT_SURVEY_ID
        // When no presented handler was given, the safe call makes this event a no-op.
        onInvitePresented?.invoke(surveyId)
    }

    override fun onInviteNotShownWithNetworkError(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onSurveyPresented(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onSurveyCompleted(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onSurveyCancelledByUser(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onSurveyCancelledWithNetworkError(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }

    override fun onInviteCompleteWithAccept(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
        val surveyId = eligibleMeasureConfigurations?.chosenEligibleMeasureConfiguration?.surveyId.orEmpty().takeIf { it.isNotEmpty() } ?: DEFAULT_SURVEY_ID
        onInviteCompleteWithAccept.invoke(surveyId)
    }

    override fun onInviteCompleteWithDecline(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
        val surveyId = eligibleMeasureConfigurations?.chosenEligibleMeasureConfiguration?.surveyId.orEmpty().takeIf { it.isNotEmpty() } ?: DEFAULT_SURVEY_ID
        onInviteCompleteWithDecline.invoke(surveyId)
    }

    override fun onInviteCancelledWithNetworkError(eligibleMeasureConfigurations: EligibleMeasureConfigurations?) {
    }
}
