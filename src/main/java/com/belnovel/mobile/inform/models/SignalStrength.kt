/*
 * Holds one signal strength reading for JSON through Gson and for Java serialization; type and
 * unit are enums with one constant each, and value is a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Data Class representing a signal strength.
 */
data class SignalStrength (

        @SerializedName("type")
        val type: Type,

        @SerializedName("unit")
        val unit: Unit,

        @SerializedName("value")
        val value: BigDecimal

) : Serializable {

    enum class Type(val value: String) {
        /**
         * Gson maps this constant to the lowercase JSON string, not to its enum name.
         */
        @SerializedName("signal_strength")
        SignalStrength("signal_strength")
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent")
    }

    @Suppress("unused")
    companion object {
        private const val serialVersionUID = 123L
    }
}
