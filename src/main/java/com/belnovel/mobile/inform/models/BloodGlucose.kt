/*
 * Represents one blood glucose reading for Gson and Java serialization. The unit enum allows
 * either mg/dL or mmol/L, and value is kept exactly as given with no conversion between them.
 * Equality and hashing cover type, origin, unit and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class BloodGlucose (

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
        private const val serialVersionUID: Long = 123
    }

    enum class Type(val value: String) {
        @SerializedName("blood_glucose")
        BloodGlucose("blood_glucose");
    }

    enum class Unit(val value: String) {
        /**
         * The two units are separate constants, so 90 mg/dL and 5.0 mmol/L compare unequal because
         * their unit differs, whatever level they describe.
         */
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),

        @SerializedName("mmol/L")
        MmolSlashL("mmol/L");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodGlucose) return false
        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
