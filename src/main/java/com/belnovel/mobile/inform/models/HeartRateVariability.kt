/*
 * Holds one heart_rate_variability reading in milliseconds as Gson parses it from JSON, where the
 * type enum and the unit enum each admit exactly one string. Equality and hashing are hand-written
 * over type, origin, unit and value in matching order, so two records are equal only if all four
 * agree.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HeartRateVariability(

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
        // Int arithmetic wraps silently on overflow, which does no harm to hashing. The value term
        // uses BigDecimal's scale-aware hash, which stays consistent with equals.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeartRateVariability(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    enum class Type(val value: String) {

        @SerializedName("heart_rate_variability")
        HeartRateVariability("heart_rate_variability");
    }

    enum class Unit(val value: String) {

        @SerializedName("ms")
        Ms("ms");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeartRateVariability) {
            return false
        }
        val that = other as HeartRateVariability?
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
