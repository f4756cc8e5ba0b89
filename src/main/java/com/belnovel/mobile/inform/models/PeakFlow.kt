/*
 * Gson and Serializable model of a peak flow reading. Its type and unit enums each admit one wire
 * string, "peak_flow" and "l/min", alongside an origin and a whole-number value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PeakFlow (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: Int,

): Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
    
    @Suppress("unused")
    enum class Type(val value: String) {
        @SerializedName("peak_flow")
        PeakFlow("peak_flow");
    }
    @Suppress("unused")
    enum class Unit(val value: String) {
        @SerializedName("l/min")
        LSlashMin("l/min");
    }
}
