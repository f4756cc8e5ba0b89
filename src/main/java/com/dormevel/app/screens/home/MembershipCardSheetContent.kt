/*
 * Renders the membership card sheet and passes the link, submit and reset-password callbacks
 * through unchanged. Visibility is the only thing it handles itself: it writes the caller's
 * sheetVisible, setting it to true when the card asks to be shown and to false on dismiss.
 */
package com.dormevel.app.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType

/** Home screen membership card bottom sheet content. */
class MembershipCardSheetContent(
    private val state: HomeUiState,
    private val onLink: (url: String, title: String, isExternal: Boolean) -> Unit,
    private val onSubmit: (firstName: String, lastName: String) -> Unit,
    private val onResetPasswordType: (ResetPasswordContentType) -> Unit,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // With state.membershipCardUi null, nothing is composed, so none of the callbacks can
        // fire.
        state.membershipCardUi?.let { membershipCardUi ->
            MembershipCardBottomSheet(
                screenName = "NOW: My_AARP",
                origin = MembershipCardOrigin.MY_AARP,
                membershipCardUi = membershipCardUi,
                onShowMembershipCard = { sheetVisible.value = true },
                onLinkClick = onLink,
                onSubmitClick = onSubmit,
                onResetClick = onResetPasswordType,
                onDismiss = { sheetVisible.value = false }
            )
        }
    }
}
