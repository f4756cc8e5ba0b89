/*
 * Holds alpha fractions from 0 (invisible) to 1 (fully opaque), which composables read through
 * ObtatiaTheme.opacity.
 */
package com.dormevel.app.obtatia.theme

import androidx.compose.runtime.Immutable

@Immutable
object Opacity {
    val transparent = 0f
    val faint       = 0.12f
    val medium      = 0.32f
    val frosted     = 0.5f
    val opaque      = 0.8f
    val solid       = 1f
}
