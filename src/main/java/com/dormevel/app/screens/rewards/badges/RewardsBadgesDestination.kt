/*
 * Names the route and navigation graph keys under which the rewards badges screen registers.
 */
package com.dormevel.app.screens.rewards.badges

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object RewardsBadgesDestination : IAarpNavigationDestination {
    override val route = "rewards_badges_route"
    override val graph = "rewards_badges_graph"
}
