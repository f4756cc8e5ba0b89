/*
 * Gson-mapped VO2 max reading with the same shape as the other measurements: a one-constant type
 * tag, an origin, a unit fixed to mL/kg/min and a BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Vo2Max(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    enum class Unit (val value: String) {
        @SerializedName("mL/kg/min")
        MLSlashKgSlashMin("mL/kg/min");
    }

    /**
     * The constant shares the enclosing class's name, so it is reached through Type, as
     * Type.Vo2Max or Vo2Max.Type.Vo2Max.
     */
    enum class Type (val value: String) {
        @SerializedName("vo2_max")
        Vo2Max("vo2_max");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
