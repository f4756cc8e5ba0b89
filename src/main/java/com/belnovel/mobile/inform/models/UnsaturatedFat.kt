package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Data class that contains values for Unsaturated Fat.
 * @property [type] Enum that states the type of unsaturated fat found with the value
 * @property [origin] Class that states the origin of the unsaturated fat data object with value
 * @property [unit] Enum that states the unit for which the unsaturated fat value is stated
 * @property [value] Number that states the unsaturated fat value
 */
data class UnsaturatedFat (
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
     * Must stay unchanged for stored instances to deserialize, because Java serialization rejects
     * a mismatched number.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * Enum that indicates acceptable unsaturated fat types
     * @property [value] String that states the value of the unsaturated fat type
     */
    enum class Type (val value: String) {
        /**
         * Gson matches JSON against this annotation and ignores the value property, so the two
         * strings must be kept in step by hand.
         */
        @SerializedName("unsaturated_fat")
        UnsaturatedFat("unsaturated_fat")
    }

    /**
     * Enum that indicates acceptable unsaturated fat units
     * @property [value] String that states the value of the unsaturated fat unit
     */
    enum class Unit (val value: String) {
        /**
         * An unknown unit string in JSON leaves unit null even though it is declared non-null.
         */
        @SerializedName("g")
        G("g")
    }
}
