package com.dormevel.app.screens.benefits.nearbybenefitslist

import com.dormevel.app.common.navigation.IAarpNavigationDestination

/**
 * The list of nearby benefits, opened from the nearby tab's map.
 */
object RenbeNoListDestination : IAarpNavigationDestination {
    override val route = "nearby_benefits_list_route"
    override val graph = "nearby_benefits_list_graph"
}
