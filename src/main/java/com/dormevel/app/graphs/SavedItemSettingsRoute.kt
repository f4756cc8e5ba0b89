/*
 * Connects the saved item settings screen to navigation: back pops the stack, and choosing a
 * category pushes the saved-for-later route.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsScreen
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination

class SavedItemSettingsRoute(private val navigator: AarpNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SavedItemSettingsScreen(
            navigateToSavedForLaterScreen = { categoryId ->
                navigator.navigateToSavedForLater(categoryId)
            },
            onBackClick = { navigator.navigateBack() }
        )
    }

    /**
     * The saved-for-later destination is built with HomeDestination.graph, so the route is created
     * against the home graph and carries the chosen category type. The screen's lambda names that
     * value categoryId, but it is a SavedForLaterCategoryType.
     */
    private fun AarpNavigator.navigateToSavedForLater(categoryType: SavedForLaterCategoryType) {
        navigate(
            SavedForLaterDestination(HomeDestination.graph).createNavigationRoute(
                categoryType = categoryType
            )
        )
    }

    private fun AarpNavigator.navigateBack() {
        popBackStack()
    }
}
