/*
 * Holds one body weight reading that Gson maps from JSON: a fixed type tag, an origin, the
 * kilogram unit and an exact decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWeight(
        @field:SerializedName("type")
        val type: Type,
        @field:SerializedName("origin")
        val origin: Origin,
        @field:SerializedName("unit")
        val unit: Unit,
        @field:SerializedName("value")
        val value: BigDecimal
) : Serializable {

        enum class Type(val value: String) {

                @SerializedName("body_weight")
                BodyWeight("body_weight");
        }

        /**
         * Gson matches enum constants by their SerializedName, so the JSON string "kg" becomes Kg,
         * and Kg is written back as "kg".
         */
        enum class Unit(val value: String) {

                @SerializedName("kg")
                Kg("kg");
        }

        companion object {

                private const val serialVersionUID: Long = 123L
        }
}
