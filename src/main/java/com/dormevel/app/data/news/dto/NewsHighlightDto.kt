/*
 * Serializable span given by length and offset, both null when missing from input.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsHighlightDto(
    val length: Int? = null,
    val offset: Int? = null
)
