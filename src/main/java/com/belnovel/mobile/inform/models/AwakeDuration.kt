/*
 * Holds an awake duration in seconds as a BigDecimal. Gson reads and writes it as JSON, and it can
 * be stored through Java serialization. The equals and hashCode overrides both cover type, origin,
 * unit and value, and BigDecimal scale counts in both.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AwakeDuration (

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
    * Values: AwakeDuration
    */
    enum class Type(val value: kotlin.String) {
    @SerializedName("awake_duration")
    AwakeDuration("awake_duration");
    }
    /**
    *
    * Values: S
    */
    enum class Unit(val value: kotlin.String) {
    /**
     * Seconds is the only unit, so a duration must already be in seconds before it goes into this
     * object.
     */
    @SerializedName("s")
    S("s");
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is AwakeDuration) { return false }
        if (type != other.type) { return false }
        if (origin != other.origin) { return false }
        if (unit != other.unit) { return false }
        if (value != other.value) { return false }
        return true
    }


    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * A fixed serialVersionUID keeps the serialized form readable after recompiling. Changing it
     * makes objects written earlier fail to deserialize.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

}
