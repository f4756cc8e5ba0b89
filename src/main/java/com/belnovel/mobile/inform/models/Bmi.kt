/*
 * Stores one body mass index value in kg/m2 together with its origin. Gson maps it through the
 * SerializedName keys, and it is Java-serializable. Equality and hashing use all four properties.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Bmi (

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
        /**
         * Through this annotation, Gson reads and writes the constant as the string bmi rather
         * than as the name Bmi.
         */
        @SerializedName("bmi")
        Bmi("bmi")
    }

    enum class Unit(val value: String) {
        @SerializedName("kg/m2")
        KgSlashM2("kg/m2");
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bmi) return false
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
        // BigDecimal hashing also counts scale, so 22.5 and 22.50 differ in both hash and
        // equality, which keeps hashCode consistent with equals.
        result = 31 * result + value.hashCode()
        return result
    }

}
