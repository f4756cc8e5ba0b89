/*
 * Holds one scan-count reading as a JSON-mapped, Java-serializable value. Gson maps the four
 * fields to their keys through @SerializedName, and the hand-written equals, hashCode and toString
 * each cover all four fields in the same order.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScanCount (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    /**
     * There is only one constant, so the JSON "type" is expected to be "scan_count". Gson matches
     * it through the annotation, not through the constant name.
     */
    enum class Type(val value: String) {
        @SerializedName("scan_count") ScanCount("scan_count"),

    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count"),

    }

    override fun toString(): String {
        val type = type
        val origin = origin
        val unit = unit
        val value = value

        return "ScanCount(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    /**
     * Folds the field hashes with 31 in the same order equals checks them, and Int overflow simply
     * wraps. For example, hashes a, b and c with value 5 give ((a*31+b)*31+c)*31+5.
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

        if (other !is ScanCount) {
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
