/*
 * Renders the My Account destination and turns each outgoing navigation callback of
 * MyAccountScreen into a navigator call. The class keeps the navigator it is constructed with, and
 * its invoke composable passes one lambda per target, each handing that navigator to a top-level
 * helper that builds the target route and navigates. Control flows one way: from a user action in
 * the screen, through the lambda and helper, to the navigator. No state is shared beyond the
 * navigator itself.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceTestingDestination
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.inbox.InboxDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MyAccountScreen
import com.dormevel.app.screens.myaccount.components.deletemyaccount.DeleteMyAccountDestination
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsDestination
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerDestination
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.signup.RewardsSignUpDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * Builds the route from the URL, title and cookie flag exactly as given; nothing is checked or
 * encoded here, so any escaping is left to createNavigationRoute.
 */
private fun navigateToWebView(navigator: AarpNavigator, webUrl: String, title: String, saveCookies: Boolean) {
    navigator.navigate(
        route = WebViewDestination.createNavigationRoute(webUrl, title, saveCookies),
    )
}

/**
 * Unlike the plain web view helper, the destination is constructed with HomeDestination.graph
 * before its route is built; the URL, title and cookie flag then go into that route unchanged.
 */
private fun navigateToRewardsDetails(navigator: AarpNavigator, webUrl: String, title: String, saveCookies: Boolean) {
    navigator.navigate(
        route = RewardsDetailsDestination(HomeDestination.graph).createNavigationRoute(webUrl, title, saveCookies),
    )
}

/**
 * Public, so code outside this file can reuse it; the category is the route's only input, so each
 * category value yields its own route.
 */
fun navigateToSavedItemSettings(navigator: AarpNavigator, categoryType: SavedForLaterCategoryType) {
    navigator.navigate(
        route = SavedItemSettingsDestination
            .createNavigationRoute(
                categoryType = categoryType
            )
    )
}

/**
 * Always opens with SavedForLaterCategoryType.ALL, so callers of this helper cannot choose another
 * category.
 */
private fun navigateToSavedForLater(navigator: AarpNavigator) {
    navigator.navigate(
        route = SavedForLaterDestination().createNavigationRoute(categoryType = SavedForLaterCategoryType.ALL)
    )
}

/**
 * Inbox and Delete My Account take no arguments, so their fixed route constants are navigated to
 * directly.
 */
private fun navigateToInbox(navigator: AarpNavigator) {
    navigator.navigate(
        route = InboxDestination.route
    )
}

private fun navigateToDeleteMyAccount(navigator: AarpNavigator) {
    navigator.navigate(DeleteMyAccountDestination.route)
}

/**
 * Only the URL and title come from the caller; the five Boolean positions of
 * PasswordLessLoginParam are fixed at true, false, false, false, true for every call from this
 * screen.
 */
private fun navigateToPasswordLessLogin(navigator: AarpNavigator, webUrl: String, title: String) {
    navigator.navigate(
        PasswordLessLoginDestination.createNavigationRoute(
            PasswordLessLoginParam(webUrl, title, true, false, false, false, true)
        )
    )
}

/**
 * The purchase type is the route's only input and is turned into a route by createNavigation
 * rather than createNavigationRoute.
 */
private fun navigateToMembershipTerms(navigator: AarpNavigator, purchaseType: PurchaseType) {
    navigator.navigate(
        route = MembershipTermsDestination.createNavigation(purchaseType)
    )
}

private fun navigateToGeofenceTesting(navigator: AarpNavigator) {
    navigator.navigate(GeofenceTestingDestination.route)
}

/**
 * Passes the rewards sign-up route and then the connect-fitness-tracker route to
 * navigateInnerRoute in a single call, in that order.
 */
private fun navigateToRewardsSignUp(navigator: AarpNavigator) {
    navigator.navigateInnerRoute(
        RewardsSignUpDestination.route,
        ConnectFitnessTrackerDestination.route
    )
}

/**
 * Phone verification, sync fitness tracker and geofence testing are plain fixed routes with no
 * arguments.
 */
private fun navigateToRewardsPhoneVerification(navigator: AarpNavigator) {
    navigator.navigate(
        route = RewardsPhoneVerificationInputNumberDestination.route,
    )
}

private fun navigateToSyncFitnessTracker(navigator: AarpNavigator) {
    navigator.navigate(
        route = SyncFitnessTrackerDestination.route,
    )
}

/**
 * Public like navigateToSavedItemSettings; the content type is the route's only input, so one
 * destination serves every ResetPasswordContentType value.
 */
fun navigateToResetPassword(navigator: AarpNavigator, contentType: ResetPasswordContentType) {
    navigator.navigate(
        route = ResetPasswordDestination.createNavigationRoute(
            resetPasswordContentType = contentType
        )
    )
}

/**
 * Calls navigateInnerRoute with a single named route, whereas navigateToRewardsSignUp passes two
 * routes positionally.
 */
private fun navigateToPririVex(navigator: AarpNavigator) {
    navigator.navigateInnerRoute(
        route = ConnectYourMembershipDestination.route
    )
}

/** Content of the My Account destination in the home graph. */
class HomeGraphMyAccountContent(private val navigator: AarpNavigator) {

    /**
     * Being an operator invoke, an instance is called like a function with the animated scope and
     * back stack entry; every callback captures the navigator from the constructor, so all
     * navigation from this screen goes through that one instance.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Each screen callback forwards to one helper or navigator call. navigateToRewardsDetailWebViewScreen names
        // its first argument route, yet it is passed on as the web URL. navigateToHomeScreen and onBackClick call the
        // navigator directly instead of building a route.
        MyAccountScreen(
            onBackClick = {
                navigator.popBackStack()
            },
            navigateToWebViewScreen = { webUrl, title, saveCookies ->
                navigateToWebView(navigator, webUrl, title, saveCookies)
            },
            navigateToDeleteMyAccountScreen = {
                navigateToDeleteMyAccount(navigator)
            },
            navigateToInboxScreen = {
                navigateToInbox(navigator)
            },
            navigateToMembershipTermsScreen = { purchaseType ->
                navigateToMembershipTerms(navigator, purchaseType)
            },
            navigateToRewardsSignUpScreen = {
                navigateToRewardsSignUp(navigator)
            },
            navigateToPhoneVerificationInputNumberScreen = {
                navigateToRewardsPhoneVerification(navigator)
            },
            navigateToSyncFitnessTrackerScreen = {
                navigateToSyncFitnessTracker(navigator)
            },
            navigateToResetPasswordScreen = { contentType ->
                navigateToResetPassword(navigator, contentType)
            },
            navigateToConnectYourMembershipScreen = {
                navigateToPririVex(navigator)
            },
            navigateToRewardsDetailWebViewScreen = { route, title, saveCookies ->
                navigateToRewardsDetails(navigator, route, title, saveCookies)
            },
            navigateToSavedItemSettingsScreen = { categoryType ->
                navigateToSavedItemSettings(navigator, categoryType)
            },
            navigateToSavedForLaterScreen = {
                navigateToSavedForLater(navigator)
            },
            navigateToHomeScreen = {
                navigator.navigateToHome()
            },
            navigateToGeofenceTesting = {
                navigateToGeofenceTesting(navigator)
            }, navigateToPasswordLessLoginScreen = { webUrl, title ->
                navigateToPasswordLessLogin(navigator, webUrl, title)
            }
        )
    }
}
