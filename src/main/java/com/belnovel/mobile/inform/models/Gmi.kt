/*
 * Holds one typed, sourced measurement that Gson fills from JSON keys named by @SerializedName,
 * and each nested enum admits a single type or unit string. The hand-written equals and hashCode
 * use the same four fields, so records act as value keys in sets and maps.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Gmi(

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
        /**
         * Pins the Java serialization version so that saved streams stay readable as long as the
         * fields are unchanged.
         */
        private const val serialVersionUID = 123L
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Gmi(type=$type, origin=$origin, unit=$unit, value=$value)"
    }

    enum class Type(val value: String) {

        @SerializedName("gmi")
        Gmi("gmi");
    }

    enum class Unit(val value: String) {

        @SerializedName("percent")
        Percent("percent");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Gmi) {
            return false
        }
        val entity = other as Gmi?
        if (type != entity!!.type) {
            return false
        }
        if (origin != entity.origin) {
            return false
        }
        if (unit != entity.unit) {
            return false
        }
        // BigDecimal equality counts scale, so values 7.0 and 7.00 make unequal records.
        if (value != entity.value) {
            return false
        }
        return true
    }
}
