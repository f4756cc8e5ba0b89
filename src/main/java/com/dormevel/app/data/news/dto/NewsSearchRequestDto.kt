package com.dormevel.app.data.news.dto
import com.dormevel.app.data.searchsuggestions.SearchConstants
import kotlinx.serialization.Serializable

/**
 * Returns a single facet request, and builds a new list on every call.
 */
fun getDefaultFacets() = listOf(NewsFacetRequestDto("@aarpcategories", "aarpcategories", "specific"))

// Request body for a news search; create() fills in the usual values.
@Serializable
data class NewsSearchRequestDto(
    val q: String? = null, // Search terms
    val aq: String? = null, // Advanced query

    val sortCriteria: String? = null, // Sort order

    val searchHub: String? = null, // Search hub identifier
    val tab: String? = null, // Tab context
    val locale: String? = null, // Locale for results

    val firstResult: Int? = null, // Index of the first result
    val facets: List<NewsFacetRequestDto>? = null, // Facets to request

    val fieldsToExclude: List<String>? = null, // Field names to omit from each result
    val numberOfResults: Int? = null // Number of results to return
) {
    /**
     * Every field of the class is nullable with a null default, so create() is the place that
     * fills in the usual search values.
     */
    companion object {
        /**
         * Only the query is trimmed; whitespace-only input becomes "" rather than null. Default
         * arguments are evaluated on each call, so getDefaultFacets() runs every time. With 20
         * results per page, the second page starts at firstResult = 20.
         */
        fun create(
            query: String?,
            advancedQuery: String? = null,
            sortCriteria: String = NewsSortCriteria.RELEVANCY.value,
            searchHub: String = "MobileApp",
            tab: String = "Articles",
            locale: String = "en",
            firstResult: Int = 0,
            facets: List<NewsFacetRequestDto> = getDefaultFacets(),
            fieldsToExclude: List<String> = SearchConstants.FIELDS_TO_EXCLUDE,
            numberOfResults: Int = 20
        ) = NewsSearchRequestDto(
            q = query?.trim(),
            aq = advancedQuery,
            sortCriteria = sortCriteria,
            searchHub = searchHub,
            tab = tab,
            locale = locale,
            firstResult = firstResult,
            facets = facets,
            fieldsToExclude = fieldsToExclude,
            numberOfResults = numberOfResults
        )
    }
}
