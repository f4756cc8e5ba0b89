/*
 * Declares the rewards terms and conditions screen as a singleton navigation destination, exposing
 * its route and graph names.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.navigation.IAarpNavigationDestination

@StabilityInferred(parameters = 1)
object RewardsTermsAndConditionsDestination : IAarpNavigationDestination {
    override val route: String = "rewards_terms_and_conditions_route"
    /**
     * The graph name is kept separate from the route string.
     */
    override val graph: String = "rewards_terms_and_conditions_graph"
}
