/*
 * Gives the onboarding flow a fixed navigation route and graph name through
 * IAarpNavigationDestination.
 */
package com.dormevel.app.screens.onboarding.flow

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object OnBoardingFlowDestination : IAarpNavigationDestination {
    // Define routes and graphs for OnBoardingFlow
    const val ROUTE = "onboarding_flow_route"
    const val GRAPH = "onboarding_flow_graph"

    /**
     * The getters return the constants, so the overridden properties always match GRAPH and ROUTE.
     */
    override val graph: String
        get() = GRAPH
    override val route: String
        get() = ROUTE
}
