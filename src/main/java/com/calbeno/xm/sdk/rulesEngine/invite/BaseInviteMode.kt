/*
 * Base invite state for rules-engine invite modes. It holds the story's survey configuration and
 * the launched, accepted and survey-launched flags, and turns user actions into calls on the
 * tracker context. Accept, decline, abort, complete, dismiss and disappear all end by clearing the
 * invite state of the current InviteTrackerState, so the tracker stops pointing at this invite.
 * Refresh, show, pause and close do nothing here and are left for subclasses, which also extend
 * launch and markSurveyLaunched after calling super.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.state.AbstractTrackerState
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration
import com.calbeno.xm.sdk.rulesEngine.tracking.InviteTrackerState
import java.util.Date

internal abstract class BaseInviteMode(measureConfigurationInternal: StorySurveyConfiguration) : InviteState {

    // Properties
    internal var surveyConfiguration: StorySurveyConfiguration = measureConfigurationInternal
    private var launched: Boolean = false //whether invite elements have been launched
    private var accepted: Boolean = false //whether the invite has been accepted
    /**
     * Can be read from outside but only markSurveyLaunched sets it, and nothing here sets it back
     * to false.
     */
    final override var isSurveyLaunched: Boolean = false// whether a survey has been launched
        private set

    override val measureConfiguration: MeasureConfigurationInternal
        get() = surveyConfiguration


    override fun refresh(tracker: ITrackerStateContext) {}

    override fun accept(tracker: ITrackerStateContext) {
        // The accepted flag makes acceptInvitation report once even if accept is called again; the
        // tracker-state update still runs every time.
        if (!accepted) {
            accepted = true
            tracker.acceptInvitation(surveyConfiguration)
        }
        updateTrackerState()
    }

    override fun show(tracker: ITrackerStateContext) {}

    open fun launch() {
        launched = true
    }

    override fun onPause(tracker: ITrackerStateContext) {}

    override fun abort(tracker: ITrackerStateContext) {
        // Abort and decline both stamp declineDate; abort stamps it before reporting, decline
        // after.
        tracker.declineDate = Date()
        tracker.abortSurvey(surveyConfiguration)
        updateTrackerState()
    }

    override fun onDisappear(tracker: ITrackerStateContext) {
        updateTrackerState()
    }

    override fun onDismiss(tracker: ITrackerStateContext) {
        updateTrackerState()
    }

    override fun decline(tracker: ITrackerStateContext) {
        tracker.declineInvitation(surveyConfiguration)
        tracker.declineDate = Date()
        updateTrackerState()
    }

    open fun markSurveyLaunched() {
        this.isSurveyLaunched = true
    }

    override fun isLaunched(): Boolean {
        return launched
    }

    fun updateTrackerState() {
        // Goes through the TrackingContext singleton, not the tracker argument; tracker states
        // other than InviteTrackerState are left untouched.
        val trackerState: AbstractTrackerState? = TrackingContext.getInstance().trackerState
        if (trackerState is InviteTrackerState) {
            trackerState.setInviteState(null)
        }
    }

    /**
     * These setters let subclasses change the private flags, as the notification and modal paths
     * do.
     */
    fun setAccepted(accepted: Boolean) {
        this.accepted = accepted
    }
    fun isAccepted(): Boolean {
        return accepted
    }
    fun setLaunched(launched: Boolean) {
        this.launched = launched
    }
    override fun complete(tracker: ITrackerStateContext) {
        tracker.completeSurvey(surveyConfiguration)
        updateTrackerState()
    }

    override fun onClose(tracker: ITrackerStateContext) {}

}
