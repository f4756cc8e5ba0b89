/*
 * Passes saved-for-later session events from senders to listeners through one in-memory shared
 * flow, keeping no history.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.ui.SaveForLaterSessionEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SavedForLaterSessionRepository @Inject constructor() : ISavedForLaterSessionRepository {

    /**
     * With the default settings there is no replay or buffer, so an event emitted while nobody
     * collects is lost, and emit suspends until every current collector has taken it.
     */
    private val sessionEventFlow = MutableSharedFlow<SaveForLaterSessionEvent>()
    override val savedForLaterSessionEventFlow: Flow<SaveForLaterSessionEvent>
        get() = sessionEventFlow.asSharedFlow()

    override suspend fun sendSavedForLaterSessionEvent(event: SaveForLaterSessionEvent) {
        sessionEventFlow.emit(event)
    }
}
