package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dormevel.app.obtatia.compose.extension.isTargetZero
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.OverlayModel
import com.dormevel.app.obtatia.theme.ObtatiaTheme

/**
 * Focus highlight layer used by the obtatia renderer.
 */
@Composable
fun FocusOverlayComponent(
    overlayModel: OverlayModel,
    onClickOut: () -> Unit,
    color: Color
) {
    // Destructuring is positional, so it depends on the property order of OverlayModel; reordering
    // those properties silently swaps the values.
    val (padding, cornerRadius, targetBounds, type) = overlayModel

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // onPress fires when the press starts, before release, anywhere on the full-size
                // canvas, including inside the cutout.
                detectTapGestures(onPress = { onClickOut() })
            }
    ) {
        drawFocusHighlight(
            targetBounds,
            padding,
            color,
            type,
            cornerRadius,
            this
        )
    }
}

/**
 * Default no-op tap handler used by preview content.
 */
private fun emptyAction() {}

/**
 * Draws the focus highlight by subtracting the target shape from the screen path.
 *
 * @param targetBounds Bounds of the active target/view; no cutout is applied when they are zero.
 * @param padding Additional padding around the target bounds.
 * @param color Scrim color that fills the non-target area.
 * @param type Shape of the focus highlight.
 * @param cornerRadius Corner radius for rounded highlights.
 * @param canvas Draw scope used to convert dp values to pixels.
 */
private fun drawFocusHighlight(
    targetBounds: Rect,
    padding: Dp,
    color: Color,
    type: HighlightType,
    cornerRadius: Dp,
    canvas: DrawScope
) {
    val inflatedTarget = canvas.inflateTargetBounds(targetBounds, padding)

    val screenPath = Path().apply {
        addRect(
            Rect(
                0f,
                0f,
                canvas.size.width,
                canvas.size.height
            )
        )
    }

    // A zero target gets no added shape and keeps the default fill type, so the scrim covers the
    // whole screen.
    if (!isTargetZero(targetBounds)) {
        when (type) {
            is HighlightType.Custom -> {
                // The custom shape is appended to the screen path and is still cut out by the
                // EvenOdd rule below.
                type.draw(screenPath, inflatedTarget)
            }

            HighlightType.Rectangle -> {
                screenPath.addRect(inflatedTarget)
            }

            HighlightType.Circle -> {
                // The oval is inscribed in the inflated bounds, so it is a circle only when those
                // bounds are square.
                screenPath.addOval(inflatedTarget)
            }

            HighlightType.Rounded -> {
                screenPath.addRoundRect(
                    RoundRect(
                        rect = inflatedTarget,
                        radiusX = with(canvas) { cornerRadius.toPx() },
                        radiusY = with(canvas) { cornerRadius.toPx() },
                    )
                )
            }
        }

        // EvenOdd leaves the area covered by both the screen rectangle and the added shape
        // unfilled, which makes the cutout. Under the default NonZero rule the two would not
        // cancel and the whole screen would be filled.
        screenPath.fillType = PathFillType.EvenOdd
    }

    canvas.drawPath(
        path = screenPath,
        color = color,
    )
}

/**
 * Applies symmetric bounds inflation to the target used for the highlight cutout.
 */
private fun DrawScope.inflateTargetBounds(
    targetBounds: Rect,
    padding: Dp,
): Rect {
    // Padding is converted to pixels by density. For example, 8dp at density 2 turns (10, 20, 110,
    // 70) into (-6, 4, 126, 86), which may reach past the canvas.
    return Rect(
        left = targetBounds.left - padding.toPx(),
        top = targetBounds.top - padding.toPx(),
        right = targetBounds.right + padding.toPx(),
        bottom = targetBounds.bottom + padding.toPx(),
    )
}

/**
 * Preview of the focus overlay drawn over sample text.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FocusOverlayComponentPreview() {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "Lorem ipsum dolor",
            modifier = Modifier.padding(ObtatiaTheme.dimen.dp16)
        )

        val targetBounds = Rect(35f, 125f, 370f, 10f)
        val model = OverlayModel(
            targetBounds = targetBounds
        )

        FocusOverlayComponent(
            overlayModel = model,
            onClickOut = ::emptyAction,
            color = Color.Black.copy(alpha = ObtatiaTheme.opacity.medium)
        )
    }
}
