/*
 * Builds the content of a bottom sheet that invites the user to join. It shows a scrollable header
 * and benefits list above a divider, with two full-width buttons pinned below them. Each button
 * records an analytics event tagged with the caller's pageName, then runs the callback the caller
 * supplied. JoinAarpHeader is also usable on its own, and picks a join or renew title from the
 * PurchaseType.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.BenefitsSection
import com.dormevel.app.common.designsystem.components.memberShipBenefits
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

/**
 * JoinAarpHeader emits its icon, spacers and texts with no layout of its own, so the caller's
 * layout stacks them; here that is the scrolling Column inside JoinNowBottomSheetContent.
 */
@Composable
fun JoinAarpHeader(type: PurchaseType = PurchaseType.JOIN) {
    // As an expression, this when must cover every PurchaseType, so a new enum value will not
    // compile until it gets a title here.
    val title = when (type) {
        PurchaseType.JOIN -> stringResource(id = R.string.join_aarp)
        PurchaseType.RENEW -> stringResource(id = R.string.renew_your_aarp_membership)
    }

    // DrawableResourceIcon yields a composable that is invoked at once, with a test tag so UI
    // tests can find the card icon.
    AarpIcon.DrawableResourceIcon(id = R.drawable.ic_member_benefits_card).invoke(
        modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Icon.MEMBER_BENEFIT_JOIN),
    )
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
    // The heading() semantics lets screen readers jump to this title as a section heading.
    Text(
        modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.JOIN_TITLE).semantics { heading() },
        text = title,
        style = AarpTheme.typography.title1Black,
        color = AarpTheme.color.primaryDeepInk,
    )
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
    Text(
        modifier = Modifier.testTag(JoinOrRenewScreenTestTag.Text.DESCRIPTION),
        text = stringResource(id = R.string.aarp_membership_description),
        style = AarpTheme.typography.body,
        color = AarpTheme.color.primaryDeepInk,
    )
}

/**
 * pageName is used only to tag the two button analytics events; the sheet holds no state beyond
 * the remembered scroll position.
 */
@Composable
fun JoinNowBottomSheetContent(
    pageName: String,
    onJoinNowBtnClick: () -> Unit,
    onAlreadyMemberBtnClick: () -> Unit,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this Column all height left after the divider and button block are
            // measured, so only the header and benefits scroll while the buttons stay visible at
            // the bottom.
            Column(
                modifier =
                    Modifier
                        .background(AarpTheme.color.primaryWhite)
                        .weight(1f)
                        .padding(horizontal = AarpTheme.spacing.spacing16)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // No type is passed, so the default JOIN title is always shown in this sheet.
                JoinAarpHeader()
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                // The benefits block gets a header string resource and the memberShipBenefits list
                // to render beneath the join header.
                BenefitsSection(R.string.aarp_membership_benefits_header, memberShipBenefits)
            }

            AarpHorizontalDivider()

            Column(
                modifier =
                    Modifier
                        .background(AarpTheme.color.primaryWhite)
                        .padding(
                            horizontal = AarpTheme.spacing.spacing24,
                            vertical = AarpTheme.spacing.spacing12,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The analytics call runs before onJoinNowBtnClick, so the click is recorded
                // before control passes to the caller's handler.
                AarpPrimaryButton(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    text = stringResource(R.string.btn_join_now),
                    onClick = {
                        JoinOrRenewMembershipAnalytics.joinBtnClick(pageName)
                        onJoinNowBtnClick()
                    },
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
                // Same ordering as the join button: alreadyMemberClick is logged with pageName
                // first, then the caller's handler runs.
                AarpOutlineButton(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    text = stringResource(R.string.btn_already_a_member),
                    onClick = {
                        JoinOrRenewMembershipAnalytics.alreadyMemberClick(pageName)
                        onAlreadyMemberBtnClick()
                    },
                )
            }
        }
    }
}
