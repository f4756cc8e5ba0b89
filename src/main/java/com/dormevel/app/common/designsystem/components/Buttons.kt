/*
 * Defines the design-system buttons: five public composables wrap Material 3 Button,
 * OutlinedButton or TextButton with theme-default colors, a test tag built from the label, and a
 * row holding an optional leading icon, the text and an optional trailing icon. The filled
 * variants draw their content through SolidButtonContent, which tints with one color whether or
 * not the button is enabled. The outlined and text variants use ButtonContent, which switches to
 * the disabled color when enabled is false. Content, border and tag values are worked out again
 * from the parameters on every recomposition, so callers only need to pass enabled and the label.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

/**
 * Filled button. Only the container colors reach buttonColors, so enabled = false swaps the
 * background to disabledContainerColor while the label and icons keep contentColor, because
 * SolidButtonContent tints them explicitly.
 */
@Composable
fun AarpPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: AarpButtonSize = AarpButtonSize.Large,
    contentColor: Color = AarpTheme.color.primaryWhite,
    textStyle: TextStyle = AarpTheme.typography.bodyBold,
    containerColor: Color = AarpTheme.color.primaryAarpRed,
    disabledContainerColor: Color = AarpTheme.color.accessibleGray4,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The tag is built from the label alone, so two buttons with identical text on one screen get
    // identical tags. The same value goes to both bcTracker and testTag, so both see one
    // identifier for the button.
    val testTag = TestTagUtils.createButtonTestTag(text)
    // The caller's modifier comes first in the chain, so its padding or size constraints sit
    // outside the tracker, tag and height rule. heightIn sets only a minimum of size.value, so the
    // button can grow taller for large text.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .bcTracker(ComposeElementType.Button, testTag, text)
                .testTag(testTag)
                .heightIn(min = size.value),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                disabledContainerColor = disabledContainerColor,
            ),
    ) {
        SolidButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            color = contentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
        )
    }
}

/**
 * Outlined variant. The content and border colors are picked from enabled in this code rather than
 * left to Material's disabled slots, so enabled = false turns the text, icons and border to their
 * disabled colors together.
 */
@Composable
fun AarpSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: AarpButtonSize = AarpButtonSize.Large,
    contentColor: Color = AarpTheme.color.primaryAarpRed,
    disabledContentColor: Color = AarpTheme.color.accessibleGray4,
    textStyle: TextStyle = AarpTheme.typography.bodyBold,
    containerColor: Color = AarpTheme.color.primaryWhite,
    disabledContainerColor: Color = AarpTheme.color.primaryWhite,
    borderColor: Color = AarpTheme.color.primaryAarpRed,
    disabledBorderColor: Color = AarpTheme.color.accessibleGray4,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    borderWidth: Dp = AarpButtonDefaults.ButtonBorderStroke,
    onClick: () -> Unit,
) {
    val testTag = TestTagUtils.createButtonTestTag(text)
    // Passing buttonColors rather than the outlined defaults fills the container with
    // containerColor, white by default. The outline comes only from the BorderStroke built below.
    OutlinedButton(
        onClick = onClick,
        modifier =
            modifier
                .bcTracker(ComposeElementType.Button, testTag, text)
                .testTag(testTag)
                .heightIn(min = size.value),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = if (enabled) contentColor else disabledContentColor,
                disabledContainerColor = disabledContainerColor,
            ),
        border = BorderStroke(borderWidth, if (enabled) borderColor else disabledBorderColor),
    ) {
        // ButtonContent gets both content colors and enabled so it can tint the text and icons
        // itself. This matters because Material would otherwise apply its own default disabled
        // content color.
        ButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            enabled = enabled,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
        )
    }
}

/**
 * Filled button built the same way as the primary one, with a different default container color.
 * The label and icons stay contentColor when disabled, and only the background changes.
 */
@Composable
fun AarpTertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: AarpButtonSize = AarpButtonSize.Large,
    contentColor: Color = AarpTheme.color.primaryWhite,
    textStyle: TextStyle = AarpTheme.typography.bodyBold,
    containerColor: Color = AarpTheme.color.primaryDeepInk,
    disabledContainerColor: Color = AarpTheme.color.accessibleGray4,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val testTag = TestTagUtils.createButtonTestTag(text)
    Button(
        onClick = onClick,
        modifier =
            modifier
                .testTag(testTag)
                .heightIn(min = size.value),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                disabledContainerColor = disabledContainerColor,
            ),
    ) {
        SolidButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            color = contentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
        )
    }
}

