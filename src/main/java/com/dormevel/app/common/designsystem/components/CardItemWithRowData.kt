/*
 * Lays out a benefit offer card as one row, with a text column on the left and a square image on
 * the right. The text column stacks the category, source name, limited-time badge and description.
 * Each block is drawn only when its input is present, and each brings its own trailing spacer, so
 * a hidden block leaves no gap. Screen-reader descriptions are resolved from string resources
 * first and attached to each element together with the isAccessibilityEnabled flag.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.accessibilitySemantics
import com.dormevel.app.data.foundry.FoundryConstants
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * maxLines and minLines both apply to the source name, while the description takes only maxLines,
 * so the description can still shrink to a single line.
 */
@Composable
fun CardItemWithRowData(
    modifier: Modifier = Modifier,
    offerCategoryName: String,
    offerSourceName: String,
    description: String,
    imageUrl: String,
    hasLimitedTime: Boolean,
    limitedTime: String,
    imageAltText: String? = "",
    isAccessibilityEnabled: Boolean = false,
    maxLines: Int = 3,
    minLines: Int = 1,
) {
    // A null alt text is formatted as "null", as String.format does
    val cdImageAltText = stringResource(R.string.cd_image_alt, imageAltText.toString())
    // These descriptions are resolved on every composition, including for blocks that end up
    // hidden below.
    val cdCategoryNameText = stringResource(R.string.cd_category_name, offerCategoryName)
    val cdOfferSourceText = stringResource(R.string.cd_offer_source_name, offerSourceName)
    val cdLimitedText = stringResource(R.string.cd_limited_time, limitedTime)
    val cdDescriptionText = stringResource(R.string.cd_description, description)
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weights 0.7 and 0.3 split the row width 70/30. On a 400dp row this gives 280dp to the
        // text and 120dp to the image column, whose start padding sits inside that 120dp.
        Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The category is capped at one line and ends in an ellipsis. Kotlin's uppercase()
            // does not depend on the device locale.
            if (offerCategoryName.isNotNullOrEmpty()) {
                Text(
                    text = offerCategoryName.uppercase(),
                    modifier = Modifier
                        .testTag(BenefitsTestTag.Text.OFFER_CATEGORY)
                        .accessibilitySemantics(isAccessibilityEnabled, cdCategoryNameText),
                    color = AarpTheme.color.primaryPebble,
                    style = AarpTheme.typography.footNoteUcBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing8))
            }

            // The visible text is passed through getCleanPlainText, but its accessibility
            // description is built from the raw offerSourceName.
            if (offerSourceName.isNotNullOrEmpty()) {
                Text(
                    text = FoundryConstants.getCleanPlainText(offerSourceName),
                    modifier = Modifier
                        .padding(end = AarpTheme.spacing.spacing12)
                        .testTag(BenefitsTestTag.Text.OFFER_SOURCE)
                        .accessibilitySemantics(isAccessibilityEnabled, cdOfferSourceText),
                    color = AarpTheme.color.primaryDeepInk,
                    maxLines = maxLines,
                    minLines = minLines,
                    style = AarpTheme.typography.title3Black,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing8))
            }
            // Only the flag controls this badge, so an empty limitedTime with the flag set still
            // shows the icon next to blank text.
            if (hasLimitedTime) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The text is centered vertically against the icon, even though the
                    // surrounding row aligns its children to the top.
                    LimitedTimeIcon(AarpTheme.spacing.spacing24)
                    Text(
                        text = limitedTime.uppercase(),
                        modifier = Modifier
                            .padding(start = AarpTheme.spacing.spacing4)
                            .align(Alignment.CenterVertically)
                            .testTag(BenefitsTestTag.Text.LIMITED_TIME)
                            .accessibilitySemantics(isAccessibilityEnabled, cdLimitedText),
                        color = AarpTheme.color.primaryAarpRed,
                        style = AarpTheme.typography.footNoteUcBlack,
                        maxLines = 1,
                    )
                }
                // This spacer is half the gap used after the category and source name.
                Spacer(Modifier.height(AarpTheme.spacing.spacing4))
            }
            // The description is hidden only when it is empty; blank text made of whitespace is
            // still composed.
            if (description.isNotEmpty()) {
                Text(
                    text = FoundryConstants.getCleanPlainText(description),
                    modifier = Modifier
                        .testTag(BenefitsTestTag.Text.OFFER_DESC)
                        .accessibilitySemantics(isAccessibilityEnabled, cdDescriptionText),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
            }
        }

        Column(
            modifier = Modifier
                .weight(0.3f)
                .padding(start = AarpTheme.spacing.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clip comes before aspectRatio(1.0f), so the rounded corners apply to a square sized
            // to the column width minus its padding.
            AarpAsyncImage(
                imageUrl,
                Modifier
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .aspectRatio(1.0f)
                    .testTag(BenefitsTestTag.Image.BENEFITS)
                    .accessibilitySemantics(isAccessibilityEnabled, cdImageAltText),
            )
        }
    }
}
