/*
 * Turns a benefit search result into a search analytics request tagged with the benefit-offers
 * origin.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.data.searchanalytics.dto.OriginLevel2
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto

/**
 * The arguments are positional, so their order must match create's parameters.
 */
fun BenefitSearch.getSearchAnalyticsRequestDto(query: String, advancedQuery: String?) = SearchAnalyticsRequestDto.create(
    this.searchUid,
    this.duration,
    OriginLevel2.BENEFIT_OFFERS,
    query,
    this.totalCount,
    advancedQuery
)
