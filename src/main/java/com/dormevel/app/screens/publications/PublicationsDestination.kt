/*
 * Builds the navigation route and graph names for the publications screen, prefixing both with the
 * parent route and filling the publication type query argument when navigating.
 */
package com.dormevel.app.screens.publications

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class PublicationsDestination(parentRoute: String = "") : IAarpNavigationDestination {
    /**
     * With parentRoute "home" this becomes "home_publications_route"; the empty default yields
     * "_publications_route".
     */
    private val baseRoute = parentRoute + "_publications_route"
    override val route = baseRoute.getRouteByQueries(ArgPublicationType)

    override val graph = parentRoute + "_publications_graph"

    /**
     * Defaults to MAGAZINE when no type is given.
     */
    fun createNavigationRoute(
        publicationsType: PublicationsType = PublicationsType.MAGAZINE
    ) = baseRoute.addQueryParam(ArgPublicationType, publicationsType)

    companion object{
        const val ArgPublicationType = "publicationType"
    }
}
