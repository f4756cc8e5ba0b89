/*
 * Holds one basal energy reading as a value object that Gson maps through the SerializedName keys
 * and that is Java-serializable. The nested enums restrict type to basal_energy_burned and unit to
 * kcal, and equality and hashing cover all four properties.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class BasalEnergyBurned (

    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {

    companion object {
        /**
         * Java serialization checks this number when reading, so changing it makes previously
         * stored instances fail to load.
         */
        private const val serialVersionUID: Long = 123
    }

    enum class Type(val value: String) {
        @SerializedName("basal_energy_burned")
        BasalEnergyBurned("basal_energy_burned");
    }

    enum class Unit(val value: String) {
        @SerializedName("kcal")
        Kcal("kcal");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasalEnergyBurned) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality counts scale, so 100 and 100.0 kcal compare unequal.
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
