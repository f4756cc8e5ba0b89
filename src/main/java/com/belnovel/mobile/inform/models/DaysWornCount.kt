package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param type Observation type
 * @param unit Unit of measurement
 */
data class DaysWornCount(
    /* Observation type */
    @SerializedName("type")
    val type: DaysWornCount.Type,

    @SerializedName("origin")
    val origin: Origin,

    /* Unit of measurement */
    @SerializedName("unit")
    val unit: DaysWornCount.Unit,

    @SerializedName("value")
    val value: Int,
) : Serializable {

    /**
     * Observation type
     *
     * Values: DaysWornCount
     */
    enum class Type (
        val value: String
    ) {
        /**
         * Gson writes "days_worn_count" from this annotation; renaming the constant alone leaves
         * the JSON unchanged.
         */
        @SerializedName("days_worn_count")
        DaysWornCount("days_worn_count"),
    }

    /**
     * Unit of measurement
     *
     * Values: Count
     */
    enum class Unit (
        val value: String
    ) {
        /**
         * The value here is an Int, so Gson rejects fractional input such as 2.5 with
         * JsonSyntaxException.
         */
        @SerializedName("count")
        Count("count"),
    }

    companion object {
    	private const val serialVersionUID: Long = 123
    }

}
