/*
 * Serializable facet request holding its id, target field and type as plain strings.
 */
package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.Serializable

@Serializable
data class FacetRequestDto(
    val facetId: String,
    val field: String,
    val type: String,
)
