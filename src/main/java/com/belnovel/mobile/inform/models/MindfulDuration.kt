/*
 * Holds a mindful-duration reading in seconds as a Gson-mapped, Java-serializable value with fixed
 * type and unit enums and a decimal value. Equality and hashing follow the same four fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MindfulDuration(@SerializedName("type") val type: Type, @SerializedName("origin") val origin: Origin, @SerializedName("unit") val unit: Unit, @SerializedName("value") val value: BigDecimal): Serializable {

    enum class Type(val value: String) {

        @SerializedName("mindful_duration")
        MindfulDuration("mindful_duration");
    }

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }
    companion object {
        /**
         * Java serialization checks this ID when reading, so changing it makes streams written
         * under 123 fail to deserialize.
         */
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MindfulDuration) return false

        if (type != other.type) return false
        if (origin != other.origin) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so reordering the fields
        // changes the hash.
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
