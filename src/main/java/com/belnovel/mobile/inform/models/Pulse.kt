package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Pulse or heart rate in beats per minute
 *
 * @param type provides information about type of measurements in the sample
 * @param origin device the measurements come from
 * @param unit used to measure pulse
 * @param value of the pulse measurement
 *
 */
data class Pulse(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: Int

): Serializable {

    companion object {
        /**
         * Kept constant so Java-serialized instances remain compatible across builds with the same
         * fields.
         */
        private const val serialVersionUID: Long = 123L
    }

    enum class Type(val value: String) {
        /**
         * Gson maps the wire string "pulse" to this constant rather than using its name.
         */
        @SerializedName("pulse")
        Pulse("pulse")
    }

    enum class Unit(val value: String) {
        @SerializedName("bpm")
        Bpm("bpm"),
    
}

}
