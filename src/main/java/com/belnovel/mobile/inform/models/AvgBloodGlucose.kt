/*
 * Holds one average blood glucose reading. Type and unit are nested enums, so Gson maps those JSON
 * keys onto the listed strings, and the class is Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgBloodGlucose(

    @SerializedName("type")
    val type: AvgBloodGlucose.Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: AvgBloodGlucose.Unit,
    @SerializedName("value")
    //required
    val value: BigDecimal

) : Serializable {
    /**
     *
     * Values: avg_blood_glucose
     */
    enum class Type (val value: String) {
        /**
         * The only constant, so every instance carries the same type.
         */
        @SerializedName("avg_blood_glucose") AvgBloodGlucose ("avg_blood_glucose");
    }/**
    *
    * Values: `mg/dL` `mmol/L`
    */
    enum class Unit (val value: String) {
        /**
         * Gson uses the annotated string, such as mg/dL, rather than the constant name. The value
         * property repeats that string for use in code.
         */
        @SerializedName("mg/dL") MgSlashDL ("mg/dL"),
        @SerializedName("mmol/L") MmolSlashL ("mmol/L");
    }
    companion object {
        /**
         * This fixed id is checked on deserialization. Changing it makes instances serialized
         * earlier fail to load.
         */
        private const val serialVersionUID = 123L
    }
}
