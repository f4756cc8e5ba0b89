package com.calbeno.xm.sdk.dba.recorder.chunking.state

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.recorder.chunking.ChunkerBase
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * Base state class for Chunker state machine.
 * Provides default implementations for Activity callbacks.
 * Subclasses override only the methods they need to handle.
 */
abstract class ChunkerState {

    /**
     * Callbacks a state does not override only log a warning and leave the current state in place,
     * so an unexpected event causes no transition.
     */
    open fun onStart(context: ChunkerBase) {
        // Default: invalid action
        // The enclosing method of an anonymous object gives the name of this callback
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }

    open fun onOrientationChange(context: ChunkerBase) {
        // Default: invalid action
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }

    /**
     * Resume is the only default that neither logs nor changes state; OrientationSettleState
     * overrides it.
     */
    open fun onResume(context: ChunkerBase) {
        // Default: does nothing
    }

   open fun isStopped(): Boolean {
        return false
    }

    open fun onStop(context: ChunkerBase, stopType: StopReason) {
        // Default: invalid action
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }
    /**
     * Called when app exits (app goes to background/terminates).
     * Default behavior logs an invalid action.
     * Can be overridden by subclasses if needed.
     */
    open fun onAppExit(context: ChunkerBase) {
        // Default: invalid action
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }

    open fun onPageChange(context: ChunkerBase) {
        // Default: invalid action
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }

    /**
     * Called when page timeout occurs.
     * Only valid in RecordingState.
     */
    open fun onPageTimeout(context: ChunkerBase) {
        val methodName = object {}.javaClass.enclosingMethod.name
        logInvalidAction(methodName)
    }

    /**
     * Immediately transitions to StoppedState and stops listening.
     */
    open fun onDestroy(context: ChunkerBase) {
        // The state is replaced before listening stops, so any callback raised during
        // stopListening already sees StoppedState.
        context.state = StoppedState()
        context.stopListening()
    }

    fun logInvalidAction(methodName: String) {
        // The simple name of the concrete subclass, e.g. "RecordingState", so the warning names
        // the state that rejected the call.
        val stateName = this.javaClass.simpleName
        Logging.internalLog(
            Logging.LogLevel.WARN,
            RecorderFacade.logTag(),
            "Inappropriate action $methodName called in $stateName state"
        )
    }
}
