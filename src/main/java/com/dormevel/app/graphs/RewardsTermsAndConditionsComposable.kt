package com.dormevel.app.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsScreen
import com.dormevel.app.screens.webview.WebViewDestination

@Composable
internal fun RewardsTermsAndConditionsComposable(navController: AarpNavigator) {
    RewardsTermsAndConditionsScreen(
        onUpPress = remember(navController) { { navController.popBackStack() } },
        phoneVerificationAction = remember(navController) {
            { newsLetter: Boolean ->
                navController.navigate(
                    RewardsPhoneVerificationInputNumberDestination.createNavigationRoute(newsLetter)
                )
            }
        },
        innerFlowAction = remember(navController) { { navController.navigateByInnerFlow() } },
        weBViewAction = remember(navController) {
            { webUrl: String, title: String, webViewFlag: Boolean ->
                navController.navigate(
                    WebViewDestination.createNavigationRoute(webUrl, title, webViewFlag)
                )
            }
        }
    )
}
