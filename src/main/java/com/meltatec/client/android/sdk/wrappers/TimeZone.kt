package com.meltatec.client.android.sdk.wrappers

/**
 * Reads the device's default time zone.
 */
class TimeZone {
    /**
     * Milliseconds between this zone and GMT at the given time.
     */
    fun getOffset(date: Long): Int = java.util.TimeZone.getDefault().getOffset(date)
}
