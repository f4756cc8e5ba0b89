/*
 * Places a tooltip card above or below a target rectangle and can draw a caret pointing at that
 * target. calculateAlignment picks the side by comparing the target's top with half the screen
 * height. initialCardYOffset turns that choice into a vertical offset, which animateDpAsState
 * animates. calculateCaretPosition then places the caret from the animated offset and the measured
 * card size. The card's measured size lives in shared state written on each layout, so the first
 * pass positions with a zero size and corrects once the card reports its height.
 */
package com.dormevel.app.obtatia.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.dormevel.app.obtatia.compose.extension.toDp
import com.dormevel.app.obtatia.compose.extension.toPx
import com.dormevel.app.obtatia.model.ShapeType
import com.dormevel.app.obtatia.model.StepModel
import com.dormevel.app.obtatia.model.TooltipPosition
import com.dormevel.app.obtatia.model.ObtatiaAnimType
import com.dormevel.app.obtatia.theme.ObtatiaTheme

@Composable
fun TooltipComponent(
    targetBounds: Rect,
    header: (@Composable () -> Unit)?,
    message: @Composable () -> Unit,
    isCustomContent: Boolean = false,
    footer: (@Composable () -> Unit)?,
    showCaret: Boolean,
    caretColor: Color,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    stepModel: StepModel,
    cardColor: Color,
    buttonText: String,
    animType: ObtatiaAnimType,
) {
    // Starts at Size.Zero until onGloballyPositioned reports the card, so a card placed above its
    // target is first placed as if it had no height and then moves up once the real height
    // arrives.
    val tooltipCardSize = remember { mutableStateOf(Size.Zero) }
    // Only isCaretTop is passed to TooltipPosition; the margin, width and height come from that
    // type.
    val (isCaretTop, margin, width, height) = calculateAlignment(targetBounds)
    val yOffset =
        animateDpAsState(
            initialCardYOffset(
                targetBounds, tooltipCardSize.value, height, margin, isCaretUp = isCaretTop
            ),
            animationSpec = animType.animOf(animType),
            animType.label
        )
    // Reads the animated offset rather than the target value, so the caret moves together with the
    // card during the animation.
    val (caretX, caretY, shape) = calculateCaretPosition(
        targetBounds, tooltipCardSize.value,
        yOffset.value, height, width, isCaretUp = isCaretTop
    )
    if (!isCustomContent) {
        CardComponent(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Only the vertical position is animated; horizontally the card fills the
                    // width, inset by the padding.
                    IntOffset(0, yOffset.value.roundToPx())
                }
                .padding(
                    horizontal = ObtatiaTheme.dimen.dp12
                )
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    tooltipCardSize.value = coordinates.size.toSize()
                },
            title = header,
            message = message,
            trailing = footer,
            onClose = onClose,
            onBack = onBack,
            onNext = onNext,
            stepModel = stepModel,
            buttonLabel = buttonText,
            containerColor = cardColor
        )
    } else {
        CustomizeCardComponent(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    IntOffset(0, yOffset.value.roundToPx())
                }
                .padding(
                    horizontal = ObtatiaTheme.dimen.dp12
                )
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    tooltipCardSize.value = coordinates.size.toSize()
                },
            onClose = { onClose() },
        )
    }
    // isFlipped is true when the card sits above the target, so the caret then points down.
    if (showCaret)
        CaretComponent(
            targetBounds = targetBounds,
            isFlipped = !isCaretTop,
            offsetX = caretX,
            offsetY = caretY,
            width = width,
            height = height,
            color = caretColor,
            shapeType = shape
        )
}

@Composable
internal fun calculateAlignment(target: Rect): TooltipPosition {
    val screenHeightPx = LocalConfiguration.current.screenHeightDp.dp.toPx()
    // For example, an 800dp screen at density 2 is 1600px, so a target top of 700px is at or above
    // 800 and the card goes below it with the caret on top; a top of exactly half also counts as
    // top.
    val isCaretTop = target.top <= screenHeightPx / 2
    return TooltipPosition(isCaretTop)
}

@Composable
internal fun initialCardYOffset(
    targetBounds: Rect,
    cardSize: Size,
    caretHeight: Dp,
    caretMargin: Dp,
    isCaretUp: Boolean,
): Dp {
    val calculatedValue = if (isCaretUp) {
        // For example, bottom 500px plus a 10dp caret and an 8dp margin at density 2 gives 500 +
        // 20 + 16 = 536px, which is 268dp.
        targetBounds.bottom + caretHeight.toPx() + caretMargin.toPx()
    } else {
        // Needs the measured card height to put the card's bottom edge just above the caret.
        targetBounds.top - cardSize.height - caretHeight.toPx() - caretMargin.toPx()
    }
    return calculatedValue.toDp()
}

@Composable
private fun calculateCaretPosition(
    target: Rect,
    cardSize: Size,
    offsetY: Dp,
    height: Dp,
    width: Dp,
    isCaretUp: Boolean,
): Triple<Float, Float, ShapeType> {
    val screenWidthPx = LocalConfiguration.current.screenWidthDp.dp.toPx()
    // Centres the caret on the target's midpoint; a target from 100 to 300px with a 16dp caret at
    // density 2 gives 200 − 16 = 184px.
    var caretX = (target.left + (target.right - target.left) / 2) - width.toPx() / 2
    val caretY = if (isCaretUp) {
        // With the card below the target, the caret sits directly on the card's top edge;
        // otherwise it sits under the card's bottom.
        offsetY.toPx() - height.toPx()
    } else {
        offsetY.toPx() + cardSize.height
    }
    val shape = calculateShapeType(caretX, screenWidthPx)
    // Near an edge the caret shifts one caret width inward and is clamped on screen; for example,
    // on a 1000px screen caretX 900 is RightBounds, and with a 32px caret it becomes 868, below
    // the 968 limit.
    caretX = when (shape) {
        ShapeType.Center -> caretX
        ShapeType.RightBounds -> (caretX - width.toPx()).coerceAtMost(screenWidthPx - width.toPx())
        ShapeType.LeftBounds -> (caretX + width.toPx()).coerceAtLeast(0f)
    }
    return Triple(caretX, caretY, shape)
}

@Composable
internal fun calculateShapeType(
    caretX: Float,
    screenWidthPx: Float
): ShapeType = when {
    // The bounds are strict, so exactly 15% or 85% of the width still counts as Center.
    caretX < screenWidthPx * 0.15 -> ShapeType.LeftBounds
    caretX > screenWidthPx * 0.85 -> ShapeType.RightBounds
    else -> ShapeType.Center
}
