package com.dormevel.app.obtatia.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Spacing tokens
 */

@Immutable
object Dimens {
    /**
     * Named by value, so dp16 is 16.dp. Composables read these through ObtatiaTheme.dimen once
     * ObtatiaTheme provides them.
     */
    val none  = 0.dp
    val dp2   = 2.dp
    val dp4   = 4.dp
    val dp6   = 6.dp
    val dp8   = 8.dp
    val dp12  = 12.dp
    val dp16  = 16.dp
    val dp20  = 20.dp
    val dp22  = 22.dp
    val dp24  = 24.dp
    val dp32  = 32.dp
    val dp40  = 40.dp
    val dp48  = 48.dp
    val dp52  = 52.dp
    val dp56  = 56.dp
    val dp64  = 64.dp
    val dp80  = 80.dp
    val dp100 = 100.dp
    val dp120 = 120.dp
    val dp160 = 160.dp
    val dp200 = 200.dp
}
