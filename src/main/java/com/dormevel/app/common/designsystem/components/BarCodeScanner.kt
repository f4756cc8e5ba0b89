/*
 * Renders a barcode image for a string in a Compose layout, with a progress indicator shown until
 * the bitmap is ready. BarcodeScanImage gets a state object from
 * rememberBarcodeScanBitmapPainterState and crossfades between its Loading and Completed forms.
 * The state function keeps a remembered nullable Bitmap. A background coroutine fills it once by
 * encoding the content with ZXing and painting each module black or white, and the filled bitmap
 * is then wrapped in a painter.
 */
package com.dormevel.app.common.designsystem.components

import android.graphics.Bitmap
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun BarcodeScanImage(
    modifier: Modifier = Modifier,
    barcodeFormat: BarcodeFormat,
    content: String,
    width: Dp = 150.dp,
    height: Dp = 150.dp,
    margin: Dp = 0.dp,
) {
    // Starts as Loading and becomes Completed once the background job writes its bitmap, which
    // recomposes this function.
    val state = rememberBarcodeScanBitmapPainterState(barcodeFormat, content, width, height, margin)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ){
        Crossfade(targetState = state, modifier = Modifier.fillMaxSize(), label = "") {state ->
            when(state){
                is BarcodeScanBitmapPainterState.Loading -> AarpFullScreenProgressBar()
                is BarcodeScanBitmapPainterState.Completed -> Image(
                    painter = state.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

}

private fun readBitmapState(state: MutableState<Bitmap?>) = state.value
private fun writeBitmapState(state: MutableState<Bitmap?>, value: Bitmap?) {
    state.value = value
}

@Composable
fun rememberBarcodeScanBitmapPainterState(
    barcodeFormat: BarcodeFormat,
    content: String,
    width: Dp,
    height: Dp,
    margin: Dp = 0.dp,
): BarcodeScanBitmapPainterState {
    // Convert the requested dimensions to pixels
    val density = LocalDensity.current
    // Pixel sizes follow screen density, e.g. the default 150.dp at density 2.0 becomes 300 px.
    val widthPx = with(density) { width.roundToPx() }
    val heightPx = with(density) { height.roundToPx() }
    val marginPx = with(density) { margin.roundToPx() }

    // Keyed on content, so a new content string starts again from null and shows Loading.
    val bitmap: MutableState<Bitmap?> = remember(content) { mutableStateOf(null) }

    LaunchedEffect(bitmap, bitmap.value) {
        // Writing the bitmap changes a key and restarts this effect, and this early return stops
        // it from encoding a second time.
        if (readBitmapState(bitmap) != null) return@LaunchedEffect

        // Encoding and the per-pixel loop run off the main thread, and the job is cancelled when
        // the effect restarts or leaves composition.
        launch(Dispatchers.IO) {
            val bitmapMatrix = try {
                MultiFormatWriter().encode(
                    content,
                    barcodeFormat,
                    widthPx,
                    heightPx,
                    mutableMapOf<EncodeHintType, Int>().also {
                        it[EncodeHintType.MARGIN] = marginPx
                    }
                )
            } catch (e: WriterException) {
                // Content rejected with a WriterException yields no matrix, so the sizes below
                // fall back to the requested pixels and the result is a blank white bitmap.
                null
            }

            val matrixWidth = bitmapMatrix?.width ?: widthPx
            val matrixHeight = bitmapMatrix?.height ?: heightPx

            val newBitmap = Bitmap.createBitmap(
                matrixWidth,
                matrixHeight,
                Bitmap.Config.ARGB_8888,
            ).also {
                for (x in 0 until matrixWidth) {
                    for (y in 0 until matrixHeight) {
                        // A set matrix bit paints black, and every other pixel paints white.
                        it.setPixel(
                            x,
                            y,
                            if (bitmapMatrix?.get(x, y) == true) {
                                Color.Black.toArgb()
                            } else {
                                Color.White.toArgb()
                            }
                        )
                    }
                }
            }

            writeBitmapState(bitmap, newBitmap)
        }
    }

    // Keyed on the bitmap, so a new BitmapPainter is built only when the bitmap changes, not on
    // every recomposition.
    return remember(bitmap.value) {
        bitmap.value?.let {
            BarcodeScanBitmapPainterState.Completed(
                BitmapPainter(
                    it.asImageBitmap()
                )
            )
        } ?: BarcodeScanBitmapPainterState.Loading
    }
}