/**
 * Text button with no size parameter. height() fixes it at spacing44 rather than setting a
 * minimum, so unlike the other variants it does not grow with larger text styles.
 */
@Composable
fun AarpTextButton(
    modifier: Modifier = Modifier,
    text: String,
    contentColor: Color = AarpTheme.color.primaryDeepInk,
    disabledContentColor: Color = AarpTheme.color.accessibleGray4,
    textStyle: TextStyle = AarpTheme.typography.subHeadlineBold,
    containerColor: Color = AarpTheme.color.primaryWhite,
    disabledContainerColor: Color = AarpTheme.color.primaryWhite,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Like the other variants, the tag depends only on text, so changing the label also changes
    // the tag that tests look up.
    val testTag = TestTagUtils.createButtonTestTag(text)
    TextButton(
        onClick = onClick,
        modifier =
            modifier
                .height(AarpTheme.spacing.spacing44)
                .testTag(testTag),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = if (enabled) contentColor else disabledContentColor,
                disabledContainerColor = disabledContainerColor,
            ),
    ) {
        ButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            enabled = enabled,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
        )
    }
}

/**
 * Same color and border logic as AarpSecondaryButton, with deep ink defaults instead of red.
 * Putting heightIn before testTag here does not change the layout, because testTag only adds
 * semantics.
 */
@Composable
fun AarpOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    size: AarpButtonSize = AarpButtonSize.Large,
    contentColor: Color = AarpTheme.color.primaryDeepInk,
    disabledContentColor: Color = AarpTheme.color.accessibleGray4,
    textStyle: TextStyle = AarpTheme.typography.bodyBold,
    containerColor: Color = AarpTheme.color.primaryWhite,
    disabledContainerColor: Color = AarpTheme.color.primaryWhite,
    borderColor: Color = AarpTheme.color.primaryDeepInk,
    disabledBorderColor: Color = AarpTheme.color.accessibleGray4,
    borderWidth: Dp = AarpButtonDefaults.ButtonBorderStroke,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val testTag = TestTagUtils.createButtonTestTag(text)
    OutlinedButton(
        onClick = onClick,
        modifier =
            modifier
                .bcTracker(ComposeElementType.Button, testTag, text)
                .heightIn(min = size.value)
                .testTag(testTag),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = if (enabled) contentColor else disabledContentColor,
                disabledContainerColor = disabledContainerColor,
            ),
        border = BorderStroke(borderWidth, if (enabled) borderColor else disabledBorderColor),
    ) {
        ButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            enabled = enabled,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
        )
    }
}

/**
 * Lays out the leading icon, the label and the trailing icon in one row, all tinted with the
 * single color. spacedBy adds IconSpacing only between children that are actually emitted, so a
 * button with text only gets no extra gap.
 */
@Composable
private fun SolidButtonContent(
    leadingIcon: Int?,
    text: String,
    color: Color,
    textStyle: TextStyle,
    trailingIcon: Int?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AarpButtonDefaults.IconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null id emits nothing. The icons have no contentDescription, so the Text label is the
        // only thing accessibility services announce.
        leadingIcon?.let { iconResId ->
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = color,
            )
        }
        Text(
            text = text,
            color = color,
            style = textStyle,
        )
        trailingIcon?.let { iconResId ->
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = color,
            )
        }
    }
}

/**
 * Same row as SolidButtonContent, but it picks its tint from enabled. For example,
 * AarpOutlineButton with enabled = false and default colors gives accessibleGray4 for the text and
 * both icons.
 */
@Composable
private fun ButtonContent(
    leadingIcon: Int?,
    text: String,
    enabled: Boolean,
    contentColor: Color,
    disabledContentColor: Color,
    textStyle: TextStyle,
    trailingIcon: Int?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AarpButtonDefaults.IconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Computed once so that both icons always match the text color chosen below.
        val iconColor = if (enabled) contentColor else disabledContentColor
        leadingIcon?.let { iconResId ->
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = iconColor,
            )
        }
        // The label makes the same enabled check as iconColor; keep the two in step if either rule
        // changes.
        Text(
            text = text,
            color =
                if (enabled) {
                    contentColor
                } else {
                    disabledContentColor
                },
            style = textStyle,
        )
        trailingIcon?.let { iconResId ->
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = iconColor,
            )
        }
    }
}
