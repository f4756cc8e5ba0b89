/*
 * Describes the verify-code screen's navigation entry: a route template that declares the phone
 * number and newsletter query arguments, and a builder that fills in their values.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object RewardsPhoneVerificationVerifyCodeDestination : IAarpNavigationDestination {
    private const val Route = "rewards_phone_verification_verify_code_route"
    const val ArgPhoneNumber = "phone_number"
    const val ArgNewsLetter = "news_letter"

    override val route: String = Route.getRouteByQueries(ArgPhoneNumber, ArgNewsLetter)
    override val graph = "rewards_phone_verification_verify_code_graph"

    fun createNavigationRoute(
        phoneNumber: String? = "",
        newsLetter: Boolean? = false,
    ): String {
        // Starts from the bare route and appends the phone number, then the newsletter flag; with
        // no arguments, the defaults are an empty phone number and false.
        var destination = Route
        destination = destination.addQueryParam(ArgPhoneNumber, phoneNumber)
        destination = destination.addQueryParam(ArgNewsLetter, newsLetter)
        return destination
    }
}
