/*
 * Models one wheelchair distance reading as a Gson-mapped JSON object, where the type and unit
 * enums each accept one fixed string and the amount is a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class WheelchairDistance(
        @field:SerializedName("type") val type: Type,

        @field:SerializedName("origin") val origin: Origin,

        @field:SerializedName("unit") val unit: Unit,

        @field:SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON string through this annotation, not through the value property.
         */
        @SerializedName("wheelchair_distance")
        WheelchairDistance("wheelchair_distance");
    }

    enum class Unit(val value: String) {
        @SerializedName("m")
        M("m");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
