package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.Offer
import org.junit.Assert.assertEquals
import org.junit.Test

class BenefitsSorterTest {
    private fun offer(id: String, miles: Float?, type: String = "standard") =
        OfferUi(offer = Offer(dbrOfferId = id, offerType = type), sourceName = id, distanceOfNearLocation = miles)

    @Test
    fun nearbyOffersGoNearestFirstAndThoseWithoutADistanceLast() {
        val sorted = BenefitsSorter.sortOffersByLtmoAndDistance(
            listOf(offer("far", 12.5f), offer("unknown", null), offer("near", 0.4f), offer("mid", 3f))
        )
        assertEquals(listOf("near", "mid", "far", "unknown"), sorted.map { it.offer?.dbrOfferId })
    }

    @Test
    fun onlyLimitedTimeOffersAreKeptSoonestExpiryFirst() {
        val ltmo = BenefitsOfferType.LTMO.value
        val offers = listOf(
            OfferUi(offer = Offer(dbrOfferId = "late", offerType = ltmo, expiresOn = 300)),
            OfferUi(offer = Offer(dbrOfferId = "plain", offerType = "standard", expiresOn = 100)),
            OfferUi(offer = Offer(dbrOfferId = "soon", offerType = ltmo, expiresOn = 200)),
        )
        assertEquals(listOf("soon", "late"), BenefitsSorter.filterLtmoOffersByExpiry(offers).map { it.offer?.dbrOfferId })
    }
}
