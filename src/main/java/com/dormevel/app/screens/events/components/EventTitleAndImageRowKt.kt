/*
 * Lays out an event title beside an optional thumbnail in a top-aligned row. The title takes
 * weighted width and a fixed spacer follows it. The image is added only when there is a URL or the
 * caller forces it. Its content description comes from the alt text unless it is marked
 * decorative.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.common.extensions.accessibilitySemantics

/**
 * @param altText Text formatted into the content description of the event image.
 * @param decorativeImage [Boolean] to determine whether the image should be treated as decorative
 * for accessibility purposes.
 */
@Composable
fun EventTitleAndImageRow(
    eventTitle: String,
    alwaysShowImage: Boolean = false,
    imageUrl: String,
    altText: String? = "",
    decorativeImage: Boolean = false
) {
    // Resolved on every call, even when the image is hidden or decorative; a null altText becomes
    // an empty string before formatting.
    val featuredImageSemantic = stringResource(
        R.string.cd_image_alt,
        altText.orEmpty()
    )
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When the image is present, the width left after the spacer is split 7:3 between title
        // and image; without it, the title is the only weighted child and fills all of it.
        EventTitle(
            modifier = Modifier.weight(0.7f),
            eventTitle
        )
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        // An empty imageUrl with alwaysShowImage false shows no image, while alwaysShowImage true
        // still renders the image with an empty URL.
        if (imageUrl.isNotNullOrEmpty() || alwaysShowImage) {
            // 1.7777778 is 16:9, so a 90dp-wide image is about 50.6dp tall; decorativeImage true
            // passes shouldSetSemantics as false.
            AarpAsyncImage(
                imageUrl = imageUrl,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .weight(0.3f)
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing4))
                    .aspectRatio(1.7777778f)
                    .testTag(EventsTestTag.Image.EVENT).accessibilitySemantics(
                        shouldSetSemantics = !decorativeImage,
                        contentDescription = featuredImageSemantic
                    )
            )
        }
    }
}

@Preview
@Composable
fun EventTitleAndImageRowPreview() {
    AppTheme {
    }
}
