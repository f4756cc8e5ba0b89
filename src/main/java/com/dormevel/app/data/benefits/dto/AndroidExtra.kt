package com.dormevel.app.data.benefits.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Android-specific extra data: a list of tags and a URL.
 * Gson reads the URL from the "URL" key.
 */
@Serializable
data class AndroidExtra(
    @SerializedName("tags") val tags: List<Tag>,

    @SerializedName("URL") val url: String
)
