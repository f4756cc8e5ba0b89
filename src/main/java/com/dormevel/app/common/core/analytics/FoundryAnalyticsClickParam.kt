/*
 * Immutable fields of one click event, from breadcrumbs and CTA placement to products and their
 * position; siteSection may be omitted.
 */
package com.dormevel.app.common.core.analytics

data class FoundryAnalyticsClickParam(
    val breadCrumbs: String,
    val ctaClick: String,
    val ctaPosition: String,
    val modelType: String,
    val ruleType: String,
    val viewType: String,
    val events: String,
    val pageName: String,
    val products: String,
    val productPosition: Int,
    val siteSection: String = "",
)
