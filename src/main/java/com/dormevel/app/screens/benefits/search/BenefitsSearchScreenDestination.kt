/*
 * Names the benefits search destination by a fixed route string and the graph string it belongs
 * to.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object BenefitsSearchScreenDestination : IAarpNavigationDestination {
    override val route: String = "benefits_search_route"
    override val graph: String = "benefits_search_graph"
}
