/*
 * Builds the home section of the navigation graph. homeGraph opens a nested graph keyed by
 * HomeDestination.graph, with HomeDestination.route as its start screen, and fills it through
 * addHomeNavigationGraph. Most destinations declare typed route arguments with optional defaults,
 * then pass the shared navigator and snackbar callbacks to a screen factory, whose result is
 * called with the composable scope and the back stack entry. The nestedGraphs supplied by the
 * caller are registered last, inside the same nested graph.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerDestination
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerDestination
import com.dormevel.app.screens.globalsearch.GlobalSearchDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.home.HomeViewModel
import com.dormevel.app.screens.inbox.InboxDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsDestination
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.deletemyaccount.DeleteMyAccountDestination
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsDestination
import com.dormevel.app.screens.publicationdetails.PublicationDetailsDestination
import com.dormevel.app.screens.rewards.badges.RewardsBadgesDestination
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerDestination
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeDestination
import com.dormevel.app.screens.rewards.signup.RewardsSignUpDestination
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsDestination
import com.dormevel.app.obtatia.model.ObtatiaController

/**
 * Public entry point, applied inside a NavHost builder. It only forwards its parameters, so the
 * graph's contents come from addHomeNavigationGraph plus whatever nestedGraphs adds. Navigating to
 * HomeDestination.graph lands on HomeDestination.route, the start destination.
 */
fun NavGraphBuilder.homeGraph(
    obtatiaController: ObtatiaController,
    viewModel: HomeViewModel,
    navController: AarpNavigator,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onReloadData: () -> Unit
) = navigation(
    startDestination = HomeDestination.route,
    route = HomeDestination.graph,
) {
    addHomeNavigationGraph(
        nestedGraphs = nestedGraphs,
        obtatiaController = obtatiaController,
        viewModel = viewModel,
        navController = navController,
        onShowSnackBar = onShowSnackBar,
        onDismissSnackBar = onDismissSnackBar,
        onReloadData = onReloadData
    )
}

/**
 * Registers the home-graph destinations on the nested graph builder. The same navigator and
 * snackbar callbacks are handed to many screens, so show and dismiss calls from different screens
 * all reach the same caller-supplied handlers.
 */
