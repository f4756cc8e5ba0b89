/*
 * Derives per-index route and graph names for a web screen and builds concrete routes carrying
 * url, title and index as query parameters.
 */
package com.dormevel.app.screens.bottomweb

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class BottomWebDestination(val index: Int) : IAarpNavigationDestination {
    companion object {
        const val ArgUrl = "url"
        const val ArgTitle = "title"
        const val Index = "index"
    }
    /**
     * The index prefix keeps each instance's route distinct; for example, index 1 gives
     * "1_bottom_web_route".
     */
    private val baseRoute: String = "${index}_bottom_web_route"
    override val route: String = baseRoute.getRouteByQueries(ArgUrl, ArgTitle, Index)
    override val graph: String = "${index}_bottom_web_graph"

    fun createNavigationRoute(url: String, title: String): String = baseRoute
        .addQueryParam(ArgUrl, url)
        .addQueryParam(ArgTitle, title)
        .addQueryParam(Index, index)
}
