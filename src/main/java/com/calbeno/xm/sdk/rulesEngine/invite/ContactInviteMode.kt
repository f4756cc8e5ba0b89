/*
 * Invite mode for contact invitations. launch marks the invite launched and asks the tracking
 * context to launch the contact invitation. Accept, decline and dismiss publish presentation
 * events that carry the survey configuration, then report to the optional callback: true on
 * accept, false on decline and dismiss.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.rulesEngine.events.EventPublisher
import com.calbeno.xm.sdk.common.rulesEngine.events.PresentationEvent
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration

internal class ContactInviteMode(measureConfigurationInternal: StorySurveyConfiguration) : BaseInviteMode(measureConfigurationInternal) {

	private var callback: ((Boolean) ->  Unit)? = null

	override fun launch() {
		super.launch()
			TrackingContext.getInstance().launchREContactInvitation(surveyConfiguration)
	}

	override fun decline(tracker: ITrackerStateContext) {
		// super runs first, so the decline is reported and the tracker state cleared before the
		// event and callback.
		super.decline(tracker)
		EventPublisher.shared.publish(PresentationEvent.DidDeclineContactInvite(surveyConfiguration))
		this.callback?.invoke(false)
	}

	override fun accept(tracker: ITrackerStateContext) {
		super.accept(tracker)
		EventPublisher.shared.publish(PresentationEvent.DidAcceptContactInvite(surveyConfiguration))
		this.callback?.invoke(true)
	}

	override fun onDismiss(tracker: ITrackerStateContext) {
		// Dismissal gives the same event and false callback as a decline, but the base onDismiss
		// neither reports a decline nor stamps declineDate.
		super.onDismiss(tracker)
		EventPublisher.shared.publish(PresentationEvent.DidDeclineContactInvite(surveyConfiguration))
		this.callback?.invoke(false)
	}

	/**
	 * Only one callback is kept; a new one replaces the old, and null removes it.
	 */
	fun setCallback(inViteCallback: ((Boolean) ->  Unit)?) {
		this.callback = inViteCallback
	}
}
