package com.belnovel.mobile.inform.models

import java.io.Serializable

/**
 * This type is used to represent all subtypes of IntradayMetrics
 *
 * @param type The metric type
 * @param origin The metric's origin
 * @param unit The metric's unit of measurement
 * @param dataPoints The data points
 */

data class IntradayMetricsInner (

		@com.google.gson.annotations.SerializedName("type")
		val type : Type,

		@com.google.gson.annotations.SerializedName("origin")
		val origin: Origin,

		@com.google.gson.annotations.SerializedName("unit")
		val unit: Unit,

		@com.google.gson.annotations.SerializedName("data_points")
		val dataPoints: List<IntradayDataPointsInner>
): Serializable {

    /**
     * The const val in a companion object compiles to a private static final field on the outer
     * class, which is where Java serialization looks for serialVersionUID.
     */
    companion object {

        /**
         * Keep 123 unchanged, because altering it makes previously serialized instances fail to
         * deserialize.
         */
        private const val serialVersionUID: Long = 123
    }

    /**
     * The metric type
     *
     * Values: AvgHeartRate,BloodGlucose,Distance,Elevation,Steps
     */
    enum class Type(val value: kotlin.String) {

        /**
         * Gson matches JSON by this SerializedName string, not by value, so the two strings must
         * stay identical.
         */
        @com.google.gson.annotations.SerializedName(value = "avg_heart_rate")
        AvgHeartRate(value = "avg_heart_rate"),

        @com.google.gson.annotations.SerializedName(value = "blood_glucose")
        BloodGlucose(value = "blood_glucose"),

        @com.google.gson.annotations.SerializedName(value = "distance")
        Distance(value = "distance"),

        @com.google.gson.annotations.SerializedName(value = "elevation")
        Elevation(value = "elevation"),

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
