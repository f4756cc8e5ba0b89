package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * AARP Underline Text Compose UI.
 *
 * @param clickableString to display in the Composable
 * @param textAlign horizontal alignment of this Composable, [TextAlign.Center] by default
 * @param style of the [clickableString], [AarpTheme.typography.bodyBold] by default
 * @param color of the [clickableString] [AarpTheme.color.linksAccessibleBlue] by default
 * @param modifier to apply to the underlined text
 */
@Composable
fun AarpUnderlineText(
    clickableString: String,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = AarpTheme.typography.bodyBold,
    color: Color = AarpTheme.color.linksAccessibleBlue,
    modifier: Modifier,
) {
    // The column always fills the available width and centers its child, so the caller's modifier
    // sizes the text itself, not this outer column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // textAlign applies within the text's own bounds, so it only shows across several lines or
        // when the modifier widens the text.
        Text(
            text = clickableString,
            modifier = modifier,
            color = color,
            textDecoration = TextDecoration.Underline,
            textAlign = textAlign,
            style = style,
        )
    }
}
