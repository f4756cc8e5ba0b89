/*
 * Builds a privacy notice block: a title marked as an accessibility heading, followed by one
 * styled paragraph that contains three underlined link spans, each carrying a string annotation.
 * The paragraph is rebuilt from string resources on every composition. Each link is wrapped in a
 * push/pop pair, so its annotation range matches exactly the text it styles. A tap is resolved by
 * looking up annotations at the tapped character offset, then either opening a web view for the
 * two links or dialing for the phone spans. The same three destinations are also offered as custom
 * accessibility actions, so screen reader users need not hit the spans.
 */
package com.dormevel.app.common.designsystem.components.yourprivacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Used both as the annotation on the policy span and directly by the policy accessibility action,
 * so both paths open the same page.
 */
private const val PRIVACY_POLICY_URL = "https://nowapp.example/content/home/privacy-policy/.now.html"
/**
 * Likewise shared between the choices span annotation and its accessibility action.
 */
private const val PRIVACY_CHOICES_URL =
    "https://help.example/s/ccpa-request-page?intcmp=GLOBAL-FTR-LNK-CLK-YOURPRIVACYCHOICES-UXDIA"

/**
 * A reusable Composable section displaying a privacy title and description with clickable segments for privacy actions.
 * The section highlights the title with a heading role and provides accessibility actions for opening the privacy policy,
 * managing privacy choices, and making a phone call. The description includes clickable text for privacy-related actions
 * and phone interactions.
 *
 * @param text The title text to display
 * @param navigateToWebViewScreen Callback to navigate to WebView screen with URL, title, and a flag
 */
