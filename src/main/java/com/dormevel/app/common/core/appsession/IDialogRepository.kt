package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.DialogEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for emitting save-for-later failure DialogEvents and observing them as a flow;
 * DialogRepository implements it.
 */
interface IDialogRepository {
    val savedForLaterFailureEventFlow: Flow<DialogEvent>
    suspend fun sendSavedForLaterFailureEvent(event: DialogEvent)
}
