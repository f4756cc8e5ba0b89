/*
 * Handles a failed ad load by removing that ad at its index from the view model's list, then
 * emitting AdFailedToLoad.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.screens.benefits.BenefitsOfferUiEvent
import com.google.android.gms.ads.LoadAdError

internal class AdFailureHandler(
    private val viewModel: BenefitsCategoriesViewModel,
    private val ad: OffersWithAd,
    private val index: Int,
    private val onEvent: (BenefitsOfferUiEvent) -> Unit,
) : (LoadAdError) -> Unit {
    override fun invoke(error: LoadAdError) {
        // The cast throws unless the stored item is an OffersWithAd.Ad.
        viewModel.removeAd(ad as OffersWithAd.Ad, index)
        onEvent(BenefitsOfferUiEvent.AdFailedToLoad)
    }
}
