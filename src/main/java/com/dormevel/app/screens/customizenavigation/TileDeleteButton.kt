/*
 * Draws a 24-spacing delete icon for a tile. Clicking the icon writes the tile's title into the
 * shared `selectedTab` state, and `TileClickableRow` empties that same state when a row is tapped.
 * `clearSemantics` is applied to both the wrapping box and the icon.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.DeleteIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.data.moreaarp.MoreAarpTile

@Composable
fun TileDeleteButton(
    tile: MoreAarpTile,
    selectedTab: MutableState<String>,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.clearSemantics()) {
        DeleteIcon(
            modifier =
                Modifier
                    .size(AarpTheme.spacing.spacing24)
                    .clearSemantics()
                    .clickable { selectTile(tile, selectedTab) },
        )
    }
}

/**
 * This stores the title rather than the tile itself, so two tiles with the same title cannot be
 * told apart through `selectedTab`. Clicking the same icon again writes the same value.
 */
private fun selectTile(tile: MoreAarpTile, selectedTab: MutableState<String>) {
    selectedTab.value = tile.title
}
