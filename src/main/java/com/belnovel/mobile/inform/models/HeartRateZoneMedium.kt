/*
 * Maps one Gson JSON record of a type tag, an origin, a seconds unit and a BigDecimal value, and
 * can be Java-serialized.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HeartRateZoneMedium(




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
        /**
         * Gson writes and reads only this one string for the type key.
         */
        @SerializedName("heart_rate_zone_medium") HeartRateZoneMedium("heart_rate_zone_medium")
    }
    
    enum class Unit(val value: String) {
        @SerializedName("s") S("s")
    }

}
