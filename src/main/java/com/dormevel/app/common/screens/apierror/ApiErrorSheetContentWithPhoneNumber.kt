/*
 * Draws an error sheet with an illustration, a title, a description whose phone numbers can be
 * tapped to dial, and a done button. ApiErrorSheetContentWithPhoneNumber lays these out in a
 * scrolling column and passes the description to ApiErrorDescriptionText. That function splits the
 * text around RegexUtils.phoneNumber matches and tags each match. On a tap it looks up the tag
 * under the touched character and passes the number to actionDial. The preview's sample text has a
 * number at its start, middle and end, so the plain text before the first match and after the last
 * match both appear.
 */
package com.dormevel.app.common.screens.apierror

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.utils.RegexUtils
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Preview
@Composable
fun ApiErrorSheetContentWithSingleSubtitlePreview() {
    ApiErrorSheetContentWithPhoneNumber(
        onDone = {},
        descriptionText = "1-800-555-0199 We are sorry that we are unable to process your registration at this time. Please call our customer-service representatives at 1-800-555-0199, 7:00am - 11:00pm  ET Monday-Friday and reference EM4 to complete the registration process.1-800-555-0199",
    )
}

@Composable
fun ApiErrorSheetContentWithPhoneNumber(
    descriptionText: String = "",
    onDone: () -> Unit,
    fillMaxHeight: Boolean = false,
) {
    val context = LocalContext.current

    // Width is always full; fillMaxHeight only chooses between filling all available height and
    // fitting the content's height.
    val height = if (fillMaxHeight) {
        Modifier.fillMaxSize()
    } else {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    }

    // Modifier order matters: the background comes before the padding, so the white fill also
    // covers the side padding, and scrolling applies to the padded content.
    Column(
        modifier = height
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The decorative icon is not made a focus target.
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_something_went_wrong
        ).invoke(
            modifier = Modifier
                .size(ERROR_SCREEN_IMAGE_SIZE)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = AarpTheme.spacing.spacing32)
                .focusable(enabled = false)
                .testTag(ApiErrorSheetContentTestTag.Image.SOMETHING_WENT_WRONG)
        )
        Text(
            text = stringResource(R.string.title_something_went_wrong),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(ApiErrorSheetContentTestTag.Text.SOMETHING_WENT_WRONG_TITLE),
            color = AarpTheme.color.primaryDeepInk,
            textAlign = TextAlign.Center,
            style = AarpTheme.typography.title1Black,
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        // The lambda captures the context read above, so a tapped number is dialled from the
        // composition's context.
        ApiErrorDescriptionText(
            text = descriptionText,
            onAnnotationClick = { phoneNumber ->
                context.actionDial(phoneNumber)
            }
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        AarpPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_done),
            onClick = {
                onDone()
            },
        )
        Spacer(
            modifier = Modifier
                .height(AarpTheme.spacing.spacing32)
        )
    }
}

// Renders the text with every phone number highlighted and tagged so a tap on it can dial.
@Composable
private fun ApiErrorDescriptionText(
    onAnnotationClick: (String) -> Unit,
    text: String = "",
) {
    // The annotated string is rebuilt from the text on every recomposition rather than remembered.
    val content = AnnotatedString.Builder()
    val phoneNumberRegex = RegexUtils.phoneNumber

    // lastIndex is the exclusive end of the previous match, so the text from lastIndex to the next
    // match start is always plain.
    var lastIndex = 0
    phoneNumberRegex.findAll(text).forEach { matchResult ->
        val startIndex = matchResult.range.first
        // range.last is inclusive, so adding one gives the exclusive end; a match over indices
        // 5..18 gives endIndex 19, and the next plain slice starts there.
        val endIndex = matchResult.range.last + 1

        // findAll yields non-overlapping matches in order, so startIndex is never below lastIndex;
        // the slice is empty when two numbers are adjacent.
        val textBeforePhoneNumber = text.substring(lastIndex, startIndex)
        content.append(textBeforePhoneNumber)

        // The tag must equal the one queried in onClick, and the annotation's item is the matched
        // number later passed to the dialler.
        content.pushStringAnnotation("phoneTag", matchResult.value)
        content.withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                color = AarpTheme.color.linksAccessibleBlue
            )
        ) {
            append(matchResult.value)
        }
        // This pop closes the annotation; withStyle pops only its own style. Without it, every
        // later character would carry the number's tag.
        content.pop()

        lastIndex = endIndex
    }

    // With no matches, lastIndex stays 0 and the whole text is appended unstyled; empty text gives
    // an empty string.
    val remainingText = text.substring(lastIndex)
    content.append(remainingText)

    val finalText = content.toAnnotatedString()

    // onClick receives a character offset; taps outside any tagged number find no annotation and
    // do nothing.
    ClickableText(
        text = finalText,
        style = AarpTheme.typography.bodyLarge.copy(
            color = AarpTheme.color.primaryPebble,
            textAlign = TextAlign.Center,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .testTag(ApiErrorSheetContentTestTag.Text.SOMETHING_WENT_WRONG_DESC),
        onClick = { position ->
            finalText.getStringAnnotations("phoneTag", position, position)
                .firstOrNull()
                ?.let { annotation -> onAnnotationClick(annotation.item) }
        },
    )
}
