/*
 * Holds one diagnostics entry as three plain JSON strings (type, unit and value) that Gson maps by
 * key, and it can also be Java-serialized.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DiagnosticsSchemaInner (

    @SerializedName("type")
    val type: String,

    @SerializedName("unit")
    val unit: String,

    @SerializedName("value")
    val value: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
