/*
 * Decoded news response; STATUS and ENDPOINT are read under those JSON keys, and missing fields
 * default to null or an empty list.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsDto(
    @SerialName(value = "STATUS")
    val status: String? = null,
    val fetchTimeStamp: String? = null,
    @SerialName(value = "ENDPOINT")
    val endPoint: String? = null,
    val results: List<ResultsDto>? = emptyList()
)
