package com.dormevel.app.obtatia.theme

import androidx.compose.runtime.Composable
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoElevation
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoOpacity
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoRadius
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoSizing

/**
 * Each getter reads the nearest provided value of its CompositionLocal. ObtatiaTheme(content)
 * provides this package's objects, so use these getters within it.
 */
object ObtatiaTheme {
    val dimen: Dimens
        @Composable
        get() = LocalPlutoSizing.current

    val elevation: Elevation
        @Composable
        get() = LocalPlutoElevation.current

    val opacity: Opacity
        @Composable
        get() = LocalPlutoOpacity.current

    val radius: Radius
        @Composable
        get() = LocalPlutoRadius.current
}
