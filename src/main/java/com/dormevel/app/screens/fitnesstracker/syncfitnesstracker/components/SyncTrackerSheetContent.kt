/*
 * Draws a white column with a decorative banner, a title and description, and a Google Play store
 * image that calls the caller's callback when tapped. The private banner composable stacks a wave
 * drawable and a rewards badge under an off-white strip. The fixed dp sizes for the store image
 * and the badge are file-level constants at the bottom. No state is held here, so the caller
 * decides what a tap does.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerScreenTestTag

/**
 * Stateless; its only behavior is forwarding taps on the store image to onGooglePlayClick.
 */
@Composable
fun SyncTrackerSheetContent(onGooglePlayClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(color = AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAarpRewardsBanner()

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))

        // The 24-step horizontal inset applies only to the texts and image, so the banner above
        // stays full width.
        Column(
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The test tags expose these texts to Compose UI tests under the shared tag constants,
            // so renaming them changes what tests can find.
            Text(
                text = stringResource(id = R.string.sync_title),
                modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.SYNC_TITLE),
                color = AarpTheme.color.primaryDeepInk,
                textAlign = TextAlign.Center,
                style = AarpTheme.typography.title1Bold,
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

            Text(
                text = stringResource(id = R.string.sync_description),
                modifier = Modifier.testTag(SyncFitnessTrackerScreenTestTag.Text.SYNC_DESCRIPTION),
                color = AarpTheme.color.primaryPebble,
                textAlign = TextAlign.Center,
                style = AarpTheme.typography.bodyLarge,
            )

            // Padding comes before width, so the image takes 80 + 200 + 80 = 360 dp across.
            // Clickable comes after the size, so only the 200 by 77 dp image reacts to taps, not
            // the padding.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_google_play_store).invoke(
                modifier = Modifier
                    .padding(horizontal = GooglePlayImageHorizontalPadding, vertical = 0.dp)
                    .width(GooglePlayImageWidth)
                    .height(GooglePlayImageHeight)
                    .clickable(onClick = onGooglePlayClick),
            )
        }

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    }
}

@Composable
private fun TopAarpRewardsBanner() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .height(AarpTheme.spacing.spacing20)
                .fillMaxWidth()
                .background(color = AarpTheme.color.secondaryOffWhite),
        )

        // The Box sizes itself to its larger child. The wave is pinned to the top and the badge to
        // the bottom, so they overlap when the wave is shorter than the badge.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            AarpIcon.DrawableResourceIcon(R.drawable.ic_grey_wave).invoke(
                modifier = Modifier
                    .align(Alignment.TopCenter),
            )

            // size sets both width and height, so the badge is a 120 dp square despite the
            // constant's name.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_rewards_badge_program).invoke(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(RewardsBadgeHeight),
            )
        }
    }
}

/**
 * Fixed dp sizes that do not scale with the theme's spacing tokens.
 */
private val GooglePlayImageHeight = 77.dp
private val GooglePlayImageHorizontalPadding = 80.dp
private val GooglePlayImageWidth = 200.dp
private val RewardsBadgeHeight = 120.dp
