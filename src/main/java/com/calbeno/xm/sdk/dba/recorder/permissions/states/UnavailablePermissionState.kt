package com.calbeno.xm.sdk.dba.recorder.permissions.states

import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler

/**
 * State representing unavailable permissions.
 *
 * Start and resume enable recording through [DbaManager].
 */
internal class UnavailablePermissionState : PermissionState() {

    /**
     * Start and resume both enable recording, and this state is left in place afterwards.
     */
    override fun start(context: PermissionStateHandler) {
        DbaManager.getInstance().onRecordingEnabled()
    }

    override fun resume(context: PermissionStateHandler) {
        DbaManager.getInstance().onRecordingEnabled()
    }
}
