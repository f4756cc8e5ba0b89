/*
 * Holds one calcium reading that Gson maps from JSON: a fixed type tag, an origin, the milligram
 * unit and an exact decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Calcium(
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

                @SerializedName("calcium")
                Calcium("calcium");
        }

        enum class Unit(val value: String) {

                @SerializedName("mg")
                Mg("mg");
        }

        companion object {

                /**
                 * As a private const in the companion, this compiles to a static field on Calcium,
                 * which Java serialization compares when it reads a stored object.
                 */
                private const val serialVersionUID: Long = 123L
        }
}
