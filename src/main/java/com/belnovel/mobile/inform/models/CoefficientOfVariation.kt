package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * @param type Observation type
 * @param unit Unit of measurement
 */
data class CoefficientOfVariation(
    /* Observation type */
    @SerializedName("type")
    val type: CoefficientOfVariation.Type,

    @SerializedName("origin")
    val origin: Origin,

    /* Unit of measurement */
    @SerializedName("unit")
    val unit: CoefficientOfVariation.Unit,

    @SerializedName("value")
    val value: BigDecimal,
) : Serializable {

    /**
     * Observation type
     *
     * Values: CoefficientOfVariation
     */
    enum class Type (
        val value: String
    ) {
        /**
         * Gson reads and writes the annotation, not the constant name or value, so both strings
         * must stay equal to keep round trips consistent.
         */
        @SerializedName("coefficient_of_variation")
        CoefficientOfVariation("coefficient_of_variation"),
    }

    /**
     * Unit of measurement
     *
     * Values: Percent
     */
    enum class Unit (
        val value: String
    ) {
        /**
         * Unknown unit strings arrive as null.
         */
        @SerializedName("percent")
        Percent("percent"),
    }

    companion object {
    	private const val serialVersionUID: Long = 123
    }

}
