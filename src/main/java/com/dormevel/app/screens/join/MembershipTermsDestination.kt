/*
 * Describes the navigation destination for the membership terms screen. Its route template
 * declares a purchase_type query argument. createNavigation fills that argument with a
 * PurchaseType to produce the concrete route, and graph names the enclosing navigation graph.
 */
package com.dormevel.app.screens.join

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

object MembershipTermsDestination : IAarpNavigationDestination {
    private const val routeName = "membership_terms_route"
    private const val graphName = "membership_terms_graph"

    /**
     * route and createNavigation both use this value as the query key, so they stay consistent.
     */
    const val ArgPurchaseType: String = "purchase_type"

    override val route = routeName.getRouteByQueries(ArgPurchaseType)

    override val graph = graphName

    fun createNavigation(purchaseType: PurchaseType): String =
        routeName.addQueryParam(
            ArgPurchaseType, purchaseType
        )
}
