/*
 * Models one elevation series as Gson maps it: a fixed "elevation" type tag, its origin, a unit
 * and timed readings. Serializable keeps the series passable as one object.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Elevation Intraday object
 */
data class IntradayElevation(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>
) :
    Serializable {

    /**
     * Elevation Intraday type enum
     *
     */
    enum class Type(val value: String) {
        @SerializedName("elevation")
        Elevation("elevation");
    }

    /**
     * Elevation Intraday unit enum
     *
     */
    enum class Unit(val value: String) {
        /**
         * Only metres is listed, so every elevation value in dataPoints is read as metres.
         */
        @SerializedName("m")
        M("m");
    }

    companion object {
        /**
         * Serialization ID
         */
        private const val serialVersionUID = 123L
    }
}
