/*
 * Shows a planner contact sentence in which only the email address is a styled, tappable link,
 * plus a preview of it. The composable builds one annotated string from a localized prefix that
 * holds the planner name, the linked email and a closing period. It then renders that string in a
 * single Text inside a Column. The link's click handler passes the bare address, not the mailto
 * URI, to onEmailClick.
 */
package com.dormevel.app.screens.eventdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.blueUnderlineTextLinkStyles
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

@Composable
internal fun AnnotatedPlannerContactLink(
        plannerName: String,
        plannerEmail: String,
        onEmailClick: (String) -> Unit,
) {

    val annotatedString = buildAnnotatedString {
        // The planner name fills the resource's format argument; the email is appended separately
        // so that it can carry its own link span.
        append(
                stringResource(
                        id = R.string.for_questions_please_contact_at,
                        plannerName,
                ),
        )

        // The address is inserted unescaped. An empty email gives "mailto:" and a zero-length link
        // span, so the text ends with the prefix and the period.
        val link = "mailto:$plannerEmail"

        // The link targets the mailto URI, but the click is handed to the caller.
        withLink(
                LinkAnnotation.Url(
                        link,
                        styles = blueUnderlineTextLinkStyles,
                        linkInteractionListener = {
                            onEmailClick(plannerEmail)
                        },
                ),
        ) {
            // Only these characters get the link style and click area; the period appended next
            // stays outside the link.
            append(plannerEmail)
        }

        append(".")
    }

    Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // bcTracker receives the same annotated string, so the tracked text includes the prefix,
        // email and period under the fixed "contact_planner_email" id.
        Text(
                text = annotatedString,
                modifier = Modifier
                        .padding(top = AarpTheme.spacing.spacing8)
                        .bcTracker(
                                ComposeElementType.ClickableText,
                                "contact_planner_email",
                                annotatedString,
                        ),
                style = AarpTheme.typography.body,
        )
    }
}

@Preview
@Composable
private fun AnnotatedPlannerContactLinkPreview() {
    AppTheme {
        // Fixed sample values and a no-op click handler.
        AnnotatedPlannerContactLink(
                plannerName = "Sample Planner",
                plannerEmail = "planner@example.example",
                onEmailClick = {},
        )
    }
}
