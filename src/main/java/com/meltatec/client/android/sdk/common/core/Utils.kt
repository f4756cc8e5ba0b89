package com.meltatec.client.android.sdk.common.core

import android.os.Build
import android.os.SystemClock
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Time, platform version and number helpers, kept in one class so tests can replace them.
 */
open class Utils {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun isVersionGreaterOrEqualTo(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

    fun isVersionLessOrEqualTo(sdkInt: Int): Boolean = Build.VERSION.SDK_INT <= sdkInt

    /**
     * Cuts the value to the given number of decimals without rounding: 1.2389 with 2 gives 1.23.
     * NaN and infinities are returned unchanged.
     */
    fun truncate(value: Double, decimals: Int): Double =
        if (value.isNaN() || value.isInfinite()) value
        else BigDecimal.valueOf(value).setScale(decimals, RoundingMode.DOWN).toDouble()

    /**
     * Turns a time in nanoseconds since boot, as sensor events carry it, into epoch milliseconds.
     */
    fun upTimeToEpoch(upTimeNanos: Long): Long =
        currentTimeMillis() - SystemClock.elapsedRealtime() + upTimeNanos / 1_000_000
}
