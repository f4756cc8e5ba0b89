/*
 * Holds a destination's route, graph and display title for IAarpNavigationDestination.
 */
package com.dormevel.app.common.navigation

data class TopLevelDestination(
    override val route: String,
    override val graph: String,
    val title: String
) : IAarpNavigationDestination
