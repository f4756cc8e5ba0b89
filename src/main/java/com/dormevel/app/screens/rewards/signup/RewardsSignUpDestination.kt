package com.dormevel.app.screens.rewards.signup

import com.dormevel.app.common.navigation.IAarpNavigationDestination

/**
 * The navigation destination of the Rewards Program sign up screen.
 */
object RewardsSignUpDestination : IAarpNavigationDestination {
    /**
     * Route and graph are separate identifiers; changing either string changes how this screen is
     * addressed in navigation.
     */
    override val route = "rewards_sign_up_route"
    override val graph = "rewards_sign_up_graph"
}
