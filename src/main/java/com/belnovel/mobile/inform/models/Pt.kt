/*
 * Gson-mapped, Java-serializable measurement record; the nested type and unit enums each have one
 * constant, so JSON can carry only "pt" and "s" in those fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Pt(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    companion object {
        /**
         * Fixed stream id; Java deserialization rejects data written under a different id.
         */
        private const val serialVersionUID: Long = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("pt")
        Pt("pt")
    }

    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s")
    
}

}
