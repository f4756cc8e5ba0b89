/*
 * Represents a duration record read and written by Gson, with a constant type tag, an origin, a
 * seconds unit and a BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HighStressDuration(




    @SerializedName("type")
    val type: Type,




    @SerializedName("origin")
    val origin: Origin,



    @SerializedName("unit")
    val unit: Unit,



    @SerializedName("value")
    val value: BigDecimal
): Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
    
    enum class Type(val value: String) {
        @SerializedName("high_stress_duration") HighStressDuration("high_stress_duration")
    }
    
    enum class Unit(val value: String) {
        /**
         * Sole constant, so the value's unit can only be seconds.
         */
        @SerializedName("s") S("s")
    }

}
