/*
 * Builds one lazy-list item where the user picks a membership term. For renewals it first shows
 * the address section and a divider, then a heading and a learn-more link. The link and the bottom
 * sheet share one MutableState<Boolean> owned by the caller. Tapping the link writes true, which
 * makes the sheet visible, and dismissing the sheet writes false. The sheet shows the benefits
 * content for the same purchase type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.join

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

class MembershipTermListItem(
    private val type: PurchaseType,
    private val details: UserMembershipDetails,
    private val state: MutableState<Boolean>
) {
    /**
     * This is an extension on LazyItemScope, so it can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        // Only renewals show the address section and its divider; other purchase types start
        // directly with the heading.
        if (type == PurchaseType.RENEW) {
            RenewMembershipAddressSection(details)
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
            AarpHorizontalDivider()
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        }
        Text(
            text = stringResource(R.string.select_your_membership_term),
            style = AarpTheme.typography.title3Black,
            color = AarpTheme.color.primaryDeepInk,
            modifier = Modifier.padding(
                horizontal =
                    AarpTheme.spacing.spacing24, vertical = 0.dp
            ).testTag(JoinOrRenewScreenTestTag.Text.SELECT_YOUR_MEMBERSHIP_TERM)
                .semantics { heading() }
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
        TextWithTrailingArrow(
            stringResource(R.string.btn_learn_more),
            AarpTheme.spacing.spacing24,
            { setBooleanState(state, true) }
        )
        val booleanState = isBooleanStateTrue(state)
        // Visibility is read from the shared state on each recomposition, so the link's write of
        // true opens the sheet and onDismiss closes it by writing false.
        AarpBottomSheet(
            visible = booleanState,
            onDismiss = { setBooleanState(state, false) },
            sheetContent = { LearnMoreSheetContent(type)() }
        )
    }
}

/**
 * These helpers are the only places in this item that read or write the shared sheet flag.
 */
private fun isBooleanStateTrue(state: MutableState<Boolean>) = state.value

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
