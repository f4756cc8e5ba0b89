/*
 * Holds one body temperature reading that Gson maps to and from JSON through the annotated keys,
 * and that Java serialization can also write out.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyTemperature(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    companion object {

        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {
        /**
         * Gson matches this constant by its annotation string; the value property repeats that
         * text for code that needs it.
         */
        @SerializedName("body_temperature") BodyTemperature("body_temperature")
    }

    enum class Unit(val value: String) {
        @SerializedName("C") C("C")
    }
}
