/*
 * Holds a list of tags and a URL; Gson reads the uppercase "URL" key into url.
 */
package com.dormevel.app.data.benefits.geofence

import com.google.gson.annotations.SerializedName
import com.dormevel.app.data.benefits.dto.Tag
import kotlinx.serialization.Serializable

@Serializable
data class AndroidExtra(

    @SerializedName("tags")
    val tags: List<Tag>,

    @SerializedName("URL")
    val url: String,

)
