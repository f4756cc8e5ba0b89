/*
 * Offer screen events: open a URL in a browser, or report whether the ad loaded.
 */
package com.dormevel.app.screens.benefits

sealed class BenefitsOfferUiEvent {
    data class OpenExternalBrowser(val url: String) : BenefitsOfferUiEvent()
    data object AdLoaded : BenefitsOfferUiEvent()
    data object AdFailedToLoad : BenefitsOfferUiEvent()
}
