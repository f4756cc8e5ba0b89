/*
 * Wraps a StopType and derives a delay and an orientation flag from it; two StopReasons are equal
 * whenever their types match, whatever else differs.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking

class StopReason(val reason: StopType) {
    val timeoutMillis: Long
        get() = when (reason) {
            StopType.OrientationChange -> orientationChangeDelay
            else -> -1
        }

    private val orientationChangeDelay: Long
        get() {
            return 1000
        }

    val isOrientationChange: Boolean
        get() = reason == StopType.OrientationChange

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StopReason) return false
        return reason == other.reason
    }

    enum class StopType {
        OrientationChange,
        PageChange,
        AppExit,
        SessionEnd,
        SessionAborted,
        SessionTimeout,
        RecordingFailed,
        PageTimeout,
        AppStarted
    }
}
