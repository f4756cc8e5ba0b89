/*
 * Holds a facet's id, field, values, score and a more-values flag; each property defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class Facet(
    val facetId: String? = null,
    val field: String? = null,
    val moreValuesAvailable: Boolean? = null,
    val values: List<FacetValue>? = null,
    val indexScore: Double? = null
)
