/*
 * Builds the scrollable body of the Health Connect installation sheet. At the top is a banner with
 * a rewards badge drawn over a wave image, and under it are a title, a description and a tappable
 * Google Play image. The only interaction is tapping that image, which calls the onGooglePlayClick
 * handed down from the bottom sheet. The two texts carry tags from SyncFitnessTrackerScreenTestTag
 * so UI tests can find them.
 */
package com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectinstallation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerScreenTestTag

/**
 * Used with padding(horizontal), so this inset is added on both the left and the right of the
 * Google Play image, not only at its start.
 */
private val iconStartPadding = 80.dp

/**
 * The Google Play image is drawn at 200 by 77 dp inside its padding.
 */
private val iconHeight = 77.dp
private val iconWidth = 200.dp
/**
 * The badge is forced into a 120 dp square, while the wave keeps its own drawable size.
 */
private val badgeSize = 120.dp

@Composable
fun HealthConnectInstallationBottomSheetContent(
    onGooglePlayClick: () -> Unit
) {
    // wrapContentHeight lets the column take only the height of its content. verticalScroll lets
    // it scroll when the sheet gives it less room than that.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(AarpTheme.color.primaryWhite)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAarpRewardsBanner()
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))
        // The horizontal padding here applies only to the texts and the image, so the banner above
        // stays full width.
        Column(
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.sync_title),
                modifier = Modifier
                    .testTag(SyncFitnessTrackerScreenTestTag.Text.SYNC_TITLE),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title1Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.sync_description),
                modifier = Modifier
                    .testTag(SyncFitnessTrackerScreenTestTag.Text.SYNC_DESCRIPTION),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            // Padding comes before the size and click modifiers. The image therefore takes 80 +
            // 200 + 80 = 360 dp of width, but only the inner 200 by 77 dp area responds to taps.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_google_play_store).invoke(
                Modifier
                    .padding(horizontal = iconStartPadding)
                    .width(iconWidth)
                    .height(iconHeight)
                    .clickable { onGooglePlayClick() }
            )
        }
        // Adds bottom space after the padded column so the image does not touch the sheet's lower
        // edge.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    }
}

/**
 * Stacks a thin off-white strip above a Box where the wave and the badge overlap.
 */
@Composable
fun TopAarpRewardsBanner() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The strip is spacing20 tall and full width, in the same off-white as the sheet
        // container.
        Spacer(
            modifier = Modifier
                .height(AarpTheme.spacing.spacing20)
                .fillMaxWidth()
                .background(AarpTheme.color.secondaryOffWhite)
        )
        // Both images share one Box, which sizes itself to fit its larger child, and later
        // children are drawn on top.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            AarpIcon.DrawableResourceIcon(R.drawable.ic_grey_wave).invoke(
                Modifier
                    .align(Alignment.TopCenter)
            )
            // The badge is declared after the wave, so it is painted over it and pinned to the
            // Box's bottom centre.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_rewards_badge_program).invoke(
                Modifier
                    .align(Alignment.BottomCenter)
                    .size(badgeSize)
            )
        }
    }
}
