/*
 * Shows a loading spinner centred on a layer that fills all available space. The default colours
 * come from the theme, and callers can override both the background and the spinner colour.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.noRippleClickable

/**
 * Composable function that displays a full screen circular progress bar.
 */
@Composable
fun AarpFullScreenProgressBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AarpTheme.color.primaryWhite,
    indicatorColor: Color = AarpTheme.color.primaryAarpRed,
) {
    // The box fills the full size it is given, so with an opaque background it hides whatever is
    // drawn beneath it. noRippleClickable is given an empty handler.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .noRippleClickable {},
        contentAlignment = Alignment.Center,
    ) {
        // The spinner has no progress value, so it spins without end.
        CircularProgressIndicator(color = indicatorColor)
    }
}

/**
 * Gray at alpha 0.5; it is a Color, so it can be passed as backgroundColor.
 */
val SemiTransparentGray: Color = Color.Gray.copy(alpha = 0.5f)
