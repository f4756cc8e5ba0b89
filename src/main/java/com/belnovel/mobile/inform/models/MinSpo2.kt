/*
 * Holds a minimum SpO2 reading in percent as a Gson-mapped, Java-serializable value. Type and unit
 * are one-constant enums and the value is a BigDecimal. Equals and hashCode combine the same four
 * fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MinSpo2(@SerializedName("type") val type: Type, @SerializedName("origin") val origin: Origin, @SerializedName("unit") val unit: Unit, @SerializedName("value") val value: BigDecimal): Serializable {

    enum class Type(val value: String) {

        @SerializedName("min_spo2")
        MinSpo2("min_spo2");
    }

    enum class Unit(val value: String) {

        @SerializedName("percent")
        Percent("percent");
    }
    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MinSpo2) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // Scale matters for BigDecimal: 95 and 95.0 percent compare unequal, and their hash codes
        // differ too because BigDecimal's hash includes scale.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
