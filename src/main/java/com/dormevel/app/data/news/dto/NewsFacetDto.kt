/*
 * Holds one news facet for kotlinx.serialization; every property defaults to null, so JSON with
 * missing keys still decodes.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsFacetDto(
    val facetId: String? = null,
    val field: String? = null,
    val moreValuesAvailable: Boolean? = null,
    val values: List<NewsFacetValueDto?>? = null,
    val indexScore: Double? = null,
)
