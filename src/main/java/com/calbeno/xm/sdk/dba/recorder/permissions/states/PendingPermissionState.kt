package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing permission is pending.
 *
 * Releases the handler on start.
 */
internal class PendingPermissionState : PermissionState() {

    /**
     * Start does the same as the inherited resume: it releases the handler.
     */
    override fun start(context: PermissionStateHandler) {
        context.release()
    }
}
