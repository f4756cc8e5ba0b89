package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * @param type Observation type
 * @param unit Unit of measurement
 */
data class DeepSleep(
    /* Observation type */
    @SerializedName("type")
    val type: DeepSleep.Type,

    @SerializedName("origin")
    val origin: Origin,

    /* Unit of measurement */
    @SerializedName("unit")
    val unit: DeepSleep.Unit,

    @SerializedName("value")
    val value: BigDecimal,
) : Serializable {

    /**
     * Observation type
     *
     * Values: DeepSleep
     */
    enum class Type (
        val value: String
    ) {
        /**
         * Only "deep_sleep" deserializes to this constant; any other type string becomes null in a
         * non-null field and fails later on access.
         */
        @SerializedName("deep_sleep")
        DeepSleep("deep_sleep"),
    }

    /**
     * Unit of measurement
     *
     * Values: S
     */
    enum class Unit (
        val value: String
    ) {
        @SerializedName("s")
        S("s"),
    }

    companion object {
    	/**
    	 * Keep stable so stored instances still deserialize.
    	 */
    	private const val serialVersionUID: Long = 123
    }

}
