/*
 * Defines the navigation destination for saved item settings. It registers a route template with a
 * category_type query placeholder and provides a builder that fills that placeholder for a given
 * category.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

object SavedItemSettingsDestination : IAarpNavigationDestination {
    private const val SAVED_ITEM_SETTINGS_ROUTE = "saved_item_settings_route"
    const val ArgCategoryType = "category_type"
    /**
     * The template form is exposed as route, so the registered pattern has to list
     * ArgCategoryType.
     */
    private val ROUTE_WITH_QUERIES = SAVED_ITEM_SETTINGS_ROUTE.getRouteByQueries(
        ArgCategoryType,
    )
    private const val GRAPH = "saved_item_settings_graph"

    /**
     * Builds the concrete route to navigate to, using the same ArgCategoryType key that the
     * template declares.
     */
    fun createNavigationRoute(categoryType: SavedForLaterCategoryType) =
        SAVED_ITEM_SETTINGS_ROUTE.addQueryParam(ArgCategoryType, categoryType)

    override val route: String = ROUTE_WITH_QUERIES
    override val graph: String = GRAPH
}
