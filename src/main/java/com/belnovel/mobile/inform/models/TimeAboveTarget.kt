/*
 * Holds a time-above-target figure, expressed in percent, as an immutable record that Gson fills
 * from JSON. It is also Java-serializable, so it can be passed or stored whole.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeAboveTarget (

    @SerializedName(value = "type") val type: Type,

    @SerializedName(value = "origin") val origin: Origin,

    @SerializedName(value = "unit") val unit: Unit,

    @SerializedName(value = "value") val value: BigDecimal
) : Serializable{

    /**
     * Values: TimeAboveTarget
     */

    enum class Type(val value: kotlin.String){
    /**
     * This is the only constant, so a "type" string other than time_above_target maps to no
     * constant. The value property repeats the same string for code that needs it as text.
     */
    @SerializedName("time_above_target") TimeAboveTarget("time_above_target");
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
