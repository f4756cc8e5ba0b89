/*
 * Models one wheelchair push count as a Gson-mapped JSON object, where the type and unit enums
 * each allow one fixed string and the count is a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class WheelchairPushes(
        @field:SerializedName("type") val type: Type,

        @field:SerializedName("origin") val origin: Origin,

        @field:SerializedName("unit") val unit: Unit,

        @field:SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("wheelchair_pushes")
        WheelchairPushes("wheelchair_pushes");
    }

    enum class Unit(val value: String) {
        @SerializedName("count")
        Count("count");
    }

    companion object {
        /**
         * Java deserialization accepts stored instances only while this number matches.
         */
        private const val serialVersionUID = 123L
    }
}
