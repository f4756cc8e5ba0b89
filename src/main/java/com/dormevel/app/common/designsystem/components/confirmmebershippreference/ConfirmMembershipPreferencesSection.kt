/*
 * Shows a heading and a paragraph asking the user to confirm communication preferences, with a
 * tappable phone number inside the paragraph. The paragraph is an annotated string, and the number
 * span carries a string annotation that holds the number itself. The click handler looks up that
 * annotation at the tapped offset and dials its value.
 */
package com.dormevel.app.common.designsystem.components.confirmmebershippreference

import com.dormevel.app.common.designsystem.components.spacing16Height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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

@Composable
fun ConfirmMembershipPreferencesSection() {
    // testTagsAsResourceId exposes the test tags set below as resource ids, so tools outside
    // Compose can find the title and description.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is read here because onClick is not composable and cannot read LocalContext
        // itself.
        val context = LocalContext.current
        // The same string is both the visible link text and the annotation payload, so the dialed
        // value always matches what is shown.
        val phoneNumberTag = stringResource(R.string.confirm_account_phone_number)
        val ctaTag = "numberTag"
        val ctaText = buildAnnotatedString {
            append(stringResource(R.string.in_order_to_receive_communications))
            // The annotation covers only what is appended before pop(). For example, a tap inside
            // the intro sentence finds no annotation, firstOrNull returns null, and nothing is
            // dialed.
            pushStringAnnotation(ctaTag, phoneNumberTag)
            withStyle(
                style = SpanStyle(
                    color = AarpTheme.color.linksAccessibleBlue,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(phoneNumberTag)
            }
            pop()
            // The period is appended after pop() so it stays outside the link and a tap on it does
            // not dial.
            append(".")
        }

        Text(
            text = stringResource(R.string.confirm_your_communication),
            modifier = Modifier
                .testTag(ConfirmCommunicationPreferenceTestTag.Text.CONFIRM_COMMUNICATION_PREFERENCE_TITLE)
                .semantics { heading() },
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3Black
        )
        Spacer(modifier = Modifier.spacing16Height())
        ClickableText(
            text = ctaText,
            style = AarpTheme.typography.body.copy(AarpTheme.color.primaryDeepInk),
            modifier = Modifier.testTag(ConfirmCommunicationPreferenceTestTag.Text.CONFIRM_COMMUNICATION_PREFERENCE_DESCRIPTION),
            onClick = { offset ->
                // Dial the phone number when the annotated part is tapped
                ctaText.getStringAnnotations(ctaTag, offset, offset)
                    .firstOrNull()?.let { annotation ->
                        context.actionDial(annotation.item)
                    }
            }
        )
    }
}
