/*
 * Holds one energy-burned reading with its origin, unit and decimal value, read and written by
 * Gson through the serialized names and usable with Java serialization. The type and unit each
 * have a single constant, so only origin and value can differ between instances.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class EnergyBurned (
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {
    /**
     * The only constant maps the JSON string "energy_burned", and its value repeats that string.
     */
    enum class Type(val value: String) {
        @SerializedName("energy_burned") EnergyBurned("energy_burned")
    }

    enum class Unit(val value: String) {
        @SerializedName("kcal") Kcal("kcal")
    }

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergyBurned) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality also compares scale, so 2.5 and 2.50 kcal are unequal here.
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
