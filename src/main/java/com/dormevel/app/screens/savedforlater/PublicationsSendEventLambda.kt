/*
 * Parses a saved-for-later publication JSON string on each invoke and sends a back-click session
 * event through the view model's session repository. The event carries the saved flag and the
 * publication domain model as its item. The JSON is only read when invoke runs, and invoke is a
 * suspend function, so callers need a coroutine.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto
import com.dormevel.app.data.savedforlater.model.toDomainModel
import kotlinx.serialization.decodeFromString

class PublicationsSendEventLambda(
    private val json: String,
    private val viewModel: SavedForLaterViewModel,
    private val saved: Boolean
) {
    suspend operator fun invoke() {
        // A parse failure is logged and the event is still sent with no data
        val dto = try {
            GsonUtils.jsonInstance.decodeFromString<SavedForLaterPublicationDto>(json)
        } catch (e: Exception) {
            Log.d("GsonUtils", e.stackTraceToString())
            null
        }
        // Plain let keeps a null model, so a failed parse still sends the event with a null item.
        dto?.toDomainModel()
            .let { model ->
                viewModel.savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                    SaveForLaterSessionEvent.HandleBackClick(
                        isSaved = saved,
                        item = model
                    )
                )
            }
    }
}
