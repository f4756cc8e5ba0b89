/*
 * Builds full-width button bars for the bottom of a screen, plus a wrapper that animates such bars
 * in and out. Each bar is a white column with a divider on top and a themed button padded by the
 * theme's 24 and 12 spacing values. StickyAnimatedButton takes any button content, slides it
 * vertically by its own height while fading, and raises it above its siblings. A small back-to-top
 * outline button completes the set.
 */
package com.dormevel.app.common.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

/**
 * Shows the primary bar inside AppTheme, with a fixed label and a click handler that does nothing.
 */
@Preview
@Composable
fun BottomStickyPrimaryButtonPreview() {
    AppTheme {
        BottomStickyPrimaryButton(
            text = "Continue",
            onClick = {},
        )
    }
}

@Composable
fun BottomStickyPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: () -> Unit,
) {
    // The tag is built from the label text, so changing the text also changes the tag that tests
    // look up.
    val testTag = TestTagUtils.createButtonTestTag(text)
    // The caller's modifier goes on the outer column, while the button gets its own new Modifier.
    // Caller modifiers therefore size and place the whole bar, not just the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is the column's first child, so it runs along the top edge of the bar, above
        // the padded button.
        AarpHorizontalDivider()
        AarpPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AarpTheme.spacing.spacing24,
                    vertical = AarpTheme.spacing.spacing12,
                )
                .testTag(testTag),
            text = text,
            leadingIcon = startIcon,
            trailingIcon = endIcon,
            enabled = enabled,
            onClick = onClick,
        )
    }
}

/**
 * Unlike the primary bar, this one takes no modifier, and the caller passes the test tag. If the
 * default is kept, the button gets an empty tag.
 */
@Composable
fun BottomStickyTertiaryButton(
    text: String,
    enabled: Boolean = true,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    testTag: String = "",
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AarpHorizontalDivider()
        AarpTertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AarpTheme.spacing.spacing24,
                    vertical = AarpTheme.spacing.spacing12,
                )
                .testTag(testTag),
            text = text,
            leadingIcon = startIcon,
            trailingIcon = endIcon,
            enabled = enabled,
            onClick = onClick,
        )
    }
}

@Composable
fun BackToTopButton(
    modifier: Modifier = Modifier,
    onBackToTopClick: () -> Unit,
) {
    // Uses the small size, a border width taken from the spacing scale, and an up arrow as the
    // trailing icon. The label comes from string resources.
    AarpOutlineButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing8,
            ),
        text = stringResource(R.string.btn_back_to_top),
        size = AarpButtonSize.Small,
        borderWidth = AarpTheme.spacing.spacing1,
        trailingIcon = R.drawable.ic_arrow_up,
        onClick = onBackToTopClick,
    )
}

@Composable
fun StickyAnimatedButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    button: @Composable () -> Unit,
) {
    // zIndex(1f) draws this above siblings in the same parent that keep the default zIndex. Each
    // offset equals the content's full height. For example, a 72px bar enters starting at offset
    // 72 and moves to 0, then exits back to 72, fading each way.
    AnimatedVisibility(
        modifier = modifier.zIndex(1f),
        visible = visible,
        enter =
            slideInVertically(
                initialOffsetY = { height -> height },
            ) + fadeIn(),
        exit =
            slideOutVertically(
                targetOffsetY = { height -> height },
            ) + fadeOut(),
    ) {
        // The full-width white box sits behind the button, so the area around it stays opaque
        // while it slides.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AarpTheme.color.primaryWhite),
            contentAlignment = Alignment.TopStart,
        ) {
            button()
        }
    }
}
