package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.screens.more.MoreAarpTiles

/**
 * Both lists are nullable but default to empty MoreAarpTiles, so readers must still handle null.
 */
data class CustomizeNavigationUiState(
    // 1. Bottom Bar Navigation Items
    val tilesForBottomBar: MoreAarpTiles? = MoreAarpTiles(),
    // 2. More AARP Items
    val moreAarpTiles: MoreAarpTiles? = MoreAarpTiles(),
)
