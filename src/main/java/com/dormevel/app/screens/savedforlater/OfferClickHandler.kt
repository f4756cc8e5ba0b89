/*
 * Handles a tap on a saved benefit offer by logging an analytics view, then routing through
 * navigateToDiscountsOrBenefitsDetails with the URL callback wrapped in a UrlClickHandler.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.categories.navigateToDiscountsOrBenefitsDetails

internal class OfferClickHandler(
    private val onBenefitClick: (BenefitsOfferWithLocationResult) -> Unit,
    private val onUrlClick: (String) -> Unit,
) : (Offer?) -> Unit {
    override operator fun invoke(offer: Offer?) {
        SavedForLaterAnalytics.savedForLaterViewBenefit()
        // The offer, possibly null, is passed on unchanged, and the second argument is always null
        // here.
        navigateToDiscountsOrBenefitsDetails(offer, null, UrlClickHandler(onUrlClick), onBenefitClick)
    }
}
