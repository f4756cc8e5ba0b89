/*
 * Uses TransmissionQueue with a set capacity and logs an error each time its full-capacity
 * callback fires.
 */
package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.client.android.sdk.common.logging.Log

class WupTransmissionQueue(
    private val log: Log = Log.logger,
    capacity: Int
) : TransmissionQueue(capacity) {
    override fun onFullCapacityReached() = log.error("Buffer overflow, discarding oldest message")
}
