/*
 * Serializable holder for one facet value; each field is null when its key is absent.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsFacetValueDto(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Int? = null
)
