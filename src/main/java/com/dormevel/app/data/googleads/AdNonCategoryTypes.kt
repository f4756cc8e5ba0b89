/*
 * Pairs each of four non-category entries with a lowercase hyphenated string value.
 */
package com.dormevel.app.data.googleads

/**
 * Non-category entity names.
 */
enum class AdNonCategoryTypes(val value: String) {
    LTMO("limited-time-member-offers"),
    MAGAZINES_RESOURCES("magazines-resources"),
    COMMUNITY("advocacy-community"),
    ADVOCACY("advocacy")
}
