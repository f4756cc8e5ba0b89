/*
 * Models one distance series as Gson maps it: a fixed "distance" type tag, its origin, the unit
 * and timed readings. Each value in dataPoints is read in the unit given here.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Distance Intraday object
 */
data class IntradayDistance(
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
     * Distance Intraday type enum
     *
     */
    enum class Type(val value: String) {
        @SerializedName("distance")
        Distance("distance");
    }

    /**
     * Distance Intraday unit enum
     *
     */
    enum class Unit(val value: String) {
        /**
         * Metres is the only unit listed, so every distance value is in metres.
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
