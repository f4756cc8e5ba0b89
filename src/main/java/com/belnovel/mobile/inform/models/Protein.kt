/*
 * Gson and Serializable model of a protein amount. Its type and unit enums each admit one wire
 * string, "protein" and "g", beside an origin and an exact BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Protein (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal,

): Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
    
    @Suppress("unused")
    enum class Type(val value: String) {
        @SerializedName("protein")
        Protein("protein");
    }
    @Suppress("unused")
    enum class Unit(val value: String) {
        @SerializedName("g")
        G("g");
    }
}
