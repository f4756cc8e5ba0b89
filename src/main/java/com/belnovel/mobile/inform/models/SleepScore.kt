package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SleepScore(
    /**
     * Specifies the measurement type
     */
    @SerializedName("type")
    val type: SleepScore.Type,
    /**
     * Specifies the origin of a measurement despite what source or device provided it
     */
    @SerializedName("origin")
    val origin: Origin,
    /**
     * What the measurement represents, includes normalized units and comparable formats when multiple possible units exist
     */
    @SerializedName("unit")
    val unit: SleepScore.Unit,
    /**
     * The measurement in the unit provided
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    /**
     * Specifies the measurement type
     *
     * Values: SleepScore
     */
    enum class Type(val value: String) {
        /**
         * Gson maps this constant to "sleep_score" through the annotation; the constructor's value
         * string plays no part in JSON, so both must be kept matching by hand.
         */
        @SerializedName("sleep_score")
        SleepScore("sleep_score");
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
        if (obj !is SleepScore) {
            return false
        }

        val other = obj as SleepScore?
        if (this.type != other!!.type) {
            return false
        }
        if (this.origin != other!!.origin) {
            return false
        }
        if (this.unit != other!!.unit) {
            return false
        }
        // BigDecimal equality includes scale, so scores of 85 and 85.0 percent are unequal, and
        // they also hash differently.
        if (this.value != other!!.value) {
            return false
        }
        return true
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal objects on equal hashes:
     * h(type)*29791 + h(origin)*961 + h(unit)*31 + h(value), with Int overflow wrapping silently.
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
        sb.append("SleepScore(")
        sb.append("type=").append(this.type).append(", ")
        sb.append("origin=").append(this.origin).append(", ")
        sb.append("unit=").append(this.unit).append(", ")
        sb.append("value=").append(this.value)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Checked by Java serialization on reading, so any change makes earlier serialized
         * instances fail to load.
         */
        private const val serialVersionUID = 123L
    }
}
