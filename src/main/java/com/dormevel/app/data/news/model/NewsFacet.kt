/*
 * Holds a facet's id, field, values, more-values flag and index score, each defaulting to null.
 */
package com.dormevel.app.data.news.model

data class NewsFacet(
        val facetId: String? = null,
        val field: String? = null,
        val moreValuesAvailable: Boolean? = null,
        val values : List<NewsFacetValue>? = null,
        val indexScore: Double? = null
)
