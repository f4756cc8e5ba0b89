/*
 * Names the registration screen's graph and route; both constants are private and reached only
 * through the interface properties.
 */
package com.dormevel.app.screens.register

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object RegisterDestination : IAarpNavigationDestination {
    override val graph = GRAPH
    override val route = ROUTE
    private const val ROUTE = "register_route"
    private const val GRAPH = "register_graph"
}
