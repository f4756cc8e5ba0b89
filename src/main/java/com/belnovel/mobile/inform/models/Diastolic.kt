/*
 * Describes a diastolic reading that Gson maps from JSON by key. The two single-constant enums
 * accept only type "diastolic" and unit "mmHg".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Diastolic (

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
     * The constructor value repeats the JSON name, so code can get the wire string without going
     * through Gson.
     */
    enum class Type(val value: kotlin.String){

        @SerializedName("diastolic") Diastolic("diastolic");
    }

    enum class Unit(val value: kotlin.String){

        @SerializedName("mmHg") MmHg("mmHg");
    }
}
