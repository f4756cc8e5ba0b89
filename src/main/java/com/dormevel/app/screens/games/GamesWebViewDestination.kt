/*
 * Describes the games web-view route: the pattern registered in the graph, plus a builder for
 * concrete routes that fill in its url, title and flag query parameters.
 */
package com.dormevel.app.screens.games

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class GamesWebViewDestination(parentRoute: String = "") : IAarpNavigationDestination {

    companion object {
        const val ArgTitle = "title"
        const val ArgUrl = "url"
        const val IsFromMoreAarp = "isFromMoreAarp"
    }

    /**
     * Both route and graph carry the parentRoute prefix, so different parents get different names.
     * With the default empty prefix, each name is just its suffix.
     */
    private val baseRoute = parentRoute + "_games_web_route"
    override val route: String = baseRoute.getRouteByQueries(ArgUrl, ArgTitle, IsFromMoreAarp)
    override val graph: String = parentRoute + "_games_web_graph"

    fun createNavigationRoute(
        url: String,
        title: String,
        isFromMoreAarp: Boolean = false
    ): String = baseRoute
        .addQueryParam(ArgUrl, url)
        .addQueryParam(ArgTitle, title)
        .addQueryParam(IsFromMoreAarp, isFromMoreAarp)
}
