/*
 * Decodes one search facet; every field defaults to null, so missing keys still deserialize.
 */
package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.Serializable

@Serializable
data class FacetDto(
    val facetId: String? = null,
    val field: String? = null,
    val moreValuesAvailable: Boolean? = null,
    val values: List<FacetValueDto>? = null,
    val indexScore: Double? = null
)
