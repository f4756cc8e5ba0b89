/*
 * Parses a saved-for-later videos JSON string on each invoke and sends a back-click session event
 * through the view model's session repository. The event carries the saved flag and the parsed
 * videos, mapped to UI form by toCuratedVideosUi. Unlike the articles class, this mapping does not
 * go through the view model or use the saved flag. Since invoke is a suspend function, it needs a
 * coroutine.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.savedforlater.dto.SavedForLaterVideosDto
import com.dormevel.app.data.savedforlater.model.toCuratedVideosUi
import com.dormevel.app.data.savedforlater.model.toDomainModel
import kotlinx.serialization.decodeFromString

class VideosSendEventLambda(
    private val json: String,
    private val viewModel: SavedForLaterViewModel,
    private val saved: Boolean
) {
    suspend operator fun invoke() {
        // A parse failure is logged and the event is still sent with no data
        val dto = try {
            GsonUtils.jsonInstance.decodeFromString<SavedForLaterVideosDto>(json)
        } catch (e: Exception) {
            Log.d("GsonUtils", e.stackTraceToString())
            null
        }
        // Plain let rather than ?.let still sends the event after a failed parse, with a null
        // item.
        dto?.toDomainModel()
            .let { model ->
                viewModel.savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                    SaveForLaterSessionEvent.HandleBackClick(
                        isSaved = saved,
                        item = model?.let { toCuratedVideosUi(it) }
                    )
                )
            }
    }
}
