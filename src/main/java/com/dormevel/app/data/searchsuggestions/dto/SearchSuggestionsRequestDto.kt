/*
 * Describes the serializable request for search suggestions, whose fields all default to null;
 * create instead supplies non-null locale and searchHub defaults.
 */
package com.dormevel.app.data.searchsuggestions.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestionsRequestDto(
    val locale: String? = null,
    val searchHub: String? = null,
    val q: String? = null,
) {
    companion object {
        /**
         * The query is passed through unchanged, so a null query gives a null q.
         */
        fun create(locale: String = "en", searchHub: String = "MobileApp", query: String?) =
            SearchSuggestionsRequestDto(
                locale = locale,
                searchHub = searchHub,
                q = query,
            )
    }
}
