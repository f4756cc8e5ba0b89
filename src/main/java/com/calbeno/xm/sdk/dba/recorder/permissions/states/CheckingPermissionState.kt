package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing permission check is in progress.
 */
internal class CheckingPermissionState : PermissionState() {

    // Moves to the granted state when the handler is active, otherwise enables recording directly
    private fun resolvePermission(context: PermissionStateHandler) {
        // Shared by start and resume. An inactive handler skips the granted state and enables
        // recording, leaving this state unchanged.
        if (context.isActive()) {
            context.setState(GrantedPermissionState())
        } else {
            DbaManager.getInstance().onRecordingEnabled()
        }
    }

    override fun resume(context: PermissionStateHandler) {
        resolvePermission(context)
    }

    override fun start(context: PermissionStateHandler) {
        resolvePermission(context)
    }
}
