package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Avg Intraday Heart Rate object
 */
data class IntradayAvgHeartRate(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>
) : Serializable {

    /**
     * Avg Intraday Heart Rate type enum
     *
     */
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON string against this annotation, not the constant name, so value
         * must be kept equal to it.
         */
        @SerializedName("avg_heart_rate")
        AvgHeartRate("avg_heart_rate");
    }

    /**
     * Avg Intraday Heart Rate unit enum
     *
     */
    enum class Unit(val value: String) {
        @SerializedName("bpm")
        Bpm("bpm");
    }

    /**
     * A companion const compiles to a static field, so Java serialization checks it; changing it
     * breaks reading stored instances.
     */
    companion object {
        /**
         * Serialization ID
         */
        private const val serialVersionUID = 123L
    }
}
