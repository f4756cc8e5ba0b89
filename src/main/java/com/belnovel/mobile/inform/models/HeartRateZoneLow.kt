/*
 * Mirrors the high-zone record for the heart_rate_zone_low type: a BigDecimal value in seconds
 * with an origin, filled by Gson from JSON keys. Because each class checks its own type in equals,
 * a low record and a high record with the same numbers never compare equal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HeartRateZoneLow(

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
        return "HeartRateZoneLow(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    enum class Type(val value: String) {

        @SerializedName("heart_rate_zone_low")
        HeartRateZoneLow("heart_rate_zone_low");
    }

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeartRateZoneLow) {
            return false
        }
        // The is check above already excludes null, so the cast and the !! here always succeed.
        val that = other as HeartRateZoneLow?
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
            // Scale matters here, so 30 and 30.0 seconds make unequal records.
            return false
        }
        return true
    }
}
