/*
 * Models one energy-consumed reading as a Gson-mapped, Serializable record of type, origin, unit
 * and decimal value. Type and unit each allow exactly one constant, so two readings differ only in
 * their origin or their value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class EnergyConsumed (
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("energy_consumed") EnergyConsumed("energy_consumed")
    }

    /**
     * Only "kcal" is mapped, so this field just labels the value and offers no other choice.
     */
    enum class Unit(val value: String) {
        @SerializedName("kcal") Kcal("kcal")
    }

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergyConsumed) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so equal objects always give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
