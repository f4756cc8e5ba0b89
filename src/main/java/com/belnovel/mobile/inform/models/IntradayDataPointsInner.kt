/*
 * Holds one reading of an intraday series: a BigDecimal value, so decimals keep their exact
 * digits, and the OffsetDateTime it was taken at, with its offset from UTC.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Intraday points inner object
 */
data class IntradayDataPointsInner(
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("time")
    val time: OffsetDateTime
) :
    Serializable {
    companion object {
        /**
         * Serialization ID
         */
        private const val serialVersionUID = 123L
    }
}
