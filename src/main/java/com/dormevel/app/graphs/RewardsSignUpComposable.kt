/*
 * Connects the rewards sign-up screen to navigation through an invokable class that holds only the
 * navigator. Back pops one entry. The terms link opens the rewards terms and conditions route with
 * no arguments. Web view requests forward the URL, title and copy-and-share flag into a web view
 * route.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.rewards.signup.RewardsSignUpScreen
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsDestination
import com.dormevel.app.screens.webview.WebViewDestination

class RewardsSignUpComposable(private val navigator: AarpNavigator,
) {
  /**
   * The animation scope and back stack entry are accepted but not read.
   */
  @Composable
  operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    RewardsSignUpScreen(onBackClick = { onBackClicked(navigator) },
        navigateToRewardsTermsAndConditionsScreen = { navigateToRewardsTerms(navigator = navigator) },
        navigateToWebViewScreen = { url, headerText, copyAndShare ->
          navigateToWebView(navigator, url, headerText, copyAndShare)
        })
  }

  companion object {
    fun onBackPressed(navigator: AarpNavigator) {
      navigator.popBackStack()
    }

    private fun onBackClicked(navigator: AarpNavigator) {
      onBackPressed(navigator)
    }

    /**
     * Navigates by the plain route constant, so no data reaches the terms screen from here.
     */
    private fun navigateToRewardsTerms(navigator: AarpNavigator) {
      navigator.navigate(RewardsTermsAndConditionsDestination.route)
    }

    private fun navigateToWebView(
      navigator: AarpNavigator,
      webUrl: String,
      title: String,
      copyAndShare: Boolean
    ) {
      navigator.navigate(
          WebViewDestination.createNavigationRoute(
              webUrl, title, copyAndShare))
    }
  }
}
