/*
 * Holds a minimum heart-rate reading as a Gson-mapped, Java-serializable value with fixed type and
 * unit enums and a whole-number value. Equality and hashing both read type, origin, unit and
 * value, so equal readings share a hash.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MinHeartRate(@SerializedName("type") val type: Type, @SerializedName("origin") val origin: Origin, @SerializedName("unit") val unit: Unit, @SerializedName("value") val value: Int): Serializable {

    enum class Type(val value: String) {

        @SerializedName("min_heart_rate")
        MinHeartRate("min_heart_rate");
    }

    enum class Unit(val value: String) {

        @SerializedName("bpm")
        Bpm("bpm");
    }
    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MinHeartRate) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        // Integer.hashCode returns the int itself, so a value of 58 adds 58 to 31 times the
        // running result.
        result = 31 * result + Integer.hashCode(value)
        return result
    }
}
