/*
 * Defines the navigation route for the web view screen and builds concrete routes to it. The route
 * template puts the web URL in the path and the title and five display flags in queries.
 * createNavigationRoute fills those same keys, so the screen can read them back as arguments.
 */
package com.dormevel.app.screens.webview

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orTrue
import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addPathParam
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries

object WebViewDestination : IAarpNavigationDestination {

    override val graph get() = "webview_graph"

    const val routeBase = "webview_route"

    const val ArgWebUrl = "web_url"
    const val ArgTitle = "title"

    const val EnableWhiteColorActionBar = "enableWhiteColorActionBar"
    const val EnableMediumTopBar = "enableMediumTopBar"
    const val IsActionTopBar = "isBar"
    const val ShowMembershipCard = "showMembershipCard"
    const val ShowSaveIcon = "showSaveIcon"

    /**
     * Built once; keep this query list in step with the keys createNavigationRoute adds.
     */
    private val routeWithQueries = "${routeBase}/{$ArgWebUrl}".getRouteByQueries(
        queries = arrayOf(
            ArgTitle,
            EnableWhiteColorActionBar,
            EnableMediumTopBar,
            IsActionTopBar,
            ShowMembershipCard,
            ShowSaveIcon,
        )
    )

    override val route: String
        get() = routeWithQueries


    /**
     * Null flags fall back to the same defaults as omitted ones: for example showMembershipCard =
     * null gives true and isActionTopBar = null gives false.
     */
    fun createNavigationRoute(
        webUrl: String,
        title: String? = null,
        enableWhiteColorActionBar: Boolean? = false,
        enableMediumTopBar: Boolean? = false,
        isActionTopBar: Boolean? = false,
        showMembershipCard: Boolean? = true,
        showSaveIcon: Boolean? = true
    ): String = routeBase.addPathParam(webUrl)
        .addQueryParam(ArgTitle, title)
        .addQueryParam(EnableWhiteColorActionBar, enableWhiteColorActionBar.orFalse())
        .addQueryParam(EnableMediumTopBar, enableMediumTopBar.orFalse())
        .addQueryParam(IsActionTopBar, isActionTopBar.orFalse())
        .addQueryParam(ShowMembershipCard, showMembershipCard.orTrue())
        .addQueryParam(ShowSaveIcon, showSaveIcon.orTrue())

}
