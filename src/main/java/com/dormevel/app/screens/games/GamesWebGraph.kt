/*
 * Adds a nested navigation graph that holds one games web-view screen. Its start destination and
 * graph route both come from the given destination. The screen declares a string url argument, a
 * nullable title and a boolean flag that defaults to false. Its callbacks either pop the back
 * stack or navigate to membership terms for a purchase type.
 */
package com.dormevel.app.screens.games

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

fun NavGraphBuilder.gamesWebGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination
) {
    navigation(startDestination = destination.route, route = destination.graph) {
        composable(
            route = destination.route,
            arguments = listOf(
                navArgument(GamesWebViewDestination.ArgTitle) {
                    type = NavType.StringType
                    // Nullable, so the route can leave the title out.
                    nullable = true
                },
                navArgument(GamesWebViewDestination.ArgUrl) {
                    type = NavType.StringType
                },
                navArgument(GamesWebViewDestination.IsFromMoreAarp) {
                    type = NavType.BoolType
                    defaultValue = false
                },
            )
        ) {
            // Inverts isTopLevel, so the screen gets fromRoute = true only when this route is not
            // a top-level destination.
            val isNotTopLevel = !navController.isTopLevel(destination.route)

            GamesWebViewScreen(
                fromRoute = isNotTopLevel,
                onBackClick = { navController.PopBackStackAction() },
                navigateToMembershipTermsScreen = { navController.navigateToMembershipTerms(it) }
            )
        }
    }
}

private fun AarpNavigator.PopBackStackAction() {
    popBackStack()
}

private fun AarpNavigator.navigateToMembershipTerms(purchaseType: PurchaseType) {
    navigate(MembershipTermsDestination.createNavigation(purchaseType))
}
