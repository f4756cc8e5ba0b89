/*
 * Shows the plain text of an HTML string cut to a set number of lines, with a toggle to expand it.
 * The HTML is parsed once per input and flattened to an unstyled annotated string. A
 * SubcomposeLayout measures two copies of the text under the same constraints: the copy on screen,
 * and an unlimited-line copy that is never placed. On the first measure pass with non-empty input,
 * their heights are compared to decide whether the toggle row appears. Clicking the toggle flips
 * isExpanded, which changes the shown copy's maxLines and the toggle's label and icon.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.componentTestTag.ComponentsTestTag
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

/**
 * Renders the text content of an HTML string, collapsed to [maxLines] lines, and shows a
 * show more / show less toggle when the full text is taller than the collapsed text.
 *
 * @param htmlText HTML string whose text content is shown.
 * @param modifier Modifier applied to the outer container.
 * @param maxLines Maximum number of lines shown while collapsed.
 */
@Suppress("LongMethod", "LongMethod")
@Composable
fun RichTextWithShowMore(
    htmlText: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
) {
    // Drives the shown copy's maxLines, the toggle's label and its icon; it starts collapsed.
    var isExpanded by remember { mutableStateOf(false) }
    // Set only during the first measure pass; once true, the toggle row stays visible in both
    // states.
    var isOverflowing by remember { mutableStateOf(false) }
    val spannedContent =
        remember(htmlText) {
            // Parsing runs again only when htmlText changes.
            HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    val annotatedContent =
        remember(spannedContent) {
            buildAnnotatedString {
                // toString drops the HTML spans, so bold and other markup are lost and only the
                // text is shown; trim removes surrounding whitespace that would add blank lines.
                append(spannedContent.toString().trim())
            }
        }
    // Keeps the height check to one pass. After expanding, both copies have the same height, so a
    // repeated check would set isOverflowing to false and hide the show less toggle.
    var hasMeasured by remember { mutableStateOf(false) }

    // animateContentSize animates the height change when the text expands or collapses.
    val outerModifier = modifier.animateContentSize().background(AarpTheme.color.primaryWhite)
    Column(modifier = outerModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SubcomposeLayout(modifier = Modifier) { constraints ->
            val measureConstraints = constraints
            val measuredDisplayable =
                subcompose("Text") {
                    Text(
                        text = annotatedContent,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .testTag(TestTagUtils.createTextTestTag(ComponentsTestTag.Text.EXPANDABLE)),
                        color = AarpTheme.color.primaryDeepInk,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
                        style = AarpTheme.typography.body,
                    )
                }.first().measure(measureConstraints)

            // Unlimited lines, used only to detect whether the collapsed text is cut off
            val measuredFullText =
                subcompose("FullText") {
                    Text(
                        text = annotatedContent,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = Int.MAX_VALUE,
                    )
                }.first().measure(measureConstraints)

            // With empty htmlText, hasMeasured stays false and no comparison is made, so no toggle
            // is shown. Example: with maxLines 3 and text that wraps to 5 lines, the full copy is
            // taller, so isOverflowing becomes true.
            if (!hasMeasured && htmlText.isNotEmpty()) {
                isOverflowing = measuredFullText.height > measuredDisplayable.height
                hasMeasured = true
            }

            // The layout takes the shown copy's size, and only that copy is placed, so the
            // full-text copy is measured but never drawn.
            layout(measuredDisplayable.width, measuredDisplayable.height) {
                measuredDisplayable.place(0, 0)
            }
        }

        // The spacer stays even when no toggle is shown.
        Spacer(modifier = Modifier.spacing4Height())

        if (isOverflowing) {
            Row(
                modifier = Modifier.animateContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val stringShowMoreOrLess =
                    if (isExpanded) R.string.show_less else R.string.show_more

                // The click flips isExpanded, which recomposes the layout and remeasures the shown
                // text with its new line limit.
                TextWithTrailingIcon(
                    text = stringResource(stringShowMoreOrLess),
                    iconRes = if (isExpanded) R.drawable.ic_minus else R.drawable.ic_plus,
                    testTag = "",
                    onClick = { isExpanded = !isExpanded },
                )
            }
        }
    }
}

/**
 * Preview with short sample HTML, for checking the layout with and without the toggle.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RichTextWithLessTextPreview() {
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AarpTheme.color.primaryWhite,
        ) {
            RichTextWithShowMore(
                "<p>Maple Court Lodge™ offers <strong>upscale</strong> accommodations " +
                    "with spacious rooms, a made-to-order breakfast, evening bites and cocktails" +
                    " evening bites. Remove this for not showing show more button</p>",
            )
        }
    }
}
