/*
 * Describes a sampling step as an interval count plus a time unit, read from JSON through Gson
 * keys. The unit enum lists the four accepted unit strings, and equality and hashing go by both
 * fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Granularity(

    @SerializedName("interval")
    val interval: Int,

    @SerializedName("unit")
    val unit: Unit

) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun hashCode(): Int {
        // Seeds with the raw interval, so interval 5 gives 155 plus the unit hash. Enum hashes are
        // identity-based, so results can differ between runs and must not be stored.
        var result = interval
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Granularity(interval=$interval, unit=$unit)"
    }

    enum class Unit(val value: String) {

        @SerializedName("ms")
        Ms("ms"),

        @SerializedName("min")
        Min("min"),

        @SerializedName("s")
        S("s"),

        @SerializedName("h")
        H("h");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Granularity) {
            return false
        }
        val that = other as Granularity?
        if (interval != that!!.interval) {
            return false
        }
        if (unit != that.unit) {
            return false
        }
        return true
    }
}
