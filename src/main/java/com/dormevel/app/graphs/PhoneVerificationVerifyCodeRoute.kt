package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeScreen

/**
 * [PhoneVerificationVerifyCodeRoute] shows the verifying code screen of the phone verification
 * and wires its navigation callbacks to the [AarpNavigator].
 *
 * @param navigator The [AarpNavigator] instance to use for navigation.
 */
class PhoneVerificationVerifyCodeRoute(private val navigator: AarpNavigator) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both exits are delegated to the navigator. This screen never names the destination that
        // follows a successful verification.
        RewardsPhoneVerificationVerifyCodeScreen(
            navigateToConnectFitnessTrackerScreen = {
                navigateToInnerFlow(navigator)
            },
            onBackClick = {
                popBackStack(navigator)
            }
        )
    }

    /**
     * These helpers take the navigator explicitly, so they need no route instance.
     */
    companion object {
        /**
         * Helper method to navigate to the next inner flow screen.
         */
        fun navigateToInnerFlow(navigator: AarpNavigator) {
            // The next screen is chosen by the navigator's inner flow, not by this route.
            navigator.navigateByInnerFlow()
        }

        /**
         * Helper method to navigate to the previous screen on navigation stack.
         */
        fun popBackStack(navigator: AarpNavigator) = navigator.popBackStack()
    }
}
