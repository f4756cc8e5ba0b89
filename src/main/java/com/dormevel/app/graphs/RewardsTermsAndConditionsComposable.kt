/*
 * Connects the rewards terms and conditions screen to the navigator. Each screen callback becomes
 * one navigation call: a back-stack pop, a route built by a destination's createNavigationRoute,
 * or navigateByInnerFlow.
 */
package com.dormevel.app.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsScreen
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Each callback is wrapped in remember keyed on navController, so the same lambda survives
 * recomposition and is rebuilt only for a different navigator. The phone and web view callbacks
 * turn their arguments into a route string before navigating.
 */
@Composable
internal fun RewardsTermsAndConditionsComposable(navController: AarpNavigator) {
    RewardsTermsAndConditionsScreen(
        onBackClick = remember(navController) { { navController.popBackStack() } },
        navigateToPhoneNumberVerificationScreen = remember(navController) {
            { newsLetter: Boolean ->
                navController.navigate(
                    RewardsPhoneVerificationInputNumberDestination.createNavigationRoute(newsLetter)
                )
            }
        },
        navigateToConnectFitnessTrackerScreen = remember(navController) { { navController.navigateByInnerFlow() } },
        navigateToWebViewScreen = remember(navController) {
            { webUrl: String, title: String, webViewFlag: Boolean ->
                navController.navigate(
                    WebViewDestination.createNavigationRoute(webUrl, title, webViewFlag)
                )
            }
        }
    )
}
