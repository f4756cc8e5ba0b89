/*
 * Holds one in-bed duration that Gson maps to the JSON keys type, origin, unit and value, with
 * every field required.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class InBedDuration(

    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("in_bed_duration") InBedDuration("in_bed_duration")
    }

    /**
     * The only unit is s (seconds), and the BigDecimal value keeps fractional seconds exact, e.g.
     * 27000.5.
     */
    enum class Unit(val value: String) {
        @SerializedName("s") S("s")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
