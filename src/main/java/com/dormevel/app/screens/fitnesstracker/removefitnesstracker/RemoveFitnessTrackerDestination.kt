/*
 * Navigation destination for the tracker removal screen, exposing its fixed route and graph
 * constants through the shared destination interface.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object RemoveFitnessTrackerDestination : IAarpNavigationDestination{
    const val ROUTE = "remove_fitness_tracker_route"
    const val GRAPH = "remove_fitness_tracker_graph"

    override val route: String
        get() = ROUTE
    override val graph: String
        get() = GRAPH
}
