/*
 * Holds the search-type labels as compile-time constants, so callers share one spelling per
 * category.
 */
package com.dormevel.app.common.core.analytics

object AnalyticsConstants {
    @Suppress("ConstPropertyName", "PropertyName")
    object SearchType {
        const val ARTICLES = "Articles"
        const val BENEFITS = "Benefits"
        const val EVENTS = "Events"
        const val PUBLICATIONS = "Publications"
    }
}
