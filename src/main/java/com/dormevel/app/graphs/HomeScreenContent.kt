/*
 * Connects the home screen composable to app navigation. Each time it is composed, it reads a
 * snackbar flag from the back stack entry and passes it to HomeScreen, along with a set of
 * callbacks. Each callback forwards to a companion helper that builds a route from a destination
 * object and hands it to AarpNavigator. Some helpers first turn their argument into JSON with
 * Gson, so the data can travel inside the route string. Another parses a bottom-bar JSON payload
 * and uses it to replace the top-level destinations.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.globalsearch.GlobalSearchDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.home.HomeScreen
import com.dormevel.app.screens.home.HomeViewModel
import com.dormevel.app.screens.inbox.InboxDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.publicationdetails.PublicationDetailsDestination
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerDestination
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.signup.RewardsSignUpDestination
import com.dormevel.app.screens.webview.WebViewDestination
import com.dormevel.app.obtatia.model.ObtatiaController
import com.google.gson.JsonSyntaxException

/**
 * Holds the controller, view model, navigator and two callbacks for the lifetime of the instance,
 * so every composition of invoke wires HomeScreen to the same objects.
 */
class HomeScreenContent(
    private val obtatiaController: ObtatiaController,
    private val homeViewModel: HomeViewModel,
    private val navigator: AarpNavigator,
    private val onShowSnackBar: (SnackBarData) -> Unit,
    private val onAction: () -> Unit
) {
    /**
     * Called like a function from a navigation graph entry; it draws HomeScreen and builds no
     * route of its own until a callback fires.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Bundle.getBoolean gives false when the key is absent, and the safe call yields null when
        // the entry has no arguments; orFalse then turns a null into a plain Boolean for
        // HomeScreen.
        val showSnackbar = navBackStackEntry.arguments?.getBoolean("show_snackbar").orFalse()

        // Every lambda here captures the constructor's navigator, and dismissing a snackbar runs
        // the same onAction supplied by the caller.
        HomeScreen(
            obtatiaController = obtatiaController,
            showPasswordChangedSnackBar = showSnackbar,
            viewModel = homeViewModel,
            navigateToMyAccountScreen = { navigateToMyAccount(navigator) },
            navigateToInboxScreen = { navigateToInbox(navigator) },
            onShowSnackBar = onShowSnackBar,
            navigateToMembershipTermsScreen = { navigateToMembershipTerms(navigator, it) },
            navigateToConnectYourMembershipScreen = { navigateToPririVex(navigator) },
            onDismissSnackBar = onAction,
            navigateToEventsDetailsScreen = { id, eventCode ->
                navigateToEventDetails(navigator, id, eventCode)
            },
            navigateToBenefitOfferDetailScreen = {
                navigateToBenefitsDetails(navigator, it)
            },
            navigateToPublicationDetailsScreen = { url, type ->
                navigateToPublicationDetails(navigator, url, type)
            },
            onChangedBottomBarTabs = { updateTopLevelDestinations(navigator, it) },
            navigateToGlobalSearchScreen = { navigateToGlobalSearch(navigator) },
            navigateToRewardsSignUpScreen = { navigateToRewardsSignUp(navigator) },
            navigateToRewardsDetailScreen = { webUrl, title, isRewardsPublication ->
                navigateToRewardsDetails(navigator, webUrl, title, isRewardsPublication)
            },
            navigateToPhoneVerificationInputNumberScreen = { navigateToRewardsPhoneVerification(navigator) },
            navigateToWebViewScreen = { url, title, shouldHideTopBar ->
                navigateToWebView(
                    navigator,
                    url,
                    title,
                    shouldHideTopBar
                )
            },
            navigateToPasswordLessLoginScreen = { webUrl, title ->
                navigateToPasswordLessLogin(
                    navigator,
                    webUrl,
                    title
                )
            },
            navigateToResetPasswordScreen = {
                navigateToResetPassword(
                    navigator,
                    it
                )
            }
        )
    }

    /**
     * The helpers keep no state and take the navigator as a parameter, so any code that has a
     * navigator can call the public ones directly.
     */
    companion object {
        private fun navigateToMyAccount(navigator: AarpNavigator) {
            navigator.navigate(MyAccountDestination.route)
        }

        /**
         * Stored as function-typed values rather than functions, yet they are called the same way
         * from the lambdas above.
         */
        private val navigateToInbox: (AarpNavigator) -> Unit = {
            it.navigate(InboxDestination.route)
        }

        /**
         * The purchase type is passed to the destination, which builds a route that carries it.
         */
        private val navigateToMembershipTerms: (AarpNavigator, purchaseType: PurchaseType) -> Unit =
            { navigator, purchaseType ->
                navigator.navigate(MembershipTermsDestination.createNavigation(purchaseType))
            }

        /**
         * Uses navigateInnerRoute rather than navigate, the same call the rewards sign-up helper
         * makes.
         */
        private val navigateToPririVex: (AarpNavigator) -> Unit = {
            it.navigateInnerRoute(ConnectYourMembershipDestination.route)
        }

        fun navigateToEventDetails(
            navigator: AarpNavigator,
            id: String,
            eventCode: String
        ) {
            // Both the id and the event code go into the route, so the details screen can read
            // each of them from its arguments.
            navigator.navigate(
                EventDetailsDestination.createNavigationRoute(
                    id = id,
                    eventCode = eventCode
                )
            )
        }

        fun navigateToBenefitsDetails(
            navigator: AarpNavigator,
            benefitsOfferWithLocationResult: BenefitsOfferWithLocationResult
        ) {

            // The whole offer object is serialized to a JSON string, since a route can only carry
            // text; the details screen has to parse it back into a compatible type.
            val benefitsDetailsJson =
                GsonUtils.gsonInstance.toJson(benefitsOfferWithLocationResult)

            navigator.navigate(
                BenefitsDetailsDestination.createNavigationRoute(
                    benefitsOfferAsString = benefitsDetailsJson
                )
            )
        }

        private fun navigateToPublicationDetails(
            navigator: AarpNavigator,
            url: String,
            type: String
        ) {

            navigator.navigate(
                PublicationDetailsDestination.createNavigationRoute(
                    url = url,
                    type = type,
                    pageUrl = ""
                )
            )
        }

        /**
         * Takes the tab layout as JSON text and pushes the parsed tabs to the navigator.
         */
        fun updateTopLevelDestinations(navigator: AarpNavigator, json: String) {
            val gson = GsonUtils.gsonInstance
            // Only a JsonSyntaxException or a NumberFormatException is caught and turned into
            // null, so a malformed payload gives an empty tab list instead of a crash; other
            // exceptions still reach the caller.
            val bottomBarTabs = try {
                gson.fromJson(json, BottomBarTab::class.java)
            } catch (exception: JsonSyntaxException) {
                null
            } catch (exception: NumberFormatException) {
                null
            }

            // Gives an empty list when parsing failed or the parsed object has no tabs list, so
            // the navigator always receives a non-null list.
            val tabs = bottomBarTabs?.tabs ?: emptyList()
            navigator.updateTopLevelDestination(tabs)
        }

        fun navigateToGlobalSearch(navigator: AarpNavigator) {
            navigator.navigate(GlobalSearchDestination.route)
        }

        private fun navigateToRewardsSignUp(navigator: AarpNavigator) {
            // Passes the sign-up route and the fitness-tracker route together in one call, in that
            // order.
            navigator.navigateInnerRoute(
                RewardsSignUpDestination.route,
                ConnectFitnessTrackerDestination.route,
            )
        }

        fun navigateToRewardsDetails(
            navigator: AarpNavigator,
            webUrl: String,
            title: String,
            isRewardsPublication: Boolean
        ) {
            // The destination is built with the home graph's identifier, so the route it returns
            // belongs to that graph; the three values are passed by position in the order webUrl,
            // title, isRewardsPublication.
            navigator.navigate(
                RewardsDetailsDestination(HomeDestination.graph).createNavigationRoute(
                    webUrl,
                    title,
                    isRewardsPublication
                )
            )
        }

        fun navigateToRewardsPhoneVerification(navigator: AarpNavigator) {
            navigator.navigate(RewardsPhoneVerificationInputNumberDestination.route)
        }

        fun navigateToWebView(
            navigator: AarpNavigator,
            url: String,
            title: String,
            shouldHideTopBar: Boolean
        ) {
            // The caller's shouldHideTopBar flag is passed on as enableWhiteColorActionBar.
            val route = WebViewDestination.createNavigationRoute(
                webUrl = url,
                title = title,
                enableWhiteColorActionBar = shouldHideTopBar
            )
            navigator.navigate(route)
        }

        fun navigateToPasswordLessLogin(
            navigator: AarpNavigator,
            webUrl: String,
            title: String
        ) {
            // Only the URL and title vary between calls. Every call turns on the white action bar
            // and second-level authentication, and turns off the user profile, password breach and
            // security calls.
            val route = PasswordLessLoginDestination.createNavigationRoute(
                passwordLessLoginParam = PasswordLessLoginParam(
                    webUrl,
                    title,
                    enableWhiteColorActionBar = true,
                    makeUserProfileApiCall = false,
                    makePasswordBreachCall = false,
                    makeMeltaTecSecurityCall = false,
                    isSecondLevelAuthentication = true
                )
            )
            navigator.navigate(route)
        }

        fun navigateToResetPassword(
            navigator: AarpNavigator,
            contentType: ResetPasswordContentType
        ) {
            // The content type decides which reset-password variant the route opens.
            val route = ResetPasswordDestination.createNavigationRoute(
                resetPasswordContentType = contentType
            )
            navigator.navigate(route)
        }
    }
}
