/*
 * Parses a saved-for-later articles JSON string and sends a back-click session event through the
 * view model's session repository. The event carries the saved flag and the parsed articles,
 * turned into a section by the view model. Parsing runs on each invoke, not at construction, and
 * invoke is a suspend function, so it needs a coroutine.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.savedforlater.dto.SavedForLaterArticlesDto
import com.dormevel.app.data.savedforlater.model.toDomainModel
import kotlinx.serialization.decodeFromString

class ArticlesSendEventLambda(
    private val json: String,
    private val viewModel: SavedForLaterViewModel,
    private val saved: Boolean
) {
    suspend operator fun invoke() {
        // A parse failure is logged and the event is still sent with no data
        val dto = try {
            GsonUtils.jsonInstance.decodeFromString<SavedForLaterArticlesDto>(json)
        } catch (e: Exception) {
            Log.d("GsonUtils", e.stackTraceToString())
            null
        }
        // Plain let rather than ?.let runs the send even when model is null, so the item is null
        // too.
        dto?.toDomainModel()
            .let { model ->
                viewModel.savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                    SaveForLaterSessionEvent.HandleBackClick(
                        isSaved = saved,
                        item = model?.let { viewModel.toSection(saved, it) }
                    )
                )
            }
    }
}
