/*
 * Holds one INR reading that Gson maps to the JSON keys type, origin, unit and value; every field
 * is required, and the value is an exact BigDecimal in the unit scale.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Inr(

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
        @SerializedName("inr") Inr("inr")
    }

    enum class Unit(val value: String) {
        @SerializedName("scale") Scale("scale")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
