/*
 * Stores a fat amount with its origin, read and written by Gson through the serialized names and
 * usable with Java serialization. Its shape matches the other reading models and differs only in
 * its type and unit constants.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fat (
    @SerializedName("type") val type : Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("fat") Fat("fat")
    }

    enum class Unit(val value: String) {
        /**
         * Grams is the single unit, so every value here is read as grams.
         */
        @SerializedName("g") G("g")
    }

    companion object {
        private const val serialVersionUID = 123L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fat) return false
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
        // Uses the same field order as equals, so equal objects always hash alike.
        return result
    }
}
