/*
 * Either no recent searches or a non-empty list of them.
 */
package com.dormevel.app.common.core.utils

sealed class RecentSearchesState {
    data object Empty : RecentSearchesState()
    data class RecentSearches(val recentSearches: List<String>) : RecentSearchesState()
}
