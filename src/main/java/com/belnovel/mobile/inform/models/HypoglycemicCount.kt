/*
 * Holds one hypoglycemic count reading that Gson maps to the JSON keys type, origin, unit and
 * value; all four fields default to null, so an instance built with no arguments is valid.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class HypoglycemicCount(

    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("unit")
    val unit: Unit? = null,
    @SerializedName("value")
    val value: BigDecimal? = null

) : Serializable {

    /**
     * Has a single constant, so hypoglycemic_count is the only type string Gson can map.
     */
    enum class Type(val value: String) {
        @SerializedName("hypoglycemic_count") HypoglycemicCount("hypoglycemic_count")
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
