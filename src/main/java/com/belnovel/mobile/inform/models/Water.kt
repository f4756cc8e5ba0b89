/*
 * Gson-mapped water reading, shaped like the other measurements: a one-constant type tag, an
 * origin, a unit fixed to mL and an exact BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Water(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    enum class Type (val value: String) {
        @SerializedName("water")
        Water("water");
    }

    enum class Unit(val value: String) {
        @SerializedName("mL")
        ML("mL");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
