/*
 * Handles a join or renew tap. It logs the matching analytics event with a fixed screen label,
 * then wraps the purchase type in a PurchaseTypeClickAction, which the view model's
 * executeIfInternetAvailable runs.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Tracks the join or renew click, then forwards the purchase type when online.
 */
internal class PurchaseTypeClickHandler(
    private val viewModel: HomeViewModel,
    private val onPurchaseType: (PurchaseType) -> Unit
) :
    (PurchaseType) -> Unit {

    override fun invoke(type: PurchaseType) {
        when (type) {
            PurchaseType.JOIN -> JoinOrRenewMembershipAnalytics.joinBtnClick(
                "NOW: My_AARP"
            )

            PurchaseType.RENEW -> JoinOrRenewMembershipAnalytics.renewBtnClick(
                "NOW: My_AARP"
            )
        }
        // The click is logged before the action is handed over, so it is recorded whether or not
        // the action later runs.
        viewModel.executeIfInternetAvailable(PurchaseTypeClickAction(onPurchaseType, type))
    }
}
