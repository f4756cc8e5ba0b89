package com.calbeno.xm.sdk.dba.recorder.states

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.recorder.RecorderStateMachine
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * Abstract base class for recorder states.
 * Default implementations log warnings for invalid operations.
 * Subclasses override specific lifecycle methods as needed.
 */
internal abstract class RecorderState {

    /**
     * Handle state change due to recording failure.
     */
    open fun fail(context: RecorderStateMachine) {
        logError()
        // Failure forces the change and pauses the recorder. The base method leaves the state as
        // it is. Subclasses that move to idle call it first.
        context.onStateChangeRequested(true, StopReason(StopReason.StopType.RecordingFailed), true)
    }

    /**
     * Begin request - logs an inappropriate action unless overridden.
     */
    open fun begin(context: RecorderStateMachine) {
        logInvalidAction(::begin.name)
    }

    /**
     * Handle recording session timeout.
     */
    open fun timeout(context: RecorderStateMachine) {
        // The base timeout requests a stop without changing state.
        context.onStopRequested(StopReason(StopReason.StopType.SessionTimeout))
    }

    /**
     * End request - logs an inappropriate action unless overridden.
     */
    open fun end(context: RecorderStateMachine) {
        logInvalidAction(::end.name)
    }

    /**
     * Request recorder stop with reason type.
     */
    open fun stop(context: RecorderStateMachine, stopType: StopReason) {
        // Idle is set before the change request, so calls made during that request are handled by
        // IdleRecorderState.
        context.setState(IdleRecorderState())
        // The recorder is not paused here; StoppingState overrides this and passes true.
        context.onStateChangeRequested(force = false, stopType, pauseRecorder = false)
    }

    /**
     * Logs an inappropriate action unless overridden.
     */
    open fun startRecording(context: RecorderStateMachine) {
        logInvalidAction(::startRecording.name)
    }

    /**
     * Logs an inappropriate action unless overridden.
     */
    open fun stopRecording(context: RecorderStateMachine) {
        logInvalidAction(::stopRecording.name)
    }

    fun logError() {
        Logging.internalLog(Logging.LogLevel.ERROR, RecorderFacade.logTag(), "Error occurred in ${this::class.java.simpleName} state")
    }

    fun logInvalidAction(functionName: String) {
        Logging.internalLog(
            Logging.LogLevel.WARN, RecorderFacade.logTag(),
            "Inappropriate action $functionName called in ${this::class.java.simpleName} state"
        )
    }
}
