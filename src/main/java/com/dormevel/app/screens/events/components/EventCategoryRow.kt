/*
 * Renders an event's category as a section made of an optional icon loaded from a URL and the
 * category name in upper case. EventCategoryRow passes both pieces to EventContentSection as
 * composable slots, and the preview shows it inside AppTheme.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import java.util.Locale

@Composable
fun EventCategoryRow(imageUrl: String? = null, category: String, color: Color = AarpTheme.color.primaryPebble) {
    // The title uses uppercase(Locale.ROOT), so casing does not depend on the device locale:
    // "Category" becomes "CATEGORY" everywhere.
    EventContentSection(
        icon = if (imageUrl.isNotNullOrEmpty()) {
            {
                // orEmpty() only satisfies the non-null String parameter, because this branch runs
                // after isNotNullOrEmpty has accepted the URL.
                AarpAsyncImage(
                    imageUrl = imageUrl
                        .orEmpty(),
                    modifier = Modifier
                        .size(AarpTheme.spacing.spacing24)
                        .testTag(EventsTestTag.Image.EVENT_CATEGORY),
                    contentScale = ContentScale.Fit
                )
            }
        } else {
            // When the URL check fails, the icon slot gets null rather than an empty composable.
            null
        },
        title = {
            Text(
                text = category.uppercase(Locale.ROOT),
                modifier = Modifier.testTag(EventsTestTag.Text.EVENT_CATEGORY),
                color = color,
                style = AarpTheme.typography.footNoteUcBlack,
            )
        }
    )
}

@Preview
@Composable
fun EventCategoryRowPreview() {
    AppTheme {
        // No imageUrl is given here, so the preview shows only the text, in the default
        // primaryPebble color.
        EventCategoryRow(category = "Category")
    }
}
