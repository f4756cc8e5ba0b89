/*
 * Carries save-for-later failure DialogEvents from senders to collectors of
 * savedForLaterFailureEventFlow through one shared flow.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.DialogEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DialogRepository @Inject constructor() : IDialogRepository {

    /**
     * Default settings keep no replay or buffer, so an event sent with no active collector is
     * dropped, and late subscribers see only later events.
     */
    private val savedForLaterFailureEvents = MutableSharedFlow<DialogEvent>()
    override val savedForLaterFailureEventFlow: Flow<DialogEvent>
        get() = savedForLaterFailureEvents.asSharedFlow()

    override suspend fun sendSavedForLaterFailureEvent(event: DialogEvent) {
        savedForLaterFailureEvents.emit(event)
    }
}
