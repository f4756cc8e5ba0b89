/*
 * Gson-mapped, Java-serializable glucose ketone index reading, a BigDecimal value tagged with an
 * Origin and with single-constant type and unit enums.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Glucose ketone index, measured in mmol/L.
 */
data class GlucoseKetoneIndex(

    /**
     * Field type
     */
    @SerializedName("type")
    val type: Type,

    /**
     * Field origin
     */
    @SerializedName("origin")
    val origin: Origin,

    /**
     * Field unit
     */
    @SerializedName("unit")
    val unit: Unit,

    /**
     * Field value
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {


    companion object {
        /**
         * Changing this makes earlier serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 123
    }

    /**
     * Values: GlucoseKetoneIndex
     */
    enum class Type(val value: String) {
        @SerializedName("glucose_ketone_index")
        GlucoseKetoneIndex("glucose_ketone_index");
    }

    /**
     * Values: MmolSlashL
     */
    enum class Unit(val value: String) {
        /**
         * The wire string contains a slash, so the constant name spells it out while the
         * annotation keeps the exact JSON text.
         */
        @SerializedName("mmol/L")
        MmolSlashL("mmol/L");
    }
}
