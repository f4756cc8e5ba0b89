/*
 * Holds one nap duration reading for Gson mapping and Java serialization, with every field
 * nullable and defaulting to null, so callers must handle missing type, origin, unit or value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * 
 *
 * Nap Duration
 */
data class NapDuration (

    @SerializedName("type")
    val type: NapDuration.Type? = null,

    @SerializedName("origin")
    val origin: Origin? = null,

    @SerializedName("unit")
    val unit: NapDuration.Unit? = null,

    @SerializedName("value")
    val value: java.math.BigDecimal? = null
): Serializable {
    /**
     * 
     *
     * Values: NapDuration
     */
    
    enum class Type(val value: String){

        /**
         * Gson maps only the JSON string nap_duration to this constant; other strings give a null
         * type.
         */
        @SerializedName("nap_duration") NapDuration("nap_duration");
    }

    /**
     * 
     *
     * Values: S
     */
    
    enum class Unit(val value: String){

        /**
         * Seconds is the only unit, and the BigDecimal value keeps fractional seconds exact.
         */
        @SerializedName("s") S("s");
    }
    
    companion object {
        /**
         * Fixed serialization version, as in the other models.
         */
        private const val serialVersionUID: Long = 123L
    }
}
