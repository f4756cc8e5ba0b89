package com.belnovel.mobile.inform.models

import java.io.Serializable

/**
 * The lap count metric.
 *
 * @param type The metric type
 * @param origin The metric's origin
 * @param unit The metric&#39;s unit of measurement
 * @param value The number of laps
 */

data class Laps (

		@com.google.gson.annotations.SerializedName("type")
		val type : Type,

		@com.google.gson.annotations.SerializedName("origin")
		val origin : Origin,

		@com.google.gson.annotations.SerializedName("unit")
		val unit : Unit,

		@com.google.gson.annotations.SerializedName("value")
		val value: Int
): Serializable {

    /**
     * Changing this number breaks deserialization of Laps objects serialized before the change.
     */
    companion object {

        private const val serialVersionUID: Long = 123
    }

    /**
     * The metric type
     *
     * Values: Laps
     */
    enum class Type(val value: kotlin.String) {

        /**
         * Gson reads the SerializedName string while code reads value, so edit both together.
         */
        @com.google.gson.annotations.SerializedName(value = "laps")
        Laps(value = "laps")
    }

    /**
     * The metric&#39;s unit of measurement
     *
     * Values: Count
     */
    enum class Unit(val value: kotlin.String) {

        @com.google.gson.annotations.SerializedName(value = "count")
        Count(value = "count")
    }

}
