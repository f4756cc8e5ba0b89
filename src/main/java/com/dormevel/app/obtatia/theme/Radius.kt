package com.dormevel.app.obtatia.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Composables read this through ObtatiaTheme.radius inside ObtatiaTheme.
 */
@Immutable
object Radius {
    val none   = 0.dp
    val small  = 4.dp
    val medium = 8.dp
    val large  = 16.dp
    val xlarge = 24.dp
}
