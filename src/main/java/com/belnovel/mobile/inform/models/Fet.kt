/*
 * Models one measurement that Gson reads from a JSON object, mapping the type, origin, unit and
 * value keys onto the properties through their SerializedName annotations.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fet(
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
        @SerializedName("fet")
        Fet("fet");
    }
    enum class Unit(val value: String) {
        @SerializedName("ms")
        Ms("ms");
    }

    companion object {
        /**
         * Java deserialization compares this ID, so keeping it fixed stops changes to the class
         * from recomputing it.
         */
        private const val serialVersionUID: Long = 123
    }

}
