/*
 * Defines the event details navigation destination. The registered route is built from BaseRoute
 * with the id and event_code query keys, and createNavigationRoute fills those same keys with
 * values, both defaulting to empty strings.
 */
package com.dormevel.app.screens.eventdetails

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object EventDetailsDestination : IAarpNavigationDestination {
    const val BaseRoute = "event_details_route"
    const val ArgId = "id"
    const val ArgEventCode = "event_code"

    /**
     * EventDetailsViewModel reads its arguments under these same two keys, "id" and "event_code".
     */
    override val route: String = BaseRoute.getRouteByQueries(
        ArgId,
        ArgEventCode
    )
    override val graph: String = "event_details_graph"

    fun createNavigationRoute(
        id: String = "",
        eventCode: String = ""
    ): String = BaseRoute
        .addQueryParam(ArgId, id)
        .addQueryParam(ArgEventCode, eventCode)
}
