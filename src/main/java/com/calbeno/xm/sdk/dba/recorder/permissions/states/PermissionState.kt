package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler
import com.calbeno.xm.sdk.dba.recorder.permissions.RecordingPermissionController

/**
 * Abstract base class for permission states.
 * Default implementations log warnings for invalid operations.
 * Subclasses override specific lifecycle methods as needed.
 */
abstract class PermissionState {

    /**
     * Start request - logs an inappropriate action unless overridden.
     */
    open fun start(context: PermissionStateHandler) {
        // ::start.name yields "start", so the warning names the call without a hard-coded string.
        logInvalidAction(::start.name)
    }

    /**
     * Stop request - logs an inappropriate action unless overridden.
     */
    open fun stop(context: PermissionStateHandler) {
        logInvalidAction(::stop.name)
    }

    /**
     * Resume request - default releases the handler.
     * Unavailable, Requesting and Checking states override this.
     */
    open fun resume(context: PermissionStateHandler) {
        // Unlike the other defaults, resume acts instead of logging: any state that doesn't
        // override it releases the handler.
        context.release()
    }

    /**
     * Pause request - logs an inappropriate action unless overridden.
     * Active state overrides this.
     */
    open fun pause(context: PermissionStateHandler) {
        logInvalidAction(::pause.name)
    }

    /**
     * The message carries the concrete state's class name, e.g. "PendingPermissionState".
     */
    fun logInvalidAction(functionName: String) {
        Logging.internalLog(
            Logging.LogLevel.WARN, RecordingPermissionController.logTag(),
            "Inappropriate action $functionName called in ${this::class.java.simpleName} state"
        )
    }
}
