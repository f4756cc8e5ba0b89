/*
 * Shows the My Account membership card bottom sheet only when the UI state holds membership card
 * data, and draws nothing when that data is null. The link, submit and reset callbacks are passed
 * straight through to the sheet. The sheet reports its visibility through sheetVisibleState, which
 * is set to true when the card is shown and to false on dismiss.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType

internal class MyAccountMembershipCardSheet(
    private val state: MyAccountUiState,
    private val onAuthenticatedUrl: (url: String, title: String, isExternal: Boolean) -> Unit,
    private val onPasswordLessLogin: (url: String, title: String) -> Unit,
    private val onResetPassword: (ResetPasswordContentType) -> Unit,
    private val sheetVisibleState: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        state.membershipCardUi?.let {
            // The screen name matches the analytics tag used by the action bar card icon.
            MembershipCardBottomSheet(
                screenName = "NOW: My_Account",
                origin = MembershipCardOrigin.MY_ACCOUNT,
                onLinkClick = onAuthenticatedUrl,
                onSubmitClick = onPasswordLessLogin,
                onResetClick = onResetPassword,
                membershipCardUi = it,
                onShowMembershipCard = remember { { sheetVisibleState.value = true } },
                onDismiss = remember { { sheetVisibleState.value = false } },
            )
        }
    }
}
