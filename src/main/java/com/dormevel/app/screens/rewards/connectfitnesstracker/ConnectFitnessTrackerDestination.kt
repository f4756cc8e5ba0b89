/*
 * Supplies the fixed route and graph strings that identify the connect-fitness-tracker screen to
 * the app's navigation.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object ConnectFitnessTrackerDestination : IAarpNavigationDestination {

    override val route: String = "connect_fitness_tracker_route"
    override val graph: String = "connect_fitness_tracker_graph"
}
