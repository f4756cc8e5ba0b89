/*
 * Holds the body of a global search request, with every field nullable and defaulting to null. The
 * companion factory fills in the usual tab, hub, locale, paging and facet values.
 */
package com.dormevel.app.data.globalsearch.dto

import com.dormevel.app.data.searchsuggestions.SearchConstants
import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchRequestDto(
    val q: String? = null,
    val aq: String? = null,
    val tab: String? = null,
    val searchHub: String? = null,
    val fieldsToExclude: List<String>? = null,
    val locale: String? = null,
    val firstResult: Int? = null,
    val numberOfResults: Int? = null,
    val facets: List<FacetRequestDto>? = null,
) {
    companion object {
        /**
         * Only the query is trimmed: "  tax  " becomes "tax", a null query stays null, and the
         * advanced query passes through unchanged. By default it asks for results 0 to 9 with one
         * category facet. Passing null for facets leaves that field null.
         */
        fun create(
            query: String?,
            advancedQuery: String?,
            tab: String = "GlobalSearch",
            searchHub: String = "MobileApp",
            fieldsToExclude: List<String> = SearchConstants.FIELDS_TO_EXCLUDE,
            locale: String = "en",
            firstResult: Int = 0,
            numberOfResults: Int = 10,
            facets: List<FacetRequestDto>? = listOf(FacetRequestDto("@aarpcategories", "aarpcategories", "specific"))
        ): GlobalSearchRequestDto = GlobalSearchRequestDto(
            q = query?.trim(),
            aq = advancedQuery,
            tab = tab,
            searchHub = searchHub,
            fieldsToExclude = fieldsToExclude,
            locale = locale,
            firstResult = firstResult,
            numberOfResults = numberOfResults,
            facets = facets
        )
    }
}
