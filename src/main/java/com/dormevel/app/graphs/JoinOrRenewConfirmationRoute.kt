/*
 * Renders the membership confirmation screen and turns its three navigation callbacks into
 * AarpNavigator calls: go home, open the onboarding welcome route, or open a web view route built
 * from a url, title and share flag. Each lambda captures the constructor's navigator and passes it
 * to a private helper, so the screen never handles navigation itself. The companion object repeats
 * the home and web view navigation as functions that take the navigator as an argument, so callers
 * without a route instance can use them. The navigator is the only state kept, so the callbacks
 * can fire in any order.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationScreen
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * [JoinOrRenewConfirmationRoute] shows the Membership Confirmation screen and wires its navigation
 * callbacks to the [AarpNavigator].
 *
 * @param navigator The [AarpNavigator] instance to use for navigation.
 */
class JoinOrRenewConfirmationRoute(private val navigator: AarpNavigator) {
    /**
     * animatedScope and entry are not read here; only the navigator reaches the screen's
     * callbacks.
     */
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        JoinOrRenewMembershipConfirmationScreen(
            navigateToHomeScreen = { onHomeRequested(navigator = navigator) },
            navigateToOnBoardingScreen = {
                onNavigateToOnboardingWelcome(
                    navigator = navigator
                )
            },
            navigateToWebViewScreen = { webUrl: String, title: String, shouldShowShare: Boolean ->
                onWebViewRequested(
                    navigator = navigator,
                    webUrl = webUrl,
                    title = title,
                    shouldShowShare = shouldShowShare
                )
            }
        )
    }

    /**
     * shouldShowShare is passed on as enableWhiteColorActionBar, because the web view route
     * builder takes no separate share argument.
     */
    private fun onWebViewRequested(
        navigator: AarpNavigator,
        webUrl: String,
        title: String,
        shouldShowShare: Boolean
    ) {
        navigator.navigate(
            WebViewDestination.createNavigationRoute(
                webUrl = webUrl,
                title = title,
                enableWhiteColorActionBar = shouldShowShare
            )
        )
    }

    private fun onHomeRequested(navigator: AarpNavigator) = navigator.navigateToHome()
    /**
     * Unlike popAndNavigate, this call names no route to pop, so the confirmation screen is not
     * explicitly removed first.
     */
    private fun onNavigateToOnboardingWelcome(navigator: AarpNavigator) {
        navigator.navigate(
            OnBoardingWelcomeDestination.createNavigationRoute()
        )
    }

    companion object {
        fun navigateToHome(navigator: AarpNavigator) {
            navigator.navigateToHome()
        }

        /**
         * Builds the same route as onWebViewRequested. A change to either one should be made in
         * both so the two paths stay the same.
         */
        fun navigateToWebViewFromConfirmation(
            navigator: AarpNavigator,
            webUrl: String,
            title: String,
            shouldShowShare: Boolean
        ) {
            navigator.navigate(
                WebViewDestination.createNavigationRoute(
                    webUrl = webUrl,
                    title = title,
                    enableWhiteColorActionBar = shouldShowShare
                )
            )
        }
    }
}
