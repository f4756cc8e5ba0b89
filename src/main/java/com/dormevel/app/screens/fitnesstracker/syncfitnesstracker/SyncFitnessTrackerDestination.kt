/*
 * Navigation destination whose registered route is a query template naming the removed flag and
 * removed name keys, while createNavigationRoute fills those same keys with concrete values.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object SyncFitnessTrackerDestination : IAarpNavigationDestination {
    private const val baseRoute = "sync_fitness_tracker_route"
    private const val graphRoute = "sync_fitness_tracker_graph"
    const val ArgRemovedTrackerName: String = "removed_tracker_name"
    const val ArgIsTrackerRemoved: String = "is_tracker_removed"

    private val routeWithQueries = baseRoute.getRouteByQueries(
        ArgIsTrackerRemoved,
        ArgRemovedTrackerName
    )

    /**
     * Defaults are false and an empty name; both keys are appended in every call, with the given
     * values passed to addQueryParam as they are.
     */
    fun createNavigationRoute(isTrackerRemoved: Boolean? = false, removedTrackerName: String? = ""): String {
        var route = baseRoute
        route = route.addQueryParam(ArgIsTrackerRemoved, isTrackerRemoved)
        route = route.addQueryParam(ArgRemovedTrackerName, removedTrackerName)
        return route
    }

    /**
     * route exposes the query template rather than the bare baseRoute, so both argument keys are
     * part of the registered route.
     */
    override val route: String = routeWithQueries
    override val graph: String = graphRoute
}
