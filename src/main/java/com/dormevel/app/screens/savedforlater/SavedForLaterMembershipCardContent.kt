/*
 * Shows the membership card bottom sheet for the saved-for-later screen, but only when the UI
 * state holds a membership card model. Show and dismiss events each pass through two companion
 * forwarders before they set the shared sheet visibility state to true or false. Link clicks reach
 * onOpenWebUrl with clearWebView fixed to false. Submit and reset events go straight to the
 * caller's callbacks without being wrapped.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType

internal class SavedForLaterMembershipCardContent(
    private val savedForLaterUiState: SavedForLaterUiState,
    private val onOpenWebUrl: (
        url: String,
        title: String,
        showPtrLayout: Boolean,
        clearWebView: Boolean,
    ) -> Unit,
    private val onMemberCardAction: (intentUri: String, fallbackUrl: String) -> Unit,
    private val onResetPasswordType: (ResetPasswordContentType) -> Unit,
    private val isMemberCardSheetVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // When membershipCardUi is null, nothing is composed, so the sheet has no content.
        savedForLaterUiState.membershipCardUi?.let { membershipUi ->
            MembershipCardBottomSheet(
                screenName = "NOW: Saved_For_Later",
                origin = MembershipCardOrigin.SAVED_FOR_LATER,
                membershipCardUi = membershipUi,
                onShowMembershipCard = { SavedForLaterMembershipCardContent.showMembershipCardForwarder(
                    isMemberCardSheetVisible) },
                onLinkClick = { webUrl, title, showPtrLayout ->
                    SavedForLaterMembershipCardContent.openWebUrlFromCard(onOpenWebUrl,
                        webUrl,
                        title,
                        showPtrLayout)
                },
                onSubmitClick = onMemberCardAction,
                onResetClick = onResetPasswordType,
                onDismiss = { SavedForLaterMembershipCardContent.dismissMembershipCardForwarder(
                    isMemberCardSheetVisible) }
            )
        }
    }

    private companion object {
        /**
         * Chain is dismissMembershipCardForwarder, then dismissMembershipCard, then
         * setMemberCardSheetVisible(state, false). The show path mirrors it with true, so any
         * change to visibility handling belongs in the last step.
         */
        fun dismissMembershipCardForwarder(isMemberCardSheetVisible: MutableState<Boolean>) {
            SavedForLaterMembershipCardContent.dismissMembershipCard(isMemberCardSheetVisible)
        }

        fun showMembershipCardForwarder(isMemberCardSheetVisible: MutableState<Boolean>) {
            SavedForLaterMembershipCardContent.showMembershipCard(isMemberCardSheetVisible)
        }

        /**
         * Adapts the card's three-argument link callback to the four-argument onOpenWebUrl by
         * delegating to launchWebUrl, which supplies the fourth argument.
         */
        fun openWebUrlFromCard(
            onOpenWebUrl: (url: String, title: String, showPtrLayout: Boolean, clearWebView: Boolean) -> Unit,
            webUrl: String,
            title: String,
            showPtrLayout: Boolean
        ) {
            SavedForLaterMembershipCardContent.launchWebUrl(onOpenWebUrl,
                webUrl,
                title,
                showPtrLayout)
        }

        fun showMembershipCard(state: MutableState<Boolean>) {
            setMemberCardSheetVisible(state, true)
        }

        fun launchWebUrl(
            onOpenWebUrl: (url: String, title: String, showPtrLayout: Boolean, clearWebView: Boolean) -> Unit,
            webUrl: String,
            title: String,
            showPtrLayout: Boolean
        ) {
            // clearWebView is always false for links opened from the membership card.
            onOpenWebUrl(webUrl,
                title,
                showPtrLayout,
                false)
        }

        fun dismissMembershipCard(state: MutableState<Boolean>) {
            setMemberCardSheetVisible(state, false)
        }
    }
}
