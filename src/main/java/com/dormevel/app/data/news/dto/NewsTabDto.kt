/*
 * Serializable news tab title that may be missing or null.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

/**
 * A title absent from the input decodes as null.
 */
@Serializable
data class NewsTabDto(
    val title: String? = null
)
