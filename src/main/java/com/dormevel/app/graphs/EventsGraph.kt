/*
 * Registers a nested events navigation graph on a NavGraphBuilder, using the graph and start
 * routes of the destination passed in. The start screen declares an optional
 * "filtered_category_name" argument and gets EventsScreen callbacks that each call a private
 * helper below, so every move goes through the given AarpNavigator. A second screen, event search,
 * sits at a fixed route and shares the event-details helper, but opens change-location through its
 * own helper. The snack bar show and dismiss callbacks reach both screens unchanged.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.changelocation.ChangeLocationDestination
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.events.EventsScreen
import com.dormevel.app.screens.events.search.EventsSearchScreen
import com.dormevel.app.screens.events.search.EventsSearchScreenDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination

/**
 * Must run inside a NavHost or parent graph builder; destination supplies both the nested graph's
 * route and its start screen's route.
 */
fun NavGraphBuilder.eventsGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    // startDestination has to match the route of a composable declared below, here the first one,
    // or the graph cannot be built.
    navigation(
        startDestination = destination.route,
        route = destination.graph
    ) {
        // Declaring the argument lets this route open without it; the shared builder at the end
        // sets its type and default.
        composable(
            destination.route,
            arguments = listOf(
                navArgument("filtered_category_name") { configureStringArgument() }
            )
        ) { backStackEntry ->
            val isTopLevelTab = !navController.isTopLevel(destination.route)
            // showSnackBar gets the negation of isTopLevel for this route, and onNavigationClick
            // is built from the same route each time this composes.
            EventsScreen(
                navigateToNextScreen = {
                    navigateToDestination(navController, destination)
                },
                navigateToEventDetailsScreen = { eventId, eventCode ->
                    navigateToEventDetails(navController, eventId, eventCode)
                },
                navigateToEventsSearchScreen = {
                    navigateToEventsSearch(navController)
                },
                navigateToChangeLocationScreen = {
                    navigateToChangeLocation(navController)
                },
                navigateToSavedForLaterScreen = {
                    navigateToSavedForLater(navController)
                },
                showSnackBar = isTopLevelTab,
                onNavigationClick = navController.onBackBtnClickForParentChildRoute(destination.route),
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar
            )
        }

        // The back stack entry is ignored, so this screen reads no route arguments.
        composable(EventsSearchScreenDestination.route) { _ ->
            EventsSearchScreen(
                onBackClick = {
                    popBackStack(navController)
                },
                navigateToEventDetailsScreen = { eventId, eventCode ->
                    navigateToEventDetails(navController, eventId, eventCode)
                },
                navigateToChangeLocationScreen = {
                    navigateToChangeLocationSearch(navController)
                },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar
            )
        }
    }
}

/**
 * Back navigation is left to the navigator; only the search screen's back button uses it.
 */
private fun popBackStack(navController: AarpNavigator) = navController.popBackStack()

/**
 * Navigates again to this graph's own start route.
 */
private fun navigateToDestination(navController: AarpNavigator, destination: IAarpNavigationDestination) {
    navController.navigate(destination.route)
}

/**
 * EventDetailsDestination joins both IDs into one route, so details open the same way from the
 * events and search screens.
 */
private fun navigateToEventDetails(navController: AarpNavigator, eventId: String, eventCode: String) {
    navController.navigate(EventDetailsDestination.createNavigationRoute(eventId, eventCode))
}

private fun navigateToEventsSearch(navController: AarpNavigator) {
    navController.navigate(EventsSearchScreenDestination.route)
}

/**
 * The saved-for-later screen is addressed under the benefits graph and opened on the events
 * category.
 */
private fun navigateToSavedForLater(navController: AarpNavigator) {
    navController.navigate(
        SavedForLaterDestination(BenefitsDestination().graph)
            .createNavigationRoute(SavedForLaterCategoryType.EVENTS)
    )
}

private fun navigateToChangeLocation(navController: AarpNavigator) {
    navController.navigate(ChangeLocationDestination.changeMyLocationEvents())
}

/**
 * Uses a different route builder from navigateToChangeLocation, so search and the main events
 * screen reach change-location by separate routes.
 */
private fun navigateToChangeLocationSearch(navController: AarpNavigator) {
    navController.navigate(ChangeLocationDestination.changeMyLocationEventsSearch())
}

// Optional string argument that defaults to an empty value.
private fun NavArgumentBuilder.configureStringArgument() = apply {
    type = NavType.StringType
    defaultValue = ""
}
