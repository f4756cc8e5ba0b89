/*
 * Gson-mapped, Java-serializable record of floors climbed, an integer count tagged with an Origin
 * and with type and unit enums that each hold a single constant.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Floors climbed
 */
data class FloorsClimbed(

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
    val value: Int
) : Serializable {


    companion object {
        private const val serialVersionUID: Long = 123
    }

    /**
     * Values: FloorsClimbed
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes this constant by the annotated string, not its Kotlin name; the
         * value property carries the same text for code.
         */
        @SerializedName("floors_climbed")
        FloorsClimbed("floors_climbed");
    }

    /**
     * Values: Count
     */
    enum class Unit(val value: String) {
        @SerializedName("count")
        Count("count");
    }
}
