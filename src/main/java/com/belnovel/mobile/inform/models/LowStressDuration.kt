/*
 * Holds one low-stress duration reading as a record that Gson can map and Java can serialize: a
 * type tag with a single constant, an origin, a unit that can only be seconds, and an exact
 * decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class LowStressDuration(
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
         * Java serialization reads back stored objects of this class only when they were written
         * with this same version number.
         */
        private const val serialVersionUID = 123L
    }

     enum class Type(val value: String) {
        @SerializedName("low_stress_duration")
         LowStressDuration("low_stress_duration")
     }

     enum class Unit(val value: String) {
         @SerializedName("s")
         S("s")
     }
}
