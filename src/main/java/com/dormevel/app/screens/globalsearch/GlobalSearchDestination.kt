/*
 * Supplies fixed graph and route strings that identify the global search screen for navigation.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object GlobalSearchDestination : IAarpNavigationDestination {
    override val graph = "global_search_graph"
    override val route = "global_search_route"
}
