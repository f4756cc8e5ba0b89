package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * This class represents the ActiveDuration object.
 */
data class ActiveDuration(
    /** Value indicating the type of data.  The only available option is "active_duration" */
    @SerializedName("type")
    val type: Type,

    /**
     * Value indicating what source(s) of data has fed into this object.
     */
    @SerializedName("origin")
    val origin: Origin,

    /** The unit of measure for this object. The only option is "s". */
    @SerializedName("unit")
    val unit: Unit,

    /** The number of seconds of activity represented by this object. */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    companion object {
        /**
         * Changing this breaks deserialisation of instances serialised earlier.
         */
        private const val serialVersionUID = 123L
    }

    /**
     * This compares the same fields as hashCode. Keep the two in step when adding fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveDuration) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        // BigDecimal equality includes scale, so 60.0 and 60.00 seconds count as unequal.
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

    /**
     * The type of data object this is
     */
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON text through this annotation. The value property does not take
         * part.
         */
        @SerializedName("active_duration")
        ActiveDuration("active_duration");
    }

    /**
     * The units of measure for this object
     */
    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s");
    }
}
