/*
 * Defines the contract for call-state listeners: implementations handle registration and
 * reporting, while the shared callStateChanged maps TelephonyManager integer states to CallState
 * values.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.telephony.TelephonyManager
import com.meltatec.client.android.sdk.common.logging.Log

internal interface ITelephonyListener {
    fun isRegistered(): Boolean

    fun register(callback: ICallInfoEventHandler)

    fun unregister(callback: ICallInfoEventHandler)

    fun reportCallState(state: CallState)

    /**
     * OFFHOOK maps to IN_CALL. Unrecognised values are only logged at debug level, and nothing is
     * reported.
     */
    fun callStateChanged(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> reportCallState(CallState.IDLE)
            TelephonyManager.CALL_STATE_OFFHOOK -> reportCallState(CallState.IN_CALL)
            TelephonyManager.CALL_STATE_RINGING -> reportCallState(CallState.RINGING)
            else -> Log.logger.debug("Received an unknown call state: $state")
        }
    }
}
