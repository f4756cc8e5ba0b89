/*
 * Fixed values for the fields of a search analytics request. Because they are const, each use
 * inlines the value at compile time.
 */
package com.dormevel.app.data.searchanalytics.dto

object SearchAnalyticsConstants {
    const val CONTEXTUAL = false
    const val LANGUAGE = "en"
    const val ORIGIN_CONTEXT = "Search"
    const val ORIGIN_LEVEL_1 = "MobileApp"
    const val QUERY_PIPELINE = "MobileApp"
    const val ACTION_CAUSE = "searchboxSubmit"
    const val ACTION_TYPE = "search box"
    const val ANONYMOUS = true
}
