package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The object represents the ActiveEnergyBurned object.
 */
data class ActiveEnergyBurned(
    /** Value indicating the type of data.  The only option available is "active_energy_burned" */
    @SerializedName("type")
    val type: Type,

    /**
     * Value indicating what source(s) of data has fed into this object.
     */
    @SerializedName("origin")
    val origin: Origin,

    /** The unit of measure for this object. The only option is "kcal". */
    @SerializedName("unit")
    val unit: Unit,

    /** The amount of energy burned in kcal. */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    companion object {
        /**
         * Changing this breaks deserialisation of instances serialised earlier.
         */
        private const val serialVersionUID = 123L
    }

    /**
     * This uses the same fields as hashCode. Any field added to one must be added to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveEnergyBurned) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality is scale-sensitive: 12.5 and 12.50 kcal differ, and so do their hash
        // codes.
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

    /**
     * The type of data this object is.  Currently, there is only one option, active_energy_burned
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes this string through the annotation, not through the value
         * property.
         */
        @SerializedName("active_energy_burned")
        ActiveEnergyBurned("active_energy_burned");
    }

    /**
     * The unit of measure type this object represents.  Currently, there is only one option, kcal.
     */
    enum class Unit(val value: String) {
        @SerializedName("kcal")
        Kcal("kcal");
    }
}
