/*
 * Holds a deal's description, merchant and Android extras; all three are required and non-null.
 */
package com.dormevel.app.data.benefits.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Parameters(
    @SerializedName("androidExtra")
    val androidExtra: AndroidExtra,
    @SerializedName("deal-description")
    val dealDescription: String,
    @SerializedName("merchant")
    val merchant: String
)
