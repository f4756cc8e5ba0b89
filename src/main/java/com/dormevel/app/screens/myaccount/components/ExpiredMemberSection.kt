/*
 * Renders the account-screen section for an expired membership: a ribbon image drawn behind a
 * column holding a heading, a greeting with the member's first name, four benefit rows and a
 * rejoin button. The column reports its measured height into remembered state, and that state
 * sizes the ribbon, so the background tracks the content height. The only outward action is the
 * button, which hands PurchaseType.RENEW to the caller's navigation callback.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.MembershipBenefitsRow
import com.dormevel.app.common.designsystem.model.BenefitsUi
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag
import com.dormevel.app.screens.myaccount.MyAccountUiState

@Composable
fun ExpiredMemberSection(
    uiState: MyAccountUiState,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
) {
    val firstName = uiState.firstName
    val density = LocalDensity.current
    // Starts at 0.dp, so on the first pass the ribbon has no height; once the column is laid out,
    // the positioning callback writes its real height and the change recomposes the ribbon at that
    // size.
    var height by remember { mutableStateOf(0.dp) }
    // Rebuilt on every composition; the order of the adds is the order the rows appear on screen.
    val benefits = buildList {
        add(BenefitsUi(R.drawable.ic_health, R.string.health_and_wellness_title))
        add(BenefitsUi(R.drawable.ic_travel, R.string.travel_plannings_title))
        add(BenefitsUi(R.drawable.ic_savings, R.string.everyday_savings))
        add(BenefitsUi(R.drawable.ic_protection, R.string.fraud_prevention_title))
    }

    // Children of the Box stack in declaration order, so the ribbon declared first is drawn
    // underneath the column and both share the top-start corner.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The first call only configures the image and returns something that is then invoked with
        // the modifier; FillBounds stretches the ribbon to the full width and measured height
        // without keeping its aspect ratio.
        AarpIcon.DrawableResourceImage(
            id = R.drawable.ic_account_ribbon,
            contentScale = ContentScale.FillBounds,
        )(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
        )
        Column(
            modifier = Modifier
                .wrapContentSize()
                // The ribbon background takes the measured height of this column
                .onGloballyPositioned { coordinates ->
                    height = with(density) {
                        // Layout sizes are in pixels, so they are converted with the current
                        // density; for example, 600 px at density 2.0 becomes 300.dp.
                        coordinates.size.height.toDp()
                    }
                }
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AarpIcon.DrawableResourceIcon(
                id = R.drawable.ic_aarp_logo_membership_card,
            )(
                modifier = Modifier
                    .testTag(MyAccountScreenTestTag.Icon.MEMBERSHIP_CARD_RED)
                    .padding(top = AarpTheme.spacing.spacing24)
                    .size(AarpTheme.spacing.spacing28),
            )
            Text(
                modifier = Modifier
                    .padding(bottom = AarpTheme.spacing.spacing8)
                    .testTag(MyAccountScreenTestTag.Text.MEMBERSHIP_EXPIRED),
                text = stringResource(id = R.string.your_membership_has_expired).uppercase(),
                style = AarpTheme.typography.subHeadline.copy(
                    fontWeight = FontWeight.ExtraBold,
                ),
                color = AarpTheme.color.primaryAarpRed,
            )
            Text(
                modifier = Modifier
                    .padding(bottom = AarpTheme.spacing.spacing4)
                    .testTag(TestTagUtils.createTextTitleTestTag(stringResource(R.string.valued_member, firstName))),
                text = stringResource(R.string.valued_member, firstName),
                style = AarpTheme.typography.title2Black,
                color = AarpTheme.color.primaryDeepInk,
            )
            Text(
                modifier = Modifier
                    .padding(bottom = AarpTheme.spacing.spacing16)
                    .testTag(MyAccountScreenTestTag.Text.RESTART_MEMBERSHIP_BENEFITS),
                text = stringResource(R.string.restart_your_aarp_membership_benefits_and_discounts),
                style = AarpTheme.typography.body,
                color = AarpTheme.color.primaryDeepInk,
            )
            // Each row is followed by its own spacer, so the last row's spacer and the extra
            // spacer below add up to the gap before the button.
            benefits.forEach { benefitsUI ->
                MembershipBenefitsRow(
                    ui = benefitsUI,
                    iconSize = AarpTheme.spacing.spacing24,
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            AarpPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AarpTheme.spacing.spacing28)
                    .testTag(MyAccountScreenTestTag.Button.REJOIN_NOW),
                text = stringResource(id = R.string.rejoin_now),
                onClick = {
                    navigateToMembershipTermsScreen(PurchaseType.RENEW)
                },
            )
        }
    }
}
