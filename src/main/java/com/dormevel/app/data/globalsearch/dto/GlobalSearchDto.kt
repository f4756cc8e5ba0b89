package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any of these keys still decodes.
 */
@Serializable
data class GlobalSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val searchUid: String? = null,
    val index: String? = null,
    val facets: List<FacetDto>? = null,
    val suggestedFacets: List<String>? = null,
    val categoryFacets: List<String>? = null,
    val results: List<GlobalResultDto>? = null,
)
