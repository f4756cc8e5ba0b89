/*
 * Carries a maximum-speed reading for Gson and Java serialization, with type tag "max_speed",
 * speed in metres per second and an exact BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MaxSpeed(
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
        @SerializedName("max_speed")
        MaxSpeed("max_speed")
    }

    /**
     * Being named Unit, this enum shadows kotlin.Unit anywhere inside this class.
     */
    enum class Unit(val value: String) {
        @SerializedName("m/s")
        MSlashS("m/s")
    }

}
