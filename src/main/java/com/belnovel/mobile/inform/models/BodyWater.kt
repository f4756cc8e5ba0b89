/*
 * Holds a body_water reading that Gson maps to and from JSON by the annotated keys.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWater(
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
        @SerializedName("body_water") BodyWater("body_water")
    }

    enum class Unit(val value: String) {
        /**
         * Percent is the only unit allowed, so value is read as a percentage, such as 55.2 for
         * 55.2 percent.
         */
        @SerializedName("percent") Percent("percent")
    }
}
