/*
 * Defines the navigation destination for the sub-category screen. Its route template declares two
 * query arguments, and createNavigationRoute fills them with a category's name and title.
 */
package com.dormevel.app.screens.benefits.subcategories

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object BenefitsSubCategoryDestination : IAarpNavigationDestination {

    /**
     * These keys are internal so the view model can read the same arguments back from its
     * SavedStateHandle.
     */
    internal const val ArgCategoryName = "benefits_sub_category_name"
    internal const val ArgCategoryTitle = "benefits_sub_category_title"

    private const val baseRoute = "sub_category_route"
    override val route = baseRoute.getRouteByQueries(
        ArgCategoryName,
        ArgCategoryTitle,
    )

    override val graph = "sub_category_graph"
    fun createNavigationRoute(categoryName: String, categoryTitle: String): String =
        baseRoute
            .addQueryParam(ArgCategoryName, categoryName)
            .addQueryParam(ArgCategoryTitle, categoryTitle)
}
