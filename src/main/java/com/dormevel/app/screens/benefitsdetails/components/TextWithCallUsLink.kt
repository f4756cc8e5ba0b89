/*
 * Renders a line of body text followed by a phone number styled as a bold, underlined, blue link.
 * Only taps that land on the number call onClick. The number is wrapped in a string annotation
 * tagged "numberTag". On a tap, ClickableText passes the character offset to forwardLinkClick,
 * which calls onClick only when that offset falls inside an annotation with this tag.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextWithCallUsLink(
    text: String,
    phoneNumber: String,
    onClick: () -> Unit,
    testTag: String = "",
) {
    // testTagsAsResourceId exposes the test tags below as resource ids, so tests outside Compose
    // can find the text by its tag.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false, properties = { testTagsAsResourceId = true }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val phoneNumberLabel = stringResource(R.string.confirm_account_phone_number)
        val annotatedText = buildAnnotatedString {
            append(text)
            // The separating space is added only when both parts have content. Text "A" and number
            // "B" give "A B", while empty text gives just "B", with no leading space.
            if (text.isNotEmpty() && phoneNumber.isNotEmpty()) {
                append(" ")
            }
            // The tag written here must match the tag passed in onClick below, or no tap will
            // trigger the callback. Only the tag is checked; the label stored as the annotation
            // value is never read.
            pushStringAnnotation(
                tag = "numberTag",
                annotation = phoneNumberLabel
            )
            withStyle(
                SpanStyle(
                    color = AarpTheme.color.linksAccessibleBlue,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(phoneNumber)
            }
            // pop() closes the annotation so that it covers only the styled phone number.
            pop()
        }

        ClickableText(
            text = annotatedText,
            modifier = Modifier.testTag(testTag),
            style = AarpTheme.typography.body.copy(
                color = AarpTheme.color.primaryDeepInk
            ),
            onClick = { offset ->
                annotatedText.forwardLinkClick(
                    annotationTag = "numberTag",
                    offset = offset,
                    onClick = onClick,
                )
            })
    }
}

/**
 * This extension passes the receiver string to invokeOnAnnotationClick, so the click check runs
 * against the same annotated text that is drawn.
 */
private fun AnnotatedString.forwardLinkClick(annotationTag: String, offset: Int, onClick: () -> Unit) {
    invokeOnAnnotationClick(annotation = this@forwardLinkClick, annotationTag, offset, onClick)
}

/**
 * A tap counts only if at least one annotation with annotationTag covers the tapped offset. Taps
 * on the plain leading text do nothing.
 */
private fun invokeOnAnnotationClick(
    annotation: AnnotatedString,
    annotationTag: String,
    offset: Int,
    onClick: () -> Unit
) {
    // only clicks on the tagged phone number trigger the callback
    if (annotation
            .getStringAnnotations(tag = annotationTag, start = offset, end = offset)
            .firstOrNull() != null
    ) {
        onClick()
    }
}
