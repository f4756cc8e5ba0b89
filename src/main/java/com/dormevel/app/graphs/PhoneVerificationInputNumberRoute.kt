package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberScreen
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * [PhoneVerificationInputNumberRoute] shows the inputting phone number screen of the phone verification
 * and wires its navigation callbacks to the [AarpNavigator].
 *
 * @param navigator The [AarpNavigator] instance to use for navigation.
 */
class PhoneVerificationInputNumberRoute(private val navigator: AarpNavigator) {
    /**
     * Only the navigation callbacks are passed to the screen. Neither the animation scope nor the
     * back stack entry reaches it.
     */
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Every callback sends the constructor's navigator to a companion helper. The screen
        // itself never holds the navigator.
        RewardsPhoneVerificationInputNumberScreen(
            navigateToWebViewScreen = { webUrl: String, title: String, shouldShowShare: Boolean ->
                navigateToWebView(
                    navigator,
                    webUrl,
                    title,
                    shouldShowShare
                )
            },
            navigateToRewardsPhoneVerificationVerifyCodeScreen = { phoneNumber: String, shouldShowBackArrow: Boolean ->
                navigateToPhoneVerifyCode(
                    navigator,
                    phoneNumber,
                    shouldShowBackArrow
                )
            },
            onBackClick = { popBackStack(navigator) }
        )
    }

    /**
     * These helpers take the navigator as a parameter, so they work without a route instance.
     */
    companion object {
        /**
         * Helper method to navigate to [WebViewDestination] with the parsed web url.
         * @param webUrl The parsed web url to be loaded.
         * @param title The parsed title to be displayed.
         * @param shouldShowShare The parsed share icon visibility flag.
         */
        fun navigateToWebView(
            navigator: AarpNavigator,
            webUrl: String,
            title: String,
            shouldShowShare: Boolean
        ) {
            // Arguments are passed by name, so reordering createNavigationRoute's parameters keeps
            // the title and the share flag matched.
            navigator.navigate(
                WebViewDestination.createNavigationRoute(
                    webUrl = webUrl,
                    title = title,
                    enableWhiteColorActionBar = shouldShowShare
                )
            )
        }

        /**
         * Helper method to navigate to [RewardsPhoneVerificationVerifyCodeDestination] with the user's phone number.
         * @param phoneNumber The parsed phone number.
         * @param shouldShowBackArrow Flag to indicate whether to show back arrow on toolbar.
         */
        fun navigateToPhoneVerifyCode(
            navigator: AarpNavigator,
            phoneNumber: String,
            shouldShowBackArrow: Boolean
        ) {
            // The entered phone number reaches the verify-code screen only as a route argument,
            // together with the back-arrow flag.
            navigator.navigate(
                RewardsPhoneVerificationVerifyCodeDestination.createNavigationRoute(
                    phoneNumber = phoneNumber,
                    newsLetter = shouldShowBackArrow
                )
            )
        }

        /**
         * Helper method to navigate to the previous screen on navigation stack.
         */
        fun popBackStack(navigator: AarpNavigator) = navigator.popBackStack()
    }
}
