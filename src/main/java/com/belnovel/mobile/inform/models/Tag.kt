package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A label attached to a record.
 */
data class Tag(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String? = null
) : Serializable
