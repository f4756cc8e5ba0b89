/*
 * Pairs a template string with its parameters as a request body that both Gson and
 * kotlinx.serialization can serialize.
 */
package com.dormevel.app.data.benefits.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PushMessageRequestDto(
    @SerializedName("parameters")
    val parameters: Parameters,

    @SerializedName("template")
    val template: String
)
