/*
 * Holds one average cadence reading with enum-typed type and unit. Gson maps these to the
 * annotated JSON strings, and value keeps decimal precision as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgCadence(


    @SerializedName("type")
    val type: AvgCadence.Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: AvgCadence.Unit,
    @SerializedName("value")
    //required
    val value: BigDecimal

) : Serializable {
    /**
     *
     * Values: avg_cadence
     */
    enum class Type (val value: String) {
        @SerializedName("avg_cadence") AvgCadence ("avg_cadence");
    }/**
    *
    * Values: `r/min` `SPM`
    */
    enum class Unit (val value: String) {
        /**
         * Two units are allowed, and value is kept exactly as given. Nothing in this class
         * converts between r/min and SPM.
         */
        @SerializedName("r/min") RSlashMin ("r/min"),
        @SerializedName("SPM") SPM ("SPM");
    }
    companion object {
        /**
         * This id must stay fixed for serialized instances to keep deserializing.
         */
        private const val serialVersionUID = 123L
    }
}
