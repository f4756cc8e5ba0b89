/*
 * Supplies the route and graph strings that identify the publications search destination.
 */
package com.dormevel.app.screens.publications.search

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object PublicationsSearchDestination : IAarpNavigationDestination {
    override val route: String = "publications_search_route"
    override val graph: String = "publications_search_graph"
}
