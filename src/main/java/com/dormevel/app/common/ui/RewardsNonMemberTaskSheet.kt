/*
 * Turns a NonMemberAndRewardsOptedIn membership state into the non-member task sheet. invoke reads
 * points and a description from that state and builds remembered close and join callbacks for the
 * content. The join callback closes the dialog through the shared dialogShown state. It then opens
 * membership terms for whatever purchase type the content passes in.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.rewards.rewardsbottomsheet.components.RewardsNonMemberTaskBottomSheetContent

/**
 * [RewardsNonMemberTaskSheet] is the sheet for a non-member opted in to rewards,
 *    showing the reward's points and description and offering to join.
 */
class RewardsNonMemberTaskSheet(
    private val membershipState: RewardsMembershipState,
    private val onDismiss: () -> Unit,
    private val appState: AarpAppState,
    private val dialogShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Any other membership state makes this cast throw ClassCastException during composition.
        // After the cast, membershipState is smart-cast, so the next line reads it directly.
        val rewardPoints = (membershipState as RewardsMembershipState.NonMemberAndRewardsOptedIn).rewardPoints
        val rewardDescription = membershipState.rewardDescription
        val onClose = remember(onDismiss) {
            {
                onDismiss()
            }
        }
        // Keyed only on appState, so a different dialogShown does not rebuild this lambda.
        val onJoin = remember(appState) {
            {
                    purchaseType: PurchaseType ->
                navigateToMembershipTerms(
                    appState,
                    dialogShown,
                    purchaseType
                )
            }
        }
        RewardsNonMemberTaskBottomSheetContent(
            rewardPoints,
            rewardDescription,
            onClose,
            onJoin
        )
    }

    companion object {
        private fun navigateToMembershipTerms(
            appState: AarpAppState,
            dialogShown: MutableState<Boolean>,
            purchaseType: PurchaseType
        ) {
            dialogShown.value = false
            appState.navigator.navigate(MembershipTermsDestination.createNavigation(purchaseType))
        }
    }
}
