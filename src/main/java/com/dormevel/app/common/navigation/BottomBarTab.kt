/*
 * Wraps a list of TopLevelDestination values, one per tab, as a single value.
 */
package com.dormevel.app.common.navigation

data class BottomBarTab(
    val tabs: List<TopLevelDestination>
)
