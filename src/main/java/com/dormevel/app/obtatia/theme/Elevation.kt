package com.dormevel.app.obtatia.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Composables read this through ObtatiaTheme.elevation inside ObtatiaTheme.
 */
@Immutable
object Elevation {
    val none  = 0.dp
    val low   = 1.dp
    val medium = 3.dp
    val high  = 6.dp
    val extra = 8.dp
    val ultra = 12.dp
    val max   = 16.dp
}
