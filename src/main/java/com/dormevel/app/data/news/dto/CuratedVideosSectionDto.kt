/*
 * Serializable curated videos section; a missing title, description or list decodes as null.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class CuratedVideosSectionDto(
    val sectionTitle: String? = null,
    val sectionDescription: String? = null,
    val sectionList: List<VideoSectionDto>? = null,
)
