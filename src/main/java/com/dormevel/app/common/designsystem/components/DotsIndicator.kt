/*
 * Draws a row of round page dots, one per index below count, and colors the dot at selectedIndex
 * differently from the rest. DotsIndicator lays the dots out, CircleDot draws each one and reports
 * taps with its own index, and generateCircleDotDescription builds its spoken label. Tapping does
 * not move the selection, so the caller must pass a new selectedIndex back in.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.HomeTestTag

@Composable
fun DotsIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    contentPadding: PaddingValues = PaddingValues(
        0.dp,
    ),
    unselectedColor: Color = AarpTheme.color.primaryDeepInk.copy(
        alpha = 0.3f,
    ),
    selectedColor: Color = AarpTheme.color.primaryDeepInk,
    onClick: (Int) -> Unit = {},
) {
    // A count of zero draws nothing, and a selectedIndex outside 0 until count leaves every dot in
    // the unselected color.
    LazyRow(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = horizontalArrangement,
        contentPadding = contentPadding,
    ) {
        items(count = count) { index ->
            CircleDot(
                color = if (index == selectedIndex) selectedColor else unselectedColor,
                onClick = onClick,
                index = index,
                selectedIndex = selectedIndex == index,
                count = count,
            )

            // No spacer follows the last dot, so the row has no trailing gap and a centered
            // arrangement stays balanced.
            if (index != count - 1) {
                Spacer(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing2))
            }
        }
    }
}

@Composable
private fun CircleDot(
    color: Color,
    onClick: (Int) -> Unit,
    index: Int,
    selectedIndex: Boolean,
    count: Int,
) {
    // Resolved here, during composition, because stringResource is composable and cannot be called
    // inside the semantics block below.
    val circleDotIdentifierDescription = generateCircleDotDescription(selectedIndex, index, count)

    Box(
        modifier =
            Modifier
                .size(AarpTheme.spacing.spacing8)
                .clip(CircleShape)
                .semantics {
                    contentDescription = circleDotIdentifierDescription
                }
                .background(color)
                .clickable { onClick(index) }
                .testTag(HomeTestTag.Icon.CIRCLE_DOT_INDICATOR),
    )
}

@Composable
private fun generateCircleDotDescription(
    selectedIndex: Boolean,
    index: Int,
    count: Int,
): String {
    val circleDotIdentifierResId =
        if (selectedIndex) {
            R.string.cd_dot_indicator_selected
        } else {
            R.string.cd_dot_indicator_unselected
        }

    // Positions are one-based for listeners, so the third dot of five passes 3 and 5 into the
    // format string.
    val circleDotDescription =
        stringResource(
            id = circleDotIdentifierResId,
            index + 1,
            count,
        )
    return circleDotDescription
}
