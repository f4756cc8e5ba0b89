/*
 * Names the navigation route and graph for the delete-my-account flow, exposing both constants
 * through the IAarpNavigationDestination properties.
 */
package com.dormevel.app.screens.myaccount.components.deletemyaccount

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object DeleteMyAccountDestination : IAarpNavigationDestination {
    const val GRAPH = "delete_my_account_graph"
    const val ROUTE = "delete_my_account_route"
    override val route: String
        get() = ROUTE
    override val graph: String
        get() = GRAPH
}