private fun NavGraphBuilder.addHomeNavigationGraph(
    nestedGraphs: NavGraphBuilder.() -> Unit,
    obtatiaController: ObtatiaController,
    viewModel: HomeViewModel,
    navController: AarpNavigator,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    onReloadData: () -> Unit
) {
    // show_snackbar is optional on the home route. A plain navigation to HomeDestination.route
    // reads it as false, and only a route that passes true turns it on.
    val arguments = listOf(navArgument("show_snackbar") {
        type = NavType.BoolType
        defaultValue = false
    })
    composable(route = HomeDestination.route, arguments = arguments) {
        // HomeScreenContent returns the content instead of drawing it. Calling the result with
        // this and it passes the composable's scope and the matched back stack entry, which
        // carries show_snackbar. The dismiss callback is wired in as onAction.
        HomeScreenContent(
            obtatiaController = obtatiaController,
            homeViewModel = viewModel,
            navigator = navController,
            onShowSnackBar = onShowSnackBar,
            onAction = onDismissSnackBar,
        )(this, it)
    }
    composable(route = MyAccountDestination.route) {
        HomeGraphMyAccountContent(navController)(this, it)
    }
    composable(route = DeleteMyAccountDestination.route) {
        HomeGraphDeleteMyAccountContent(navController)(this, it)
    }
    composable(
        route = MembershipTermsDestination.route,
        arguments = listOf(
            navArgument("purchase_type") {
                // purchase_type is parsed as a PurchaseType constant name. When the route omits
                // it, the screen receives JOIN.
                type = NavType.EnumType(PurchaseType::class.java)
                defaultValue = PurchaseType.JOIN
            },
        ),
    ) {
        // onReloadData is passed in as the back callback, so leaving the terms screen that way
        // reaches the caller's reload handler.
        MembershipTermsComposable(navController, onBack = onReloadData)(this, it)
    }
    composable(
        route = AutomaticRenewalTermsDestination.route,
        arguments = listOf(
            navArgument("is_esignature_terms") {
                // No default is set and the type is not nullable, so every route to the automatic
                // renewal terms must include is_esignature_terms.
                type = NavType.BoolType
            },
        ),
    ) {
        AutomaticRenewalTermsComposable(navigator = navController)(this, it)
    }
    composable(route = RewardsSignUpDestination.route) {
        RewardsSignUpComposable(navigator = navController)(this, it)
    }
    composable(route = RewardsTermsAndConditionsDestination.route) {
        // This destination calls the screen composable directly with the navigator. It does not
        // use a factory invoked with the scope and entry.
        RewardsTermsAndConditionsComposable(navController = navController)
    }
    composable(
        route = RewardsPhoneVerificationInputNumberDestination.route,
        arguments = listOf(
            navArgument("news_letter") {
                // news_letter falls back to false when the route leaves it out.
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        PhoneVerificationInputNumberRoute(navigator = navController)(this, it)
    }
    composable(
        route = RewardsPhoneVerificationVerifyCodeDestination.route,
        arguments = listOf(
            navArgument("phone_number"){
                // An absent phone_number arrives as an empty string rather than null, and
                // news_letter again defaults to false.
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("news_letter") {
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        PhoneVerificationVerifyCodeRoute(navigator = navController)(this, it)
    }
    composable(route = ConnectFitnessTrackerDestination.route){
        ConnectFitnessTrackerRoute(navigator = navController)(this, it)
    }

    // The badges destination takes the shared rewardsBadgesLambda as its content instead of an
    // inline body.
    composable(route = RewardsBadgesDestination.route,
        content = rewardsBadgesLambda)
    composable(
        route = JoinOrRenewMembershipConfirmationDestination.route,
        arguments = listOf(
            navArgument(
                "selected_membership_option_info_as_string"
            ) {
                // The selected membership option travels as a string and may be null.
                // purchase_type falls back to JOIN, as on the membership terms route.
                type = NavType.StringType
                nullable = true
            },
            navArgument(
                "purchase_type"
            ) {
                type = NavType.EnumType(PurchaseType::class.java)
                defaultValue = PurchaseType.JOIN
            }
        )
    ) {
        JoinOrRenewConfirmationRoute(
            navigator = navController
        )(this, it)
    }
    composable(
        route = SyncFitnessTrackerDestination.route,
        arguments = listOf(
            navArgument("is_tracker_removed") {
                // Both arguments have defaults, so a route without them opens the sync screen with
                // is_tracker_removed false and an empty removed_tracker_name.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("removed_tracker_name") {
                type = NavType.StringType
                defaultValue = ""
            },
        )
    ) {
        SyncFitnessTrackerRoute(
            navigator = navController,
            showSnackBar = onShowSnackBar,
            onSnackBarExpired = onDismissSnackBar
        )(this, it)
    }
    composable(route = RemoveFitnessTrackerDestination.route) {
        RemoveFitnessTrackerRoute(navigator = navController)(this, it)
    }
    composable(route = InboxDestination.route){
        InboxRoute(navigator = navController)(this, it)
    }
    composable(
        route = PublicationDetailsDestination.route,
        arguments = listOf(
            navArgument("selectedPublicationUrl") {
                // selectedPublicationUrl and PublicationType have no defaults and are not
                // nullable, so both must be present in the route.
                type = NavType.StringType
            },
            navArgument("PublicationType") {
                type = NavType.StringType
            },
        )
    ) {
        PublicationDetailsRoute(
            navigator = navController,
            onSnackBarData = onShowSnackBar,
            onClose = onDismissSnackBar,
        )(this, it)
    }
    composable(
        route = SavedItemSettingsDestination.route,
        arguments = listOf(
            navArgument("category_type") {
                // category_type must name a SavedForLaterCategoryType constant and has no default,
                // so the route has to supply it.
                type = NavType.EnumType(SavedForLaterCategoryType::class.java)
            }
        )
    ) {
        SavedItemSettingsRoute(navigator = navController)(this, it)
    }
    composable(route = GlobalSearchDestination.route) {
        GlobalSearchComposable(
            navigator = navController,
            showSnackBar = onShowSnackBar,
            onDismiss = onDismissSnackBar
        )(this, it)
    }
    // Runs after the home destinations, so callers can add more routes under this same nested
    // graph.
    nestedGraphs()
}
