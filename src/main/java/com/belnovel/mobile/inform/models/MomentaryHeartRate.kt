/*
 * Holds one heart-rate reading for Gson mapping and Java serialization: a type tag, an origin, a
 * unit and an integer value, all declared non-null.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
*
*
* Momentary Heart Rate
*
*/
data class MomentaryHeartRate(
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin : Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : Int
): Serializable {

    enum class Type(val value: String) {
        /**
         * Gson reads and writes this constant as its SerializedName string, which the value
         * property repeats.
         */
        @SerializedName("momentary_heart_rate") MomentaryHeartRate("momentary_heart_rate")
    }

    enum class Unit(val value: String) {
        @SerializedName("bpm") Bpm("bpm")
    }
    
    companion object {
        /**
         * Fixed serialization version; changing it breaks deserializing stored instances.
         */
        private const val serialVersionUID: Long = 123L
    }
}
