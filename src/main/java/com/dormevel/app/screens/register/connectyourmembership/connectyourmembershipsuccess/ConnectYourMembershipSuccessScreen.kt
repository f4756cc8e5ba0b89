/*
 * Shows the screen that follows a connected membership, drawn from the view model's state. The
 * layout has a scrollable area above a continue button that stays in place. In the scrollable
 * area, a wave image sits behind the membership card, a thanks message, a divider and an optional
 * preferences section. Each new value from uiState redraws the screen, so the card and name show
 * up once the model fills them in. The continue button calls onReloadData first and then asks the
 * model to move to onboarding or home.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.DisableSystemBack
import com.dormevel.app.common.designsystem.components.confirmmebershippreference.ConfirmMembershipPreferencesSection
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardImageSection
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag

@Composable
fun ConnectYourMembershipSuccessScreen(
    model: ConnectYourMembershipSuccessViewModel = hiltViewModel(),
    onReloadData: () -> Unit
) {
    // Until the model supplies membershipCardUi, it is null, so the card is skipped and the thanks
    // message gets no name.
    val uiState by model.uiState.collectAsState()
    DisableSystemBack()
    OnPageAppearAnalytics {
        MembershipCardAnalytics.pririVexSuccess()
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height left over after the button, so the button stays
        // at the bottom. verticalScroll lets taller content scroll inside that space.
        // testTagsAsResourceId exposes the test tags below as resource ids for UI automation.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Box stacks its children in order, with both aligned to the top start. The
            // background image is drawn first and the content column is drawn over it.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // DrawableResourceImage returns something callable that takes a Modifier, so the
                // image is only drawn by the invoke call. Crop fills the full width and cuts off
                // overflow.
                AarpIcon.DrawableResourceImage(
                    R.drawable.img_backwave,
                    ContentScale.Crop
                ).invoke(
                    Modifier.fillMaxWidth()
                        .testTag(ConnectYourMembershipTestTag.Image.BACKGROUND_IMG)
                )

                Column(
                    modifier = Modifier
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                        .padding(top = AarpTheme.spacing.spacing16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no card data, the card image section is left out rather than shown
                    // empty.
                    uiState.membershipCardUi?.let {
                        MembershipCardImageSection(it)
                    }
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    // orEmpty covers a missing card or a missing first name, so the format
                    // argument is never null.
                    Text(
                        text = stringResource(
                            R.string.thanks_for_connecting_membership,
                            uiState.membershipCardUi?.firstName.orEmpty()
                        ),
                        modifier = Modifier
                            .testTag(ConnectYourMembershipTestTag.Text.THANKS_FOR_CONNECTING_MEMBERSHIP),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.title2Black
                    )

                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    AarpHorizontalDivider()
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

                    // The preferences section appears only for the statuses accepted by
                    // shouldShowCommunicationPreferences.
                    if (uiState.shouldShowCommunicationPreferences()) {
                        ConfirmMembershipPreferencesSection()
                    }
                }
            }
        }
        // The button sits outside the weighted column, so it never scrolls away. onReloadData runs
        // before navigation is requested.
        BottomStickyPrimaryButton(
            text = stringResource(R.string.btn_continue),
            onClick = {
                onReloadData()
                model.navigateToOnboardingOrHome()
            }
        )
    }
}
