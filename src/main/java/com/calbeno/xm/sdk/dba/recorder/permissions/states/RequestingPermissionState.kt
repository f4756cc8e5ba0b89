package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing permission request in progress.
 *
 * Moves to [PendingPermissionState] on resume.
 */
internal class RequestingPermissionState : PermissionState() {

    /**
     * Resume is the only event that leaves this state; start, stop and pause just log a warning.
     */
    override fun resume(context: PermissionStateHandler) {
        context.setState(PendingPermissionState())
    }
}
