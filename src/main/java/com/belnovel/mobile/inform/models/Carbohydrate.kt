/*
 * Holds one carbohydrate reading that Gson maps from JSON: a fixed type tag, an origin, the gram
 * unit and an exact decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Because value is a BigDecimal, a reading such as 12.30 keeps its exact decimal digits and is not
 * rounded to a binary double.
 */
data class Carbohydrate(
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

                @SerializedName("carbohydrate")
                Carbohydrate("carbohydrate");
        }

        enum class Unit(val value: String) {

                @SerializedName("g")
                G("g");
        }

        companion object {

                private const val serialVersionUID: Long = 123L
        }
}
