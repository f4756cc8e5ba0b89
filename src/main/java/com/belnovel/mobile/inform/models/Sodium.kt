package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Sodium(
    /**
     * Specifies the measurement type
     */
    @SerializedName("type")
    val type: Sodium.Type,
    /**
     * Specifies the origin of a measurement despite what source or device provided it
     */
    @SerializedName("origin")
    val origin: Origin,
    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     */
    @SerializedName("unit")
    val unit: Sodium.Unit,
    /**
     * The nutrient's measurement in the unit provided
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    /**
     * Specifies the measurement type
     *
     * Values: Sodium
     */
    enum class Type(val value: String) {
        @SerializedName("sodium")
        Sodium("sodium");
    }

    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     *
     * Values: Mg
     */
    enum class Unit(val value: String) {
        /**
         * Gson writes and reads this constant as "mg" from the annotation alone; the constructor's
         * value string is separate and must be kept the same by hand.
         */
        @SerializedName("mg")
        Mg("mg");
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is Sodium) {
            return false
        }

        val other = obj as Sodium?
        if (this.type != other!!.type) {
            return false
        }
        if (this.origin != other!!.origin) {
            return false
        }
        if (this.unit != other!!.unit) {
            return false
        }
        // BigDecimal equality compares scale as well, so 120 mg and 120.00 mg are unequal and also
        // hash differently.
        if (this.value != other!!.value) {
            return false
        }
        return true
    }

    /**
     * Same fields as equals, so equal objects share a hash: h(type)*29791 + h(origin)*961 +
     * h(unit)*31 + h(value), with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        val PRIME = 31
        var result = 0
        result = result * PRIME + this.type.hashCode()
        result = result * PRIME + this.origin.hashCode()
        result = result * PRIME + this.unit.hashCode()
        result = result * PRIME + this.value.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Sodium(")
        sb.append("type=").append(this.type).append(", ")
        sb.append("origin=").append(this.origin).append(", ")
        sb.append("unit=").append(this.unit).append(", ")
        sb.append("value=").append(this.value)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Java serialization verifies this number on reading, so changing it breaks loading of
         * earlier serialized instances.
         */
        private const val serialVersionUID = 123L
    }
}
