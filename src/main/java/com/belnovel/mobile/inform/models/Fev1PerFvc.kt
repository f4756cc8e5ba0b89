/*
 * Holds a ratio parsed from JSON whose type is "fev1_per_fvc", with its unit fixed to "percent"
 * and its value kept exact as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev1PerFvc(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("fev1_per_fvc")
        Fev1PerFvc("fev1_per_fvc");
    }

    enum class Unit(val value: String) {
        /**
         * Gson reads the unit key's string "percent" into this single constant.
         */
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }


}
