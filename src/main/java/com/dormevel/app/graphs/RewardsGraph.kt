/*
 * Registers a navigation subgraph holding a single rewards detail screen, and turns each of that
 * screen's navigation requests into a call on the shared AarpNavigator. The caller supplies the
 * destination, whose graph name identifies the subgraph and whose route is both its start
 * destination and the screen's route. Snack bar and bottom bar callbacks are passed straight
 * through to the screen, so the host scaffold keeps control of those UI elements.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.rewards.details.RewardsDetailScreen
import com.dormevel.app.screens.webview.WebViewDestination

fun NavGraphBuilder.rewardsGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onShowSnackBar: (snackBarData: SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    onBottomBarVisibilityChanged: (isVisible: Boolean) -> Unit
) {
    // The subgraph contains only one composable, so entering it by destination.graph lands
    // directly on destination.route.
    navigation(startDestination = destination.route, route = destination.graph) {
        // Arguments are matched by name against the route, so renaming a key here breaks the
        // values the screen receives.
        composable(
            destination.route,
            arguments = listOf(
                navArgument("title") {
                    type = NavType.StringType
                    // The title is nullable and has no default, so a missing title arrives as null
                    // rather than failing.
                    nullable = true
                },
                navArgument("web_url") { type = NavType.StringType },
                navArgument("enableWhiteColorActionBar") {
                    type = NavType.BoolType
                    // Omitting these optional arguments yields false, false and an empty message.
                    defaultValue = false
                },
                navArgument("snack_bar_message") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("isFromMoreAarp") {
                    type = NavType.BoolType
                    defaultValue = false
                },
            )
        ) {
            // The back button is hidden when the navigator reports this route as top-level, for
            // example when it is opened from the bottom bar.
            RewardsDetailScreen(
                onBackClick = { navController.popBackStack() },
                showBackButton = navController.isTopLevel(destination.route).not(),
                navigateToMembershipTermsScreen = {
                    navController.navigate(MembershipTermsDestination.createNavigation(it))
                },
                navigateToConnectYourMembershipScreen = {
                    navController.navigateInnerRoute(ConnectYourMembershipDestination.route)
                },
                onMyAccountClick = {
                    navController.navigate(MyAccountDestination.route)
                },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
                onBottomBarVisibilityChanged = onBottomBarVisibilityChanged,
                navigateToWebViewScreen = { webUrl, title, enableWhiteColorActionBar ->
                    navController.navigate(WebViewDestination.createNavigationRoute(webUrl, title, enableWhiteColorActionBar))
                },
                navigateToPasswordLessLoginScreen = { webUrl, title ->
                    navController.navigate(
                        PasswordLessLoginDestination.createNavigationRoute(
                            PasswordLessLoginParam(webUrl, title, true, false, false, false, true)
                        )
                    )
                },
                navigateToResetPasswordScreen = { resetPasswordContentType ->
                    navController.navigate(
                        ResetPasswordDestination.createNavigationRoute(
                            resetPasswordContentType = resetPasswordContentType
                        )
                    )
                },
            )
        }
    }
}
