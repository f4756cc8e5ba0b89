/*
 * Carries one battery voltage reading in millivolts for Gson and Java serialization. It has no
 * origin property, so equality and hashing use only type, unit and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class BatteryVoltage (

    @SerializedName("type")
    val type: Type,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }

    enum class Type(val value: String) {
        @SerializedName("battery_voltage")
        BatteryVoltage("battery_voltage");
    }

    enum class Unit(val value: String) {
        /**
         * Gson writes this constant as the JSON string mV rather than as the constant name MV.
         */
        @SerializedName("mV")
        MV("mV");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryVoltage) return false
        if (type != other.type) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes ((type * 31) + unit) * 31 + value in Int arithmetic, so overflow wraps
        // silently.
        var result = type.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
