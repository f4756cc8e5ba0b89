/*
 * Draws the empty-state Saved for Later screen from nothing but the scaffold's inner padding,
 * theme tokens and string resources, with no state of its own. One white column puts an
 * illustration over the top half, then a centred block with a title, a description and a one-line
 * hint that sets the save icon between two strings. Each text and the illustration carry a
 * SavedForLaterTestTag so UI tests can find them.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun SavedForLaterEmptyScreen(
    innerPadding: PaddingValues
) {
    // Padding comes before background, so only the area inside innerPadding is painted white and
    // the padded edges keep whatever is drawn behind.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(AarpTheme.color.primaryWhite)
    ) {
        // The call returns a composable that is then invoked with the modifier. FillBounds
        // stretches the image non-uniformly to the box: the full width, and half the height left
        // after padding (an 800dp column gives 400dp).
        AarpIcon.DrawableResourceImage(
            R.drawable.img_saved_for_later_empty_state,
            ContentScale.Companion.FillBounds
        )(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .testTag(SavedForLaterTestTag.Image.NO_SAVED_FOUND)
        )
        // Spacer separating the illustration from the text block.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))
        // Horizontal padding keeps the centred texts from touching the screen edges.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing32)
        ) {
            Text(
                text = stringResource(R.string.welcome_to_your_saved_for_later),
                modifier = Modifier.testTag(SavedForLaterTestTag.Text.WELCOME_TO_YOUR_SAVED_FOR_LATER),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title2Black,
                textAlign = TextAlign.Companion.Center,
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            Text(
                text = stringResource(R.string.saved_for_later_description),
                modifier = Modifier.testTag(SavedForLaterTestTag.Text.SAVED_FOR_LATER_DESCRIPTION),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.bodyLarge,
                textAlign = TextAlign.Companion.Center
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
            // Vertical centring keeps the 24dp icon level with the text on either side, so the
            // hint reads as one line.
            Row(
                verticalAlignment = Alignment.Companion.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.just_look),
                    modifier = Modifier.testTag(SavedForLaterTestTag.Text.JUST_LOOK),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.bodyLarge,
                )
                AarpIcon.DrawableResourceIcon(R.drawable.ic_save)(
                    modifier = Modifier.size(AarpTheme.spacing.spacing24)
                )

                Text(
                    text = stringResource(R.string.save_for_later),
                    modifier = Modifier.testTag(SavedForLaterTestTag.Text.SAVED_FOR_LATER),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.bodyLarge,
                )
            }
        }
    }
}
