/*
 * Save icon callback that requests the opposite of the card's saved state. It does nothing when
 * the card has no event.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.components.EventCardUi

class SaveToggleHandler(
    private val onSaveToggle: (Boolean, Event) -> Unit,
    private val ui: EventCardUi,
) : Function0<Unit> {
    override fun invoke() { ui.event?.let { onSaveToggle(!ui.isEventSaved, it) } }
}
