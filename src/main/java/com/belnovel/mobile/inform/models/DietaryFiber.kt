/*
 * Models a dietary fiber amount as a Gson-mapped, Java-serializable value. One-constant enums fix
 * type to "dietary_fiber" and unit to grams, and value is a BigDecimal so the decimal digits from
 * the JSON are kept exactly.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class DietaryFiber (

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

    enum class Type(val value: String){

        @SerializedName("dietary_fiber") DietaryFiber("dietary_fiber");
    }
    /**
     * Values: g
     */

    enum class Unit(val value: String){

        @SerializedName("g") G("g");
    }
}
