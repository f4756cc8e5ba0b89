/*
 * Standard rules-engine invite. Launching, accepting, declining and disappearing publish
 * payload-free presentation events and report to the optional callback; a disappearance reports
 * true, like an accept. markSurveyLaunched sets the flag and then asks the tracking context to
 * launch the survey. launchModalView shows the modal view and marks the invite launched without
 * going through launch().
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.rulesEngine.events.EventPublisher
import com.calbeno.xm.sdk.common.rulesEngine.events.PresentationEvent
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration

internal class InviteMode(measureConfigurationInternal: StorySurveyConfiguration) : BaseInviteMode(measureConfigurationInternal) {
	private var callback: ((Boolean) -> Unit)? = null

	override fun launch() {
		super.launch()
		TrackingContext.getInstance().launchREInvitation(surveyConfiguration)
	}

	override fun decline(tracker: ITrackerStateContext) {
		super.decline(tracker)

		EventPublisher.shared.publish(PresentationEvent.DidDeclineInvite)
		callback?.invoke(false)
	}

	internal fun setCallback(inViteCallback: ((Boolean) -> Unit)?) {
		callback = inViteCallback
	}

	/**
	 * Disappearing counts as a positive outcome: the callback receives true, not false.
	 */
	override fun onDisappear(tracker: ITrackerStateContext) {
		super.onDisappear(tracker)
		EventPublisher.shared.publish(PresentationEvent.DidDisappear)
		callback?.invoke(true)
	}

	override fun accept(tracker: ITrackerStateContext) {
		super.accept(tracker)
		EventPublisher.shared.publish(PresentationEvent.DidAcceptInvite)
		callback?.invoke(true)
	}

	override fun markSurveyLaunched() {
		super.markSurveyLaunched()
		// The flag is set before the survey launch is requested.
		TrackingContext.getInstance().launchRESurvey(surveyConfiguration)
	}

	/**
	 * Calls setLaunched instead of launch(), so launchREInvitation is not called on this path.
	 */
	internal fun launchModalView() {
		TrackingContext.getInstance().launchREModalView()
		setLaunched(true)
	}
}
