/*
 * Holds a distance in metres that Gson reads from JSON. The type and unit enums each allow just
 * one wire string, and value keeps its decimal digits as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * @param type distance
 * @param unit m
 */

data class Distance (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps Java-serialized instances readable after recompiling, as long as the
         * fields stay compatible.
         */
        private const val serialVersionUID: Long = 123L
    }
    /**
     * Values: distance
     */

    enum class Type(val value: String){

        @SerializedName("distance") Distance("distance");
    }
    /**
     * Values: m
     */

    enum class Unit(val value: String){

        @SerializedName("m") M("m");
    }
}
