/*
 * Describes the password-less login screen's navigation destination, with a route template holding
 * one query argument and a graph name. createNavigationRoute turns a PasswordLessLoginParam into
 * JSON with Gson and attaches it to the base route under that same argument key.
 */
package com.dormevel.app.screens.passwordlesslogin

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object PasswordLessLoginDestination : IAarpNavigationDestination {
    // Argument key and base route for password less login
    const val ArgPasswordLessLoginParam = "password_less_login_param"
    const val BaseRoute = "password_less_login_route"

    // Route with URL argument
    val RouteTemplate = BaseRoute.getRouteByQueries(ArgPasswordLessLoginParam)
    /**
     * The route is the template, not BaseRoute, so that it declares the argument key that
     * createNavigationRoute fills in.
     */
    override val route = RouteTemplate

    const val GraphName = "password_less_login_graph"
    override val graph = GraphName

    fun createNavigationRoute(passwordLessLoginParam: PasswordLessLoginParam): String {
        // Gson writes every property to the JSON, including any left at its default value.
        val passwordLessLoginParamJson = GsonUtils.gsonInstance.toJson(passwordLessLoginParam)
        return BaseRoute.addQueryParam(
            key = ArgPasswordLessLoginParam,
            value = passwordLessLoginParamJson
        )
    }
}
