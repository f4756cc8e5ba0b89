/*
 * Builds the renewal-status part of the membership card list and wires each of its three
 * call-to-action callbacks to a handler. Each handler records an analytics click tagged with the
 * screen name, runs the shared onClick callback, and then asks the view model to navigate. The
 * enroll action opens the auto-renew web view. Both renew actions, for a membership that expires
 * or has already expired, open the membership terms screen.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MembershipCardActionsItem(
    private val ui: MembershipCardUi,
    private val screenName: String,
    private val onClick: () -> Unit,
    private val model: MembershipCardViewModel,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val membershipBottomSheetState = ui.membershipBottomSheetState
        // The lambdas pass the constructor values as arguments, so the companion helpers need no
        // instance state.
        renewalStatusSection(
            membershipBottomSheetState = membershipBottomSheetState,
            onEnrollMembershipClick = { onEnrollMembershipClick(screenName, onClick, model) },
            onRenewMembershipExpiresClick = { onRenewMembershipExpiresClick(screenName, onClick, model) },
            onRenewMembershipExpiredClick = { onRenewMembershipExpiredClick(screenName, onClick, model) },
        )
    }

    // -- Private Helpers --

    companion object {
        private fun onEnrollMembershipClick(
            screenName: String,
            onClick: () -> Unit,
            model: MembershipCardViewModel,
        ) {
            // Every handler follows the same order: analytics first, then the caller's onClick,
            // then navigation.
            MembershipCardAnalytics.enrollMembershipCtaClick(pageName = screenName)
            onClick()
            model.navigateToAutoRenewWebView()
        }

        private fun onRenewMembershipExpiresClick(
            screenName: String,
            onClick: () -> Unit,
            model: MembershipCardViewModel,
        ) {
            MembershipCardAnalytics.renewMembershipExpiresCtaClick(pageName = screenName)
            onClick()
            model.navigateToMembershipTermsScreen()
        }

        private fun onRenewMembershipExpiredClick(
            screenName: String,
            onClick: () -> Unit,
            model: MembershipCardViewModel,
        ) {
            MembershipCardAnalytics.renewMembershipExpiredCtaClick(pageName = screenName)
            onClick()
            model.navigateToMembershipTermsScreen()
        }
    }
}
