/*
 * Parses an event JSON string on each invoke and sends a back-click session event through the view
 * model's session repository. The event carries the saved flag and the parsed event as its item.
 * Since invoke is a suspend function, it must be called from a coroutine.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.events.dto.EventDto
import com.dormevel.app.data.events.dto.toDomainModel
import kotlinx.serialization.decodeFromString

class EventSendEventLambda(
    private val json: String,
    private val viewModel: SavedForLaterViewModel,
    private val saved: Boolean
) {
    suspend operator fun invoke() {
        // A parse failure is logged and the event is still sent with no data
        val dto = try {
            GsonUtils.jsonInstance.decodeFromString<EventDto>(json)
        } catch (e: Exception) {
            Log.d("GsonUtils", e.stackTraceToString())
            null
        }
        // Plain let keeps a null model, so a failed parse still sends the event with a null item.
        dto?.toDomainModel()
            .let { model ->
                viewModel.savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                    SaveForLaterSessionEvent.HandleBackClick(
                        isSaved = saved, item = model
                    )
                )
            }
    }
}
