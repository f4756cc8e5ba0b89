/*
 * Builds the More nested graph, with the More screen as its start destination and the customize
 * navigation screen as its second entry. The More screen's callbacks only call the navigator.
 * Account and customize use fixed routes, while the games web view and rewards details routes are
 * created from destination objects given MoreDestination.graph. The customize screen reports its
 * new tab set as a JSON string. That string is decoded into a BottomBarTab, and its tabs replace
 * the navigator's top-level destinations.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationDestination
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreen
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.games.GamesWebViewDestination
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.screens.more.MoreScreen
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.google.gson.JsonSyntaxException

fun NavGraphBuilder.moreGraph(
    navController: AarpNavigator,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) = navigation(
    startDestination = MoreDestination.route,
    route = MoreDestination.graph,
) {
    // [NavigationEvent] More
    composable(route = MoreDestination.route) {
        // Both web-based destinations are constructed with MoreDestination.graph, so their routes
        // are created for this graph instead of a global route.
        MoreScreen(
            navigateToMyAccountScreen = { navController.navigate(MyAccountDestination.route) },
            navigateToGamesWebViewScreen = { url, title ->
                navController.navigate(
                    route = GamesWebViewDestination(MoreDestination.graph).createNavigationRoute(url, title, true),
                )
            },
            navigateToRewardsDetailsScreen = { url, title ->
                navController.navigate(
                    route = RewardsDetailsDestination(MoreDestination.graph).createNavigationRoute(url, title, true, null, true),
                )
            },
            navigateToCustomizeNavigationScreen = { navController.navigate(CustomizeNavigationDestination.route) },
        )
    }

    // [NavigationEvent] More -> Customize navigation
    composable(route = CustomizeNavigationDestination.route) {
        // Back does not pop this entry; it goes through the navigator's
        // resetToHomeAndShowMoreScreen helper.
        CustomizeNavigationScreen(
            onBackClick = { navController.resetToHomeAndShowMoreScreen() },
            onChangedBottomBarTabs = { encodedTabLandingList ->
                // Malformed JSON falls back to an empty tab list
                val bottomBarTab = try {
                    // Gson returns null for a null or empty string, which takes the same
                    // empty-list path as a parse failure.
                    GsonUtils.gsonInstance.fromJson(encodedTabLandingList, BottomBarTab::class.java)
                } catch (e: JsonSyntaxException) {
                    // Thrown for text that is not valid JSON or does not match the BottomBarTab
                    // shape.
                    null
                } catch (e: NumberFormatException) {
                    // Covers a numeric field whose text cannot be converted; any other exception
                    // raised while parsing is not caught and leaves the callback.
                    null
                }
                navController.updateTopLevelDestination(bottomBarTab?.tabs ?: emptyList())
            },
            onShowSnackBar = onShowSnackBar,
            onDismissSnackBar = onDismissSnackBar,
        )
    }

    // Routes nested under the More graph, supplied by the caller
    nestedGraphs()
}
