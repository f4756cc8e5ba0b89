/*
 * Holds one tile's data. Every field has a default, and iconDrawable falls back to a placeholder
 * drawable resource.
 */
package com.dormevel.app.data.moreaarp

import com.dormevel.app.R

data class MoreAarpTile(
    val id: String = "",
    val destination: String = "",
    val icon: String = "",
    val title: String ="",
    val iconDrawable: Int = R.drawable.ic_placeholder
)
