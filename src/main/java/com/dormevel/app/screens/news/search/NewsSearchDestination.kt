/*
 * Supplies the fixed route and graph strings that the navigation destination interface requires
 * for news search.
 */
package com.dormevel.app.screens.news.search

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object NewsSearchDestination : IAarpNavigationDestination {
    override val route: String = "news_search_route"
    override val graph: String = "news_search_graph"
}
