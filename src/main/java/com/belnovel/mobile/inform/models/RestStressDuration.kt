/*
 * Holds a rest stress duration in seconds, mapped by Gson to and from JSON, with enums fixing the
 * allowed type and unit strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RestStressDuration (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    enum class Type(val value: String) {
        /**
         * Gson reads and writes the annotated string, not the constant's name, so JSON must carry
         * "rest_stress_duration".
         */
        @SerializedName("rest_stress_duration") MediumStressDuration("rest_stress_duration")
    }

    enum class Unit(val value: String) {
        @SerializedName("s") S("s")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
