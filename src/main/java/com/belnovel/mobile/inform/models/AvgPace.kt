/*
 * Holds one average pace reading. Gson maps the type and unit enums to the annotated JSON strings,
 * and value is stored as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgPace(

    @SerializedName("type")
    val type: AvgPace.Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: AvgPace.Unit,
    @SerializedName("value")
    //required
    val value: BigDecimal

) : Serializable {
    /**
     *
     * Values: avg_pace
     */
    enum class Type (val value: String) {
        @SerializedName("avg_pace") AvgPace ("avg_pace");
    }/**
    *
    * Values: `min/km`
    */
    enum class Unit (val value: String) {
        /**
         * min/km is the only unit defined, so each pace is expressed per kilometre.
         */
        @SerializedName("min/km") MinSlashKm ("min/km");
    }
    companion object {
        /**
         * This fixed id lets earlier serialized instances still deserialize.
         */
        private const val serialVersionUID = 123L
    }
}
