/*
 * Holds a device's id, model, manufacturer and diagnostics entries for Gson mapping and Java
 * serialization; every field is nullable and defaults to null, so any may be absent.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Device(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("model")
    val model: String? = null,

    @SerializedName("manufacturer")
    val manufacturer: String? = null,

    @SerializedName("diagnostics")
    val diagnostics: List<DiagnosticsSchemaInner>? = null,
) : Serializable {

    companion object {
        /**
         * A fixed version number lets Java deserialization accept stored instances without a
         * computed-UID mismatch.
         */
        private const val serialVersionUID: Long = 123
    }

}
