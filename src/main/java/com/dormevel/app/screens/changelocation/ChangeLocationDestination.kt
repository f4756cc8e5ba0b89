/*
 * Builds the navigation routes for the change-location screen. Each route carries, as a query
 * parameter, which screen opened it. Every shortcut function below passes one
 * PreviousDestinationType through createNavigationRoute.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object ChangeLocationDestination : IAarpNavigationDestination {
    val previousDestination = "previous_destination"
    val baseRoute = "change_location_route"

    /**
     * The pattern is built from baseRoute plus the previous_destination key, so routes from
     * createNavigationRoute can match it.
     */
    override val route: String = baseRoute.getRouteByQueries(previousDestination)

    override val graph: String = "change_location_graph"

    fun changeMyLocationEvents() = createNavigationRoute(PreviousDestinationType.EVENTS)
    fun changeMyLocationEventsSearch() =
        createNavigationRoute(PreviousDestinationType.EVENTS_SEARCH)
    fun changeMyLocationBenefits() = createNavigationRoute(PreviousDestinationType.BENEFITS)
    fun changeMyLocationBenefitsCategories() =
        createNavigationRoute(PreviousDestinationType.BENEFITS_CATEGORIES)

    /**
     * The parameter shadows the key property, so "this." is needed to reach the key.
     */
    fun createNavigationRoute(previousDestination: PreviousDestinationType): String =
        baseRoute.addQueryParam(this.previousDestination, previousDestination)
}
