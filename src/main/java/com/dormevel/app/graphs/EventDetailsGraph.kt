/*
 * Registers a nested navigation graph whose start destination is the event details screen, taking
 * an optional string "id" argument. The screen's callbacks turn user actions into navigator calls:
 * a web view for registration, a map for the event, or popping back. Destinations from the caller
 * are appended inside the same graph.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.eventdetails.EventDetailsScreen
import com.dormevel.app.screens.map.MapDestination
import com.dormevel.app.screens.webview.WebViewDestination

fun NavGraphBuilder.eventDetailsGraph(
    navController: AarpNavigator,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) = navigation(
    startDestination = EventDetailsDestination.route,
    route = EventDetailsDestination.graph,
) {
    // [NavigationEvent] Event details screen
    composable(
        route = EventDetailsDestination.route,
        arguments = listOf(
            navArgument("id") {
                // Declaring the argument nullable lets the route resolve when no id is given, in
                // which case the value is null.
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        EventDetailsScreen(
            onRegisterClicked = { webUrl, title, _ ->
                navController.navigate(
                    WebViewDestination.createNavigationRoute(webUrl, "", true),
                )
            },
            onViewMapClicked = { eventName -> navController.navigate(MapDestination.createNavigationRoute(eventName)) },
            onBackClicked = { navController.popBackStack() },
            onShowSnackBar = onShowSnackBar,
            onDismissSnackBar = onDismissSnackBar,
        )
    }
    // Invoked inside this builder, so every destination the caller adds is registered under
    // EventDetailsDestination.graph rather than the parent graph.
    nestedGraphs()
}
