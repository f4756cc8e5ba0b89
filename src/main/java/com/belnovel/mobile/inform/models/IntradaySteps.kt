package com.belnovel.mobile.inform.models

import java.io.Serializable

/**
 * This type is used to represent the steps subtype of IntradayMetrics
 *
 * @param type The metric type
 * @param origin The metric's origin
 * @param unit The metric&#39;s unit of measurement
 * @param dataPoints The data points
 */

data class IntradaySteps (

		@com.google.gson.annotations.SerializedName("type")
		val type : Type,

		@com.google.gson.annotations.SerializedName("origin")
		val origin : Origin,

		@com.google.gson.annotations.SerializedName("unit")
		val unit : Unit,

		@com.google.gson.annotations.SerializedName("data_points")
		val dataPoints : List<IntradayDataPointsInner>
): Serializable {

    /**
     * This is the same serialVersionUID as the other metric models, but each class is checked on
     * its own, so sharing the number causes no clash.
     */
    companion object {

        private const val serialVersionUID: Long = 123
    }

    /**
     * The metric type
     *
     * Values: Steps
     */
    enum class Type(val value: kotlin.String) {

        /**
         * This is the only constant, so any other JSON type string has no match under Gson's
         * default enum mapping.
         */
        @com.google.gson.annotations.SerializedName(value = "steps")
        Steps(value = "steps")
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
