/*
 * Records a cough-severity reading on a scale as a Gson-mapped, Java-serializable value. type and
 * unit each allow only one constant, so origin and value are what vary between instances. equals
 * and hashCode both cover all four fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeverityOfCough (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("severity_of_cough") SeverityOfCough("severity_of_cough"),

    }

    /**
     * The JSON "unit" is expected to be "scale". The Int value carries the rating, and no range is
     * enforced here.
     */
    enum class Unit(val value: String) {
        @SerializedName("scale") Scale("scale"),

    }

    override fun toString(): String {
        val type = type
        val origin = origin
        val unit = unit
        val value = value

        return "SeverityOfCough(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    override fun hashCode(): Int {
        val prime = 31

        var result = type.hashCode()

        result = prime * result + origin.hashCode()

        result = prime * result + unit.hashCode()

        result = prime * result + value.hashCode()

        return result
    }

    /**
     * Checks identity first, then type, then each field in declaration order. It returns false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SeverityOfCough) {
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
