/*
 * Connects the fitness tracker removal screen to navigation, with back and web view links working
 * as in the other routes. After a tracker is removed, the route first pops back with
 * SyncFitnessTrackerDestination.route and true. It then pushes a new sync tracker route, so the
 * sync screen opens as a new entry rather than by returning to an older one.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerScreen
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerDestination
import com.dormevel.app.screens.webview.WebViewDestination

class RemoveFitnessTrackerRoute(private val navigator: AarpNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RemoveFitnessTrackerScreen(
            onBackClick = { navigator.navigateBack() },
            onRemovedTrackerSuccess = { navigator.navigateToSyncFitnessTracker(it) },
            navigateToWebViewScreen = {  webUrl, title, urlLoadOverride ->
                navigator.navigate(
                    WebViewDestination.createNavigationRoute(
                        webUrl = webUrl,
                        title = title,
                        enableWhiteColorActionBar = urlLoadOverride
                    )
                )
            }
        )
    }

    private fun AarpNavigator.navigateBack() {
        popBackStack()
    }

    /**
     * overrideBackNavigation comes from the screen's success callback and is passed unchanged as
     * the second argument of the new sync route, after true.
     */
    private fun AarpNavigator.navigateToSyncFitnessTracker(overrideBackNavigation: String) {
        popBackStack(SyncFitnessTrackerDestination.route, true)
        navigate(
            SyncFitnessTrackerDestination.createNavigationRoute(true, overrideBackNavigation)
        )
    }
}
