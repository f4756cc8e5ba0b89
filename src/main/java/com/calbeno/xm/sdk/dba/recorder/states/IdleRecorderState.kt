package com.calbeno.xm.sdk.dba.recorder.states

import com.calbeno.xm.sdk.dba.recorder.RecorderStateMachine

/**
 * State representing recorder is stopped or hasn't been started yet.
 */
internal class IdleRecorderState : RecorderState() {

    /**
     * When idle, failure and end are ignored and send no stop request.
     */
    override fun fail(context: RecorderStateMachine) {}

    override fun begin(context: RecorderStateMachine) {
        // Begin goes through startRecording, so recording starts paused.
        startRecording(context)
    }

    override fun end(context: RecorderStateMachine) {}

    // Move to recording state, but mark as paused
    override fun startRecording(context: RecorderStateMachine) {
        context.setState(RecordingState())
        context.setPaused(true)
    }

    // Move to recording state without the paused flag
    override fun stopRecording(context: RecorderStateMachine) {
        // This also enters RecordingState, differing from startRecording only in the paused flag.
        context.setState(RecordingState())
        context.setPaused(false) // Clear Paused flag
    }
}
