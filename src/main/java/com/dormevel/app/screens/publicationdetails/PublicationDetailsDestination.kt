/*
 * Defines the navigation destination for the publication details screen. It builds a route pattern
 * from four argument names, and a builder fills those arguments in for one concrete publication.
 */
package com.dormevel.app.screens.publicationdetails

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object PublicationDetailsDestination: IAarpNavigationDestination {
	/**
	 * The ViewModel reads these keys from SavedStateHandle by the same literal strings, so a
	 * renamed value must also change there.
	 */
	const val ArgSelectedPublicationUrl = "selectedPublicationUrl"
	const val ArgPublicationType = "PublicationType"
	const val ArgPublicationPageUrl = "selectedPublicationPageUrl"
	const val ArgIsFromSavedForLater = "isFromSavedForLater"
	private const val RouteName = "publication_details_route"

	private val RoutePattern =
		RouteName.getRouteByQueries(
			ArgSelectedPublicationUrl,
			ArgPublicationType,
			ArgPublicationPageUrl,
			ArgIsFromSavedForLater
		)

	override val route =
		RoutePattern

	fun createNavigationRoute(url: String,
	                          type: String,
	                          pageUrl: String,
	                          isFromSavedForLater: Boolean? = false): String {
		// A null flag is sent as the text "null", which the ViewModel's strict parse turns into
		// false.
		return RouteName.addQueryParam(ArgSelectedPublicationUrl,url)
			.addQueryParam(ArgPublicationType,type)
			.addQueryParam(ArgPublicationPageUrl,pageUrl)
			.addQueryParam(ArgIsFromSavedForLater,isFromSavedForLater.toString())
	}

	override val graph =
		"publication_details_graph"
}
