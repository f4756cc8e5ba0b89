/*
 * Supplies the three top bar icons as one composable value, each icon wrapped in a tooltip anchor.
 * An instance can be passed anywhere a @Composable () -> Unit is expected. Invoking it emits the
 * membership card, inbox and account icons in that order. The constructor takes the click
 * handlers, which companion helpers forward, and companion builders describe each icon's tooltip.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId

/**
 * inboxCount is passed straight to InboxIcon, and no range is enforced here.
 */
class TopBarAnchorIconsContent(
    private val membershipCardAction: () -> Unit,
    private val inboxCount: Int,
    private val inboxAction: () -> Unit,
    private val accountAction: () -> Unit
) : @Composable () -> Unit {

    /**
     * Each anchor gets a lambda rather than a built TooltipModel, so a model is made only when
     * tooltipAnchor calls it. Tooltip indices 0, 1 and 2 follow the order the icons are emitted.
     */
    @Composable
    override fun invoke() {
        // One Tap Tooltip for MembershipCard Icon and action
        MembershipCardIcon(
            Modifier.tooltipAnchor { createOneTapTooltip() },
        ) { invokeMembershipCardAction(membershipCardAction) }

        // Your Inbox Tooltip for Inbox Icon and action
        InboxIcon(
            Modifier.tooltipAnchor { createYourInboxTooltip() },
            inboxCount,
        ) { invokeInboxAction(inboxAction) }

        // Manage Your Account Tooltip for Manage Your Account Icon and action
        MyAccountIcon(
            Modifier.tooltipAnchor { createManageAccountTooltip() },
        ) { invokeAccountAction(accountAction) }
    }

    companion object {
        /**
         * The forwarding helpers add no logic: each calls the given function once, so tapping an
         * icon runs exactly the action supplied to the constructor.
         */
        fun invokeMembershipCardAction(membershipCardAction: () -> Unit) {
            membershipCardAction()
        }

        fun createOneTapTooltip(): TooltipModel {
            return TooltipModel(
                index = 0,
                uniqueId = ObtatiaId.ONE_TAP.uniqueId,
                title = { TopBarTourMemberTitleContent.instance() },
                message = { TopBarTourMemberMessageContent.instance() },
                highlightType = HighlightType.Circle,
            )
        }

        fun invokeInboxAction(inboxAction: () -> Unit) {
            inboxAction()
        }

        fun createYourInboxTooltip(): TooltipModel {
            return TooltipModel(
                index = 1,
                uniqueId = ObtatiaId.YOUR_INBOX.uniqueId,
                title = { TopBarInboxTitleContent.instance() },
                message = { TopBarInboxMessageContent.instance() },
                highlightType = HighlightType.Circle,
            )
        }

        fun invokeAccountAction(accountAction: () -> Unit) {
            accountAction()
        }

        /**
         * Unlike the other two builders, this one builds its title and message inline from string
         * resources in white, instead of delegating to shared content objects.
         */
        fun createManageAccountTooltip(): TooltipModel {
            return TooltipModel(
                index = 2,
                uniqueId = ObtatiaId.MANAGE_YOUR_ACCOUNT.uniqueId,
                title = { TooltipTitle(text = stringResource(R.string.tour_account_title), color = obtatiaPrimaryWhite) },
                message = { TooltipMessage(text = stringResource(R.string.tour_account_message), color = obtatiaPrimaryWhite) },
                highlightType = HighlightType.Circle,
            )
        }
    }
}
