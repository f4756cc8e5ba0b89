/*
 * Renders a "something went wrong" error surface with an illustration, a title, a description
 * whose trailing link opens contact support, and a refresh button. ApiErrorSheetContent lays out
 * the column and hands the description to ApiErrorDescriptionText, along with a lambda that logs
 * the contact-support event and asks the view model to navigate using the localized contact-us
 * title. The description builds an annotated string holding one tagged span. Taps are matched to
 * that span by character offset, while accessibility services see the whole text as a single
 * button with the same click. Each user action is logged through ErrorAnalytics before it acts.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Edge length of the square illustration box; the vertical padding applied after size sits inside
 * this box, so the drawn image is shorter than this value.
 */
val ERROR_SCREEN_IMAGE_SIZE = 345.dp

@Composable
fun ApiErrorSheetContent(
    model: ApiErrorSheetContentViewModel = hiltViewModel(),
    fullScreen: Boolean = false,
    onRetry: () -> Unit,
) {
    // Resolved during composition because the click handler runs outside composition, where
    // stringResource cannot be called.
    val contactUsTitle = stringResource(id = R.string.contact_us)
    // In full-screen mode the column fills the available space; otherwise it wraps its content
    // height so it can sit inside a sheet.
    val sheetContentModifier =
        if (fullScreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        }
    OnPageAppearAnalytics({ trackSomethingWentWrong() })
    // The column scrolls vertically so content taller than the available space, for example on
    // small screens, stays reachable, while background and horizontal padding apply to the outer
    // bounds.
    Column(
        modifier =
            Modifier
                .then(sheetContentModifier)
                .background(AarpTheme.color.primaryWhite)
                .padding(horizontal = AarpTheme.spacing.spacing24)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration is excluded from focus traversal with focusable(false), so keyboard and
        // accessibility focus move straight to the text and button.
        AarpIcon.DrawableResourceIcon(R.drawable.ic_something_went_wrong)(
            modifier =
                Modifier
                    .size(ERROR_SCREEN_IMAGE_SIZE)
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = AarpTheme.spacing.spacing32)
                    .focusable(false)
                    .testTag(ApiErrorSheetContentTestTag.Image.SOMETHING_WENT_WRONG),
        )
        Text(
            text = stringResource(id = R.string.title_something_went_wrong),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(ApiErrorSheetContentTestTag.Text.SOMETHING_WENT_WRONG_TITLE),
            textAlign = TextAlign.Center,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title1Bold,
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        // This lambda runs both for a tap on the linked span and for an accessibility click on the
        // whole description.
        ApiErrorDescriptionText { onContactSupportClick(model, contactUsTitle) }
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))
        // The refresh click logs its analytics event first, then calls the caller-supplied retry.
        AarpPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.btn_refresh),
            leadingIcon = R.drawable.ic_refresh,
            onClick = { onRefreshClick(onRetry) },
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing32))
    }
}

@Composable
fun ApiErrorDescriptionText(onClick: () -> Unit) {
    // The suffix string serves as both the visible link text and the annotation value; lookups use
    // only the "supportTag" tag name.
    val supportTag = stringResource(id = R.string.something_went_wrong_suffix)
    val descPrefix = stringResource(id = R.string.something_went_wrong_prefix)
    val annotatedText =
        buildAnnotatedString {
            append(descPrefix)
            // pop() closes the annotation right after the styled suffix, so it covers exactly the
            // suffix; with a 20-character prefix and a 15-character suffix, the annotated range is
            // 20 to 35.
            pushStringAnnotation(tag = "supportTag", annotation = supportTag)
            withStyle(
                style =
                    SpanStyle(
                        color = AarpTheme.color.linksAccessibleBlue,
                        fontWeight = FontWeight.W700,
                        textDecoration = TextDecoration.Underline,
                    ),
            ) {
                append(supportTag)
            }
            pop()
        }
    val contactSupportContentDesc = stringResource(R.string.cd_contact_support)
    ClickableText(
        text = annotatedText,
        onClick = { offset -> onAnnotationClick(annotatedText, "supportTag", onClick, offset) },
        style = AarpTheme.typography.bodyLarge.copy(
            color = AarpTheme.color.primaryPebble,
            textAlign = TextAlign.Center,
        ),
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag(ApiErrorSheetContentTestTag.Text.SOMETHING_WENT_WRONG_DESC)
                .semantics(mergeDescendants = false) {
                    setButtonSemantics(annotatedText, contactSupportContentDesc, onClick, this)
                },
    )
}

// Exposes the description text as a single button to accessibility services.
private fun setButtonSemantics(
    annotatedText: AnnotatedString,
    label: String,
    onClick: () -> Unit,
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
    semanticsPropertyReceiver.role = Role.Button
    // The whole visible text is read aloud as the description, while the label names the click
    // action for the accessibility service.
    semanticsPropertyReceiver.contentDescription = annotatedText.text
    // Returning true tells the accessibility framework that the action was handled.
    semanticsPropertyReceiver.onClick(label = label) {
        onClick()
        true
    }
}

// Invokes the click only when the tapped offset lies inside the tagged span.
private fun onAnnotationClick(
    annotatedText: AnnotatedString,
    supportTag: String,
    onClick: () -> Unit,
    offset: Int,
) {
    // Start and end both equal the offset, so the query asks only about the single tapped
    // position.
    annotatedText.getStringAnnotations(tag = supportTag, start = offset, end = offset).firstOrNull()?.let { onClick() }
}

private fun trackSomethingWentWrong() {
    ErrorAnalytics.trackSomethingWentWrongError()
}

/**
 * Analytics is recorded before navigation is requested, so the event is logged even if navigation
 * throws.
 */
private fun onContactSupportClick(model: ApiErrorSheetContentViewModel, title: String) {
    ErrorAnalytics.contactSupportClick()
    model.navigateToContactUs(title)
}

private fun onRefreshClick(onRetry: () -> Unit) {
    ErrorAnalytics.refreshClick()
    onRetry()
}
