/*
 * Registers a news graph whose graph route and start route both come from the destination
 * argument, so the caller chooses where it is mounted. The caller supplies the NewsViewModel
 * rather than having it obtained per entry. The news entry asks the navigator whether its route is
 * top-level to pick bottom bar and back behaviour. Search uses a fixed route, and saved-for-later
 * is addressed under the benefits graph with the articles category.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.news.NewsScreen
import com.dormevel.app.screens.news.NewsViewModel
import com.dormevel.app.screens.news.search.NewsSearchDestination
import com.dormevel.app.screens.news.search.NewsSearchScreen
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination

fun NavGraphBuilder.newsGraph(
    newsViewModel: NewsViewModel,
    navController: AarpNavigator,
    destination: IAarpNavigationDestination,
    onBottomBarVisibilityChanged: (Boolean) -> Unit,
) = navigation(
    startDestination = destination.route,
    route = destination.graph,
) {
    // [NavigationEvent] News
    composable(route = destination.route) {
        // True whenever the navigator does not count this route as top-level, and it is this value
        // that the screen receives as isBottomBarVisible.
        val isInNestedDestination = !navController.isTopLevel(destination.route)
        // The navigator derives the back action from the route, so the same screen behaves
        // differently as a top-level tab or a child route.
        val onBackClicked = navController.onBackBtnClickForParentChildRoute(destination.route)
        // The same caller-owned view model is passed on every composition of this entry.
        NewsScreen(
            viewModel = newsViewModel,
            navigateToNewsSearchScreen = { navController.navigate(route = NewsSearchDestination.route) },
            navigateToSavedLaterScreen = {
                navController.navigate(
                    route = SavedForLaterDestination(BenefitsDestination().graph).createNavigationRoute(
                        SavedForLaterCategoryType.ARTICLES,
                    ),
                )
            },
            isBottomBarVisible = isInNestedDestination,
            onBackClick = onBackClicked,
            onBottomBarVisibilityChanged = onBottomBarVisibilityChanged,
        )
    }

    // [NavigationEvent] News -> Search
    composable(route = NewsSearchDestination.route) {
        // Back pops one entry, returning to the news screen that pushed search.
        NewsSearchScreen(onBackClick = { navController.popBackStack() })
    }
}
