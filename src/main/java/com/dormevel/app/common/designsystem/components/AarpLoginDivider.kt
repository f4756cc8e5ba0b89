/*
 * Draws design-system horizontal dividers: one puts a localized "or" label between two lines for
 * the login screen, the other is a thin full-width rule with overridable color and thickness. Both
 * wrap Material 3 HorizontalDivider and take colors and spacing from AarpTheme.
 */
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

@Composable
fun AarpLoginDivider(screenWidth: Dp) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) on this line and on the last one splits the space beside the label equally,
        // which keeps the label centered.
        HorizontalDivider(modifier = Modifier.width(screenWidth).weight(1f), thickness = 0.5.dp)
        Text(
            text = stringResource(R.string.or),
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing8)
                .testTag(LoginScreenTestTag.Text.OR),
            color = AarpTheme.color.primaryPebble
        )
        HorizontalDivider(modifier = Modifier.width(screenWidth).weight(1f), thickness = 0.5.dp)
    }
}

@Composable
fun AarpHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = AarpTheme.color.primaryPebble.copy(0.3f),
    thickness: Dp = 0.5.dp
){
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(), thickness = thickness, color = color
    )
}
