package com.calbeno.xm.sdk.dba.recorder

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason
import com.calbeno.xm.sdk.dba.recorder.states.IdleRecorderState
import com.calbeno.xm.sdk.dba.recorder.states.RecorderState

/**
 * Controls starting and stopping states of the video recorder
 */
abstract class RecorderStateMachine {

    /**
     * Object containing current state
     */
    private var state: RecorderState = IdleRecorderState()

    /**
     * Returns the current recording state
     */
    fun getState() : RecorderState {
        return state
    }

    /**
     * Sets the state of the recorder to a given state object (i.e., idle, prepared, recording,
     * pauses, and stopping)
     */
    fun setState(newState: RecorderState) {
        // Ignore reentrace
        if (this.state != newState) {
            // Logging and assignment happen only for a different state, so setting the current
            // state again is a no-op. The comparison uses equals, so a distinct but equal state
            // instance is ignored too. The field always holds a state, starting as
            // IdleRecorderState, so getState never returns null.
            Logging.internalLog(Logging.LogLevel.INFO, RecorderFacade.getLogTag(), "Recorder: Changing state from ${this.state.javaClass.simpleName} to ${newState.javaClass.simpleName}")
            this.state = newState
        }
    }

    /**
     * Starts the recording process
     */
    abstract fun startRecording()

    /**
     * Pauses an active recording
     */
    abstract fun pauseRecording()

    /**
     * Resumes previously paused recording
     */
    abstract fun resumeRecording()

    /**
     * Stops the recording process
     */
    abstract fun onStopRequested(stopReason: StopReason)

    /**
     * Communicates with chunker; if recorder determines a new chunk is needed, advises chunker
     */
    abstract fun onStateChangeRequested(isActive: Boolean, stopReason: StopReason, isFlushed: Boolean)

    /**
     * If a setPaused flag has been set, then we should wait for the next resume event to resume
     */
    abstract fun setPaused(isPaused: Boolean)
}
