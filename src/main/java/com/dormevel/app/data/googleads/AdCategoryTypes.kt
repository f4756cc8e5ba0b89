package com.dormevel.app.data.googleads

/**
 * Ad content page types.
 */
enum class AdCategoryTypes(val value: String) {
    /**
     * Each value is used verbatim as a path segment in ad unit ids.
     */
    HOMEPAGE("homepage"),
    SEARCH("search")
}
