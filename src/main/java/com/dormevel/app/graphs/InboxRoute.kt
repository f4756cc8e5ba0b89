/*
 * Connects the inbox screen to app navigation by composing it with one callback per exit, each of
 * which hands a route built from a destination object to the injected navigator. Back pops the
 * stack. The account, membership terms, reset password, password-less login and web view exits
 * push new routes with navigate. Only the connect-membership exit goes through navigateInnerRoute
 * instead. The route keeps no state beyond the navigator, so each call to invoke builds the same
 * wiring again.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.inbox.InboxScreen
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.webview.WebViewDestination

class InboxRoute(private val navigator: AarpNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        InboxScreen(
            onBackClick = { navigator.navigateBack() },
            navigateToMyAccountScreen = { navigator.navigateToMyAccountTab() },
            navigateToMembershipTermsScreen = { navigator.openMembershipTerms(it) },
            navigateToConnectYourMembershipScreen = { navigator.openConnectYourMembership() },
            navigateToWebViewScreen = { webUrl, title, urlLoadOverride ->
                navigator.navigate(
                    WebViewDestination.createNavigationRoute(
                        webUrl = webUrl,
                        title = title,
                        enableWhiteColorActionBar = urlLoadOverride
                    )
                )
            },
            navigateToPasswordLessLoginScreen = { webUrl, title -> navigator.openPasswordLessLogin(webUrl, title) },
            navigateToResetPasswordScreen = { navigator.openResetPassword(it) }
        )
    }

    private fun AarpNavigator.navigateBack() {
        popBackStack()
    }

    private fun AarpNavigator.navigateToMyAccountTab() {
        navigate(MyAccountDestination.route)
    }

    /**
     * The screen supplies only the URL and title, and the other five flags of
     * PasswordLessLoginParam are fixed here in this order. Every password-less login opened from
     * the inbox therefore uses the same settings.
     */
    private fun AarpNavigator.openPasswordLessLogin(
        webUrl: String,
        title: String
    ) {
        navigate(
            PasswordLessLoginDestination.createNavigationRoute(
                PasswordLessLoginParam(webUrl, title, true, false, false, false, true)
            )
        )
    }

    private fun AarpNavigator.openResetPassword(contentType: ResetPasswordContentType) {
        this.navigate(
            ResetPasswordDestination.createNavigationRoute(
                resetPasswordContentType = contentType
            )
        )
    }

    /**
     * The purchase type chosen on the screen goes unchanged into
     * MembershipTermsDestination.createNavigation, so the terms route shows terms for that
     * purchase type.
     */
    private fun AarpNavigator.openMembershipTerms(
        it: PurchaseType
    ) {
        navigate(MembershipTermsDestination.createNavigation(it))
    }

    private fun AarpNavigator.openConnectYourMembership() {
        navigateInnerRoute(ConnectYourMembershipDestination.route)
    }
}
