/*
 * Describes the navigation destination of the registration confirmation screen. It gives a route
 * pattern with the name as a path argument and two optional query arguments. createNavigationRoute
 * builds the concrete route that fills that pattern.
 */
package com.dormevel.app.screens.register

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addPathParam
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object RegisterConformationDestination : IAarpNavigationDestination {
    override val graph = GRAPH
    override val route: String get() = ROUTE_WITH_ARGS
    const val GRAPH = "register_conformation_graph"
    const val ROUTE = "register_conformation_route"
    const val ArgName = "name"
    const val ArgMemberSince = "member_since"
    const val ArgMembershipStatus = "membership_status"
    /**
     * These argument keys must match the ones the confirmation view model reads from
     * SavedStateHandle.
     */
    val ROUTE_WITH_ARGS = "$ROUTE/{$ArgName}"
        .getRouteByQueries(ArgMemberSince, ArgMembershipStatus)
    /**
     * Both query values default to empty strings; a null argument is passed unchanged to
     * addQueryParam.
     */
    fun createNavigationRoute(
        name: String,
        memberSince: String? = "",
        membershipStatus: String? = ""
    ) : String =
        ROUTE
            .addPathParam(name)
            .addQueryParam(ArgMemberSince, memberSince)
            .addQueryParam(ArgMembershipStatus, membershipStatus)
}
