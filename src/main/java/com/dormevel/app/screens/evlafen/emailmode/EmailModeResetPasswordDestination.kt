/*
 * Declares the route pattern for the email mode reset password screen and builds matching routes.
 * The email and the registration flag become path segments, and the breach flag becomes a query
 * parameter.
 */
package com.dormevel.app.screens.evlafen.emailmode

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addPathParam
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object EmailModeResetPasswordDestination : IAarpNavigationDestination {
    private const val routePrefix = "email_mode_reset_password_route"
    const val ArgEmail = "email_id"
    const val ArgIsEmailRegistered = "is_email_registered"
    const val ArgIsPasswordBreached = "is_password_breached"

    override val route: String = "$routePrefix/{$ArgEmail}/{$ArgIsEmailRegistered}"
        .getRouteByQueries(ArgIsPasswordBreached)

    override val graph: String = "email_mode_reset_password_graph"

    fun createNavigationRoute(
        email: String,
        isEmailRegistered: Boolean,
        isPasswordBreached: Boolean? = false
    ): String {
        // A null breach flag is passed on as false. Path values must follow the segment order
        // declared in route, email first.
        return routePrefix.addPathParam(email).addPathParam(isEmailRegistered)
            .addQueryParam(ArgIsPasswordBreached, isPasswordBreached ?: false)
    }
}
