/*
 * Holds one facet value with its state and result count, each nullable.
 */
package com.dormevel.app.data.news.model

data class NewsFacetValue(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Int? = null
)
