/*
 * Click callback for an event card that passes the card's id and event code to the supplied
 * handler, then logs a search view with the card's id, title and type.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.events.components.EventCardUi

class CardClickHandler(private val onCardClick: (String, String) -> Unit) : Function1<EventCardUi, Unit> {

    override fun invoke(cardUi: EventCardUi) {
        onCardClick(cardUi.id, cardUi.eventCode)
        EventsAnalytics.viewEventSearch(
            cardUi.id,
            cardUi.eventTitle,
            cardUi.eventType
        )
    }
}
