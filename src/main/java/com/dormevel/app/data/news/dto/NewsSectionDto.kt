/*
 * Serializable news section with an optional title, description and list of SectionDto.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsSectionDto(
    val sectionTitle: String? = null,

    val sectionDescription: String? = null,

    val sectionList: List<SectionDto>? = null,
)
