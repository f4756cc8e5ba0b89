/*
 * Holds one idle-hours count that Gson maps to the JSON keys type, origin, unit and value; unlike
 * HypoglycemicCount, every field is required, and the count is a whole Int.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdleHoursCount(

    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: Int

) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("idle_hours_count") IdleHoursCount("idle_hours_count")
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
