/*
 * Draws a single Text with a caller-supplied icon composable inline between an optional prefix
 * string and an optional suffix string. The annotated string marks a slot with the id
 * "icon_placeholder", and the inlineContent map binds that same id to a box that draws the icon.
 * If the two ids stop matching, the icon is not drawn. Both the text and the icon box pass through
 * clearSemantics.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp

import com.dormevel.app.common.extensions.clearSemantics

@Composable
fun InlineTextWithIcon(
    modifier: Modifier = Modifier,
    prefixText: String = "",
    icon: @Composable () -> Unit,
    suffixText: String = "",
    textStyle: TextStyle,
    color: Color
) {
    val content = buildAnnotatedString {
        // A separator space is added only next to non-empty text, so prefix "Paid" with no suffix
        // gives "Paid [icon]" and no trailing space.
        if (prefixText.isNotEmpty()) {
            append(prefixText)
            append(" ") // Add space after prefixText
        }

        // Append the placeholder
        appendInlineContent("icon_placeholder", "[icon]")

        if (suffixText.isNotEmpty()) {
            append(" ") // Add space before suffixText
            append(suffixText)
        }
    }

    // The slot is sized in sp, so the icon scales with the text's font size, and TextCenter
    // centres it on the line.
    val inlineContent = mapOf(
        "icon_placeholder" to InlineTextContent(
            placeholder = Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The icon is wrapped in a Box so the modifier applies whatever modifiers the icon
            // composable sets itself.
            Box(modifier = Modifier.clearSemantics()) {
                icon()
            }
        }
    )
    Text(
        color = color,
        text = content,
        inlineContent = inlineContent,
        style = textStyle,
        modifier = modifier.clearSemantics()
    )
}
