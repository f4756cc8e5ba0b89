/*
 * Holds one medium-stress duration reading that Gson maps to and from JSON and that is
 * Java-serializable. Type and unit are one-constant enums that fix their JSON tags, while origin
 * and the decimal value vary. Equality and hashing read the same four fields, which keeps the two
 * consistent.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MediumStressDuration(@SerializedName("type") val type: Type, @SerializedName("origin") val origin: Origin, @SerializedName("unit") val unit: Unit, @SerializedName("value") val value: BigDecimal): Serializable {

    enum class Type(val value: String) {

        @SerializedName("medium_stress_duration")
        MediumStressDuration("medium_stress_duration");
    }

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }
    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediumStressDuration) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality includes scale, so a value of 60 does not equal 60.0 here.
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
