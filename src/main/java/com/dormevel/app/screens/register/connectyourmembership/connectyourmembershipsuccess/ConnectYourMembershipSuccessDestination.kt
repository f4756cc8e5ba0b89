/*
 * Supplies the fixed route and graph strings that identify the membership success screen as a
 * navigation destination.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object ConnectYourMembershipSuccessDestination : IAarpNavigationDestination {
    override val route = "membership_success_route"
    override val graph: String = "membership_success_graph"
}
