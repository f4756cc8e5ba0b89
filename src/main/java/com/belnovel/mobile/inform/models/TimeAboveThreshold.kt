/*
 * Holds a time-above-threshold share in percent as a Gson-mapped record. The type and unit enums
 * each carry exactly one constant, so they act as fixed tags rather than choices.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeAboveThreshold (

    @SerializedName(value = "type") val type: Type,

    @SerializedName(value = "origin") val origin: Origin,

    @SerializedName(value = "unit") val unit: Unit,

    @SerializedName(value = "value") val value: BigDecimal
) : Serializable{

    /**
     * Values: TimeAboveThreshold
     */

    enum class Type(val value: kotlin.String){
    /**
     * Gson matches the JSON string against this annotation, not the constant's Kotlin name, so the
     * annotation and the value string must stay equal.
     */
    @SerializedName("time_above_threshold") TimeAboveThreshold("time_above_threshold");
    }
    /**
     * Values: Percent
     */

    enum class Unit(val value: kotlin.String){
    @SerializedName("percent") Percent("percent");
    }
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
