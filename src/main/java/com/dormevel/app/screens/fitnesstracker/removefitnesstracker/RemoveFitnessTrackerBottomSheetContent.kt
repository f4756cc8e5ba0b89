/*
 * Renders a confirmation bottom sheet for removing the connected fitness tracker. It shows an
 * icon, a title and description naming the device, and Yes/No buttons. Everything it displays
 * comes from `uiState`, and it keeps no state of its own. Both buttons only forward to the
 * caller's callbacks, so the actual removal or dismissal happens outside this composable. A
 * removal-page analytics event is reported through the shared page-appear hook.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics

@Composable
internal fun RemoveFitnessTrackerBottomSheetContent(
    uiState: RemoveFitnessTrackerUiState,
    onRemoveTrackerConfirmed: () -> Unit,
    onRemoveTrackerDenied: () -> Unit,
) {
    // A null `isWearableTracker` counts as false, so a tracker whose type is unknown gets the
    // Health Connect icon.
    val isConnectedTrackerWearable = uiState.connectedTracker.isWearableTracker.orFalse()

    OnPageAppearAnalytics {
        FitnessTrackerAnalytics.removeFitnessTrackerPage()
    }

    // The outer column paints the full-width white background; each inner section sets its own
    // padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
    ) {
        // The content section is padded on all sides by the 24 spacing token and centres its
        // children horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(AarpTheme.spacing.spacing24)
                .fillMaxWidth(),
        ) {
            if (isConnectedTrackerWearable) {
                // A missing icon URL is passed as an empty string rather than null, so the
                // wearable icon always receives a String.
                WearableTrackerIcon(uiState.connectedTracker.wearableTrackerIconUrl ?: "", false)
            } else {
                HealthConnectIcon(false)
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing20))
            // The device name fills the string resource's format argument. A null name becomes an
            // empty string, so formatting still succeeds without a name.
            Text(
                stringResource(R.string.tracker_removal_prompt_title, uiState.connectedTracker.deviceName ?: ""),
                style = AarpTheme.typography.title1Bold,
                color = AarpTheme.color.primaryDeepInk,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RemoveFitnessTrackerScreenTestTag.Text.REMOVAL_CONFIRMATION_TITLE),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            Text(
                stringResource(R.string.tracker_removal_prompt_desc, uiState.connectedTracker.deviceName ?: ""),
                style = AarpTheme.typography.bodyLarge,
                color = AarpTheme.color.primaryDeepInk,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RemoveFitnessTrackerScreenTestTag.Text.REMOVAL_CONFIRMATION_DESC),
                textAlign = TextAlign.Center,
            )
        }
        // This section has only horizontal padding. The gap above the buttons comes from the
        // content section's bottom padding, and the gap below comes from the trailing spacer.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24)
                .fillMaxWidth(),
        ) {
            // Confirming only invokes `onRemoveTrackerConfirmed`; this composable performs no
            // removal itself.
            AarpPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RemoveFitnessTrackerScreenTestTag.Button.REMOVAL_CONFIRMATION_YES),
                text = stringResource(R.string.btn_yes),
                onClick = { onRemoveTrackerConfirmed() },
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            // The outline button's border width comes from the `spacing1` spacing token rather
            // than a dedicated stroke value.
            AarpOutlineButton(
                text = stringResource(R.string.dialog_btn_no),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RemoveFitnessTrackerScreenTestTag.Button.REMOVAL_CONFIRMATION_NO),
                borderWidth = AarpTheme.spacing.spacing1,
                onClick = { onRemoveTrackerDenied() },
            )
            // The trailing spacer provides the sheet's bottom margin, because this column has no
            // vertical padding.
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        }
    }
}
