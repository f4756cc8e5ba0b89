/*
 * Serializable facet request; all three properties are nullable and default to null.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsFacetRequestDto(
    val facetId: String? = null,
    val field: String? = null,
    val type: String? = null,
)
