/*
 * Declares the navigation route and graph names that identify the membership connection error
 * screen.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object ConnectYourMembershipErrorDestination: IAarpNavigationDestination {
    override val route = "membership_connect_error_route"

    override val graph = "membership_connect_error_graph"
}
