/*
 * Holds a Gson-mapped count record: type tag, origin, count unit and BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable with a null default, so instances can be built with no arguments and
 * keys absent from JSON stay null.
 */
data class HyperglycemicCount(




    @SerializedName("type")
    val type: Type? = null,




    @SerializedName("origin")
    val origin: Origin? = null,



    @SerializedName("unit")
    val unit: Unit? = null,



    @SerializedName("value")
    val value: BigDecimal? = null
): Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
    
    enum class Type(val value: String) {
        @SerializedName("hyperglycemic_count") HyperglycemicCount("hyperglycemic_count")
    }
    
    enum class Unit(val value: String) {
        @SerializedName("count") Count("count")
    }

}
