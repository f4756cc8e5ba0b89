package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SleepDuration(
    /**
     * Specifies the measurement type
     */
    @SerializedName("type")
    val type: SleepDuration.Type,
    /**
     * Specifies the origin of a measurement despite what source or device provided it
     */
    @SerializedName("origin")
    val origin: Origin,
    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     */
    @SerializedName("unit")
    val unit: SleepDuration.Unit,
    /**
     * The measurement in the unit provided
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    /**
     * Specifies the measurement type
     *
     * Values: SleepDuration
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes this constant as "sleep_duration" because of this annotation, not
         * because of the constructor's value, so keep both strings in step.
         */
        @SerializedName("sleep_duration")
        SleepDuration("sleep_duration");
    }

    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     *
     * Values: S
     */
    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s");
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is SleepDuration) {
            return false
        }

        val other = obj as SleepDuration?
        if (this.type != other!!.type) {
            return false
        }
        if (this.origin != other!!.origin) {
            return false
        }
        if (this.unit != other!!.unit) {
            return false
        }
        // BigDecimal equality also compares scale, so 3600 and 3600.0 seconds count as different
        // measurements here, and their hashes differ too.
        if (this.value != other!!.value) {
            return false
        }
        return true
    }

    /**
     * Uses the same four fields as equals, so equal objects hash alike: h(type)*29791 +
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
        sb.append("SleepDuration(")
        sb.append("type=").append(this.type).append(", ")
        sb.append("origin=").append(this.origin).append(", ")
        sb.append("unit=").append(this.unit).append(", ")
        sb.append("value=").append(this.value)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Java serialization checks this number when reading, so changing it makes previously
         * serialized instances unreadable.
         */
        private const val serialVersionUID = 123L
    }
}
