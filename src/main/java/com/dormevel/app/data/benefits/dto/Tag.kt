/*
 * Wraps a tag's event string; with no default, decoding needs the key present.
 */
package com.dormevel.app.data.benefits.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    @SerializedName("event")
    val event: String
)
