/*
 * Defines the navigation destination for resetting a password in phone number mode. Its route
 * pattern has email and phone number path arguments plus an is_password_breached query argument.
 * createNavigationRoute fills those same three arguments to build a concrete route to navigate to.
 */
package com.dormevel.app.screens.evlafen.phonemode

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addPathParam
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object PhoneNumberModeResetPasswordDestination: IAarpNavigationDestination {
    override val graph: String = "phone_number_mode_reset_password_graph"

    private val baseRoute = "phone_number_mode_reset_password_route"

    const val ArgEmail = "email"
    const val ArgPhoneNumber = "phone_number"
    const val ArgIsPasswordBreached = "is_password_breached"

    private val pathRoute = "$baseRoute/{$ArgEmail}/{$ArgPhoneNumber}"

    private val queryRoute = pathRoute.getRouteByQueries(
        ArgIsPasswordBreached
    )

    override val route: String
        get() = queryRoute

    fun createNavigationRoute(
        email: String,
        phoneNumber: String,
        isPasswordBreached: Boolean? = false
    ): String {
        // A null flag is sent as false, so passing null gives the same route as leaving the
        // default.
        return baseRoute.addPathParam(email).addPathParam(phoneNumber).addQueryParam(
            ArgIsPasswordBreached, (isPasswordBreached ?: false)
        )
    }
}
