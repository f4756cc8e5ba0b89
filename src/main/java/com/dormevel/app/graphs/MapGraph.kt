/*
 * Adds a nested map graph with a single destination, the map screen. The screen gets only
 * callbacks: back pops one back stack entry, and a web view request becomes a web view route
 * carrying the URL, title and copy-and-share flag.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.map.MapDestination
import com.dormevel.app.screens.map.MapScreen
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Makes the argument a string with a default value, so the Navigation library treats it as
 * optional and the route can be opened without it.
 */
fun NavArgumentBuilder.applyStringArgument() {
    type = NavType.StringType
    defaultValue = ""
  }

fun NavGraphBuilder.mapGraph(navController: AarpNavigator) {
    // Nested graph whose start destination is the map screen
    navigation(startDestination = MapDestination.route, route = MapDestination.graph) {
      // These helpers are local to the builder lambda, so only this graph's destinations can call
      // them.
      fun onBackPressed(navController: AarpNavigator) {
        navController.popBackStack()
      }

      fun onBackClicked(navController: AarpNavigator) {
        onBackPressed(navController)
      }

      fun navigateToWebView(
        navController: AarpNavigator,
        webUrl: String,
        title: String,
        copyAndShare: Boolean
      ) {
        navController.navigate(WebViewDestination.createNavigationRoute(
            webUrl, title, copyAndShare))
      }

      // The map data argument is declared on the route, but this lambda passes MapScreen only its
      // two callbacks.
      composable(MapDestination.route, arguments = listOf(navArgument("event_details_map_data") {
        applyStringArgument()
      })) {
        MapScreen(
            onBackClick = { onBackClicked(navController) },
            navigateToWebViewScreen = { url, headerText, copyAndShare,
              ->
              navigateToWebView(navController, url, headerText, copyAndShare)
            })
      }
    }
  }
