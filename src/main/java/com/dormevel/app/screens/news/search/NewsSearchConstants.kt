/*
 * Holds fixed values for news search: paging sizes, a separator string, a tab label, and the id,
 * field and type of a facet request.
 */
package com.dormevel.app.screens.news.search

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object NewsSearchConstants {
    const val PRE_FETCH_DISTANCE = 5
    const val FIRST_RESULT = 0
    const val INITIAL_NUMBER_OF_RESULTS = 20
    const val NUMBER_OF_RESULTS = 10
    const val CATEGORY_SEPARATOR = " OR "
    const val NEWS_SECTIONS_COUNT = 15
    const val TAB = "Articles"
    /**
     * A Duration of 500 milliseconds, built at runtime, so it cannot be a const val.
     */
    val PAGING_DEBOUNCE = 500.toDuration(DurationUnit.MILLISECONDS)

    object NewsFacetRequest {
        const val FACET_ID = "@aarpcategories"
        const val FIELD = "aarpcategories"
        const val TYPE = "specific"
    }
}
