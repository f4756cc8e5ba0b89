/*
 * Gives the inbox screen's navigation route and the graph that holds it.
 */
package com.dormevel.app.screens.inbox

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object InboxDestination : IAarpNavigationDestination {

    override val route: String = "inbox_route"
    override val graph: String = "inbox_graph"
}
