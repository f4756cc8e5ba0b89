/*
 * Describes the body of a benefits search request as a serializable data class whose fields are
 * all nullable and default to null. The companion factory fills those fields with defaults for one
 * search call.
 */
package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.searchsuggestions.SearchConstants
import kotlinx.serialization.Serializable

/**
 * The constructor applies no defaults or trimming, so direct callers must supply every value they
 * need.
 */
@Serializable
data class BenefitsSearchRequestDto(
    val q: String? = null,
    val aq: String? = null,
    val searchHub: String? = null,
    val tab: String? = null,
    val firstResult: Int? = null,
    val fieldsToExclude: List<String>? = null,
    val numberOfResults: Int? = null,
    val locale: String? = null,
    val facets: List<FacetRequestDto>? = null,
) {
    companion object {
        /**
         * Trims only the query, so " dental " is sent as "dental". Without overrides it asks for
         * 500 results from offset 0 with one category facet. Passing null for facets leaves them
         * out.
         */
        fun create(
            query: String,
            advancedQuery: String? = null,
            searchHub: String = "MobileApp",
            tab: String = "BenefitOffers",
            firstResult: Int = 0,
            fieldsToExclude: List<String> = SearchConstants.FIELDS_TO_EXCLUDE,
            numberOfResults: Int = 500,
            locale: String = "en",
            facets: List<FacetRequestDto>? = listOf(
                FacetRequestDto("@aarpcategories", "aarpcategories", "specific")
            ),
        ): BenefitsSearchRequestDto = BenefitsSearchRequestDto(
            q = query.trim(),
            aq = advancedQuery,
            searchHub = searchHub,
            tab = tab,
            firstResult = firstResult,
            fieldsToExclude = fieldsToExclude,
            numberOfResults = numberOfResults,
            locale = locale,
            facets = facets,
        )
    }
}
