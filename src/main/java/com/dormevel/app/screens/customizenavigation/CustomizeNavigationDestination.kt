/*
 * Identifies the customize navigation screen to the app's navigation by its route and the graph
 * containing it.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object CustomizeNavigationDestination : IAarpNavigationDestination {
    override val route = "customize_navigation_route"
    override val graph = "customize_navigation_graph"
}
