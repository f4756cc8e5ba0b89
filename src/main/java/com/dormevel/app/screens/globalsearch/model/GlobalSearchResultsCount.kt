/*
 * Holds per-category global search result counts, each nullable and defaulting to zero.
 */
package com.dormevel.app.screens.globalsearch.model

data class GlobalSearchResultsCount(
    val news: Int? = 0,
    val benefits: Int? = 0,
    val publications: Int? = 0,
    val events: Int? = 0,
)
