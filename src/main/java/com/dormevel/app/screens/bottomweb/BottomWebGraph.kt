/*
 * Registers a nested navigation graph that holds a single web-view screen for the given
 * destination; that destination's route is both the graph's start and its only composable. The
 * screen's callbacks send membership-terms links and back presses through the navigator and pass
 * bottom bar visibility changes up to the caller.
 */
package com.dormevel.app.screens.bottomweb

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.screens.join.MembershipTermsDestination

fun NavGraphBuilder.bottomWebGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onBottomBarVisibilityChanged: (Boolean) -> Unit
) {
    navigation(
        startDestination = destination.route,
        route = destination.graph
    ) {
        composable(
            route = destination.route,
            arguments = listOf(
                navArgument(BottomWebDestination.ArgTitle) {
                    type = NavType.StringType
                    // The title may be absent, while url and index are declared without a nullable
                    // flag.
                    nullable = true
                },
                navArgument(BottomWebDestination.ArgUrl) {
                    type = NavType.StringType
                },
                navArgument(BottomWebDestination.Index) {
                    type = NavType.IntType
                }
            )
        ) {
            // isFromMoreAarp is true when the navigator does not treat this destination's route as
            // top level.
            BottomWebViewScreen(
                isFromMoreAarp = !navController.isTopLevel(destination.route),
                navigateToMembershipTermsScreen = {
                    navController.navigate(MembershipTermsDestination.createNavigation(it))
                },
                onBackClick = {
                    navController.popBackStack()
                },
                onBottomBarVisibilityChanged = onBottomBarVisibilityChanged
            )
        }
    }
}
