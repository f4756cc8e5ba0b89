/*
 * Describes the navigation destination for the phone verification confirmation screen, which
 * carries the phone number as a query parameter. The ViewModel reads that parameter back under the
 * same ArgPhoneNumber key.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object OnBoardingPhoneVerificationConfirmationDestination : IAarpNavigationDestination {

    private const val RouteBase = "onboarding_phone_verification_confirmation_route"
    private const val GraphName = "onboarding_phone_verification_confirmation_graph"

    const val ArgPhoneNumber = "phone_number"

    override val graph: String
        get() = GraphName

    /**
     * route declares ArgPhoneNumber as a query, and createNavigationRoute fills in a concrete
     * value; both build on RouteBase, so they must stay in step.
     */
    override val route: String = RouteBase.getRouteByQueries(
        ArgPhoneNumber,
    )

    fun createNavigationRoute(phoneNumber: String? = ""): String {
        return RouteBase.addQueryParam(ArgPhoneNumber, phoneNumber)
    }
}
