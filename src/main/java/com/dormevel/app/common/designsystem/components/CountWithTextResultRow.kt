/*
 * Renders a count, an optional plain phrase and an optional red phrase as one text of up to two
 * lines, each part in its own span. The composable builds the AnnotatedString through
 * createAnnotatedString, which gives each part a single SpanStyle. It then builds three test-tag
 * modifiers and spreads them over two nested boxes and the Text, so each non-empty part gets its
 * own tag.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun CountWithTextResultRow(
    modifier: Modifier = Modifier,
    countText: String = "",
    normalText: String = "",
    redText: String = "",
) {
    // Parts are appended in the order count, normal, red; for countText "12", normalText "items"
    // and redText "" the result reads "12 items" with no trailing space.
    val annotatedString = buildAnnotatedString {
        append(
            text = createAnnotatedString(
                text = countText,
                color = AarpTheme.color.primaryDeepInk,
                family = AarpTheme.typography.bodyBold.fontFamily,
                fontSize = AarpTheme.typography.bodyBold.fontSize,
                fontWeight = FontWeight.ExtraBold,
            )
        )
        // The separating space is added only before a non-empty part, so an empty optional part
        // adds no extra spacing.
        if (normalText.isNotEmpty()) {
            append(" ")
            append(
                text = createAnnotatedString(
                    text = normalText,
                    color = AarpTheme.color.primaryDeepInk,
                    family = AarpTheme.typography.body.fontFamily,
                    fontSize = AarpTheme.typography.body.fontSize,
                    fontWeight = AarpTheme.typography.body.fontWeight,
                )
            )
        }
        // The red part reuses the bold body font at ExtraBold but switches the color to
        // primaryAarpRed.
        if (redText.isNotEmpty()) {
            append(" ")
            append(
                text = createAnnotatedString(
                    text = redText,
                    color = AarpTheme.color.primaryAarpRed,
                    family = AarpTheme.typography.bodyBold.fontFamily,
                    fontSize = AarpTheme.typography.bodyBold.fontSize,
                    fontWeight = FontWeight.ExtraBold,
                )
            )
        }
    }

    // Apply accessibility semantic test tag for each text displayed
    var taggedModifier = modifier
    // The count tag goes on the caller's modifier, so it sits on the outermost Box together with
    // whatever the caller passed.
    if (countText.isNotEmpty()) {
        taggedModifier = taggedModifier.testTag(
            tag = TestTagUtils.TextField.createTestTag(input = countText)
        )
    }
    // Each tag sits on its own layout node, so tags of different parts do not replace each other.
    var normalModifier: Modifier = Modifier
    if (normalText.isNotEmpty()) {
        normalModifier = normalModifier.testTag(
            tag = TestTagUtils.TextField.createTestTag(input = normalText)
        )
    }
    var redModifier: Modifier = Modifier
    if (redText.isNotEmpty()) {
        redModifier = redModifier.testTag(
            tag = TestTagUtils.TextField.createTestTag(input = redText)
        )
    }
    // propagateMinConstraints passes the incoming minimum width and height down, so the inner Box
    // and the Text fill at least the space the caller's modifier requires.
    Box(modifier = taggedModifier, propagateMinConstraints = true) {
        Box(modifier = normalModifier, propagateMinConstraints = true) {
            Text(
                text = annotatedString,
                modifier = redModifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Wraps the whole text in one span; a null family or weight leaves that attribute to the Text's
 * own style.
 */
@Composable
private fun createAnnotatedString(
    text: String,
    color: Color,
    family: FontFamily? = null,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
) = AnnotatedString(
    text = text,
    spanStyle = SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = family,
    )
)
