/*
 * Holds one home-screen card that can be an event, article, offer or action, with uiType picking
 * the category and every other field optional. The saved flags are mutable while the rest is fixed
 * at construction, and deepLinkUrl is derived from uiType and categoryUrl on each read.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.components.EventType

/**
 * uiType is the only parameter without a default. equals and hashCode cover all constructor
 * properties, including the mutable saved flags, so changing a flag changes equality.
 */
data class BestExperience(
    val id: String? = null,
    val srcId: String? = null,
    val eventSrc:String? = null,
    val eventState: String? = null,
    val eventCity: String? = null,
    val title: String? = null,
    val ctaUrl: String? = null,
    val date: Long? = null,
    val image: String? = null,
    val type: EventType = EventType.None,
    val eventEndDate: String? = null,
    val uiType: NbxCardsCategories,
    val category: String? = null,
    val categoryUrl: String? = null,
    val articleSubTitle: String? = null,
    val articleMemberOnlyAccess: String? = null,
    val offerDbrCategoryId: String? = null,
    val offerSubTitle: String? = null,
    val actionSubTitle: String? = null,
    val actionCtaText: String? = null,
    val categoryIcon: String? = null,
    val dbrOfferId: String? = null,       /* Dbr offer Id */
    val actionId: String? = null,
    val time: String? = null,
    val showRegisteredByText: Boolean? = null,
    val isAarpEvent: Boolean? = null,
    val registrationDeadline: Long? = null,
    var isEventSaved: Boolean = false,
    var isOfferSaved: Boolean = false,
    var isArticleSaved: Boolean = false,
    var isArticleSavedUsingTitle: Boolean = false,
    val event: Event? = null,
    val modelId: String? = null,
    val txId: String? = null,
    val offerMemberOnlyAccess: String? = null,
    val imageAlt: String? = null,
    val eventCode: String? = null,
) {
    enum class NbxCardsCategories {
        EVENT, ARTICLE, OFFER, ACTION
    }

    /**
     * A getter with no backing field, so it is not part of equals or copy. For an offer with
     * categoryUrl "/abc", it returns the site base followed by "/abc". Other categories get an
     * empty string.
     */
    val deepLinkUrl: String
        get() {
            // Only offer cards have a deep link.
            return if (uiType == NbxCardsCategories.OFFER) {
                "https://www.site.example" + categoryUrl
            } else ""
        }
}
