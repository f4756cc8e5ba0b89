package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerDestination
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerScreen
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination

/**
 * [ConnectFitnessTrackerRoute] shows the Fitness Tracker Connect screen and wires its navigation
 * callback to the [AarpNavigator].
 *
 * @param navigator The [AarpNavigator] instance to use for navigation.
 */
class ConnectFitnessTrackerRoute(private val navigator: AarpNavigator) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Leaving for Rewards Details is the only callback wired here.
        ConnectFitnessTrackerScreen(
            navigateToRewardsDetailScreen = { snackBarMessage: String?, webUrl: String? ->
                onRewardsDetailsRequested(
                    navigator = navigator,
                    snackBarMessage = snackBarMessage,
                    webUrl = webUrl
                )
            }
        )
    }

    /**
     * Pop the current screen off the back stack and navigate to [RewardsDetailsDestination].
     *
     * @param snackBarMessage the message handed to Rewards Details.
     * @param webUrl the web url to be loaded.
     */
    private fun onRewardsDetailsRequested(
        navigator: AarpNavigator,
        snackBarMessage: String?,
        webUrl: String?
    ) {
        // Removes this screen by its own route before opening Rewards Details, so back from
        // Rewards Details does not come here. The details destination is built inside the Home
        // graph with the back arrow always shown. The snack bar text is passed on as its error
        // message.
        navigator.popAndNavigate(
            routeToBePop = ConnectFitnessTrackerDestination.route,
            route = RewardsDetailsDestination(HomeDestination.graph).createNavigationRoute(
                webUrl = webUrl,
                enableWhiteColorActionBar = true,
                snackBarMessage = snackBarMessage
            )
        )
    }
}
