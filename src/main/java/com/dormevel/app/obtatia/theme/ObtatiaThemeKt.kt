/*
 * Defines two brand colors and the root composable that supplies the opacity, radius, sizing and
 * elevation objects to its content, then wraps that content in MaterialTheme.
 */
@file:JvmName("ObtatiaThemeKt")

package com.dormevel.app.obtatia.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoElevation
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoOpacity
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoRadius
import com.dormevel.app.obtatia.theme.defaults.LocalPlutoSizing

val obtatiaPrimaryWhite = Color(0xFFFFFFFF)

val obtatiaPrimaryRed = Color(0xFFEC1300)

@Composable
fun ObtatiaTheme(
    content: @Composable () -> Unit,
) {
    // Content must sit inside this provider for the ObtatiaTheme getters to return these objects.
    CompositionLocalProvider(
        LocalPlutoOpacity provides Opacity,
        LocalPlutoRadius provides Radius,
        LocalPlutoSizing provides Dimens,
        LocalPlutoElevation provides Elevation,
    ) {
        // No colors, typography or shapes are passed, so Material3 defaults apply to all three.
        MaterialTheme(
            content = content,
        )
    }
}
