/*
 * Defines the navigation destination for the benefits category screen: a route pattern declaring
 * three query arguments, and a builder that fills those same arguments with concrete values.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object BenefitsCategoriesDestination : IAarpNavigationDestination {
    const val GraphName = "benefits_category_screen_graph"
    const val BaseRoute = "category_route"
    const val ArgCategoryName = "benefits_category_name"
    const val ArgCategoryTitle = "benefits_category_title"
    const val ArgParentCategoryName = "benefits_parent_category_name"

    /**
     * Pattern exposed as this destination's route; its argument names must match the keys
     * createNavigationRoute appends, or the values will not be found.
     */
    val QueryRoute: String =
        BaseRoute.getRouteByQueries(ArgCategoryName, ArgCategoryTitle, ArgParentCategoryName)

    override val graph: String
        get() = GraphName
    override val route: String
        get() = QueryRoute

    /**
     * Appends the values to the same base route in the same order as the pattern declares their
     * names.
     */
    fun createNavigationRoute(categoryName: String, categoryTitle: String, parentCategory: String): String {
        return BaseRoute
            .addQueryParam(ArgCategoryName, categoryName)
            .addQueryParam(ArgCategoryTitle, categoryTitle)
            .addQueryParam(ArgParentCategoryName, parentCategory)
    }
}
