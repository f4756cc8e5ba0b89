/*
 * Wraps either an offer or an ad, so one list can mix both.
 */
package com.dormevel.app.data.benefits

import com.dormevel.app.data.googleads.AdEntity

sealed class OffersWithAd {
    data class OfferItem(val offersUi: OfferUi) : OffersWithAd()
    data class Ad(val adEntity: AdEntity) : OffersWithAd()
}
