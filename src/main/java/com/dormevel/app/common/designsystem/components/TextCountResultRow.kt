/*
 * Builds one text line from a count passed through formatNumberWithCommas, an optional label and
 * an optional accent, each styled from AarpTheme. TextCountResultRow joins the pieces into a
 * single AnnotatedString, using createAnnotatedString to give each piece its own span style. It
 * then renders that string in one Text with a test tag.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import com.dormevel.app.common.core.extensions.formatNumberWithCommas
import com.dormevel.app.common.designsystem.componentTestTag.ComponentsTestTag
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * The search result row component
 *
 * @param modifier modifier
 * @param count of the search results
 * @param label - text shown next to the count
 * @param accent - text shown in the accent color
 */
@Composable
fun TextCountResultRow(
    modifier: Modifier = Modifier,
    count: String = "",
    label: String = "",
    accent: String = "",
) {
    val formattedCount = count.formatNumberWithCommas()
    // The count segment is appended even when count is empty. Only the label and the accent are
    // checked for emptiness.
    val annotatedString = buildAnnotatedString {
        append(
            createAnnotatedString(
                formattedCount,
                AarpTheme.color.primaryDeepInk,
                AarpTheme.typography.bodyBold.fontFamily,
                fontSize = AarpTheme.typography.bodyBold.fontSize,
                FontWeight.ExtraBold,
            ),
        )

        // An empty label is skipped together with its leading space, so no double space appears.
        // For example, count "7", an empty label and accent "new" give "7 new".
        if (label.isNotEmpty()) {
            append(" ")
            append(
                createAnnotatedString(
                    label,
                    AarpTheme.color.primaryDeepInk,
                    AarpTheme.typography.body.fontFamily,
                    fontSize = AarpTheme.typography.body.fontSize,
                    fontWeight = AarpTheme.typography.body.fontWeight,
                ),
            )
        }

        // The accent uses the red theme color and ExtraBold weight, like the count, while the
        // label keeps the regular body weight.
        if (accent.isNotEmpty()) {
            append(" ")
            append(
                createAnnotatedString(
                    accent,
                    AarpTheme.color.primaryAarpRed,
                    AarpTheme.typography.bodyBold.fontFamily,
                    fontSize = AarpTheme.typography.bodyBold.fontSize,
                    FontWeight.ExtraBold,
                ),
            )
        }
    }
    // If the combined text needs more than two lines, it is cut off with an ellipsis.
    Text(
        text = annotatedString,
        modifier = modifier.testTag(ComponentsTestTag.Text.TEXT_COUNT_RESULT_ROW),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * Wraps the whole text in one span. A null fontFamily or fontWeight leaves that attribute unset in
 * the SpanStyle.
 */
@Composable
private fun createAnnotatedString(
    text: String,
    color: Color,
    fontFamily: FontFamily? = null,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
): AnnotatedString = AnnotatedString(
    text = text,
    spanStyle = SpanStyle(
        color = color,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
    ),
)
