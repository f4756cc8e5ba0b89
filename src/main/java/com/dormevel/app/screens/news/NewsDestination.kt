/*
 * Builds the news route and graph names by adding suffixes to the parent route. For example,
 * "home" gives "home_news_route" and "home_news_graph".
 */
package com.dormevel.app.screens.news

import com.dormevel.app.common.navigation.IAarpNavigationDestination

class NewsDestination(parentRoute: String = "") : IAarpNavigationDestination {
    override val route: String = parentRoute + "_news_route"
    override val graph: String = parentRoute + "_news_graph"
}
