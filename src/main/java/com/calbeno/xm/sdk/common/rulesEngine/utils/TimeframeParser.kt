package com.calbeno.xm.sdk.common.rulesEngine.utils

import com.calbeno.xm.sdk.common.rulesEngine.adapter.DurationKt2

object TimeframeParser {

    /** Returns the parsed timeframe, or -1 if it cannot be parsed. */
    @JvmStatic
    fun parseTimeframe(effectiveTimeframe: String): Long {
        return try {
            DurationKt2.parseToMillis(effectiveTimeframe)
        } catch (ex: Exception) {
            -1L
        }
    }
}
