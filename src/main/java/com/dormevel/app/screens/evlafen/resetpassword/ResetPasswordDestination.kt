/*
 * Describes the reset-password navigation target. Its route is the base route declared with email
 * and content-type query arguments, and createNavigationRoute fills those same arguments to build
 * a concrete route string.
 */
package com.dormevel.app.screens.evlafen.resetpassword

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object ResetPasswordDestination : IAarpNavigationDestination {

    private const val baseRoute = "forgot_password_route"
    private const val graphRoute = "forgot_password_graph"
    const val ArgEmail = "email_id"
    const val ArgContentType = "content_type"

    override val route = baseRoute.getRouteByQueries(ArgEmail, ArgContentType)
    override val graph = graphRoute

    fun createNavigationRoute(
        email: String? = null,
        resetPasswordContentType: ResetPasswordContentType = ResetPasswordContentType.DEFAULT,
    ): String {
        // The content type is sent as its enum name, such as DEFAULT, and a null email is passed
        // to addQueryParam as it is.
        val route = baseRoute.addQueryParam(ArgEmail, email)
            .addQueryParam(ArgContentType, resetPasswordContentType.name)
        return route
    }
}
