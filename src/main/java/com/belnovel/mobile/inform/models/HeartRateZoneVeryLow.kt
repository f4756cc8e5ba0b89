/*
 * Carries one Gson-mapped JSON record: a constant type tag, an origin, a unit fixed to seconds and
 * a BigDecimal amount, Java-serializable as a whole.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HeartRateZoneVeryLow(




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
        /**
         * Changing this ID makes earlier serialized copies fail to deserialize.
         */
        private const val serialVersionUID = 123L
    }
    
    enum class Type(val value: String) {
        @SerializedName("heart_rate_zone_very_low") HeartRateZoneVeryLow("heart_rate_zone_very_low")
    }
    
    enum class Unit(val value: String) {
        @SerializedName("s") S("s")
    }

}
