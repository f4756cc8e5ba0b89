/*
 * Holds an elevation in metres that Gson maps from JSON. Type and unit are limited to one enum
 * constant each, and value is parsed as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * @param type elevation
 * @param unit m
 */

data class Elevation (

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
        private const val serialVersionUID: Long = 123L
    }
    /**
     * Values: elevation
     */

    enum class Type(val value: String){

        /**
         * The SerializedName string, not the Kotlin constant name, decides what Gson reads and
         * writes for this constant.
         */
        @SerializedName("elevation") Elevation("elevation");
    }
    /**
     * Values: m
     */

    enum class Unit(val value: String){

        @SerializedName("m") M("m");
    }
}
