package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

/**
 * Facet entry with its values and index score.
 */
@Serializable
data class FacetDto(
    val facetId: String? = null,
    val field: String? = null,
    val moreValuesAvailable: Boolean? = null,
    val values: List<FacetValueDto>? = null,
    val indexScore: Double? = null,
)
