/*
 * Holds one publications search response, with every field optional, and turns it into a search
 * analytics request through an extension function.
 */
package com.dormevel.app.data.publications.model

import com.dormevel.app.data.searchanalytics.dto.OriginLevel2
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto

/**
 * Each field defaults to null, so a response missing any key still builds.
 */
data class PublicationsSearch(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val indexDuration: Int? = null,
    val requestDuration: Int? = null,
    val searchUid: String? = null,
    val pipeline: String? = null,
    val apiVersion: Int? = null,
    val basicExpression: String? = null,
    val constantExpression: String? = null,
    val index: String? = null,
    val indexRegion: String? = null,
    val indexToken: String? = null,
    val termsToHighlight: Map<String, List<String>>? = null,
    val results: List<PublicationsResult>? = null,
)

fun PublicationsSearch.getSearchAnalyticsRequestDto(
    query: String,
    advancedQuery: String?,
): SearchAnalyticsRequestDto {
    /**
     * Response fields searchUid, duration and totalCount go in unchanged, even if null, alongside
     * the caller's query text, with the origin fixed to PUBLICATIONS.
     */
    return SearchAnalyticsRequestDto.create(
        searchUid,
        duration,
        OriginLevel2.PUBLICATIONS,
        query,
        totalCount,
        advancedQuery,
    )
}
