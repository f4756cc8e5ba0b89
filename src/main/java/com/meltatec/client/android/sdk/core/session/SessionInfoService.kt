/*
 * Holds one session start time in epoch milliseconds, overwritten by each markStartTime call.
 */
package com.meltatec.client.android.sdk.core.session

class SessionInfoService {

    var startTime: Long = System.currentTimeMillis()
        private set

    fun markStartTime() {
        startTime = System.currentTimeMillis()
    }
}
