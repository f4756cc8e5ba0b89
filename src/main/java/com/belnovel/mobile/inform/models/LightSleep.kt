package com.belnovel.mobile.inform.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * This type represents the light_sleep metric
 *
 * @param type The metric type
 * @param origin The metric's origin
 * @param unit The metric&#39;s unit of measurement
 * @param value The light sleep time, in seconds
 */

data class LightSleep (

		@com.google.gson.annotations.SerializedName("type")
		val type : Type,

		@com.google.gson.annotations.SerializedName("origin")
		val origin : Origin,

		@com.google.gson.annotations.SerializedName("unit")
		val unit: Unit,

		@com.google.gson.annotations.SerializedName("value")
		val value: BigDecimal
): Serializable {

    companion object {

        /**
         * Altering 123 makes LightSleep instances serialized earlier unreadable.
         */
        private const val serialVersionUID: Long = 123
    }

    /**
     * The metric type
     *
     * Values: LightSleep
     */
    enum class Type(val value: kotlin.String) {

        /**
         * The annotation string and value must stay equal.
         */
        @com.google.gson.annotations.SerializedName(value = "light_sleep")
        LightSleep(value = "light_sleep")
    }

    /**
     * The metric&#39;s unit of measurement
     *
     * Values: S
     */
    enum class Unit(val value: kotlin.String) {

        /**
         * This is seconds, matching the value field, whose BigDecimal type keeps fractional
         * seconds exact, so 1800.5 is not rounded.
         */
        @com.google.gson.annotations.SerializedName(value = "s")
        S(value = "s")
    }

}
