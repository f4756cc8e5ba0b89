/*
 * Defines the navigation route for the benefit details screen. It has a pattern route that
 * declares four query arguments, and a builder that fills them in. The serialized offer string
 * goes through addQueryParamWithBase64, while the id and coordinates use plain addQueryParam.
 */
package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.addQueryParamWithBase64
import com.dormevel.app.common.navigation.getRouteByQueries

object BenefitsDetailsDestination : IAarpNavigationDestination {
    /**
     * The constants declared below can be used here because const val values are inlined at
     * compile time, so they are never uninitialized during object setup.
     */
    override val route: String = BaseRoute.getRouteByQueries(
        ArgDbrOfferId,
        ArgBenefitsOfferAsString,
        ArgLatitude,
        ArgLongitude
    )
    const val BaseRoute = "benefits_detail_route"

    const val ArgDbrOfferId = "dbr_offer_id"
    const val ArgBenefitsOfferAsString = "benefitsOfferAsString"
    const val ArgLatitude = "benefit_latitude"
    const val ArgLongitude = "benefit_longitude"

    override val graph = "benefits_detail_graph"

    /**
     * Arguments are appended in the same order that route declares them, and all default to null
     * so callers pass only what they have.
     */
    fun createNavigationRoute(
        dbrOfferId: String? = null,
        benefitsOfferAsString: String? = null,
        latitude: String? = null,
        longitude: String? = null
    ): String = BaseRoute.addQueryParam(ArgDbrOfferId, dbrOfferId)
        .addQueryParamWithBase64(ArgBenefitsOfferAsString, benefitsOfferAsString)
        .addQueryParam(ArgLatitude, latitude)
        .addQueryParam(ArgLongitude, longitude)
}
