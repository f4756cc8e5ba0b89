/*
 * Holds one benefit search response; every field is optional and defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class BenefitSearch(
    val totalCount: Int? = null,
    val benefitsSearchItems: List<BenefitSearchItem>? = null,
    val searchUid: String? = null,
    val duration: Int? = null,
    val facets: List<Facet>? = null
)
