/*
 * Exposes the Braze content card count as a StateFlow for observers. Subscribing seeds the flow
 * with the count Braze already holds, then registers a listener that pushes each updated count.
 * refreshCardCount only asks Braze to fetch, and the new count arrives through that listener. Only
 * one listener is kept at a time, and unsubscribing removes it and clears the field.
 */
package com.dormevel.app.common.core.braze

import android.util.Log
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContentCardsRepository @Inject constructor(
    private val brazeUtils: BrazeUtils
) {
    private val cardCountState = MutableStateFlow(0)
    val contentCardCount: StateFlow<Int> = cardCountState.asStateFlow()

    private var contentCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    fun emitInitialCount() {
        val initialCount = brazeUtils.braze.getContentCardCount()
        cardCountState.tryEmit(initialCount)
    }

    fun refreshCardCount() {
        brazeUtils.braze.requestContentCardsRefresh()
    }

    fun subscribeToContentCardUpdates() {
        // Removing the old listener first keeps a repeated subscribe from leaving two listeners
        // that both emit.
        if (contentCardsSubscriber != null) {
            unsubscribeFromContentCardUpdates()
        }

        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> {event ->
            updateCardCount(event)
        }

        contentCardsSubscriber = subscriber
        // Seeds the count before registering, so observers get a value without waiting for the
        // next update event.
        emitInitialCount()
        brazeUtils.braze.subscribeToContentCardsUpdates(subscriber)
    }

    fun unsubscribeFromContentCardUpdates() {
        contentCardsSubscriber?.let {
            brazeUtils.braze.removeSingleSubscription(
                it,
                ContentCardsUpdatedEvent::class.java
            )
            contentCardsSubscriber = null
        }
    }

    private fun updateCardCount(event: ContentCardsUpdatedEvent) {
        val newCount = event.cardCount
        Log.d("ContentCardRepository", "Inbox count $newCount")
        cardCountState.tryEmit(newCount)
    }
}
