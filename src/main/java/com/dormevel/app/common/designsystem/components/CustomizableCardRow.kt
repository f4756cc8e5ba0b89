/*
 * Draws one row of a card-style list in Compose. The row has a white background whose top and
 * bottom corners are rounded separately. Inside it sit an optional animated leading icon, a main
 * content slot, a trailing slot, and an optional animated trailing action at the far end. The
 * leading icon and trailing action show only when their show flag is true and their slot is
 * non-null. An optional click handler covers the whole row, and an optional divider is drawn below
 * it, outside the rounded background. The preview functions call the row with different slot and
 * corner combinations.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Both radii default to 0.dp, which gives square corners. topCornerRadius sets both upper corners
 * and bottomCornerRadius sets both lower ones, so a row rounded only at the top or only at the
 * bottom can stack flush against a neighbour.
 */
@Composable
fun CustomizableCardRow(
    modifier: Modifier = Modifier,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
    showLeadingIcon: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    showTrailingAction: Boolean = false,
    trailingAction: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    showDivider: Boolean = false
) {
    // The shape is keyed on both radii, so it is rebuilt only when one of them changes rather than
    // on every recomposition.
    val shape =
        remember(topCornerRadius, bottomCornerRadius) {
            RoundedCornerShape(
                topStart = topCornerRadius,
                topEnd = topCornerRadius,
                bottomStart = bottomCornerRadius,
                bottomEnd = bottomCornerRadius
            )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable is added only when onClick is non-null, so a row without a handler gets no
        // click feedback or click semantics.
        val clickableModifier = if (onClick != null) {
            Modifier.clickable { onClick() }
        } else {
            Modifier
        }

        // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights.
        // This gives the trailing action Box below a bounded height to fill, so the action stays
        // vertically centred against the tallest content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    AarpTheme.color.primaryWhite,
                    shape = shape
                )
                .then(clickableModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied only to this inner row. The trailing action therefore sits flush
            // with the end edge, and the inner row takes whatever width the action leaves.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = AarpTheme.spacing.spacing16,
                        end = AarpTheme.spacing.spacing24,
                        top = AarpTheme.spacing.spacing16,
                        bottom = AarpTheme.spacing.spacing16
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Expanding and shrinking horizontally, rather than only fading, lets the content
                // beside the icon slide smoothly as it appears or disappears.
                AnimatedVisibility(
                    visible = showLeadingIcon && leadingIcon != null,
                    enter = fadeIn() + expandHorizontally(),
                    exit = fadeOut() + shrinkHorizontally()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        leadingIcon?.invoke()
                        // The spacer is inside the animated block, so the gap collapses together
                        // with the icon.
                        Spacer(
                            Modifier.width(AarpTheme.spacing.spacing16)
                        )
                    }
                }

                // weight(1f) gives the content all width left over after the icon and
                // trailingContent, which pushes trailingContent to the end of the padded area.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    content?.invoke()
                }

                // trailingContent has no show flag and is drawn whenever it is non-null.
                trailingContent?.invoke()
            }

            // Both conditions must hold; a true flag with a null trailingAction shows nothing.
            AnimatedVisibility(
                visible = showTrailingAction && trailingAction != null,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    trailingAction?.invoke()
                }
            }

        }
        // The divider lies outside the background Row, so it is not clipped by the shape or
        // clickable. Its start inset of spacing16 matches the row's start padding.
        if (showDivider) {
            AarpHorizontalDivider(
                Modifier.padding(start = AarpTheme.spacing.spacing16)
            )
        }
    }
}

/**
 * Shows every slot at once, including the animated leading icon and trailing action.
 */
@Preview
@Composable
fun CustomizableCardRowPreview() {
    CustomizableCardRow(
        showLeadingIcon = true,
        leadingIcon = { Text("Icon") },
        content = { Text("Row content") },
        trailingContent = { Text("Drag") },
        showTrailingAction = true,
        trailingAction = { Text("Remove") }
    )
}

@Preview
@Composable
fun DraggableRowPreview() {
    CustomizableCardRow(
        content = { Text("Row content") },
        trailingContent = { Text("Drag") }
    )
}

@Preview
@Composable
fun DraggableRowPreviewWithLeadingIconPreview() {
    CustomizableCardRow(
        showLeadingIcon = true,
        leadingIcon = { Text("Icon") },
        content = { Text("Row content") },
        trailingContent = { Text("Drag") }
    )
}

@Preview
@Composable
fun DraggableRowPreviewWithRemoveButtonPreview() {
    CustomizableCardRow(
        content = { Text("Row content") },
        trailingContent = { Text("Drag") },
        showTrailingAction = true,
        trailingAction = { Text("Remove") }
    )
}

/**
 * Only the lower corners are rounded here, with spacing8 used as the radius.
 */
@Preview
@Composable
fun LockedRowWithBottomCornerRadiusPreview() {
    CustomizableCardRow(
        bottomCornerRadius = AarpTheme.spacing.spacing8,
        content = { Text("Row content") },
        trailingContent = { Text("Locked") }
    )
}

/**
 * Mirrors the previous preview by rounding only the upper corners.
 */
@Preview
@Composable
fun LockedRowWithTopCornerRadiusPreview() {
    CustomizableCardRow(
        topCornerRadius = AarpTheme.spacing.spacing8,
        content = { Text("Row content") },
        trailingContent = { Text("Locked") }
    )
}
