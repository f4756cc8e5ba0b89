/*
 * Navigation events: the two web destinations carry a URL and title, and the Play Store event
 * carries a package name.
 */
package com.dormevel.app.screens.more

sealed class MoreEvent {
    data class NavigateToRewardsDetailsScreen(val webUrl: String, val title: String): MoreEvent()
    data class NavigateToGamesScreen(val webUrl: String, val title: String): MoreEvent()
    data class NavigateToPlayStore(val packageName: String): MoreEvent()
}
