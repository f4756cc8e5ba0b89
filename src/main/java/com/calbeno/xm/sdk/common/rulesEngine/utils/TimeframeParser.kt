package com.calbeno.xm.sdk.common.rulesEngine.utils

import com.calbeno.xm.sdk.common.rulesEngine.adapter.parseToMillis

object TimeframeParser {

    /** Returns the parsed timeframe, or -1 if it cannot be parsed. */
    @JvmStatic
    fun parseTimeframe(effectiveTimeframe: String): Long {
        return try {
            effectiveTimeframe.parseToMillis()
        } catch (ex: Exception) {
            -1L
        }
    }
}
