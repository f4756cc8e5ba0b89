package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing permission is granted and session/recording is active.
 *
 * Clears the session on start and resets the handler on pause.
 */
internal class ActivePermissionState : PermissionState() {

    /**
     * Start clears the session instead of changing state, and pause resets the handler.
     */
    override fun start(context: PermissionStateHandler) {
        DbaManager.getInstance().clearSession()
    }

    override fun pause(context: PermissionStateHandler) {
        context.reset()
    }
}
