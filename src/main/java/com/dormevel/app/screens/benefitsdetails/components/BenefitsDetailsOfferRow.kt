/*
 * Draws one offer entry in a benefits details list: a text column on the left and a square,
 * rounded image on the right, with a spacer and a divider underneath. The row calls private
 * helpers for each text piece. Each helper applies a theme colour, a typography style and a test
 * tag. The distance line and the advertisement label appear only when their arguments ask for
 * them. LimitedOfferText is public and is not called by the row. The previews render two of the
 * helpers on their own.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.LimitedTimeIcon
import com.dormevel.app.common.designsystem.components.LocationMarkerIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * Both a null and an empty locationMiles hide the distance line. Whitespace such as " " still
 * shows it.
 */
@Composable
fun BenefitsDetailsOfferRow(
    categoryName: String,
    sourceName: String,
    locationMiles: String? = "",
    imageUrl: String,
    showAdvertisement: Boolean = false
) {
    Column {
        Row (
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both columns are weighted, so they split the full width 70/30. On a 300dp row the
            // text gets 210dp and the image column gets 90dp, minus its 16-spacing start padding.
            Column(
                modifier = Modifier.weight(0.7f)
            ) {
                CategoryName(categoryName)
                Spacer(Modifier.size(AarpTheme.spacing.spacing4))
                SourceName(sourceName)
                // isNullOrEmpty smart-casts locationMiles to a non-null String, which
                // LocationMilesText requires.
                if (!locationMiles.isNullOrEmpty()) {
                    // The spacer sits inside the condition so a hidden line leaves no gap.
                    Spacer(Modifier.height(AarpTheme.spacing.spacing8))
                    LocationMilesText(locationMiles)
                }
                if (showAdvertisement) {
                    Spacer(Modifier.height(AarpTheme.spacing.spacing8))
                    AdvertisementText()
                }
            }
            Column(
                modifier = Modifier
                    .weight(0.3f)
                    .padding(start = AarpTheme.spacing.spacing16)
            ) {
                // aspectRatio(1f) makes the image as tall as the column's padded width. The clip
                // rounds its corners with the 8-spacing radius.
                AarpAsyncImage(
                    imageUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                        .aspectRatio(1f)
                        .testTag(BenefitsTestTag.Image.BENEFITS)
                )
            }
        }
        // The spacer and divider span the whole row, under both columns.
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        AarpHorizontalDivider()
    }
}

/**
 * The caller's text is uppercased and vertically centred against the limited-time icon, which is
 * sized by the 20-spacing token.
 */
@Composable
fun LimitedOfferText(modifier: Modifier = Modifier, text: String) {
    Row(modifier = modifier) {
        LimitedTimeIcon(AarpTheme.spacing.spacing20)
        Spacer(Modifier.size(AarpTheme.spacing.spacing4))
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag(BenefitsTestTag.Text.LIMITED_TIME),
            color = AarpTheme.color.primaryAarpRed,
            style = AarpTheme.typography.footNoteUcBlack
        )
    }
}

@Composable
private fun AdvertisementText(modifier: Modifier = Modifier) {
    // Kotlin's uppercase() is locale-invariant, so the label's casing does not follow device
    // locale rules.
    val text = stringResource(R.string.advertisement).uppercase()
    Text(
        text = text,
        modifier = modifier
            .testTag(BenefitsTestTag.Text.ADVERTISEMENT),
        color = AarpTheme.color.primaryPebble,
        style = AarpTheme.typography.caption1UcBold
    )
}

@Preview(showBackground = true)
@Composable
private fun BenefitsDetailsOfferItemAdvertisementPreview() {
    AppTheme { AdvertisementText() }
}

@Preview(showBackground = true)
@Composable
private fun BenefitsDetailsOfferItemMilesPreview() {
    // Passes "5" through the distance_miles format resource.
    AppTheme { LocationMilesText("5") }
}

@Composable
private fun CategoryName(category: String) {
    // The category is always shown uppercased, in pebble footnote style.
    Text(
        text = category.uppercase(),
        modifier = Modifier.testTag(BenefitsTestTag.Text.OFFER_CATEGORY),
        color = AarpTheme.color.primaryPebble,
        style = AarpTheme.typography.footNoteUcBlack
    )
}

@Composable
private fun LocationMilesText(locationMiles: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) on the text gives it the width left after the icon and spacer, so long
        // distance strings wrap instead of pushing the icon out.
        LocationMarkerIcon(modifier = Modifier.align(Alignment.CenterVertically))
        Spacer(Modifier.width(AarpTheme.spacing.spacing4))
        // locationMiles is inserted as the format argument of the distance_miles resource.
        Text(
            text = stringResource(R.string.distance_miles, locationMiles),
            modifier = Modifier.Companion
                .weight(1f)
                .testTag(BenefitsTestTag.Text.LOCATION_MILES),
            color = AarpTheme.color.primaryPebble,
            style = AarpTheme.typography.footNoteBold
        )
    }
}

@Composable
private fun SourceName(source: String) {
    // The end padding keeps the source title clear of the image column.
    Text(
        text = source,
        modifier = Modifier
            .padding(end = AarpTheme.spacing.spacing12)
            .testTag(BenefitsTestTag.Text.OFFER_SOURCE),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title3Black
    )
}
