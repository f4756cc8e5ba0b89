/*
 * Adapts a nullable offer id callback into a HomeViewModel benefit-offer lookup.
 */
package com.dormevel.app.screens.home

internal class BenefitOfferLoader(
    private val model: HomeViewModel
) : Function1<String?, Unit> {
    override fun invoke(dbrOfferId: String?) {
        model.getBenefitOfferUsingDbrOfferId(dbrOfferId)
    }
}
