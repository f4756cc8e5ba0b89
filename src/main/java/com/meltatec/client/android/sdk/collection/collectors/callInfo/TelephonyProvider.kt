/*
 * Picks a call-state listener implementation based on the Android version running on the device.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.annotation.SuppressLint
import android.os.Build
import com.meltatec.client.android.sdk.common.core.Utils

/**
 * NewApi lint is silenced here; the runtime check in getTelephonyInstance gates the Android S
 * path.
 */
@SuppressLint("NewApi")
internal class TelephonyProvider(
    private val utils: Utils
) {
    fun getTelephonyInstance(): ITelephonyListener {
        return if (utils.isVersionGreaterOrEqualTo(Build.VERSION_CODES.S)) {
            TelephonyCallbackWrapper()
        } else {
            PhoneStateListenerWrapper()
        }
    }
}
