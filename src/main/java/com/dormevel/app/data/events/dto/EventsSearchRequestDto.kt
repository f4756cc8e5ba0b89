/*
 * Models the JSON body for an events search, where every field is nullable and defaults to null,
 * plus a factory that fills in typical values.
 */
package com.dormevel.app.data.events.dto

import com.dormevel.app.data.searchsuggestions.SearchConstants
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Events tab search body. Context fields come from [EventsContextRequestDto].
 */
@Serializable
data class EventsSearchRequestDto(
    val q: String? = null,
    val searchHub: String? = null,
    @SerializedName("context") val context: EventsContextRequestDto? = null,
    val tab: String? = null,
    val locale: String? = null,
    val firstResult: Int? = null,
    val fieldsToExclude: List<String>? = null,
    val numberOfResults: Int? = null
) {
    companion object {
        /**
         * Only context is required; the query is trimmed, so "  jazz " is sent as "jazz". Paging
         * starts at result 0 and asks for up to 500. Passing null for locale is allowed and stays
         * null.
         */
        fun create(
            query: String,
            searchHub: String = "MobileApp",
            context: EventsContextRequestDto,
            tab: String = "Events",
            locale: String? = "en",
            firstResult: Int = 0,
            numberOfResults: Int = 500,
            fieldsToExclude: List<String> = SearchConstants.FIELDS_TO_EXCLUDE
        ) = EventsSearchRequestDto(
            q = query.trim(),
            searchHub = searchHub,
            context = context,
            tab = tab,
            locale = locale,
            firstResult = firstResult,
            numberOfResults = numberOfResults,
            fieldsToExclude = fieldsToExclude
        )
    }
}
