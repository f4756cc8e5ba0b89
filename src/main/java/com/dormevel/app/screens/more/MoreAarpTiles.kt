/*
 * Wraps an optional list of MoreAarpTile items, which is null when none are supplied.
 */
package com.dormevel.app.screens.more

import com.dormevel.app.data.moreaarp.MoreAarpTile

data class MoreAarpTiles(
    val tiles: List<MoreAarpTile>? = null,
)
