package com.dormevel.app.screens.savedforlater

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Send event to the shared flow
 *
 * @property eventFlow flow the events are emitted to
 */
class SendEvent<T>(private val eventFlow: MutableSharedFlow<T>) {
    /**
     * Suspends the caller while the shared flow's buffer is full.
     */
    suspend fun sendEvent(event: T) {
        eventFlow.emit(event)
    }
}
