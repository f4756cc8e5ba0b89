/*
 * Adapts a no-argument callback to the event handler: each invocation, direct or through
 * onAdLoaded, emits BenefitsOfferUiEvent.AdLoaded.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.screens.benefits.BenefitsOfferUiEvent

class BenefitsCategoriesScreenAdLoadedCallback(private val onEvent: (BenefitsOfferUiEvent) -> Unit): Function0<Unit> {
    override fun invoke() {
        onAdLoaded()
    }

    fun onAdLoaded() {
        onEvent(BenefitsOfferUiEvent.AdLoaded)
    }
}
