/*
 * Draws clickable rows of bold text followed by a trailing icon, with a spacer between them.
 * TextWithTrailingArrow always ends in a blue chevron and merges the whole row into one
 * accessibility node, whose description comes from a formatted string resource. It clears the
 * semantics of the text and chevron so they are not read on their own, and it tags the text for
 * both tracking and tests. TextWithTrailingIcon takes the caller's modifier, colors, optional icon
 * and test tag instead, and keeps the child semantics.
 */
package com.dormevel.app.common.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.login.LoginScreenTestTag
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType

@Composable
fun TextWithTrailingArrow(
    text: String,
    horizontalPadding: Dp = 0.dp,
    onClick: () -> Unit
) {
    // The row's text is formatted into this resource, and the result becomes the merged content
    // description set below.
    val linkText = stringResource(R.string.cd_link_item, text)
    // Padding comes before clickable, so the horizontal padding sits outside the touch area and
    // tapping it does nothing.
    Row(
        modifier = Modifier
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            )
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) { contentDescription = linkText },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same derived tag serves as the tracker value and the test tag, while the tracker's
        // element id is the raw text.
        val testTag = TestTagUtils.createTextTestTag(text)
        Text(
            text = text,
            modifier = Modifier
                .bcTracker(
                    elementTypeType = ComposeElementType.Text,
                    value = testTag,
                    elementId = text,
                )
                .testTag(testTag).clearSemantics(),
            color = AarpTheme.color.linksAccessibleBlue,
            style = AarpTheme.typography.bodyBold
        )
        Spacer(Modifier.width(AarpTheme.spacing.spacing4))
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_chevron_right_blue
        )(
            modifier = Modifier.testTag(LoginScreenTestTag.Icon.RIGHT_CHEVRON).clearSemantics(),
            color = AarpTheme.color.linksAccessibleBlue
        )
    }
}

@Composable
fun TextWithTrailingIcon(
    modifier : Modifier = Modifier,
    text: String,
    textColor: Color = AarpTheme.color.linksAccessibleBlue,
    iconColor: Color = AarpTheme.color.linksAccessibleBlue,
    @DrawableRes iconRes: Int? = null,
    testTag : String = "",
    onClick: () -> Unit
) {
    // Clickable is chained after the caller's modifier, so any padding the caller passes stays
    // outside the click area.
    Row(
        modifier = modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty testTag, the default, falls back to a tag derived from the text.
        val tag = testTag.ifEmpty { TestTagUtils.createTextTestTag(text) }
        Text(
            text = text,
            modifier = Modifier.testTag(tag),
            color = textColor,
            style = AarpTheme.typography.bodyBold
        )
        // The spacer is added even when iconRes is null, so the text always keeps a trailing gap.
        Spacer(Modifier.width(AarpTheme.spacing.spacing4))
        // A null iconRes draws no icon at all.
        iconRes?.let {
            AarpIcon.DrawableResourceIcon(
                id = it
            )(
                color = iconColor
            )
        }
    }
}
