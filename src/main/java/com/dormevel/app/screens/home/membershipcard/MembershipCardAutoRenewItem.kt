/*
 * Shows the automatic-renewal row, followed by a theme spacer, only when the user is a member
 * enrolled in auto-renew; otherwise it emits nothing. Tapping the row runs the caller's
 * onRowClick. It then sends an event asking whether second-level authentication is needed for the
 * account details entry point, and finally logs the next-billing-date click for this screen.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.SecondLevelAuthenticationEntryPoint

class MembershipCardAutoRenewItem(
    private val ui: MembershipCardUi,
    private val onRowClick: () -> Unit,
    private val onEvent: (MembershipCardUiEvent) -> Unit,
    private val screenName: String,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both checks must hold, so a non-member or a member who is not enrolled gets neither the
        // row nor the spacer.
        if (ui.isMember() && ui.isAutoRenewEnrolled()) {
            automaticRenewalRow(
                autoRenewBillingDate = ui.autoRenewBillingDate,
                onClick = { onNextBillingDateClick(onRowClick, onEvent, screenName) },
            )

            Spacer(Modifier.height(AarpTheme.spacing.spacing8))
        }
    }

    // -- Private Helpers --

    companion object {
        private fun onNextBillingDateClick(
            onRowClick: () -> Unit,
            onEvent: (MembershipCardUiEvent) -> Unit,
            screenName: String,
        ) {
            onRowClick()
            onEvent(
                MembershipCardUiEvent.CheckAuthenticationRequired(
                    SecondLevelAuthenticationEntryPoint.AccountDetails(),
                ),
            )
            MembershipCardAnalytics.nextBillingDateRowClick(pageName = screenName)
        }
    }
}
