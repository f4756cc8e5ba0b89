package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Total duration of REM sleep during a sleep session
 *
 * @param type provides information about type of measurements in the sample
 * @param origin device the measurements come from
 * @param unit used to measure sleep duration
 * @param value duration of REM sleep in seconds
 *
 */
data class RemSleep(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    companion object {
        /**
         * Constant so Java-serialized instances stay readable across builds while the fields are
         * unchanged.
         */
        private const val serialVersionUID: Long = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("rem_sleep")
        RemSleep("rem_sleep")
    }

    enum class Unit(val value: String) {
        /**
         * Gson writes "s" for seconds; value holds the REM duration as BigDecimal, which allows
         * fractional seconds.
         */
        @SerializedName("s")
        S("s")
    
}

}
