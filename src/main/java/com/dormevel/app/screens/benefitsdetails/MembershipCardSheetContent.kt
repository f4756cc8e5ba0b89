/*
 * Wraps the membership card bottom sheet for the benefit details screen. It holds the screen
 * state, three passthrough callbacks and a Boolean flag shared with the caller that records
 * whether the sheet is shown. The sheet's show callback sets that flag and its dismiss callback
 * clears it, while the other callbacks are forwarded unchanged.
 */
package com.dormevel.app.screens.benefitsdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType

internal class MembershipCardSheetContent(
    private val state: BenefitsDetailsUiState,
    private val onSubmitPassword: (String, String, Boolean) -> Unit,
    private val onLoginFailure: (String, String) -> Unit,
    private val onContentTypeSelected: (ResetPasswordContentType) -> Unit,
    private val bottomSheetState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Nothing is drawn while membershipCardUi is null, so the sheet appears only once the
        // state carries card data.
        state.membershipCardUi?.let { membershipCardUi ->
            MembershipCardBottomSheet(
                screenName = "NOW: Benefits_Details_Offer",
                origin = MembershipCardOrigin.BENEFITS,
                membershipCardUi = membershipCardUi,
                onShowMembershipCard = { showSheet(bottomSheetState) },
                onLinkClick = onSubmitPassword,
                onSubmitClick = onLoginFailure,
                onResetClick = onContentTypeSelected,
                onDismiss = {
                    // The dismiss callback closes the sheet by setting the flag to false.
                    hideSheet(bottomSheetState)
                }
            )
        }
    }

    /**
     * The flag belongs to the caller, and writing it recomposes whatever reads it.
     */
    private fun showSheet(state: MutableState<Boolean>) { state.value = true }
    private fun hideSheet(state: MutableState<Boolean>) { state.value = false }
}