@Composable
fun YourPrivacySection(
    text: String,
    navigateToWebViewScreen: (url: String, title: String, enterLeavingAlertRequired: Boolean) -> Unit
) {
    // Captured during composition so the click and accessibility lambdas can start the dialer
    // later through actionDial.
    val context = LocalContext.current

    // phoneNumberLabel is both visible text and the value handed to actionDial, so it must be
    // something the dialer accepts.
    val phoneNumberLabel = stringResource(id = R.string.privacy_phone_number)
    val aarpPhoneNumberLabel = stringResource(id = R.string.aarp_phone_number)
    val privacyPolicyLabel = stringResource(id = R.string.privacy_policy)
    val privacyPolicyActionBarTitle = stringResource(id = R.string.privacy_policy_actionbar_title)
    val yourPrivacyChoicesLabel = stringResource(id = R.string.your_privacy_choices)
    val yourPrivacyChoicesActionBarTitle = stringResource(id = R.string.your_privacy_choices_actionbar_title)

    val descriptionPrefix = stringResource(id = R.string.when_you_join_aarp_handles)
    val exercisePrivacyRights = stringResource(id = R.string.exercise_your_privacy_rights_and_preferences)
    val byCallingPrefix = stringResource(id = R.string.or_by_calling)

    // These only need to match between the push calls below and the lookups in onClick.
    val privacyPolicyTag = "privacyPolicyTag"
    val privacyChoicesTag = "privacyChoicesTag"
    val phoneNumberTag = "phoneNumberTag"

    // Text and annotations are appended in reading order, so each annotation's range is exactly
    // the characters appended between its push and its pop.
    val annotatedString = buildAnnotatedString {
        append(descriptionPrefix)

        // The annotation starts at the current text length, just past descriptionPrefix.
        pushStringAnnotation(
            tag = privacyPolicyTag,
            annotation = PRIVACY_POLICY_URL
        )
        withStyle(
            style = SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(privacyPolicyLabel)
        }
        // Closes the policy annotation; without it the range would extend over every later append,
        // and taps on plain text would open the policy.
        pop()

        // Plain text between links carries no annotation, so taps on it find nothing and do
        // nothing.
        append(". ")
        append(exercisePrivacyRights)
        append(" ")

        pushStringAnnotation(
            tag = privacyChoicesTag,
            annotation = PRIVACY_CHOICES_URL
        )
        withStyle(
            SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(yourPrivacyChoicesLabel)
        }
        pop()

        append(" ")
        append(byCallingPrefix)

        // Both phone spans use phoneNumberTag with phoneNumberLabel as their item, so tapping
        // either the aarpPhoneNumberLabel text or the number in parentheses dials the same
        // phoneNumberLabel value.
        pushStringAnnotation(
            tag = phoneNumberTag,
            annotation = phoneNumberLabel
        )
        withStyle(
            SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(aarpPhoneNumberLabel)
        }
        pop()

        // The parentheses sit outside the annotations, so they are not tappable.
        append("(")

        // Second span with the same tag; the two phone ranges never overlap, so a lookup returns
        // at most the one covering the offset.
        pushStringAnnotation(
            tag = phoneNumberTag,
            annotation = phoneNumberLabel
        )
        withStyle(
            SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(phoneNumberLabel)
        }
        pop()

        // Closing text after the last pop, also untagged.
        append(").")
    }

    // testTagsAsResourceId exposes the test tags below as resource ids, so UI Automator tests can
    // find the title and description.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = text,
            modifier = Modifier
                .testTag(YourPrivacyTestTag.Text.YOUR_PRIVACY_TITLE)
                .semantics { heading() },
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3Black
        )

        // Fixed gap between the heading and the paragraph, taken from the theme spacing scale.
        Spacer(
            modifier = Modifier.height(AarpTheme.spacing.spacing16)
        )

        // Labels read by screen readers for the custom actions attached below.
        val accessibilityActionPrivacyPolicy = stringResource(id = R.string.cd_open_privacy_policy)
        val accessibilityActionPrivacyChoices = stringResource(id = R.string.cd_open_privacy_policy_choices)
        val accessibilityActionCallPhone = stringResource(id = R.string.cd_call_phone_number)
        // TextStyle.copy takes color as its first parameter, so this keeps the body typography and
        // only swaps in primaryDeepInk; link spans override the color with their own SpanStyle.
        val style = AarpTheme.typography.body.copy(AarpTheme.color.primaryDeepInk)

        // onClick receives the character offset of the tap and queries each tag with start and end
        // both equal to that offset, so only an annotation whose range contains the offset
        // matches. For example, if descriptionPrefix were 20 characters and privacyPolicyLabel 14,
        // the policy annotation would cover offsets 20 through 33. A tap at offset 25 would open
        // the policy web view, and the other two lookups would return empty. The three checks run
        // independently, but the ranges do not overlap, so at most one fires per tap.
        ClickableText(
            modifier = Modifier
                .testTag(YourPrivacyTestTag.Text.YOUR_PRIVACY_DESCRIPTION)
                .semantics {
                    // Each action returns true to report it was handled and reuses the navigation
                    // and dial paths of the spans, passing true as enterLeavingAlertRequired in
                    // both web cases.
                    customActions = listOf(
                        CustomAccessibilityAction(
                            label = accessibilityActionPrivacyPolicy,
                            action = {
                                navigateToWebViewScreen(PRIVACY_POLICY_URL, privacyPolicyActionBarTitle, true)
                                true
                            }
                        ),
                        CustomAccessibilityAction(
                            label = accessibilityActionPrivacyChoices,
                            action = {
                                navigateToWebViewScreen(PRIVACY_CHOICES_URL, yourPrivacyChoicesActionBarTitle, true)
                                true
                            }
                        ),
                        CustomAccessibilityAction(
                            label = accessibilityActionCallPhone,
                            action = {
                                context.actionDial(phoneNumberLabel)
                                true
                            }
                        )
                    )
                },
            style = style,
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = phoneNumberTag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    context.actionDial(annotation.item)
                }

                annotatedString.getStringAnnotations(
                    tag = privacyChoicesTag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    navigateToWebViewScreen(
                        annotation.item,
                        yourPrivacyChoicesActionBarTitle,
                        true
                    )
                }

                annotatedString.getStringAnnotations(
                    tag = privacyPolicyTag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    navigateToWebViewScreen(annotation.item, privacyPolicyActionBarTitle, true)
                }
            }
        )
    }
}
