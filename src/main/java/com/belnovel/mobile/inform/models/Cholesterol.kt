package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * @param type Observation type
 * @param unit Unit of measurement
 */
data class Cholesterol(
    /* Observation type */
    @SerializedName("type")
    val type: Cholesterol.Type,

    @SerializedName("origin")
    val origin: Origin,

    /* Unit of measurement */
    @SerializedName("unit")
    val unit: Cholesterol.Unit,

    @SerializedName("value")
    val value: BigDecimal,
) : Serializable {

    /**
     * Observation type
     *
     * Values: Cholesterol
     */
    enum class Type (
        val value: String
    ) {
        /**
         * Gson maps "cholesterol" to this constant by the annotation, not by value; an unknown
         * string yields null despite the non-null field type.
         */
        @SerializedName("cholesterol")
        Cholesterol("cholesterol"),
    }

    /**
     * Unit of measurement
     *
     * Values: Mg
     */
    enum class Unit (
        val value: String
    ) {
        @SerializedName("mg")
        Mg("mg"),
    }

    companion object {
    	/**
    	 * Changing this breaks reading previously serialized objects.
    	 */
    	private const val serialVersionUID: Long = 123
    }

}
