package com.calbeno.xm.sdk.dba.recorder.states

import com.calbeno.xm.sdk.dba.recorder.RecorderStateMachine
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * State representing recorder is actively recording.
 *
 * Can transition to:
 * - StoppingState: when end() is called
 * - IdleRecorderState: when failure occurs or timeout() is called
 */
internal class RecordingState : RecorderState() {

    override fun fail(context: RecorderStateMachine) {
        // Sends the forced failure request first, then moves to idle.
        super.fail(context)
        context.setState(IdleRecorderState())
    }

    override fun begin(context: RecorderStateMachine) {}

    override fun end(context: RecorderStateMachine) {
        // Move to stopping state
        context.setState(StoppingState())
        // Stopping is set before pausing, so repeated end calls are ignored from here on.
        context.pauseRecording()
    }

    override fun timeout(context: RecorderStateMachine) {
        // Session reported timed out, stop recording and pass timeout info
        context.setState(IdleRecorderState())
        // Unlike the base timeout, this also moves to idle before requesting the stop.
        context.onStopRequested(StopReason(StopReason.StopType.SessionTimeout))
    }
}
