/*
 * Defines the navigation graph and route for the payment information screen.
 */
package com.dormevel.app.screens.join.paymentinformation

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.getRouteByQueries

object PaymentInformationDestination : IAarpNavigationDestination {
    const val ArgSelectedMembershipOptionInfo = "selected_membership_option_info"
    const val ArgPurchaseType = "purchase_type"

    override val graph = "payment_information_graph"

    const val routeBase = "payment_information_route"

    /**
     * The route is built from routeBase and both argument keys through getRouteByQueries, so the
     * selected option and the purchase type travel as query arguments.
     */
    override val route = routeBase.getRouteByQueries(
        ArgSelectedMembershipOptionInfo,
        ArgPurchaseType
    )
}
