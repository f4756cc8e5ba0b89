/*
 * Pairs the tile list with a MoreState. The defaults are an empty list and None.
 */
package com.dormevel.app.data.moreaarp

data class MoreAarpUiState(
        val moreAarpTiles: List<MoreAarpTile> = emptyList(),
        val moreState: MoreState = MoreState.None
)
