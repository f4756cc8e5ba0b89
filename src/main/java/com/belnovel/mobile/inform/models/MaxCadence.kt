/*
 * Carries a maximum-cadence reading for Gson and Java serialization: a type tag with a single
 * constant, an origin, one of three cadence units and an exact BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MaxCadence(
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
        @SerializedName("max_cadence")
         MaxCadence("max_cadence")
     }

     /**
      * Gson picks the constant whose SerializedName equals the JSON "unit" string, so "SPM" gives
      * SPM; the constructor string repeats that text for use in code.
      */
     enum class Unit(val value: String) {
         @SerializedName("r/min")
         RSlashMin("r/min"),
         @SerializedName("SPM")
         SPM("SPM"),
         @SerializedName("pushes/min")
         PushesSlashMin("pushes/min");
     }
}
