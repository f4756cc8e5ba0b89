/*
 * Shows an event's extra categories as a section with a category icon, a fixed string title and
 * the given categories text, plus a themed preview.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

@Composable
fun EventListedCategoryRow(categories: String) {
    // The title Text has its semantics cleared and replaced with nothing, so accessibility
    // services skip it and only the categories text, which carries a test tag, is read.
    EventContentSection(
        icon = {
            EventIcon(resourceId = R.drawable.ic_category_event)
        },
        title = {
            Text(
                text = stringResource(R.string.cd_wraps_the_image_instead_of_a),
                modifier = Modifier.clearAndSetSemantics {},
                style = AarpTheme.typography.body
            )
        },
        content = {
            SubHeadlineText(
                categories,
                EventsTestTag.Text.ALSO_LISTED_IN_CATEGORIES
            )
        }
    )
}

/**
 * Previews the row under AppTheme with a single category.
 */
@Preview
@Composable
fun EventListCategoryPreview() {
    AppTheme {
        EventListedCategoryRow("Health")
    }
}
