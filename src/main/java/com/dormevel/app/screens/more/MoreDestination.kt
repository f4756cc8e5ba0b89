/*
 * Supplies the More screen's route and graph strings as an IAarpNavigationDestination.
 */
package com.dormevel.app.screens.more

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object MoreDestination : IAarpNavigationDestination {
    override val route: String = "more_route"
    override val graph: String = "more_graph"
}
