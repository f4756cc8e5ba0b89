/*
 * Models one blood ketone reading in the same shape as the glucose model, with the same two units
 * and the same four-property equality. Gson maps the JSON keys and enum strings, and the class is
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class BloodKetone (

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
         * Each class checks its own serialized form against this number, so the shared value 123
         * does not link this model to the others.
         */
        private const val serialVersionUID: Long = 123
    }

    enum class Type(val value: String) {
        @SerializedName("blood_ketone")
        BloodKetone("blood_ketone");
    }

    enum class Unit(val value: String) {
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),

        @SerializedName("mmol/L")
        MmolSlashL("mmol/L");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodKetone) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Properties are mixed in declaration order with 31 as the multiplier, so reordering these
        // lines changes every hash.
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
