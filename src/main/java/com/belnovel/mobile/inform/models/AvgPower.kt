/*
 * Holds one average power reading in watts. Gson maps it to and from JSON through the
 * SerializedName keys, and it can also be stored through Java serialization. Each nested enum has
 * a single constant, so the "type" and "unit" keys can only take "avg_power" and "W". The equals
 * and hashCode overrides both use the same four fields, so equal readings always hash alike.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgPower (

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
    * Values: AvgPower
    */
    enum class Type(val value: kotlin.String) {
    @SerializedName("avg_power")
    AvgPower("avg_power");
    }
    /**
    *
    * Values: W
    */
    enum class Unit(val value: kotlin.String) {
    @SerializedName("W")
    W("W");
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is AvgPower) { return false }
        if (type != other.type) { return false }
        if (origin != other.origin) { return false }
        if (unit != other.unit) { return false }
        // BigDecimal equality counts scale, so a value of 5.0 and one of 5.00 make two different
        // readings here.
        if (value != other.value) { return false }
        return true
    }


    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
