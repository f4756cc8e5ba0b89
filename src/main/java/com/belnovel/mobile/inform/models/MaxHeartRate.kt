/*
 * Carries a maximum heart-rate reading for Gson and Java serialization, with the value held as an
 * Int rather than a decimal, so a reading is a whole number of beats per minute.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaxHeartRate(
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
        private const val serialVersionUID = 123L
    }

     enum class Type(val value: String) {
        @SerializedName("max_heart_rate")
         MaxHeartRate("max_heart_rate")
     }

     enum class Unit(val value: String) {
         @SerializedName("bpm")
         Bpm("bpm")
     }
}
