/*
 * Holds a body_waist measurement in cm for Gson JSON mapping and Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWaist(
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
         * Keep this value fixed while the fields are unchanged, so data written earlier still
         * deserializes.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("body_waist") BodyWaist("body_waist")
    }

    enum class Unit(val value: String) {
        @SerializedName("cm") Cm("cm")
    }
}
