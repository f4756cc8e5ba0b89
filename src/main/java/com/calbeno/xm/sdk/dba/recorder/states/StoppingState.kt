package com.calbeno.xm.sdk.dba.recorder.states

import com.calbeno.xm.sdk.dba.recorder.RecorderStateMachine
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * State representing recorder is in the process of stopping.
 */
internal class StoppingState : RecorderState() {

    override fun fail(context: RecorderStateMachine) {
        // Let base handle fail and move to idle state
        super.fail(context)
        context.setState(IdleRecorderState())
    }

    override fun stop(context: RecorderStateMachine, stopType: StopReason) {
        // Stopping requested with reason, pass reason and move to idle state
        context.setState(IdleRecorderState())
        // Unlike the base stop, the recorder is paused as part of this change.
        context.onStateChangeRequested(force = false, stopType, pauseRecorder = true)
    }

    override fun end(context: RecorderStateMachine) {
        // Ignored while stopping
    }

    override fun timeout(context: RecorderStateMachine) {
        // Timeout goes through stop, so it sends a pausing state change instead of
        // onStopRequested.
        stop(context, StopReason(StopReason.StopType.SessionTimeout))
    }
}
