/*
 * Names the landing screen's navigation route and graph and exposes them through the shared
 * navigation destination interface.
 */
package com.dormevel.app.screens.splash

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object LandingDestination: IAarpNavigationDestination {
    override val graph: String
        get() = GRAPH
    override val route: String
        get() = ROUTE

    val ROUTE = "landing_route"
    val GRAPH = "landing_graph"
}
