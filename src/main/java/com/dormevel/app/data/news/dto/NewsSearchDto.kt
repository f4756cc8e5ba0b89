package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a response missing any key still decodes. Facet
 * entries and highlight lists may themselves be null.
 */
@Serializable
data class NewsSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val indexDuration: Int? = null,
    val requestDuration: Int? = null,
    val searchUid: String? = null,
    val pipeline: String? = null,
    val apiVersion: Int? = null,
    val index: String? = null,
    val indexRegion: String? = null,
    val indexToken: String? = null,
    val termsToHighlight: Map<String, List<String>?>? = null,
    val phrasesToHighlight: Map<String, List<String>?>? = null,
    val facets: List<NewsFacetDto?>? = null,
    val results: List<NewsResultDto>? = null
)
