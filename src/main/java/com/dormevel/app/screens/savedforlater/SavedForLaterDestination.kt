/*
 * Defines the navigation destination for the saved-for-later screen. Its route and graph names are
 * prefixed with the parent route, and its route carries a category_type query argument.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

class SavedForLaterDestination(parentRoute: String = "") : IAarpNavigationDestination {

    /**
     * With parentRoute "home", this gives "home_saved_route", and graph becomes
     * "home_saved_graph".
     */
    private val savedRoute = "${parentRoute}_saved_route"

    override val route = savedRoute.getRouteByQueries(ArgCategoryType)

    override val graph = "${parentRoute}_saved_graph"

    /**
     * Without an argument, it navigates with category ALL.
     */
    fun createNavigationRoute(categoryType: SavedForLaterCategoryType = SavedForLaterCategoryType.ALL): String {
        return route.addQueryParam(ArgCategoryType, categoryType)
    }

    companion object {
        const val ArgCategoryType = "category_type"
    }
}
