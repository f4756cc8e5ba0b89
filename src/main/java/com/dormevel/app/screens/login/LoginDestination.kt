/*
 * Defines the login screen's navigation target: a route pattern that declares both query
 * arguments, and a builder that fills them in to give a concrete route.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

public object LoginDestination : IAarpNavigationDestination {

    public const val BaseRoute: String = "login_route"
    public const val ArgShowSnackBar: String = "show_snackbar"
    public const val ArgShowBackButton: String = "show_back_button"

    override val graph: String = "login_graph"

    override val route: String =
        BaseRoute.getRouteByQueries(
            ArgShowSnackBar,
            ArgShowBackButton
        )

    public fun createNavigationRoute(
        showSnackBar: Boolean? = false,
        showBackButton: Boolean? = true
    ): String {
        // A null snack-bar flag falls back to false, while showBackButton is passed on as given,
        // null included.
        return BaseRoute.addQueryParam(ArgShowSnackBar, showSnackBar ?: false)
            .addQueryParam(ArgShowBackButton, showBackButton)
    }
}
