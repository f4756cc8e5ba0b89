/*
 * Holds a general metric reading for Gson and Java serialization, where type and unit are free
 * strings rather than fixed enums. Equality and hashing cover all four fields in the same order.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Metric(@SerializedName("type") val type: String, @SerializedName("origin") val origin: Origin, @SerializedName("unit") val unit: String, @SerializedName("value") val value: BigDecimal): Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Metric) return false

        // String comparison is exact and case-sensitive, so units "BPM" and "bpm" make the metrics
        // unequal.
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
