/*
 * Builds an article-origin analytics request from a news search response, passing its search uid,
 * duration and total count with the caller's query strings.
 */
@file:JvmName("NewsSearchKt")

package com.dormevel.app.data.news.model

import com.dormevel.app.data.searchanalytics.dto.OriginLevel2
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto

fun NewsSearch.getSearchAnalyticsRequestDto(query: String, advancedQuery: String?): SearchAnalyticsRequestDto {
  return SearchAnalyticsRequestDto.create(
    searchUid,
    duration,
    OriginLevel2.ARTICLES,
    query,
    totalCount,
    advancedQuery,
  )
}
