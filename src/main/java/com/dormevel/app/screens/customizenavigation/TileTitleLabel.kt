/*
 * Shows a tile's title through `BottomBarItemTitle`, with `clearSemantics` applied to the modifier
 * the caller passes in.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.data.moreaarp.MoreAarpTile

@Composable
fun TileTitleLabel(tile: MoreAarpTile, modifier: Modifier = Modifier) {
    BottomBarItemTitle(
        modifier = modifier.clearSemantics(),
        title = tile.title,
    )
}
