/*
 * Describes the navigation target for the rewards details screen. It pairs a route pattern that
 * declares the five query keys with a builder that fills those keys with values. Both use the
 * companion's key names, so a key renamed in one place must match the other. A parent route
 * prefixes both names: "home" gives "home_rewards_details_route" and "home_rewards_details_graph".
 */
package com.dormevel.app.screens.rewards.details

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

class RewardsDetailsDestination(parentRoute: String = "") : IAarpNavigationDestination {

    private val details = parentRoute + "_rewards_details_route"
    override val route = details.getRouteByQueries(
        RewardsDetailsDestination.ArgWebUrl,
        RewardsDetailsDestination.ArgTitle,
        RewardsDetailsDestination.EnableWhiteColorActionBar,
        RewardsDetailsDestination.ArgSnackBarMessage,
        RewardsDetailsDestination.IsFromMoreAarp
    )

    override val graph: String = parentRoute + "_rewards_details_graph"

    /**
     * A null white-bar flag becomes false before it is appended, while the other values are passed
     * to addQueryParam exactly as given.
     */
    fun createNavigationRoute(
        webUrl: String? = null,
        title: String? = null,
        enableWhiteColorActionBar: Boolean? = false,
        snackBarMessage: String? = null,
        isFromMoreAarp: Boolean? = false
    ): String =
        details.addQueryParam(RewardsDetailsDestination.ArgWebUrl, webUrl)
            .addQueryParam(RewardsDetailsDestination.ArgTitle, title)
            .addQueryParam(RewardsDetailsDestination.EnableWhiteColorActionBar, enableWhiteColorActionBar.orFalse())
            .addQueryParam(RewardsDetailsDestination.ArgSnackBarMessage, snackBarMessage)
            .addQueryParam(RewardsDetailsDestination.IsFromMoreAarp, isFromMoreAarp)


    companion object {
        const val ArgWebUrl: String = "web_url"
        const val ArgTitle: String = "title"
        const val EnableWhiteColorActionBar: String = "enableWhiteColorActionBar"
        const val ArgSnackBarMessage: String = "snack_bar_message"
        const val IsFromMoreAarp: String = "isFromMoreAarp"
    }
}
