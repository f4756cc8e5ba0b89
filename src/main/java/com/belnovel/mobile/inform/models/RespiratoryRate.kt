/*
 * Holds one respiratory rate reading that Gson maps to and from JSON; its type and unit strings
 * must match the single enum constants below.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RespiratoryRate (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("respiratory_rate") RespiratoryRate("respiratory_rate")
    }

    enum class Unit(val value: String) {
        @SerializedName("b/m") BSlashM("b/m")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
