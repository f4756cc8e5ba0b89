/*
 * Renders the scrollable body of a bottom sheet that explains benefits, and reports a learn-more
 * analytics event when it appears. A header chosen by the purchase type sits above two benefit
 * lists separated by a divider: first the app benefits, then the membership benefits. The same
 * type value also decides which event trackLearnMoreClick sends, so the header and the analytics
 * always agree.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.BenefitsSection
import com.dormevel.app.common.designsystem.components.memberShipBenefits
import com.dormevel.app.common.designsystem.components.nowAppBenefits
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

@Composable
fun LearnMoreBenefitsBottomSheetContent(
    type: PurchaseType = PurchaseType.JOIN
) {
    // The tracking lambda is handed to OnPageAppearAnalytics, which decides when it fires, so
    // nothing is logged directly during composition here.
    OnPageAppearAnalytics { trackLearnMoreClick(type) }
    // Padding comes before verticalScroll, so the horizontal inset stays fixed while the stacked
    // header and both benefit lists scroll inside it when they are taller than the sheet.
    Column(
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            JoinAarpHeader(type = type)
            Spacer(Modifier.height(AarpTheme.spacing.spacing16))
            // Only this first section passes isNowApp = true; the membership section below keeps
            // that parameter's default.
            BenefitsSection(
                title = R.string.aarp_learn_more_benefits,
                benefitsUis = nowAppBenefits,
                isNowApp = true,
            )
            HorizontalDivider()
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
            BenefitsSection(
                title = R.string.aarp_register_membership_benefits_header,
                benefitsUis = memberShipBenefits,
            )
        }
    }
}

private fun trackLearnMoreClick(type: PurchaseType) {
    // Only JOIN gives a join event; every other PurchaseType value goes to the else branch and is
    // logged as a renewal learn-more.
    if (type == PurchaseType.JOIN) {
        MembershipCardAnalytics.joinLearnMore()
    } else {
        MembershipCardAnalytics.renewLearnMore()
    }
}
