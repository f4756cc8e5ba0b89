/*
 * Describes how to navigate to the map screen. The route pattern is BaseRoute with the
 * ArgMapStateJsonString query key, and MapViewModel reads that same key back.
 */
package com.dormevel.app.screens.map

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object MapDestination : IAarpNavigationDestination {

    override val route = BaseRoute.getRouteByQueries(
        ArgMapStateJsonString
    )

    override val graph = "event_details_map_graph"

    /**
     * Callers pass a serialized MapState. If the value arrives empty, MapViewModel keeps its
     * default state.
     */
    fun createNavigationRoute(
        mapStateJsonString: String? = ""
    ): String {
        return BaseRoute.addQueryParam(
            ArgMapStateJsonString,
            mapStateJsonString
        )
    }

    const val BaseRoute = "event_details_map_route"
    const val ArgMapStateJsonString = "event_details_map_data"
}
