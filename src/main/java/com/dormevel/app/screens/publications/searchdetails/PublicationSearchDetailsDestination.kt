/*
 * Declares the search-details navigation destination, whose route carries two query arguments that
 * createNavigationRoute fills in.
 */
package com.dormevel.app.screens.publications.searchdetails

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object PublicationSearchDetailsDestination : IAarpNavigationDestination {
    /**
     * These names are the keys used by both route and createNavigationRoute, so renaming one
     * changes both.
     */
    const val ArgSelectedPublicationPage = "selectedPublicationPage"
    const val ArgPublicationsSection = "publicationsSection"

    private const val baseRoute = "publication_search_details_route"

    override val graph = "publication_search_details_graph"

    // Base route with placeholders for both query arguments
    override val route = baseRoute.getRouteByQueries(
        ArgSelectedPublicationPage, ArgPublicationsSection,
    )

    /**
     * Appends the values in the same order as the placeholders declared in route.
     */
    fun createNavigationRoute(selectedPublicationPage: String, publicationsSection: String) =
        baseRoute.addQueryParam(ArgSelectedPublicationPage, selectedPublicationPage)
            .addQueryParam(ArgPublicationsSection, publicationsSection)
}
