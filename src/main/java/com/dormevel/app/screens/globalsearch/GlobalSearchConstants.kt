package com.dormevel.app.screens.globalsearch

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object GlobalSearchConstants {

    val SEARCH_SUGGESTION_DEBOUNCE: Duration = 400.milliseconds
    const val PRE_FETCH_DISTANCE = 5
    const val TAB = "GlobalSearch"

    const val FIRST_RESULT = 0
    const val INITIAL_NUMBER_OF_RESULTS = 20
    const val NUMBER_OF_RESULTS = 10

    enum class ResultType(
        val value: String,
        val index: Int,
    ) {
        /**
         * Indices run 0 to 3 in declaration order and must stay unique.
         */
        NEWS("News", 0),
        BENEFITS("Benefits", 1),
        EVENTS("Events", 2),
        PUBLICATIONS("Publications", 3),
    }

    enum class CommonType(val value: String) {
        // This enum represents the type of result a user might expect in the search result summary
        // as well as represent the filter applied to the search query, there is a 1 to 1 relationship between them.
        NEWS("Article"),
        BENEFITS("DbrOffer"),
        EVENTS("Event"),
        PUBLICATIONS("Publication");

        fun createFilter(): String {
            // Unquoted concatenation, e.g. BENEFITS gives "@commontype = DbrOffer".
            return "@commontype = ".plus(value)
        }
    }
}
