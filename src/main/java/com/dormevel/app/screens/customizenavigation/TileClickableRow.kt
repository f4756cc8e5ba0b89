/*
 * Renders a tile as a list row; tapping it empties `selectedTab` and then passes the tile to
 * `onSelect`.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dormevel.app.data.moreaarp.MoreAarpTile

@Composable
fun TileClickableRow(
    tile: MoreAarpTile,
    onSelect: (MoreAarpTile) -> Unit,
    selectedTab: MutableState<String>,
) {
    BottomBarListItem(
        title = tile.title,
        onClick = { clearSelectionAndInvoke(onSelect, tile, selectedTab) },
    )
}

/**
 * The state is cleared before the callback runs, so `onSelect` already sees an empty
 * `selectedTab`. This drops any title that `TileDeleteButton` stored there.
 */
private fun clearSelectionAndInvoke(
    onSelect: (MoreAarpTile) -> Unit,
    tile: MoreAarpTile,
    selectedTab: MutableState<String>,
) {
    selectedTab.value = ""
    onSelect(tile)
}
