/*
 * Fills the join-now bottom sheet for the saved-for-later screen and wraps both of its buttons. In
 * each case the shared visibility state is set to false first, and only then does the caller's
 * callback run: join now sends PurchaseType.JOIN to onJoinNow, and already member calls
 * onAlreadyMember.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent

internal class SavedForLaterJoinNowContent(
    private val onJoinNow: (PurchaseType) -> Unit,
    private val onAlreadyMember: () -> Unit,
    private val isJoinNowSheetVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        JoinNowBottomSheetContent(
            pageName = "NOW: Saved_For_Later",
            onJoinNowBtnClick = { SavedForLaterJoinNowContent.onJoinNowClick(onJoinNow, isJoinNowSheetVisible) },
            onAlreadyMemberBtnClick = { SavedForLaterJoinNowContent.onJoinNowDismiss(onAlreadyMember, isJoinNowSheetVisible) }
        )
    }

    private companion object {
        fun onJoinNowClick(
            onJoinNow: (PurchaseType) -> Unit,
            isJoinNowSheetVisible: MutableState<Boolean>
        ) {
            setJoinNowSheetVisible(isJoinNowSheetVisible, false)
            // The purchase type is always JOIN; the caller cannot choose another from this sheet.
            onJoinNow(PurchaseType.JOIN)
        }

        /**
         * This is bound to the already-member button, not to a generic dismiss.
         */
        fun onJoinNowDismiss(onAlreadyMember: () -> Unit, isJoinNowSheetVisible: MutableState<Boolean>) {
            setJoinNowSheetVisible(isJoinNowSheetVisible, false)
            onAlreadyMember()
        }
    }
}
