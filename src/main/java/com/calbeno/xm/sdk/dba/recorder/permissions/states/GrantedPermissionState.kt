package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing permission has been granted.
 *
 * Requests access on start.
 */
internal class GrantedPermissionState : PermissionState() {

    /**
     * Only start acts here; resume falls back to releasing the handler.
     */
    override fun start(context: PermissionStateHandler) {
        context.requestAccess()
    }
}
