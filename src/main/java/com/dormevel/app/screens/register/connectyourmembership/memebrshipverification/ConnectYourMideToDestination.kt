/*
 * Describes the membership verification destination, whose registered route carries one query
 * argument. createNavigation fills that argument in to build the concrete path.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object ConnectYourMideToDestination : IAarpNavigationDestination {
    private const val routePath = "connect_your_membership_verification_route"
    const val ArgUserPririVexInfoAsString = "user_connect_membership__info_as_string"
    private val routeWithQueries = routePath.getRouteByQueries(ArgUserPririVexInfoAsString)
    override val graph: String = "connect_your_membership_verification_graph"

    /**
     * With no argument, an empty string is passed; an explicit null is handed to addQueryParam
     * unchanged.
     */
    fun createNavigation(userPririVexInfoAsString: String? = ""): String =
        routePath.addQueryParam(ArgUserPririVexInfoAsString, userPririVexInfoAsString)

    /**
     * Both the route and createNavigation use the key ArgUserPririVexInfoAsString, so they stay
     * matched.
     */
    override val route: String = routeWithQueries
}
