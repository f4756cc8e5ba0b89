/*
 * Models a whole global search response that nests Facet and GlobalResult lists; every property
 * defaults to null.
 */
package com.dormevel.app.data.globalsearch.model

/**
 * Entries inside results, suggestedFacets and categoryFacets may themselves be null, so check each
 * item.
 */
data class GlobalSearch(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val searchUid: String? = null,
    val index: String? = null,
    val facets: List<Facet>? = null,
    val suggestedFacets: List<String?>? = null,
    val categoryFacets: List<String?>? = null,
    val results: List<GlobalResult?>? = null
)
