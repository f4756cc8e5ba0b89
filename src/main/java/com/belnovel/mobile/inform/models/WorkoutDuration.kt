/*
 * Holds a workout duration that Gson maps from JSON type, origin, unit and value, keeping the
 * amount as a BigDecimal and supporting Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class WorkoutDuration(
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("workout_duration") WorkoutDuration("workout_duration")
    }

    enum class Unit(val value: String) {
        /**
         * S is the only unit, and Gson maps the JSON string "s" to it.
         */
        @SerializedName("s") S("s")
    }
}
