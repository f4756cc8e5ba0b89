/*
 * Represents time spent fairly active as a Gson-mapped, Serializable record whose value counts
 * seconds, with its origin kept beside it. Equals and hashCode walk the same four fields, so a
 * field added to the constructor must be added to both.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class FairlyActiveDuration (
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("fairly_active_duration") FairlyActiveDuration("fairly_active_duration")
    }

    enum class Unit(val value: String) {
        /**
         * Seconds is the only unit, so a value of 90 means one and a half minutes.
         */
        @SerializedName("s") S("s")
    }

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FairlyActiveDuration) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality counts scale, so 60 and 60.0 compare unequal.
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
