/*
 * Turns a tile from the More section into a top-level tab destination, choosing one of three
 * builders by the tile's title. Rewards and games tiles get routes from their own destination
 * types. Any other tile becomes a web tab tied to its index.
 */
package com.dormevel.app.common.navigation

import android.net.Uri
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.screens.bottomweb.BottomWebDestination
import com.dormevel.app.screens.games.GamesWebViewDestination
import com.dormevel.app.screens.more.MoreAarpUtils
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination

/**
 * The checks run in order, so a title that passes both the rewards and the games check is treated
 * as rewards. The index only reaches the web branch. The label comes from title rather than
 * tile.title, and tile.destination is used as the URL.
 */
fun createTopLevelDestination(
    index: Int,
    uri: Uri,
    title: String,
    tile: MoreAarpTile,
) : TopLevelDestination {
    return when {
        with(MoreAarpUtils) { tile.title.isRewards() } -> createRewardsTopLevelDestination(tile.destination, title)
        with(MoreAarpUtils) { tile.title.isGames() } -> createGamesTopLevelDestination(tile.destination, title)
        else -> createBottomWebTopLevelDestination(index, tile.destination, title)
    }
}

fun createRewardsTopLevelDestination(url: String, title: String) : TopLevelDestination {
    return TopLevelDestination(
        RewardsDetailsDestination().createNavigationRoute(url, title, true),
        RewardsDetailsDestination().route,
        title,
    )
}

fun createGamesTopLevelDestination(url: String, title: String) : TopLevelDestination {
    return TopLevelDestination(
        GamesWebViewDestination().createNavigationRoute(url, title),
        GamesWebViewDestination().route,
        title
    )
}

/**
 * Both BottomWebDestination instances are built with the same tabIndex, so the route and the graph
 * come from the same index.
 */
fun createBottomWebTopLevelDestination(tabIndex: Int, url: String, title: String) : TopLevelDestination {
    return TopLevelDestination(
        BottomWebDestination(tabIndex).createNavigationRoute(url, title),
        BottomWebDestination(tabIndex).graph,
        title,
    )
}
