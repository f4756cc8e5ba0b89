/*
 * Fixed navigation destination for event search, giving its route and the graph it belongs to.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object EventsSearchScreenDestination : IAarpNavigationDestination {
    override val route = "events_search_route"
    override val graph = "events_search_graph"
}
