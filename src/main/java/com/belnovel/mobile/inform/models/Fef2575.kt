/*
 * Carries one fef_25_75 reading in litres per second with its origin, mapped to JSON by Gson and
 * usable with Java serialization. One type constant and one unit constant fix the label, so only
 * origin and the decimal value vary.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fef2575 (
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("fef_25_75") Fef2575("fef_25_75")
    }

    enum class Unit(val value: String) {
        /**
         * The constant name spells out the slash because "L/s" cannot be a Kotlin identifier,
         * while the JSON name and value keep the slash.
         */
        @SerializedName("L/s") LSlashS("L/s")
    }

    companion object {
        /**
         * Changing this ID stops earlier serialized instances from being read back.
         */
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fef2575) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // Value equality is scale-sensitive, so 1.2 and 1.20 L/s are not equal.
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
