/*
 * Registers the publications section as a nested navigation graph with four screens: the
 * publications list, publication details, search, and search details. The list screen is the
 * graph's start. The list and search screens navigate onward through the shared AarpNavigator.
 * Both details screens open pages in a web view and report messages through the snack bar
 * callbacks that the caller passes in.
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
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.publicationdetails.PublicationDetailsDestination
import com.dormevel.app.screens.publicationdetails.PublicationDetailsScreen
import com.dormevel.app.screens.publications.PublicationsScreen
import com.dormevel.app.screens.publications.PublicationsType
import com.dormevel.app.screens.publications.search.PublicationsSearchDestination
import com.dormevel.app.screens.publications.search.PublicationsSearchScreen
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsDestination
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsScreen
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * The caller's destination supplies both the graph route and the list screen's route. The snack
 * bar callbacks are forwarded only to the two details screens.
 */
internal fun NavGraphBuilder.publicationGraph(
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    // Navigating to destination.graph opens the composable registered under destination.route,
    // because that route is set as the start destination.
    navigation(
        startDestination = destination.route,
        route = destination.graph
    ) {
        composable(
            route = destination.route,
            arguments = listOf(
                navArgument("publicationType") {
                    // The enum type turns the argument into a PublicationsType constant, matched
                    // by the constant's name.
                    type = NavType.EnumType(PublicationsType::class.java)
                    // This default is used when the argument is absent from the route, so the list
                    // shows MAGAZINE.
                    defaultValue = PublicationsType.MAGAZINE
                }
            )
        ) {
            // The back icon is hidden whenever the navigator reports this route as top level. The
            // saved-for-later callback ignores the category it receives and always opens the
            // PUBLICATIONS category.
            PublicationsScreen(
                showBackIcon = !navController.isTopLevel(destination.route),
                onBackClick = navController.onBackBtnClickForParentChildRoute(destination.route),
                navigateToSavedLaterScreen = { _: SavedForLaterCategoryType ->
                    navController.navigate(
                        SavedForLaterDestination().createNavigationRoute(SavedForLaterCategoryType.PUBLICATIONS)
                    )
                },
                navigateToMembershipTermsScreen = { purchaseType: PurchaseType ->
                    navController.navigate(MembershipTermsDestination.createNavigation(purchaseType))
                },
                navigateToPublicationDetailsScreen = { url: String, type: String ->
                    navController.navigate(
                        PublicationDetailsDestination.createNavigationRoute(url, type, "")
                    )
                },
                navigateToPublicationsSearchScreen = {
                    navController.navigate(PublicationsSearchDestination.route)
                }
            )
        }
        composable(
            route = PublicationDetailsDestination.route,
            arguments = listOf(
                navArgument("selectedPublicationUrl") {
                    // This argument has no default value and is not marked nullable, so Navigation
                    // treats it as required for this route.
                    type = NavType.StringType
                },
                navArgument("PublicationType") {
                    // The argument name here begins with a capital letter, so it must match the
                    // placeholder in PublicationDetailsDestination.route exactly, including case.
                    type = NavType.StringType
                }
            )
        ) {
            // Back pops a single back-stack entry, returning to whichever screen pushed this one.
            // Pages open in the web view with the white action bar enabled.
            PublicationDetailsScreen(
                onBackClick = { navController.popBackStack() },
                navigateToWebViewScreen = { page: String ->
                    navController.navigate(WebViewDestination.createNavigationRoute(page, enableWhiteColorActionBar = true))
                },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar
            )
        }
        composable(
            route = PublicationsSearchDestination.route
        ) {
            // The search screen takes no route arguments. When the user makes a choice, the
            // selected page and section are encoded into the search details route.
            PublicationsSearchScreen(
                onBackClick = { navController.popBackStack() },
                navigateToPublicationSearchDetails = { selectedPublicationPage: String, publicationsSection: String ->
                    navController.navigate(
                        PublicationSearchDetailsDestination.createNavigationRoute(
                            selectedPublicationPage,
                            publicationsSection
                        )
                    )
                }
            )
        }
        // Both arguments are required strings. Their names must match those in
        // PublicationSearchDetailsDestination.route.
        composable(
            route = PublicationSearchDetailsDestination.route,
            arguments = listOf(
                navArgument("selectedPublicationPage") {
                    type = NavType.StringType
                },
                navArgument("publicationsSection") {
                    type = NavType.StringType
                }
            )
        ) {
            // Wired the same way as PublicationDetailsScreen: back pops one entry, web view links
            // use the white action bar, and snack bar events go to the caller.
            PublicationSearchDetailsScreen(
                onBackClick = { navController.popBackStack() },
                navigateToWebViewScreen = { page: String ->
                    navController.navigate(WebViewDestination.createNavigationRoute(page, enableWhiteColorActionBar = true))
                },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar
            )
        }
    }
}
