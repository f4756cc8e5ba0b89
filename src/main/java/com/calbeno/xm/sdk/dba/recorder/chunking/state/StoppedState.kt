package com.calbeno.xm.sdk.dba.recorder.chunking.state

import com.calbeno.xm.sdk.dba.recorder.chunking.ChunkerBase

/*
 * State machine for managing video chunk lifecycle.
 * Each state implements only valid action methods, with base class handling invalid actions.
 *
 * States:
 * - StoppedState: stopped state - waiting for activity to start
 * - RecordingState: Active recording - video chunk is being recorded
 * - StopPendingState: Stopping - transitional state during chunk stop/save
 */


/**
 * StoppedState: State when chunker is not recording.
 * Valid actions:
 * - onStart: Start recording and transition to RecordingState
 */
class StoppedState : ChunkerState() {

    /**
     * The new state is set before startNewChunk runs, so any callback made while the chunk starts
     * is handled by RecordingState rather than this state.
     */
    override fun onStart(context: ChunkerBase) {
        context.onActivityStarted()
        context.state = RecordingState()
        context.startNewChunk()
    }

    override fun isStopped(): Boolean {
        return true
    }
    // Orientation changes are ignored while stopped
    override fun onOrientationChange(context: ChunkerBase) {}

}
