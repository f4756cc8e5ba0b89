package com.dormevel.app.obtatia.theme.defaults

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.dormevel.app.obtatia.model.BoundsRegistry
import com.dormevel.app.obtatia.theme.Dimens
import com.dormevel.app.obtatia.theme.Elevation
import com.dormevel.app.obtatia.theme.Opacity
import com.dormevel.app.obtatia.theme.Radius
import com.dormevel.app.obtatia.theme.obtatiaPrimaryRed

object ObtatiaDefaults {
    val scrimColor: Color = Color.Black.copy(alpha = Opacity.opaque)
    val backgroundColor: Color = obtatiaPrimaryRed
}

val LocalPlutoSizing = staticCompositionLocalOf { Dimens }
val LocalPlutoElevation = staticCompositionLocalOf { Elevation }
val LocalPlutoOpacity = staticCompositionLocalOf { Opacity }
val LocalPlutoRadius = staticCompositionLocalOf { Radius }

// Null outside a tour layout; anchors then register nothing.
val localBoundsRegistry = compositionLocalOf<BoundsRegistry?> { null }
