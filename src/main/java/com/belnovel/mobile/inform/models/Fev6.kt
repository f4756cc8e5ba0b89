/*
 * Holds a volume parsed from JSON, typed "fev6" and in "L", with the same four keys as the other
 * models.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev6(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("fev6")
        Fev6("fev6");
    }
    enum class Unit(val value: String) {
        @SerializedName("L")
        L("L");
    }

    companion object {
        /**
         * Java serialization of an instance also needs Origin to be Serializable, or writing it
         * fails at runtime.
         */
        private const val serialVersionUID: Long = 123
    }


}
