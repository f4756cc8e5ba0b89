/*
 * Defines the navigation destination for the onboarding verify-code step. It exposes a route
 * template with a phone-number query argument and builds concrete routes that carry a number.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object OnBoardingPhoneVerificationVerifyCodeDestination : IAarpNavigationDestination {
    override val route: String
        get() = routeWithArgs
    override val graph: String
        get() = graphName
    private val routeName: String = "onboarding_phone_verification_verify_code_route"
    private val graphName: String = "onboarding_phone_verification_verify_code_graph"
    /**
     * Public constant so the view model reads the argument back under the same key the route
     * writes.
     */
    const val ArgPhoneNumber: String = "phone_number"
    private val routeWithArgs: String = routeName.getRouteByQueries(ArgPhoneNumber)

    /**
     * With no argument, an empty string is put into the route.
     */
    fun createNavigationRoute(phoneNumber: String? = ""): String =
        routeName.addQueryParam(ArgPhoneNumber, phoneNumber)
}
