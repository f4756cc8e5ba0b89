/*
 * Holds an awake count as a whole number with the single unit "count". Gson maps it to and from
 * JSON, and it can be stored through Java serialization. The equals and hashCode overrides use the
 * same four fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AwakeCount (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: kotlin.Int,

) : Serializable {

    /**
    *
    * Values: AwakeCount
    */
    enum class Type(val value: kotlin.String) {
    @SerializedName("awake_count")
    AwakeCount("awake_count");
    }
    /**
    *
    * Values: Count
    */
    enum class Unit(val value: kotlin.String) {
    @SerializedName("count")
    Count("count");
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is AwakeCount) { return false }
        if (type != other.type) { return false }
        if (origin != other.origin) { return false }
        if (unit != other.unit) { return false }
        // Here value is an Int rather than a decimal, so equal counts always match with no scale
        // difference.
        if (value != other.value) { return false }
        return true
    }


    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + unit.hashCode()
        // Int.hashCode() is the number itself, so a count of 3 adds exactly 3 to 31 times the
        // running result. Any overflow wraps around silently.
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
