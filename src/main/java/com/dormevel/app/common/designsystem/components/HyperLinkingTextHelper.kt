package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 ** HyperLinkingTextHelper: Help to create hyperlink text and return annotated link string
 *@param textData  List of LinkTextData
 * text - The text to display.
 * tag - Optional for annotated link string The String annotation tag.
 * annotation - Optional for annotated link string The annotation to associate with the tag.
 * onRangeClick - Optional for annotated link string onClick event
 */
@Composable
fun HyperLinkingTextHelper(
    textData: List<LinkTextData>,
    modifier: Modifier = Modifier
) {
    // Built once per composition; the click handler searches this same string for annotations.
    val annotatedString: AnnotatedString = createAnnotatedString(
        textData = textData
    )

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = AarpTheme.typography.body,
        onClick = { offset: Int ->
            var start = 0
            textData.forEach {
                val tag = it.tag
                val annotation = it.annotation
                val entryStart = start
                start += it.text.length
                // Only entries with both tag and annotation were annotated, so only they can match
                // a click.
                if (tag != null && annotation != null) {
                    // A start and end equal to the offset returns annotations covering that
                    // character; only the entry whose own span was tapped is invoked.
                    annotatedString.getStringAnnotations(
                        tag = tag,
                        start = offset,
                        end = offset
                    ).firstOrNull { range -> range.start == entryStart && range.end == start }?.let { range ->
                        it.onRangeClick?.invoke(range)
                    }
                }
            }
        }
    )
}

@Composable
private fun createAnnotatedString(
    textData: List<LinkTextData>
): AnnotatedString {
    return buildAnnotatedString {
        // Parts are joined in list order with no separator, so callers supply their own spaces.
        textData.forEach { linkTextData ->
            val tag = linkTextData.tag
            val annotation = linkTextData.annotation
            if (tag != null && annotation != null) {
                pushStringAnnotation(
                    tag = tag,
                    annotation = annotation
                )
                withStyle(
                    style = SpanStyle(
                        color = AarpTheme.color.linksAccessibleBlue,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(linkTextData.text)
                }
                // Closes the annotation opened above so the following text is not part of this
                // link.
                pop()
            } else {
                // Without tag and annotation the text stays unstyled and not clickable.
                append(linkTextData.text)
            }
        }
    }
}
