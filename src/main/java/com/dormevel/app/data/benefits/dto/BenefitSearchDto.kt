package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Benefit search response: the result items, their total count, the search id,
 * the duration and the facets.
 */
@Serializable
data class BenefitSearchDto(
    @SerialName("results") val resultData: List<BenefitSearchItemDto?>? = null,
    val totalCount: Int? = null,
    val searchUid: String? = null,
    val duration: Int? = null,
    val facets: List<FacetDto>? = null,
)
