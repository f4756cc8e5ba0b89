/*
 * Describes the onboarding welcome destination: its route declares the show_snackbar query key on
 * BaseRoute, and createNavigationRoute builds the concrete route with that key's value.
 */
package com.dormevel.app.screens.onboarding.welcome

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object OnBoardingWelcomeDestination : IAarpNavigationDestination {
    const val BaseRoute = "onboarding_welcome_route"
    val ArgShowSnackBar = "show_snackbar"

    override val route = BaseRoute.getRouteByQueries(
        ArgShowSnackBar
    )
    override val graph = "onboarding_welcome_graph"

    fun createNavigationRoute(
        showSnackBar: Boolean? = false
    ): String {
        // A null showSnackBar falls back to false, so a value is always passed.
        return BaseRoute.addQueryParam(
            key = ArgShowSnackBar,
            value = showSnackBar ?: false
        )
    }
}
