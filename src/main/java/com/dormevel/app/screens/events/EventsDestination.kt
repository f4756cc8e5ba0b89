/*
 * Builds the events screen's navigation route and graph names from an optional parent prefix, with
 * the filtered category name as the route's only query argument.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class EventsDestination(parentRoute: String = "") : IAarpNavigationDestination {
    /**
     * With the default empty parent this is "_events_route"; parent "home" gives
     * "home_events_route".
     */
    val baseRoute = parentRoute + "_events_route"

    override val route = baseRoute.getRouteByQueries(
        ArgFilteredCategoryName
    )

    override val graph = parentRoute + "_events_graph"

    fun createDestinationRoute(categoryName: String = "") =
        baseRoute.addQueryParam(ArgFilteredCategoryName, categoryName)

    companion object {
        const val ArgFilteredCategoryName = "filtered_category_name"
    }
}
