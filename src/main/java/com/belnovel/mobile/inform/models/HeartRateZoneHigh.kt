/*
 * Represents a record tagged heart_rate_zone_high whose value is in seconds. Gson maps its JSON
 * keys through @SerializedName, and the nested enums accept only that type string and the unit
 * "s". equals and hashCode cover all four fields, so equal records always land in the same hash
 * bucket.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HeartRateZoneHigh(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeartRateZoneHigh(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    enum class Type(val value: String) {

        /**
         * Gson reads and writes this constant by its annotated name. The value property repeats
         * the string for code that needs it directly.
         */
        @SerializedName("heart_rate_zone_high")
        HeartRateZoneHigh("heart_rate_zone_high");
    }

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeartRateZoneHigh) {
            return false
        }
        val that = other as HeartRateZoneHigh?
        if (type != that!!.type) {
            return false
        }
        if (origin != that.origin) {
            return false
        }
        if (unit != that.unit) {
            return false
        }
        if (value != that.value) {
            return false
        }
        return true
    }
}
