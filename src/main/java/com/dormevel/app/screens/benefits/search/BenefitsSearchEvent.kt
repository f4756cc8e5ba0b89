/*
 * Sealed one-shot screen events; its only case carries an offer with its location for opening the
 * details screen.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult

sealed class BenefitsSearchEvent {

    data class NavigateToBenefitsDetailsScreen(
        val offerWithLocation: BenefitsOfferWithLocationResult
    ) : BenefitsSearchEvent()
}
