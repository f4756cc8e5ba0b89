/*
 * Registers the change location destination directly on the calling graph builder, with one enum
 * argument naming where the screen was opened from; the screen's only wired action pops the back
 * stack.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.changelocation.ChangeLocationDestination
import com.dormevel.app.screens.changelocation.ChangeLocationScreen
import com.dormevel.app.screens.changelocation.PreviousDestinationType

/**
 * Defines the navigation graph for the Change Location modal.
 */
fun NavGraphBuilder.changeLocationGraph(navController: AarpNavigator) {
    val destination = ChangeLocationDestination
    composable(
        route = destination.route,
        arguments = listOf(
            navArgument(destination.previousDestination) {
                // EnumType reads the argument as the name of a PreviousDestinationType constant,
                // so callers must pass a matching constant name; if the argument is left out, NONE
                // is used.
                type = NavType.EnumType(PreviousDestinationType::class.java)
                defaultValue = PreviousDestinationType.NONE
            },
        ),
    ) {
        ChangeLocationScreen(
            onBackClick = { navController.popBackStack() },
        )
    }
}
