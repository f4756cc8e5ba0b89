/*
 * Holds one capture rate reading that Gson maps from JSON: a fixed type tag, an origin, the
 * percent unit and an exact decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CaptureRate(
        @field:SerializedName("type")
        val type: Type,
        @field:SerializedName("origin")
        val origin: Origin,
        @field:SerializedName("unit")
        val unit: Unit,
        @field:SerializedName("value")
        val value: BigDecimal
) : Serializable {

        /**
         * This enum has one constant, so "capture_rate" is the only type string that maps to a
         * constant.
         */
        enum class Type(val value: String) {

                @SerializedName("capture_rate")
                CaptureRate("capture_rate");
        }

        enum class Unit(val value: String) {

                @SerializedName("percent")
                Percent("percent");
        }

        companion object {

                private const val serialVersionUID: Long = 123L
        }
}
