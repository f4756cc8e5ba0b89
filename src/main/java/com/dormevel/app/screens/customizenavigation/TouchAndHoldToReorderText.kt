/*
 * Draws a one-line hint of text, a drag-handle icon and more text, and gives screen readers one
 * spoken description for the whole row. That description is a formatted string built from the drag
 * handle's drawable entry name. The row merges its descendants and carries that string. Each child
 * is marked with clearSemantics and keeps a test tag for UI tests.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.createIconContentDescription
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

@Composable
fun TouchAndHoldToReorderText(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The entry name is read from resources on every composition and passed through
    // createIconContentDescription to become the format argument of the description string.
    val dragHandleResName = context.resources.getResourceEntryName(R.drawable.ic_drag_handle)
    val accessibilityText = stringResource(
        R.string.cd_touch_and_hold_to_reorder,
        dragHandleResName.createIconContentDescription()
    )

    Row(
        modifier = modifier
            .padding(bottom = AarpTheme.spacing.spacing12)
            .semantics(mergeDescendants = true) {
                // This string is set on the merged row node, so assistive tools get a single
                // sentence instead of the separate pieces.
                contentDescription = accessibilityText
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.touch_and_hold),
            modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.TOUCH_AND_HOLD).clearSemantics(),
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryDeepInk
        )
        // The icon sits between the two texts so the visible hint reads as one sentence around it.
        AarpIcon.DrawableResourceIcon(id = R.drawable.ic_drag_handle).invoke(
            modifier =
            Modifier.testTag(CustomizeNavigationScreenTestTag.Icon.DRAG_HANDLE).clearSemantics()
        )
        Text(
            text = stringResource(R.string.to_reorder),
            modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.T0_REORDER).clearSemantics(),
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryDeepInk
        )
    }
}
