/*
 * Gson-mapped very-active-duration reading: a fixed type tag, an origin, a unit and an exact
 * BigDecimal value. Each nested enum has one constant whose @SerializedName gives its JSON string,
 * and its value property repeats that string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class VeryActiveDuration(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    enum class Type (val value: String) {
        @SerializedName("very_active_duration")
        VeryActiveDuration("very_active_duration");
    }

    /**
     * Inside this class, Unit names this enum rather than kotlin.Unit.
     */
    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
