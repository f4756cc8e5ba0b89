/*
 * Carries a maximum-pace reading as a record that Gson maps and Java serializes, whose type tag
 * can only be "max_pace" and whose unit is minutes per kilometre, with the value kept exact as a
 * BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MaxPace(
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
        @SerializedName("max_pace")
         MaxPace("max_pace")
     }

     enum class Unit(val value: String) {
         @SerializedName("min/km")
         MinSlashKm("min/km")
     }
}
