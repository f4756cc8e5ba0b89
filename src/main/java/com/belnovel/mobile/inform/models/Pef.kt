/*
 * Gson and Serializable model of a PEF reading. Its type and unit enums each admit one wire
 * string, "pef" and "L/s", and the BigDecimal value keeps fractional digits exactly.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Pef (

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
        @SerializedName("pef")
        Pef("pef");
    }
    @Suppress("unused")
    enum class Unit(val value: String) {
        @SerializedName("L/s")
        LSlashS("L/s");
    }
}
