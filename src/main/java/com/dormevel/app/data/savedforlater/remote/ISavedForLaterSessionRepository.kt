/*
 * Holds a shared stream of saved-for-later session events: senders publish through the suspending
 * method, and collectors of the flow receive them.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.ui.SaveForLaterSessionEvent

import kotlinx.coroutines.flow.Flow

interface ISavedForLaterSessionRepository {
    val savedForLaterSessionEventFlow: Flow<SaveForLaterSessionEvent>
    suspend fun sendSavedForLaterSessionEvent(event: SaveForLaterSessionEvent)
}
