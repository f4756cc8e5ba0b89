/*
 * Lays out a renew-membership bottom sheet with three stacked parts. A weighted upper column shows
 * the benefits content in its renew form, a divider follows, and a padded footer holds a
 * full-width Renew button. A tap on the button goes through onRenewBtnClicked, which logs the
 * click against pageName and then calls the caller's onRenewBtnClick.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.LearnMoreBenefitsBottomSheetContent

@Composable
fun RenewBottomSheetContent(
    pageName: String,
    onRenewBtnClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the divider and footer are
        // measured, so the footer stays at the bottom of the sheet.
        Column(
            modifier = Modifier
                .background(color = AarpTheme.color.primaryWhite)
                .weight(weight = 1f) // take the available vertical space
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LearnMoreBenefitsBottomSheetContent(PurchaseType.RENEW)
        }
        AarpHorizontalDivider()
        Column(
            modifier = Modifier
                .background(AarpTheme.color.primaryWhite)
                .padding(
                    horizontal = AarpTheme.spacing.spacing24,
                    vertical = AarpTheme.spacing.spacing12
                )
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AarpPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.btn_renew),
                onClick = { onRenewBtnClicked(pageName, onRenewBtnClick) }
            )
            // This adds space below the button on top of the footer's vertical padding, so the
            // bottom gap is larger than the top gap.
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
        }
    }
}

/**
 * The analytics event is sent before the callback runs, so the click is logged whatever the
 * callback then does.
 */
private fun onRenewBtnClicked(pageName: String, onRenewBtnClick: () -> Unit) {
    JoinOrRenewMembershipAnalytics.renewBtnClick(pageName = pageName)
    onRenewBtnClick()
}
