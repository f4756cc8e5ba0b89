package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.login.LoginScreenTestTag

/**
 * AarpHorizontalDivider
 *
 * The **AarpHorizontalDivider** composable is a thin, horizontal line used to visually separate
 * sections of content within the AARP application.
 *
 * **Design Intent:**
 * This composable enforces a consistent visual style for dividers across all screens.
 * It encapsulates the logic of **`material3.HorizontalDivider`** while mapping its
 * default properties to the AARP theme's primary pebble color and a minimal thickness,
 * ensuring a subtle yet effective separation.
 *
 * @param modifier Modifier - Applied to the divider, typically for setting horizontal padding or alignment.
 * @param color Color - The color of the divider line. Defaults to the AARP primary pebble color
 * at 30% opacity.
 * @param thickness Dp - The height of the divider. Defaults to a minimal 0.5.dp.
 */
@Composable
fun AarpHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = AarpTheme.color.primaryPebble.copy(alpha = 0.30f),
    thickness: Dp = 0.5.dp,
) {
    // fillMaxWidth is chained after the caller's modifier, so the line always spans the available
    // width. Any padding passed in narrows the line within that span.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness,
        color = color
    )
}


/**
 * AarpLoginDivider
 *
 * A horizontal divider with an "OR" text in the center, used to separate login options.
 * It displays two horizontal lines on either side of the text.
 *
 * @param width DP - The width applied to each divider line before it is weighted.
 */
@Composable
fun AarpLoginDivider(width: Dp) {
    // Both lines carry weight(1f), so the space left after the text is split evenly between them.
    // This keeps the text centred between two lines of equal length.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No color is passed, so both lines use the Material default divider color rather than the
        // pebble tint of AarpHorizontalDivider.
        HorizontalDivider(
            modifier = Modifier
                .width(width)
                .weight(1f),
            thickness = 0.5.dp,
        )
        // The tag comes from LoginScreenTestTag, so login screen tests find the text by it.
        Text(
            text = stringResource(R.string.or),
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing8)
                .testTag(LoginScreenTestTag.Text.OR),
            color = AarpTheme.color.primaryPebble,
        )
        HorizontalDivider(
            modifier = Modifier
                .width(width)
                .weight(1f),
            thickness = 0.5.dp,
        )
    }
}
