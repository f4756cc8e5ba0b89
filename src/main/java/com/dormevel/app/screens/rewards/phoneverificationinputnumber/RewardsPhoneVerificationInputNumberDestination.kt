/*
 * Defines where the rewards phone number entry screen sits in navigation, with a news letter flag
 * carried as a query argument.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object RewardsPhoneVerificationInputNumberDestination : IAarpNavigationDestination {
    const val ArgNewsLetter = "news_letter"
    const val BaseRoute = "rewards_phone_verification_input_number_route"

    // Route pattern declaring the news letter query argument
    override val route = BaseRoute.getRouteByQueries(ArgNewsLetter)
    override val graph = "rewards_phone_verification_input_number_graph"

    /**
     * Fills the base route with a value for the news letter argument; the flag defaults to false,
     * and a null may still be passed in.
     */
    fun createNavigationRoute(newsLetter: Boolean? = false) =
        BaseRoute.addQueryParam(ArgNewsLetter, newsLetter)
}
