/*
 * Holds decoded news results: a tab list plus five optional sections of news or curated videos.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed without these keys, giving an empty tab list and null sections.
 */
@Serializable
data class ResultsDto(
    val newsTabs: List<NewsTabDto> = emptyList(),
    val headlineNewsTopSection: NewsSectionDto? = null,
    val curatedVideosSection: CuratedVideosSectionDto? = null,
    val curatedNewsTopSection: NewsSectionDto? = null,
    val curatedNewsBottomSection: NewsSectionDto? = null,
    val headlineNewsBottomSection: NewsSectionDto? = null
)
