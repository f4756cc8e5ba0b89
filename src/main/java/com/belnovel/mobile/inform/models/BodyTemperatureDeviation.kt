/*
 * Carries a body_temperature_deviation reading in C for Gson JSON mapping.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyTemperatureDeviation(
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

        /**
         * Kept fixed so serialized instances stay readable while the fields keep their shape.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("body_temperature_deviation") BodyTemperatureDeviation("body_temperature_deviation")
    }

    enum class Unit(val value: String) {
        @SerializedName("C") C("C")
    }
}
