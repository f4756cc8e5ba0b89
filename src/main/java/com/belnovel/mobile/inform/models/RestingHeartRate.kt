/*
 * Holds one resting heart rate in beats per minute, mapped by Gson to and from JSON and
 * Serializable for Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestingHeartRate (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("resting_heart_rate") RestingHeartRate("resting_heart_rate")
    }

    enum class Unit(val value: String) {
        @SerializedName("bpm") Bpm("bpm")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
