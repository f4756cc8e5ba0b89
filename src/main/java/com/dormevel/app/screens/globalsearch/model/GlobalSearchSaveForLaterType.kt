/*
 * Wraps an event or a benefit offer with its saved flag, so save-for-later handling can match on
 * one sealed type.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event

sealed class GlobalSearchSaveForLaterType {

    data class EventItem(
        val event: Event,
        val isSaved: Boolean,
    ) : GlobalSearchSaveForLaterType()

    data class BenefitItem(
        val offer: Offer,
        val isSaved: Boolean,
    ) : GlobalSearchSaveForLaterType()
}
