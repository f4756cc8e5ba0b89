package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Data class that contains values for TimeInTarget
 */
data class TimeInTarget (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    /**
     * Java serialization checks this number when reading stored instances, so changing it makes
     * previously serialized objects fail to load.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * Enum class that defines the accepted types for Time In Target
     * @property [value] String that states the value of each of the possible enums
     */
    enum class Type (val value: String) {
        /**
         * Gson uses this annotated name, not the constant name or value, for JSON; keep the two
         * strings equal.
         */
        @SerializedName("time_in_target")
        TimeInTarget("time_in_target")
    }

    /**
     * Enum class that defines the accepted units for Time In Target
     * @property [value] String that states the value of each of the possible enums
     */
    enum class Unit (val value: String) {
        @SerializedName("percent")
        Percent("percent")
    }
}
