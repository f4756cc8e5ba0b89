/*
 * Holds a ratio parsed from JSON whose type must be "fev1_per_fev6" and whose unit is "percent".
 * Each enum has a single constant, so the two fields only tag the value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev1PerFev6(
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
        /**
         * Gson maps the JSON string "fev1_per_fev6" to this constant through the annotation.
         */
        @SerializedName("fev1_per_fev6")
        Fev1PerFev6("fev1_per_fev6");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        /**
         * The same ID of 123 appears in every model shown; it only has to stay constant within
         * each class.
         */
        private const val serialVersionUID: Long = 123
    }


}
