/*
 * Describes the join-or-renew confirmation destination in the navigation graph. The route template
 * declares two query arguments for registration. createNavigationRoute builds a concrete route by
 * appending values for those same arguments to the base route. The argument name constants are
 * public so the receiving screen can read its values under the same keys.
 */
package com.dormevel.app.screens.join.confirmation

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addQueryParam
import com.dormevel.app.common.navigation.getRouteByQueries
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

object JoinOrRenewMembershipConfirmationDestination : IAarpNavigationDestination {
    private const val baseRoute = "join_or_renew"
    const val ArgSelectedMembershipOptionInfoAsString =
        "selected_membership_option_info_as_string"
    const val ArgPurchaseType = "purchase_type"
    private const val graphName = "join_or_renew_membership_confirmation_graph"
    private val routeTemplate = baseRoute.getRouteByQueries(
        ArgSelectedMembershipOptionInfoAsString,
        ArgPurchaseType
    )

    override val graph: String = graphName
    override val route: String = routeTemplate

    /**
     * Each addQueryParam call returns a new string, so the route is reassigned after each step.
     * Arguments go in the same order as the template.
     */
    fun createNavigationRoute(
        membershipOptionsAsString: String,
        purchaseType: PurchaseType
    ): String {
        var route = baseRoute
        route = route.addQueryParam(
            ArgSelectedMembershipOptionInfoAsString,
            membershipOptionsAsString
        )
        route = route.addQueryParam(
            ArgPurchaseType,
            purchaseType
        )
        return route
    }
}
