/*
 * Builds the rewards sign-up sheet for a RewardsNotOptedIn state and routes its actions. On every
 * composition, invoke copies the terms and phone verification flags from the state into shared
 * MutableStates. It then gives the content a learn-more callback that opens a web view, and a
 * sign-up callback that picks its destination from those flags at click time. Both callbacks close
 * the dialog through dialogShown before navigating.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.rewards.rewardsbottomsheet.components.RewardsNotEnrolledBottomSheetContent
import com.dormevel.app.screens.rewards.signup.RewardsSignUpDestination
import com.dormevel.app.screens.webview.WebViewDestination

/**
 * RewardsNotEnrolledSheet is a sheet that will display if the user has
 *    not opted in to rewards
 */
class RewardsNotEnrolledSheet(
    private val membershipState: RewardsMembershipState,
    private val appState: AarpAppState,
    private val termsVerified: MutableState<Boolean>,
    private val phoneVerified: MutableState<Boolean>,
    private val dialogShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException for any other state. The flags are rewritten on each
        // composition, so a click reads values from the latest state rather than from when the
        // lambda was remembered.
        termsVerified.value =
            (membershipState as RewardsMembershipState.RewardsNotOptedIn).rewardsStatusTermsVerified
        phoneVerified.value =
            membershipState.rewardsStatusPhoneVerified

        val onLearnMore = remember(appState) {
            { webUrl: String, title: String, isEnabled: Boolean ->
                openWebView(
                    appState,
                    dialogShown,
                    webUrl,
                    title,
                    isEnabled
                )
            }
        }
        // Passes the MutableState objects rather than their values, so the remembered lambda sees
        // later writes.
        val onSignUp = remember(appState) {
            {
                openSignUpOrPhoneVerification(
                    appState,
                    dialogShown,
                    termsVerified,
                    phoneVerified
                )
            }
        }
        RewardsNotEnrolledBottomSheetContent(
            onLearnMore,
            onSignUp
        )
    }

    companion object {
        private fun openWebView(
            appState: AarpAppState,
            dialogShown: MutableState<Boolean>,
            webUrl: String,
            title: String,
            isEnabled: Boolean
        ) {
            dialogShown.value = false
            appState.navigator.navigate(
                WebViewDestination.createNavigationRoute(webUrl, title, isEnabled)
            )
        }

        private fun openSignUpOrPhoneVerification(
            appState: AarpAppState,
            dialogShown: MutableState<Boolean>,
            termsVerified: MutableState<Boolean>,
            phoneVerified: MutableState<Boolean>
        ) {
            dialogShown.value = false
            // Only terms verified with phone unverified goes to phone entry. For example,
            // terms=true and phone=false opens the number input, while terms=false and phone=true,
            // or both true, opens sign-up.
            if (termsVerified.value && !phoneVerified.value) {
                appState.navigator.navigate(RewardsPhoneVerificationInputNumberDestination.route)
            } else {
                appState.navigator.navigate(RewardsSignUpDestination.route)
            }
        }
    }
}
