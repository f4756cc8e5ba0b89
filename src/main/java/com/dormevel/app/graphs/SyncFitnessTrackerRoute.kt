/*
 * Renders the fitness tracker sync screen and connects its callbacks: back pops the stack, the web
 * view callback builds a WebViewDestination route, and remove navigates to the
 * RemoveFitnessTrackerDestination route. The two snack bar functions from the constructor are
 * handed to the screen unchanged, so showing and dismissing snack bars is handled by whoever
 * builds this route. Apart from those functions, the navigator is the only state, and each
 * callback reads it when invoked.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerDestination
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerScreen
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * [SyncFitnessTrackerRoute] shows the Fitness Tracker Sync screen, wires its navigation callbacks to the
 * [AarpNavigator] and passes the snack bar callbacks through.
 */
class SyncFitnessTrackerRoute(
    private val navigator: AarpNavigator,
    private val showSnackBar: (SnackBarData) -> Unit,
    private val onSnackBarExpired: () -> Unit
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {

        // The snack bar callbacks are passed as the stored function references rather than
        // wrapped, so the screen calls the constructor's functions directly.
        SyncFitnessTrackerScreen(
            onBackClick = { popBackStackSync(navigator) },
            navigateToWebViewScreen = { webUrl: String, title: String, shouldShowShare: Boolean ->
                navigateToWebView(
                    navigator = navigator,
                    webUrl = webUrl,
                    title = title,
                    shouldShowShare = shouldShowShare
                )
            },
            navigateToRemoveFitnessTrackerScreen = {
                navigateToRemoveFitnessTracker(
                    navigator = navigator
                )
            },
            onShowSnackBar = showSnackBar,
            onDismissSnackBar = onSnackBarExpired
        )
    }

    /**
     * This does the same as the companion popBackStack; the instance version is the one wired to
     * the back button.
     */
    private fun popBackStackSync(navigator: AarpNavigator) = navigator.popBackStack()

    /**
     * Helper method to navigate to [RemoveFitnessTrackerDestination] on the nav stack.
     */
    private fun navigateToRemoveFitnessTracker(navigator: AarpNavigator) {
        // The route string is used as is, with no arguments added, unlike the web view route,
        // which goes through a builder.
        navigator.navigate(RemoveFitnessTrackerDestination.route)
    }

    companion object {
        /**
         * Helper method to navigate to [WebViewDestination] with the given web url.
         */
        fun navigateToWebView(
            navigator: AarpNavigator,
            webUrl: String,
            title: String,
            shouldShowShare: Boolean
        ) {
            // shouldShowShare follows two named arguments and has no name, so Kotlin binds it by
            // position to the builder's third parameter.
            navigator.navigate(
                WebViewDestination.createNavigationRoute(
                    webUrl = webUrl,
                    title = title,
                    shouldShowShare
                )
            )
        }

        /**
         * This is a static counterpart of popBackStackSync for callers that have only a navigator.
         */
        fun popBackStack(navigator: AarpNavigator) = navigator.popBackStack()
    }
}
