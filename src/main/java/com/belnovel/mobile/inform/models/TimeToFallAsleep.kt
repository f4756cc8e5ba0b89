package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Data object that contains values for time to fall asleep
 */
data class TimeToFallAsleep (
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
     * Fixed so that previously serialized instances still deserialize; a different number makes
     * them unreadable.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * Enum class that defines the accepted types for Time to Fall Asleep
     * @property [value] String that states the value of each of the possible enums
     */
    enum class Type(val value: String) {
        /**
         * Gson maps only the exact JSON string "time_to_fall_asleep" here; any other string leaves
         * type null despite its non-null Kotlin type.
         */
        @SerializedName("time_to_fall_asleep")
        TimeToFallAsleep("time_to_fall_asleep")
    }

    /**
     * Enum class that defines the accepted units for Time to Fall Asleep
     * @property [value] String that states the value of each of the possible enums
     */
    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s")
    }
}
