/*
 * Immutable fields of one impression event, without the click's CTA and breadcrumb fields;
 * siteSection may be omitted.
 */
package com.dormevel.app.common.core.analytics

data class FoundryAnalyticsImpressionParam(
    val ruleType: String,
    val viewType: String,
    val events: String,
    val pageName: String,
    val products: String,
    val productPosition: Int,
    val modelType: String,
    val siteSection: String = "",
)
