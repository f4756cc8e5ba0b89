/*
 * Serializable holder of a facet's id, field and type; all three are required strings.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class FacetRequestDto(
    val facetId: String,
    val field: String,
    val type: String
)
