/*
 * Holds one average heart rate reading. Unlike the sibling metrics, value is an Int, so only whole
 * beats per minute fit; type and unit map to annotated JSON strings through Gson.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvgHeartRate(


    @SerializedName("type")
    val type: AvgHeartRate.Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: AvgHeartRate.Unit,
    @SerializedName("value")
    //required
    val value: Int

) : Serializable {
    /**
     *
     * Values: avg_heart_rate
     */
    enum class Type (val value: String) {
        @SerializedName("avg_heart_rate") AvgHeartRate ("avg_heart_rate");
    }/**
    *
    * Values: bpm
    */
    enum class Unit (val value: String) {
        /**
         * bpm is the only unit, so every reading is in beats per minute.
         */
        @SerializedName("bpm") Bpm ("bpm");
    }
    companion object {
        private const val serialVersionUID = 123L
    }
}
