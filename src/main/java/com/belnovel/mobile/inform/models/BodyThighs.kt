/*
 * Holds a body_thighs measurement that Gson maps to and from JSON by the annotated keys.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyThighs(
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
         * Type has a single allowed constant, so the type key carries the same string in every
         * instance.
         */
        @SerializedName("body_thighs") BodyThighs("body_thighs")
    }

    enum class Unit(val value: String) {
        /**
         * Centimetres is the only unit this class can record.
         */
        @SerializedName("cm") Cm("cm")
    }
}
