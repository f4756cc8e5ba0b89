/*
 * Supplies the default bottom-tab tiles: News, Benefits and Events, each with a custom-scheme
 * destination, a title and a drawable icon.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.R
import com.dormevel.app.data.moreaarp.MoreAarpTile

/**
 * Holds three tiles, which equals maxBottomTabCount.
 */
val defaultBottomTabMoreAarpTiles: List<MoreAarpTile> =
    listOf(
        MoreAarpTile(
            destination = "aarpnow://news",
            title = "News",
            iconDrawable = R.drawable.ic_more_news
        ),
        MoreAarpTile(
            destination = "aarpnow://benefits",
            title = "Benefits",
            iconDrawable = R.drawable.ic_more_benefit
        ),
        MoreAarpTile(
            destination = "aarpnow://events",
            title = "Events",
            iconDrawable = R.drawable.ic_more_events
        )
    )
