/*
 * Describes one facet of a global search response, holding its values as FacetValue items; every
 * property defaults to null.
 */
package com.dormevel.app.data.globalsearch.model

data class Facet(
    val facetId: String? = null,
    val field: String? = null,
    val moreValuesAvailable: Boolean? = null,
    val values: List<FacetValue>? = null,
    val indexScore: Double? = null
)
