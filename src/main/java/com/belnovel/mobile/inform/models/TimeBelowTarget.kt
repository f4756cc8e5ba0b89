/*
 * Holds a time-below-target percentage as a record read from JSON through Gson. The record is
 * Java-serializable with a pinned version id, so serialized copies stay readable while that id is
 * unchanged.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeBelowTarget (

    @SerializedName(value = "type") val type: Type,

    @SerializedName(value = "origin") val origin: Origin,

    @SerializedName(value = "unit") val unit: Unit,

    @SerializedName(value = "value") val value: BigDecimal
) : Serializable{

    /**
     * Values: TimeBelowTarget
     */

    enum class Type(val value: kotlin.String){
    /**
     * This is the single allowed type tag; adding constants here would widen which "type" strings
     * the record accepts.
     */
    @SerializedName("time_below_target") TimeBelowTarget("time_below_target");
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
