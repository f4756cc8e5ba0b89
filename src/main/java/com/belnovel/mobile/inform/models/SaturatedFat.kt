/*
 * Holds a saturated fat amount in grams, mapped by Gson to and from JSON and Serializable for Java
 * serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SaturatedFat (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("saturated_fat") SaturatedFat("saturated_fat")
    }

    enum class Unit(val value: String) {
        @SerializedName("g") G("g")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
