/*
 * Holds one body water mass reading that Gson maps from JSON: a fixed type tag, an origin, the
 * kilogram unit and the value as an exact BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The field target puts each SerializedName on the backing field, which is where Gson reads it,
 * rather than on the constructor parameter.
 */
data class BodyWaterMass(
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

                @SerializedName("body_water_mass")
                BodyWaterMass("body_water_mass");
        }

        enum class Unit(val value: String) {

                @SerializedName("kg")
                Kg("kg");
        }

        companion object {

                private const val serialVersionUID: Long = 123L
        }
}
