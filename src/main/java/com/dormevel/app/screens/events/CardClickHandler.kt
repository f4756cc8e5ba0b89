/*
 * Wraps a card callback as a function object that forwards each card it receives, unchanged, to
 * that callback.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.screens.events.components.EventCardUi

private class CardClickHandler(
    private val onClick: (EventCardUi) -> Unit,
) : (EventCardUi) -> Unit {
    override fun invoke(cardUi: EventCardUi) {
        onClick(cardUi)
    }
}
