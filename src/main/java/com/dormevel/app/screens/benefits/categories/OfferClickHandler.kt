/*
 * Handles an offer tap by sending the OfferUi's own offer and location results, not the Offer
 * argument, to navigateToDiscountsOrBenefitsDetails.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.Offer

internal class OfferClickHandler(
    private val ui: OfferUi,
    private val onNavigate: (BenefitsOfferWithLocationResult) -> Unit,
    private val onUrl: (String) -> Unit,
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        // onUrl is wrapped in a lambda that forwards each URL unchanged.
        navigateToDiscountsOrBenefitsDetails(
            ui.offer,
            ui.benefitLocationsResult,
            { onUrl(it) },
            onNavigate
        )
    }
}
