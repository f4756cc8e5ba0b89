package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext

/**
 * An invite a story shows, and what the user and the app do with it.
 */
interface InviteState {
    val isSurveyLaunched: Boolean
    val measureConfiguration: MeasureConfigurationInternal

    fun getSurveyConfiguration(): MeasureConfigurationInternal = measureConfiguration

    fun isLaunched(): Boolean

    fun refresh(tracker: ITrackerStateContext)

    fun accept(tracker: ITrackerStateContext)

    fun show(tracker: ITrackerStateContext)

    fun onPause(tracker: ITrackerStateContext)

    fun abort(tracker: ITrackerStateContext)

    fun onDisappear(tracker: ITrackerStateContext)

    fun onDismiss(tracker: ITrackerStateContext)

    fun decline(tracker: ITrackerStateContext)

    fun complete(tracker: ITrackerStateContext)

    fun onClose(tracker: ITrackerStateContext)
}
