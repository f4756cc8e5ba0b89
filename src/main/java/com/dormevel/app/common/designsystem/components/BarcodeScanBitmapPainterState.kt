/*
 * Models the barcode image as either still loading or finished with a painter to draw.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.graphics.painter.BitmapPainter

sealed class BarcodeScanBitmapPainterState {
    object Loading : BarcodeScanBitmapPainterState()
    data class Completed(val painter: BitmapPainter) : BarcodeScanBitmapPainterState()
}
