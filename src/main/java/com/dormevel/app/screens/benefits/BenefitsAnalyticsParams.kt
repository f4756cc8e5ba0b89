/*
 * Bundles a deal's id, name, category and merchant name for analytics; every field defaults to an
 * empty string.
 */
package com.dormevel.app.screens.benefits

data class BenefitsAnalyticsParams(
    val dealId: String = "",
    val dealName: String = "",
    val category: String = "",
    val merchantName: String = ""
)
