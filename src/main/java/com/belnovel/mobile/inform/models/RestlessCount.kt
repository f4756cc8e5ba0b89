/*
 * Holds one restless count as an integer that Gson maps to and from JSON, with enums fixing the
 * type and unit strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestlessCount (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("restless_count") RestlessCount("restless_count")
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count")
    }

    companion object {
        /**
         * Java serialization checks this UID, so changing it makes previously serialized instances
         * fail to load.
         */
        private const val serialVersionUID = 123L
    }
}
