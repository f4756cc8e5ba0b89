/*
 * Holds one systolic blood-pressure reading as an immutable record that Gson maps from JSON. Each
 * annotated constructor property binds to the JSON key of the same name. The one-constant enums
 * admit only the "systolic" type and the mmHg unit.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Systolic (

    @SerializedName(value = "type") val type: Type,

    @SerializedName(value = "origin") val origin: Origin,

    @SerializedName(value = "unit") val unit: Unit,

    @SerializedName(value = "value") val value: BigDecimal
) : Serializable{

    /**
     * Values: Systolic
     */

    enum class Type(val value: kotlin.String){
    @SerializedName("systolic") Systolic("systolic");
    }
    /**
     * Values: MmHg
     */

    enum class Unit(val value: kotlin.String){
    @SerializedName("mmHg") MmHg("mmHg");
    }
    companion object {
        /**
         * A fixed stream id lets Java serialization read back stored instances; changing it makes
         * those older streams fail to deserialize.
         */
        private const val serialVersionUID: Long = 123
    }
}
