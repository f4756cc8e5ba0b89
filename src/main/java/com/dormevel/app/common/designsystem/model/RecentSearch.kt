/*
 * Wraps a list of recent search strings, which is empty by default.
 */
package com.dormevel.app.common.designsystem.model

data class RecentSearch(
    val recentSearches: List<String> = emptyList(),
)
