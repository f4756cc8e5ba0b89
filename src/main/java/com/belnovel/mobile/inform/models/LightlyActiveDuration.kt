package com.belnovel.mobile.inform.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * The amount of time spent in lightly active activities, in seconds.
 *
 * @param type The metric type
 * @param origin The metric's origin
 * @param unit The metric&#39;s unit of measurement
 * @param value The duration, in seconds
 */

data class LightlyActiveDuration (

		@com.google.gson.annotations.SerializedName("type")
		val type : Type,

		@com.google.gson.annotations.SerializedName("origin")
		val origin : Origin,

		@com.google.gson.annotations.SerializedName("unit")
		val unit : Unit,

		@com.google.gson.annotations.SerializedName("value")
		val value : BigDecimal
): Serializable {

    companion object {

        /**
         * Keep this fixed so instances serialized by earlier builds still deserialize.
         */
        private const val serialVersionUID: Long = 123
    }

    /**
     * The metric type
     *
     * Values: LightlyActiveDuration
     */
    enum class Type(val value: kotlin.String) {

        /**
         * The JSON name and value must stay in step.
         */
        @com.google.gson.annotations.SerializedName(value = "lightly_active_duration")
        LightlyActiveDuration(value = "lightly_active_duration")
    }

    /**
     * The metric&#39;s unit of measurement
     *
     * Values: S
     */
    enum class Unit(val value: kotlin.String) {

        /**
         * The unit is always seconds, so the BigDecimal value, such as 2700 for 45 minutes, is
         * read in that unit without conversion.
         */
        @com.google.gson.annotations.SerializedName(value = "s")
        S(value = "s")
    }

}
