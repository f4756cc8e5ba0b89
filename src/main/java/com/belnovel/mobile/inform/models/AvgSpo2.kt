/*
 * Holds one average blood oxygen saturation reading as a percent. Gson maps its keys to JSON, and
 * the class can be stored through Java serialization. Both nested enums have one constant each, so
 * only "avg_spo2" and "percent" are valid for "type" and "unit".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgSpo2 (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal,

) : Serializable {

    /**
    *
    * Values: AvgSpo2
    */
    enum class Type(val value: kotlin.String) {
    @SerializedName("avg_spo2")
    AvgSpo2("avg_spo2");
    }
    /**
    *
    * Values: Percent
    */
    enum class Unit(val value: kotlin.String) {
    @SerializedName("percent")
    Percent("percent");
    }


    /**
     * Checks identity first, then the class, then each field in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is AvgSpo2) { return false }
        if (type != other.type) { return false }
        if (origin != other.origin) { return false }
        if (unit != other.unit) { return false }
        if (value != other.value) { return false }
        return true
    }


    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        // Like equals, this depends on BigDecimal scale, so a reading of 98 and one of 98.0 are
        // never treated as the same key.
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
