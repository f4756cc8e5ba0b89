package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsScreen
import com.dormevel.app.screens.webview.WebViewDestination

class AutomaticRenewalTermsComposable(private val navigator: AarpNavigator) {
  @Composable
  operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    // None of the four arguments is read. Closing goes through onBackPressed and pops exactly one
    // back stack entry.
    // A link in the terms opens its page in the in-app web view.
    AutomaticRenewalTermsScreen(
        onBackClick = { onBackClicked(navigator = navigator) },
        onLinkClick = { url -> navigator.navigate(WebViewDestination.createNavigationRoute(url)) })
  }

  companion object {
    fun onBackPressed(navigator: AarpNavigator) {
      navigator.popBackStack()
    }

    private fun onBackClicked(navigator: AarpNavigator) {
      onBackPressed(navigator)
    }
  }
}
