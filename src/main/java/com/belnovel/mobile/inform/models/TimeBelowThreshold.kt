/*
 * Holds a time-below-threshold percentage as a Gson-mapped, Java-serializable record. The type and
 * unit are single-constant enums, so only the "time_below_threshold" and "percent" strings have a
 * matching constant.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeBelowThreshold (

    @SerializedName(value = "type") val type: Type,

    @SerializedName(value = "origin") val origin: Origin,

    @SerializedName(value = "unit") val unit: Unit,

    @SerializedName(value = "value") val value: BigDecimal
) : Serializable{

    /**
     * Values: TimeBelowThreshold
     */

    enum class Type(val value: kotlin.String){
    @SerializedName("time_below_threshold") TimeBelowThreshold("time_below_threshold");
    }
    /**
     * Values: Percent
     */

    enum class Unit(val value: kotlin.String){
    /**
     * Percent is the only unit, so the BigDecimal value is a percentage, kept exact because
     * BigDecimal has no binary rounding.
     */
    @SerializedName("percent") Percent("percent");
    }
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
