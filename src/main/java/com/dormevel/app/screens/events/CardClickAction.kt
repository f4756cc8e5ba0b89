/*
 * Binds one card to a card callback, giving a no-argument action that passes that same card each
 * time it is invoked.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.screens.events.components.EventCardUi

private class CardClickAction(
    private val onClick: (EventCardUi) -> Unit,
    private val ui: EventCardUi,
) : () -> Unit {
    override fun invoke() {
        onClick(ui)
    }
}
