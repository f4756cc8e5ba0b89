/*
 * Serializable holder for nullable offset and length values, each null when omitted.
 */
package com.dormevel.app.data.publications.dto

import kotlinx.serialization.Serializable

@Serializable
data class PublicationsHighlightResponseDto(
    val length: Int? = null,
    val offset: Int? = null
)
