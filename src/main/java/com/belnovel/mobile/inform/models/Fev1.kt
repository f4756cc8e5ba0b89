/*
 * Holds one value that Gson parses from JSON, typed only as "fev1" and in "L". BigDecimal keeps
 * the decimal text exact instead of rounding it through a double.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev1(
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
         * Gson matches the JSON string against this annotation, not against the constant name.
         */
        @SerializedName("fev1")
        Fev1("fev1");
    }
    enum class Unit(val value: String) {
        @SerializedName("L")
        L("L");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
