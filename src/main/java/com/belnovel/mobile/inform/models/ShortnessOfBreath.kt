/*
 * Records a shortness-of-breath reading on a scale as a Gson-mapped, Java-serializable value. type
 * and unit each allow only one constant, so only origin and the Int value differ between readings.
 * equals and hashCode compare and fold all four fields in declaration order.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShortnessOfBreath (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    /**
     * Gson matches the JSON string "shortness_of_breath" through the annotation, and the value
     * property holds the same text for code that needs it.
     */
    enum class Type(val value: String) {
        @SerializedName("shortness_of_breath") ShortnessOfBreath("shortness_of_breath"),

    }

    enum class Unit(val value: String) {
        @SerializedName("scale") Scale("scale"),

    }

    override fun toString(): String {
        val type = type
        val origin = origin
        val unit = unit
        val value = value

        return "ShortnessOfBreath(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    /**
     * For example, value 3 with hashes t, o and u for the other fields gives ((t*31+o)*31+u)*31+3.
     */
    override fun hashCode(): Int {
        val prime = 31

        var result = type.hashCode()

        result = prime * result + origin.hashCode()

        result = prime * result + unit.hashCode()

        result = prime * result + value.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShortnessOfBreath) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (origin != other.origin) {
            return false
        }

        if (unit != other.unit) {
            return false
        }

        if (value != other.value) {
            return false
        }

        return true
    }

    companion object {
        private const val serialVersionUID = 123L
    }

}
