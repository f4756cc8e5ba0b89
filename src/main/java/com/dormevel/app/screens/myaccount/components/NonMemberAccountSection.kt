/*
 * Builds the account header for a user without membership: a first-name greeting, a price
 * description, a Learn more link, and join or already-a-member buttons. A ribbon image sits behind
 * the content column and takes the column's measured height, so layout runs in two passes. First
 * the column reports its size into shared state, then that state recomposes the image at the new
 * height. The Learn more link and the bottom sheet share one visibility flag. Each button records
 * an analytics event and then calls a navigation lambda supplied by the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.AccountAnalytics
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag
import com.dormevel.app.screens.myaccount.MyAccountUiState

/**
 * Reads the first name and renewal price from the given state and delegates all navigation to the
 * two lambdas, so this composable holds no screen-level logic.
 */
@Composable
fun NonMemberSection(
    uiState: MyAccountUiState,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit
) {
    val userName = uiState.firstName
    val density = LocalDensity.current
    // Height of the content column, used to size the ribbon image behind it
    val columnHeight = remember { mutableStateOf(0.dp) }
    // The Learn more link sets this flag and the sheet's dismiss callback clears it; remember
    // keeps it across recompositions but not across configuration changes.
    val isSheetVisible = remember { mutableStateOf(false) }
    val automaticRenewalPrice = uiState.automaticRenewalPrice

    // TopStart pins both children to the same corner, so the ribbon lines up with the column's top
    // edge.
    Box(contentAlignment = Alignment.TopStart) {
        // Drawn first, so it sits under the column. FillBounds stretches it to the full width and
        // to the measured column height, which is 0.dp until the first layout pass completes.
        AarpIcon.DrawableResourceImage(
            R.drawable.ic_account_ribbon,
            ContentScale.FillBounds
        ).invoke(
            Modifier.fillMaxWidth()
                .height(
                    columnHeight.value
                )
        )
        Column(
            modifier = Modifier.wrapContentSize().onGloballyPositioned { coordinates ->
                with(density) {
                    // Converts the measured pixel height to dp; at density 2.0 a 600 px column
                    // gives 300.dp, and writing the state recomposes the ribbon at that height.
                    columnHeight.value = coordinates.size.height.toDp()
                }
            }.padding(
                horizontal = AarpTheme.spacing.spacing24
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AarpIcon.DrawableResourceIcon(
                R.drawable.ic_aarp_logo_membership_card
            ).invoke(
                Modifier
                    .padding(
                        top = AarpTheme.spacing.spacing24
                    )
                    .size(AarpTheme.spacing.spacing28)
                    .testTag(MyAccountScreenTestTag.Icon.MEMBERSHIP_CARD_RED)
            )
            Text(
                text = stringResource(
                    R.string.firstName,
                    userName
                ),
                style = AarpTheme.typography.title2Black,
                modifier = Modifier
                    .padding(
                        bottom = AarpTheme.spacing.spacing4
                    )
                    .testTag(MyAccountScreenTestTag.Text.USER_FIRST_NAME)
            )

            // A missing or zero price falls back to term_failure; for example null or 0 picks
            // term_failure, while 12 is passed as "12" into non_member_description.
            val descriptionText = if (automaticRenewalPrice != null && automaticRenewalPrice != 0) {
                stringResource(R.string.non_member_description, automaticRenewalPrice.toString())
            } else {
                stringResource(R.string.term_failure)
            }
            Text(
                text = descriptionText,
                style = AarpTheme.typography.body,
                modifier = Modifier
                    .padding(
                        bottom = AarpTheme.spacing.spacing4
                    ).testTag(MyAccountScreenTestTag.Text.NON_MEMBER_DESCRIPTION)
            )
            TextWithTrailingArrow(
                stringResource(R.string.btn_learn_more)
            ) {
                isSheetVisible.value = true
            }
            // Visibility follows the shared flag; onDismiss resets it to false so the link can
            // open the sheet again.
            AarpBottomSheet(
                visible = isSheetVisible.value,
                onDismiss = { isSheetVisible.value = false }
            ) {
                LearnMoreBenefitsBottomSheetContent()
            }
            // The analytics call runs before navigation, and the terms screen receives
            // PurchaseType.JOIN as the purchase type.
            AarpPrimaryButton(
                text = stringResource(R.string.btn_join_now),
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = AarpTheme.spacing.spacing16)
                    .testTag(MyAccountScreenTestTag.Button.JOIN_NOW),
                onClick = {
                    AccountAnalytics.joinNowCtaClick()
                    navigateToMembershipTermsScreen.invoke(PurchaseType.JOIN)
                }
            )
            // Follows the same pattern as the join button: it logs the click, then calls the
            // connect-membership navigation lambda with no arguments.
            AarpSecondaryButton(
                text = stringResource(R.string.btn_already_a_member),
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = AarpTheme.spacing.spacing40)
                    .testTag(MyAccountScreenTestTag.Button.ALREADY_MEMBER),
                onClick = {
                    AccountAnalytics.alreadyMemberCtaClick()
                    navigateToConnectYourMembershipScreen.invoke()
                },
                contentColor = AarpTheme.color.primaryDeepInk,
                containerColor = AarpTheme.color.primaryDeepInk,
                borderWidth = AarpTheme.spacing.spacing2
            )
        }
    }
}
