/*
 * Builds the benefits navigation graph: one nested graph whose start screen is the main benefits
 * route, plus sub-category, categories, search and RenbeNoList screens, followed by any graphs
 * that the caller's nestedGraphs lambda adds. Each composable turns its screen's callbacks into
 * calls on the shared AarpNavigator. Most of these calls build a route string from a destination
 * helper. Benefit offers are sent to the details screen as a Gson JSON string inside the route.
 * Snackbar show and dismiss callbacks come from the caller and go unchanged to the screens that
 * take them.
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
import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.benefits.BenefitsScreen
import com.dormevel.app.screens.benefits.BenefitsSegmentedButtonType
import com.dormevel.app.screens.benefits.BenefitsViewModel
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesDestination
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesScreen
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListDestination
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListScreen
import com.dormevel.app.screens.benefits.search.BenefitsSearchScreen
import com.dormevel.app.screens.benefits.search.BenefitsSearchScreenDestination
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesScreen
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoryDestination
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.changelocation.ChangeLocationDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Defines navigation graph for the benefits journey.
 * @param benefitsViewModel An instance of BenefitsViewModel.
 * @param navController An instance of the navigation controller used for the app.
 * @param destination The BenefitsDestination definition for which this method defines a graph.
 */
fun NavGraphBuilder.benefitsGraph(
    benefitsViewModel: BenefitsViewModel,
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {
    // The graph is registered under destination.graph and opens at destination.route, so
    // navigating to the graph name lands on the main benefits screen; every composable declared in
    // this block, and every one added by nestedGraphs, belongs to this graph.
    navigation(
        startDestination = destination.route,
        route = destination.graph
    ) {

        // The argument name is read from a new BenefitsDestination instance on each access, so it
        // must match the placeholder in destination.route or the tab index is never filled from
        // the route.
        composable(
            route = destination.route,
            arguments = listOf(
                navArgument(
                    BenefitsDestination().argSelectedTabIndex
                ) {
                    // IntType is not nullable, so a route that omits the tab index gets the
                    // default below and not null.
                    type = NavType.IntType
                    // For example, a plain route with no index selects the VIEW_ALL segment; the
                    // same index is also used as the fallback when the arguments bundle itself is
                    // null.
                    defaultValue = BenefitsSegmentedButtonType.VIEW_ALL.index
                }
            )
        ) { backStackEntry ->
            val selectedTabIndex =
                backStackEntry.arguments?.getInt(BenefitsDestination().argSelectedTabIndex)
                    ?: BenefitsSegmentedButtonType.VIEW_ALL.index
            // The snackbar flag is the negation of isTopLevel, so it is true only when the
            // benefits route is reached as a child rather than as a top-level destination.
            val isChildRoute = !navController.isTopLevel(destination.route)

            // This dismiss handler is created once per composition and passed to the screen as
            // onDismissFlag, not invoked here.
            val onBackButtonClick = navController.onBackBtnClickForParentChildRoute(
                route = destination.route
            )

            // Navigates to this composable's own route, destination.route.
            fun onViewAllBenefitClick() =
                navController.navigate(destination.route)

            // The whole offer, not an identifier, goes to the details screen, so the details route
            // has to carry everything that the screen displays.
            fun onBenefitClick(benefitDetails: BenefitsOfferWithLocationResult) {
                // Serializing through the shared Gson instance gives a JSON string; the same
                // three-step conversion is repeated in the categories, search and RenbeNoList
                // composables below.
                val benefitDetailsJson = GsonUtils.gsonInstance.toJson(benefitDetails)
                navController.navigate(
                    BenefitsDetailsDestination.createNavigationRoute(benefitsOfferAsString = benefitDetailsJson)
                )
            }

            // Name and title are passed to the sub-category route builder in that order, matching
            // the two nullable string arguments declared for that route further down.
            fun onLearnMoreClick(name: String, title: String) =
                navController.navigate(
                    BenefitsSubCategoryDestination.createNavigationRoute(name, title)
                )

            // The third value is passed as the parent category name, in the same position as the
            // categories screen's own onward navigation from the sub-category composable.
            fun onViewAllCategoryClick(name: String, title: String, categoryName: String) =
                navController.navigate(
                    BenefitsCategoriesDestination.createNavigationRoute(
                        name,
                        title,
                        categoryName
                    )
                )

            // The search route is used as a fixed string with no arguments, matching the
            // argument-free search composable below.
            fun onSearchBarClick() =
                navController.navigate(BenefitsSearchScreenDestination.route)

            // Saved-for-later is addressed through the benefits graph name and the BENEFITS
            // category type, the same route built by the categories composable.
            fun onSavedForLaterClick() {
                navController.navigate(
                    SavedForLaterDestination(BenefitsDestination().graph).createNavigationRoute(
                        SavedForLaterCategoryType.BENEFITS
                    )
                )
            }

            // Opens the RenbeNoList route; the screen below wires this to its
            // toMembershipFAQWebView callback.
            fun onPermissionRequiredMapClick() =
                navController.navigate(RenbeNoListDestination.route)

            // The four values from the screen go into the web view route by position.
            fun onWebLinkClick(
                webUrl: String,
                title: String,
                purchaseMembershipButtonNeeded: Boolean,
                openExternalBrowser: Boolean,
            ) {
                // The fourth positional argument is always false from this graph; unlike the
                // categories composable, this call does not pass useWebUrlTitleFromData or
                // isSecure.
                navController.navigate(
                    WebViewDestination.createNavigationRoute(
                        webUrl, title,
                        purchaseMembershipButtonNeeded,
                        false,
                        openExternalBrowser,
                    )
                )
            }

            // The purchase type goes straight into the membership terms route, just as the plan
            // does in the other composables.
            fun onPurchaseForGeneralMembershipClick(purchaseType: PurchaseType) =
                navController.navigate(MembershipTermsDestination.createNavigation(purchaseType))

            // Uses navigateInnerRoute rather than navigate, as do the other three
            // ConnectYourMembership callbacks in this graph.
            fun onPririVexClick() =
                navController.navigateInnerRoute(ConnectYourMembershipDestination.route)

            // The main screen uses changeMyLocationBenefits, while the categories composable uses
            // changeMyLocationBenefitsCategories, so each origin builds its own change-location
            // route.
            fun onChangeLocationClick() =
                navController.navigate(ChangeLocationDestination.changeMyLocationBenefits())

            // Each screen callback delegates to one of the local functions above; the tab index
            // read from the route becomes selectedSegmentIndex.
            BenefitsScreen(
                viewModel = benefitsViewModel,
                navigateToNextScreen = { onViewAllBenefitClick() },
                navigateToBenefitsDetailsScreen = { benefitResult -> onBenefitClick(benefitResult) },
                navigateToSubCategoryScreen = { name: String,
                                                 title: String ->

                    onLearnMoreClick(name, title)
                },
                navigateToBenefitsCategoriesScreen =
                { name: String,
                  title: String,
                  categoryName: String ->

                    onViewAllCategoryClick(name, title, categoryName)
                },
                navigateToBenefitsSearchScreen = { onSearchBarClick() },
                navigateToSavedLaterScreen = { onSavedForLaterClick() },
                toMembershipFAQWebView = { onPermissionRequiredMapClick() },
                navigateToWebViewScreen = { webUrl, title, purchaseMembershipButtonNeeded, openExternalBrowser ->
                    onWebLinkClick(
                        webUrl, title, purchaseMembershipButtonNeeded, openExternalBrowser
                    )
                },
                navigateToMembershipTermsScreen = { purchaseType -> onPurchaseForGeneralMembershipClick(purchaseType) },
                navigateToConnectYourMembershipScreen = { onPririVexClick() },
                navigateToChangeLocationScreen = { onChangeLocationClick() },
                showSnackBarFlag = isChildRoute,
                onDismissFlag = onBackButtonClick,
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
                selectedSegmentIndex = selectedTabIndex
            )
        }
        // Both arguments are declared with literal keys that must match the placeholders in
        // BenefitsSubCategoryDestination.route; this lambda does not read them itself.
        composable(
            route = BenefitsSubCategoryDestination.route,
            arguments = listOf(
                navArgument("benefits_sub_category_name") {
                    // Nullable string arguments let the route resolve even when name or title is
                    // absent.
                    type = NavType.StringType
                    // Makes argument optional in a route
                    nullable = true
                },
                navArgument("benefits_sub_category_title") {
                    // Same rule as the name argument: an absent title resolves to null rather than
                    // failing the route match.
                    type = NavType.StringType
                    // Makes argument optional in a route
                    nullable = true
                }
            )
        ) {
            // Back pops the stack, and picking a category opens the categories route with name,
            // title and parent category name.
            BenefitsSubCategoriesScreen(onBackClick = {
                navController.popBackStack()
            }, navigateToBenefitsCategoriesScreen = { name: String,
                                         title: String,
                                         parentCategoryName: String ->
                navController.navigate(
                    BenefitsCategoriesDestination.createNavigationRoute(
                        name,
                        title,
                        parentCategoryName
                    )
                )
            })
        }
        // No arguments list is declared for the categories route here.
        composable(BenefitsCategoriesDestination.route) {
            // This is the only web view call in the graph that passes useWebUrlTitleFromData and
            // isSecure; the fourth positional argument is still false.
            BenefitsCategoriesScreen(
                onBackClick = { navController.popBackStack() },
                navigateToBenefitsDetailsScreen = { benefitDetails ->
                    val benefitDetailsJson = GsonUtils.gsonInstance.toJson(benefitDetails)
                    navController.navigate(
                        BenefitsDetailsDestination.createNavigationRoute(benefitsOfferAsString = benefitDetailsJson)
                    )
                },
                navigateToWebViewScreen = { webUrl, title, purchaseMembershipButtonNeeded, openExternalBrowser, useWebUrlTitleFromData, isSecure ->
                    navController.navigate(
                        WebViewDestination.createNavigationRoute(
                            webUrl, title,
                            purchaseMembershipButtonNeeded,
                            false,
                            openExternalBrowser,
                            useWebUrlTitleFromData,
                            isSecure
                        )
                    )
                },
                navigateToMembershipTermsScreen = { plan ->
                    navController.navigate(MembershipTermsDestination.createNavigation(plan))
                },
                navigateToConnectYourMembershipScreen = {
                    navController.navigateInnerRoute(
                        ConnectYourMembershipDestination.route
                    )
                },
                navigateToBenefitsSearchScreen = { navController.navigate(BenefitsSearchScreenDestination.route) },
                navigateToSavedLaterScreen = {
                    navController.navigate(
                        SavedForLaterDestination(BenefitsDestination().graph).createNavigationRoute(
                            SavedForLaterCategoryType.BENEFITS
                        )
                    )
                },
                navigateToChangeLocationScreen = { navController.navigate(ChangeLocationDestination.changeMyLocationBenefitsCategories()) },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar
            )
        }
        // The search screen is registered with no arguments and, like the others, pops the back
        // stack on back.
        composable(BenefitsSearchScreenDestination.route) {
            // Its details and web view callbacks match the main screen's: Gson JSON for offers,
            // and a web view route with false in the fourth position and no title or security
            // flags.
            BenefitsSearchScreen(
                onShowSnackBar = onShowSnackBar,
                onBackClick = {
                    navController.popBackStack()
                },
                onDismissSnackBar = onDismissSnackBar,
                navigateToConnectYourMembershipScreen = {
                    navController.navigateInnerRoute(
                        route = ConnectYourMembershipDestination.route
                    )
                },
                navigateToMembershipTermsScreen = { plan ->
                    navController.navigate(MembershipTermsDestination.createNavigation(plan))
                },
                navigateToBenefitsDetailsScreen = { benefitDetails ->
                    val benefitDetailsJson = GsonUtils.gsonInstance.toJson(benefitDetails)
                    navController.navigate(
                        BenefitsDetailsDestination.createNavigationRoute(benefitsOfferAsString = benefitDetailsJson)
                    )
                },
                navigateToWebViewScreen = { webUrl, title, purchaseMembershipButtonNeeded, openExternalBrowser ->
                    navController.navigate(
                        WebViewDestination.createNavigationRoute(
                            webUrl, title,
                            purchaseMembershipButtonNeeded,
                            false,
                            openExternalBrowser
                        )
                    )
                }
            )
        }

        // The RenbeNoList route takes no arguments; it is reached from the main screen's
        // toMembershipFAQWebView callback.
        composable(RenbeNoListDestination.route)
        {
            // This screen can purchase a plan, open the ConnectYourMembership route or open an
            // offer's details, using the same route builders as the main screen.
            RenbeNoListScreen(
                onBackClick = { navController.popBackStack() },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
                onPurchaseClick = { plan ->
                    navController.navigate(MembershipTermsDestination.createNavigation(plan))
                },
                onPririVexClick = {
                    navController.navigateInnerRoute(
                        ConnectYourMembershipDestination.route
                    )
                },
                onBenefitClick = { benefitDetails ->
                    val benefitDetailsJson = GsonUtils.gsonInstance.toJson(benefitDetails)
                    navController.navigate(
                        BenefitsDetailsDestination.createNavigationRoute(benefitsOfferAsString = benefitDetailsJson)
                    )
                }
            )
        }

        // Called last inside the navigation block, so the caller's destinations are added to this
        // benefits graph and not to the parent builder.
        nestedGraphs()
    }

}
