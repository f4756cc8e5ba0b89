/*
 * Names the home graph and route for navigation, declares show_snackbar as its query argument, and
 * builds concrete routes.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object HomeDestination : IAarpNavigationDestination {

    const val homeRoute = "home_route"

    const val ArgShowSnackBar = "show_snackbar"

    override val graph = "home_graph"
    override val route = homeRoute.getRouteByQueries(ArgShowSnackBar)

    fun createNavigationRoute(showSnackBar: Boolean? = false): String {
        return homeRoute.addQueryParam(
            key = ArgShowSnackBar,
            value = showSnackBar ?: false
        )
    }
}
