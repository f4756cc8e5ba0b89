package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.categories.navigateToDiscountsOrBenefitsDetails

/*
    OfferClickHandler takes (offerUi, onResult, onText) and, when an offer is clicked, opens the
    discount or benefit details for the offer held by offerUi.
 */

class OfferClickHandler(
    private val ui: OfferUi,
    private val onResult: (BenefitsOfferWithLocationResult) -> Unit,
    private val onText: (String) -> Unit
) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // Details are built from ui.offer and ui.benefitLocationsResult, and onText is wrapped in
        // TextCallbackWrapper before it is passed to the navigation helper.
        navigateToDiscountsOrBenefitsDetails(
            ui.offer,
            ui.benefitLocationsResult,
            TextCallbackWrapper(onText),
            onResult
        )
    }
}
