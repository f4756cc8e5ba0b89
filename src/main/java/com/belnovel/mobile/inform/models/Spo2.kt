package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Spo2(
    /**
     * Specifies the measurement type
     */
    @SerializedName("type")
    val type: Spo2.Type,
    /**
     * Specifies the origin of a measurement despite what source or device provided it
     */
    @SerializedName("origin")
    val origin: Origin,
    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     */
    @SerializedName("unit")
    val unit: Spo2.Unit,
    /**
     * The measurement in the unit provided
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    /**
     * Specifies the measurement type
     *
     * Values: Spo2
     */
    enum class Type(val value: String) {
        /**
         * The annotation, not the constructor's value, decides that Gson uses "spo2" for this
         * constant, so the two strings must be kept in step by hand.
         */
        @SerializedName("spo2")
        Spo2("spo2");
    }

    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     *
     * Values: Percent
     */
    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent");
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is Spo2) {
            return false
        }

        val other = obj as Spo2?
        if (this.type != other!!.type) {
            return false
        }
        if (this.origin != other!!.origin) {
            return false
        }
        if (this.unit != other!!.unit) {
            return false
        }
        // BigDecimal equality also weighs scale, so 98 and 98.0 percent are unequal here and hash
        // differently.
        if (this.value != other!!.value) {
            return false
        }
        return true
    }

    /**
     * Covers the fields equals compares, so equal objects hash alike: h(type)*29791 +
     * h(origin)*961 + h(unit)*31 + h(value), wrapping on Int overflow.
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
        sb.append("Spo2(")
        sb.append("type=").append(this.type).append(", ")
        sb.append("origin=").append(this.origin).append(", ")
        sb.append("unit=").append(this.unit).append(", ")
        sb.append("value=").append(this.value)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Java serialization checks this on reading, so changing it breaks earlier serialized
         * instances.
         */
        private const val serialVersionUID = 123L
    }
}
