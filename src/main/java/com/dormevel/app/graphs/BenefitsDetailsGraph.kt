/*
 * Registers a nested navigation graph holding one benefits details destination, and wires the
 * outgoing actions of BenefitsDetailsScreen to routes on the shared AarpNavigator. Entering the
 * graph's route lands on that destination, which declares two optional string arguments. Each
 * navigation callback turns the values the screen supplies into a destination route before handing
 * it to the navigator. The snack bar callbacks pass straight through from the caller, so showing
 * and dismissing them stays with the host.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceTestingDestination
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsScreen
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.map.MapDestination
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Defines the navigation graph for the benefits details screen.
 */
fun NavGraphBuilder.benefitsDetailsGraph(
    navController: AarpNavigator,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {
    // The start destination and the only composable share one route, so navigating to the graph's
    // route opens the details screen directly, and callers can target the graph without knowing
    // the inner route.
    navigation(
        startDestination = BenefitsDetailsDestination.route,
        route = BenefitsDetailsDestination.graph,
    ) {
        composable(
            route = BenefitsDetailsDestination.route,
            arguments = listOf(
                navArgument("dbr_offer_id") {
                    type = NavType.StringType
                    nullable = true
                    // When the route leaves out the offer id, the screen receives this
                    // empty-string default instead of null; because nullable is true, an explicit
                    // null can still arrive, so code reading this argument has to handle both.
                    defaultValue = ""
                },
                navArgument("benefitsOfferAsString") {
                    type = NavType.StringType
                    // Unlike the offer id, this argument declares no default value.
                    nullable = true
                },
            ),
        ) {
            // Only the connect-membership action uses navigateInnerRoute; the others call navigate
            // with a route built by the matching destination. The passwordless login action fixes
            // all five boolean fields of PasswordLessLoginParam, so only the URL and title change
            // from call to call.
            BenefitsDetailsScreen(
                onBackClick = { navController.popBackStack() },
                navigateToWebViewScreen = { webUrl: String, title: String, shouldShowTabBar: Boolean ->
                    navController.navigate(
                        WebViewDestination.createNavigationRoute(webUrl, title, shouldShowTabBar),
                    )
                },
                navigateToMembershipTermsScreen = { purchaseType ->
                    navController.navigate(MembershipTermsDestination.createNavigation(purchaseType))
                },
                navigateToConnectYourMembershipScreen = {
                    navController.navigateInnerRoute(ConnectYourMembershipDestination.route)
                },
                navigateToMapScreen = { subArgument: String ->
                    navController.navigate(MapDestination.createNavigationRoute(subArgument))
                },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
                navigateToGeofenceTesting = {
                    navController.navigate(GeofenceTestingDestination.route)
                },
                navigateToPasswordLessLoginScreen = { webUrl: String, title: String ->
                    val navigationRoute = PasswordLessLoginDestination.createNavigationRoute(
                        PasswordLessLoginParam(webUrl, title, true, false, false, false, true),
                    )
                    navController.navigate(navigationRoute)
                },
                navigateToResetPasswordScreen = { resetPasswordContentType ->
                    navController.navigate(
                        ResetPasswordDestination.createNavigationRoute(
                            resetPasswordContentType = resetPasswordContentType,
                        ),
                    )
                },
            )
        }
    }
}
