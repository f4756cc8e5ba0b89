/*
 * Models one blood glucose series as Gson maps it: a fixed type tag, an origin, one unit and timed
 * readings. Serializable lets a parsed series travel as one object.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Blood Glucose Intraday object
 */
data class IntradayBloodGlucose(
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
     * Blood Glucose Intraday type enum
     *
     */
    enum class Type(val value: String) {
        @SerializedName("blood_glucose")
        BloodGlucose("blood_glucose");
    }

    /**
     * Blood Glucose Intraday unit enum
     *
     */
    enum class Unit(val value: String) {
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),

        /**
         * Gson matches the exact JSON string, so a unit spelled differently from these two maps to
         * neither constant.
         */
        @SerializedName("mmol/L")
        MmolSlashL("mmol/L");
    }

    companion object {
        /**
         * Serialization ID
         */
        private const val serialVersionUID = 123L
    }
}
