/*
 * Fixed values for this screen: a limit of 10, card line cap, map sizing and zoom.
 */
package com.dormevel.app.screens.benefits.nearby

import androidx.compose.ui.unit.dp

object RenbeNoConstants {
    const val NEAR_BY_BENEFITS_LIMIT = 10

    const val SOURCE_NAME_MAX_LINE_IN_CARD = 2

    val MAP_CONTROLS_DESIGN_RADIUS = 999.dp

    const val DEFAULT_MAP_ZOOM = 16f
}
