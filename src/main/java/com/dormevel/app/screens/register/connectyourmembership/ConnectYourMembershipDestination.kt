/*
 * Declares the membership-connect screen as a navigation destination, with one fixed route string
 * and a separate graph string.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.navigation.IAarpNavigationDestination

@StabilityInferred(parameters = 1)
object ConnectYourMembershipDestination : IAarpNavigationDestination {
    override val route: String = "membership_connect_route"
    override val graph: String = "membership_connect_graph"
}
