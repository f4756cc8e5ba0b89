/*
 * Parses an offer JSON string on each invoke and sends a back-click session event through the view
 * model's session repository. The event carries the saved flag and the parsed offer as its item,
 * with no further mapping. Since invoke is a suspend function, it must be called from a coroutine.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.dto.toDomainModel
import kotlinx.serialization.decodeFromString

class OfferSendEventLambda(
    private val json: String,
    private val viewModel: SavedForLaterViewModel,
    private val saved: Boolean
) {
    suspend operator fun invoke() {
        // A parse failure is logged and the event is still sent with no data
        val dto = try {
            GsonUtils.jsonInstance.decodeFromString<OfferDto>(json)
        } catch (e: Exception) {
            Log.d("GsonUtils", e.stackTraceToString())
            null
        }
        // Plain let rather than ?.let still sends the event when parsing failed.
        dto?.toDomainModel().let { model ->
            viewModel.savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(
                    isSaved = saved, item = model
                )
            )
        }
    }
}
