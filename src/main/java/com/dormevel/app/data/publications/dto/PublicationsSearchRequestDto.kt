/*
 * Holds the body of a publications search request for kotlinx.serialization, and its companion
 * builds one with defaults for the publications tab.
 */
package com.dormevel.app.data.publications.dto

import com.dormevel.app.data.searchsuggestions.SearchConstants
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so an instance can also be built with any field
 * left out.
 */
@Serializable
data class PublicationsSearchRequestDto(
    val q: String? = null,
    val searchHub: String? = null,
    val tab: String? = null,
    val firstResult: Int? = null,
    val fieldsToExclude: List<String>? = null,
    val numberOfResults: Int? = null
) {
    companion object {
        /**
         * Trims the query but keeps null as null; a call with only "  tax  " gives q "tax",
         * firstResult 0 and numberOfResults 20.
         */
        fun create(
            query: String?,
            searchHub: String = "MobileApp",
            tab: String = "Publications",
            firstResult: Int = 0,
            fieldsToExclude: List<String> = SearchConstants.FIELDS_TO_EXCLUDE,
            numberOfResults: Int = 20
        ): PublicationsSearchRequestDto =
            PublicationsSearchRequestDto(
                q = query?.trim(),
                searchHub = searchHub,
                tab = tab,
                firstResult = firstResult,
                fieldsToExclude = fieldsToExclude,
                numberOfResults = numberOfResults
            )
    }
}
