/*
 * Defines the benefits navigation destination, deriving its route and graph names from a parent
 * route and carrying the selected tab index as a query argument.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class BenefitsDestination(
    parentRoute: String = ""
) : IAarpNavigationDestination {

    /**
     * For parentRoute "home" this is "home_benefits_route", and graph becomes
     * "home_benefits_graph".
     */
    private val benefitsRoute: String = parentRoute + "_benefits_route"

    val argSelectedTabIndex: String = "selected_tab_index"

    override val route: String = benefitsRoute.getRouteByQueries(
        argSelectedTabIndex
    )

    override val graph: String = parentRoute + "_benefits_graph"
    /**
     * Defaults to the VIEW_ALL tab; the index is added under the same argument name that route
     * declares, so the two must stay in sync.
     */
    fun createNavigationRoute(
        selectedTabIndex: Int = BenefitsSegmentedButtonType.VIEW_ALL.index
    ): String {
        return benefitsRoute.addQueryParam(
            argSelectedTabIndex,
            selectedTabIndex
        )
    }
}
