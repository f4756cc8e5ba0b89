/*
 * Holds a single reading as a type, an origin, a unit and a BigDecimal value, read and written by
 * Gson under the listed JSON keys and also Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class MaxSpo2(
    @SerializedName("type")          val type: Type,
    @SerializedName("origin")        val origin: Origin,
    @SerializedName("unit")          val unit: Unit,
    @SerializedName("value")         val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        /**
         * Gson writes and reads this constant as the string in its SerializedName, not as the
         * Kotlin name.
         */
        @SerializedName("max_spo2") MaxSpo2("max_spo2");
    }

    /**
     * Inside this class the name Unit refers to this enum, not to kotlin.Unit.
     */
    enum class Unit(val value: String) {
        @SerializedName("percent") Percent("percent");
    }

    companion object {
        /**
         * Changing this makes Java serialization reject previously stored instances.
         */
        private const val serialVersionUID: Long = 123
    }
}
