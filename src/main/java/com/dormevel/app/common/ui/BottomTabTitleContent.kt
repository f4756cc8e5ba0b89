/*
 * Renders a top-level destination's title in uppercase as one centered line of bottom-tab text.
 */
package com.dormevel.app.common.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.toNonScaledSp
import com.dormevel.app.common.navigation.TopLevelDestination

internal class BottomTabTitleContent(
    private val destination: TopLevelDestination,
) {
    @Composable
    operator fun invoke() {
        // With soft wrapping off and only one line allowed, a long title is cut with an ellipsis
        // instead of wrapping onto more lines.
        Text(
            text = destination.title.uppercase(),
            textAlign = TextAlign.Center,
            style = AarpTheme.typography.navigationTitle.toNonScaledSp(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
