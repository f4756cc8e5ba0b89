/*
 * Registers the saved-for-later section as its own nested navigation graph with one composable
 * screen. The screen's navigation callbacks are routed to the shared AarpNavigator, so the screen
 * never builds routes itself. Each callback builds its target route through that destination's
 * route builder and pushes it. Snack bar show and dismiss handlers come from the caller and are
 * handed through unchanged.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.publicationdetails.PublicationDetailsDestination
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterScreen
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Called while the app's NavHost is being built. The same destination object supplies both the
 * graph route and the screen route, so the two stay consistent with each other.
 */
fun NavGraphBuilder.savedForLaterGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    // Because startDestination is the screen route, navigating to destination.graph opens the
    // saved-for-later screen directly.
    navigation(
        startDestination = destination.route,
        route = destination.graph
    ) {
        // The screen route must contain a category_type placeholder for this argument to be filled
        // in from the route.
        composable(
            route = destination.route,
            arguments = listOf(
                navArgument("category_type") {
                    // EnumType converts the route text into a SavedForLaterCategoryType constant
                    // by name, so the text in the route has to match one of that enum's constant
                    // names.
                    type = NavType.EnumType(SavedForLaterCategoryType::class.java)
                },
            ),
        ) {
            // The screen is drawn only when the navigator returns a back handler for this route;
            // if it returns null, this destination renders nothing. isTablet takes its value from
            // isTopLevel for this route, not from the screen size. The benefits offer is
            // serialized to a JSON string with the shared Gson instance so it can travel inside
            // the route. The connect-your-membership screen is reached through navigateInnerRoute
            // with a fixed route, while every other callback uses navigate with a route built from
            // its arguments. The password-less login parameters pass the web URL and title from
            // the screen together with fixed flag values.
            navController.onBackBtnClickForParentChildRoute(destination.route)?.let { onBackClick ->
                SavedForLaterScreen(
                    isTablet = navController.isTopLevel(destination.route),
                    onBackClick = onBackClick,
                    navigateToEventDetailsScreen = { id: String, eventCode: String ->
                        navController.navigate(
                            EventDetailsDestination.createNavigationRoute(id, eventCode),
                        )
                    },
                    navigateToBenefitsDetailsScreen = { it: BenefitsOfferWithLocationResult ->
                        val json = GsonUtils.gsonInstance.toJson(it)
                        navController.navigate(
                            BenefitsDetailsDestination.createNavigationRoute(
                                benefitsOfferAsString = json
                            )
                        )
                    },
                    navigateToWebViewScreen = { webUrl: String, title: String, shouldEncode: Boolean, shouldSendAutoCodeRequest: Boolean ->
                        navController.navigate(
                            WebViewDestination.createNavigationRoute(
                                webUrl, title = title, enableWhiteColorActionBar = shouldEncode, enableMediumTopBar = false, isActionTopBar = shouldSendAutoCodeRequest
                            )
                        )
                    },
                    onShowSnackBar = onShowSnackBar,
                    onDismissSnackBar = onDismissSnackBar,
                    navigateToPublicationDetailsScreen = {
                            url: String,
                            type: String,
                            pageUrl: String,
                            isPublisherEnable: Boolean ->
                        navController.navigate(
                            PublicationDetailsDestination.createNavigationRoute(
                                url,
                                type,
                                pageUrl,
                                isPublisherEnable
                            )
                        )
                    },
                    navigateToMembershipTermsScreen = { it: PurchaseType ->
                        navController.navigate(
                            MembershipTermsDestination.createNavigation(purchaseType = it)
                        )
                    },
                    navigateToConnectYourMembershipScreen = {
                        navController.navigateInnerRoute(ConnectYourMembershipDestination.route)
                    },
                    navigateToPasswordLessLoginScreen = { webUrl: String, title: String ->
                        navController.navigate(
                            PasswordLessLoginDestination.createNavigationRoute(
                                passwordLessLoginParam = PasswordLessLoginParam(
                                    webUrl,
                                    title,
                                    true,
                                    false,
                                    false,
                                    false,
                                    true
                                )
                            )
                        )
                    },
                    navigateToResetPasswordScreen = { it: ResetPasswordContentType ->
                        navController.navigate(
                            ResetPasswordDestination.createNavigationRoute(resetPasswordContentType = it)
                        )
                    },
                )
            }
        }
    }
}
