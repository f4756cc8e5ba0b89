/*
 * A navigation destination whose graph and route return fixed strings, which are also exposed as
 * compile-time constants.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object MyAccountDestination : IAarpNavigationDestination {
    override val graph: String get() = GRAPH

    override val route: String get() = ROUTE

    const val ROUTE = "myaccount_route"

    const val GRAPH = "myaccount_graph"
}
