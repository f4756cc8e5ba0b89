/*
 * Holds one average speed reading in metres per second. Gson maps its fields to the JSON keys, and
 * the class can be stored through Java serialization. The equals and hashCode overrides both cover
 * type, origin, unit and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgSpeed (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal,

) : Serializable {

    /**
    *
    * Values: AvgSpeed
    */
    enum class Type(val value: kotlin.String) {
    @SerializedName("avg_speed")
    AvgSpeed("avg_speed");
    }
    /**
    *
    * Values: MSlashS
    */
    enum class Unit(val value: kotlin.String) {
    /**
     * The JSON form of this constant keeps the slash as "m/s". The Kotlin name only spells the
     * slash out.
     */
    @SerializedName("m/s")
    MSlashS("m/s");
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is AvgSpeed) { return false }
        if (type != other.type) { return false }
        if (origin != other.origin) { return false }
        if (unit != other.unit) { return false }
        if (value != other.value) { return false }
        return true
    }


    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 at each
     * step, so the field order changes the hash. BigDecimal's hash also depends on scale, which
     * matches equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
