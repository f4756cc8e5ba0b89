/*
 * Saves or unsaves one search result by sending a saved-for-later request and reacting to each
 * result its flow emits. Loading is switched on first. Each emission logs analytics, then either
 * updates the view model's saved status and session event or shows a failure dialog, and finally
 * switches loading off. All screen state lives in the shared EventsSearchViewModel, while the task
 * only carries the event and the target saved flag.
 */
package com.dormevel.app.screens.events.search

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.toEventDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.events.EventsAnalytics
import kotlinx.coroutines.flow.collectLatest

class EventSaveTask(
    private val model: EventsSearchViewModel,
    private val event: Event?,
    private val isSaved: Boolean,
) {
    suspend operator fun invoke() {
        model.setLoading(true)
        // Trailing whitespace is trimmed from the event id before it becomes sourceId, so an id of
        // "E12 " is sent as "E12".
        model.saveForLaterUseCase(
            SavedForLaterInput(
                isSaved = isSaved,
                true,
                sourceId = event?.eventId?.trimEnd()?.toString(),
                payload = GsonUtils.getGsonInstance().toJson(
                    event?.toEventDto(),
                ),
                categoryId = SavedForLaterCategoryType.EVENTS,
            ),
        ).collectLatest { result ->
            EventsAnalytics.saveUnSaveEvent(
                isSaved = isSaved,
                event = event,
                actionPageName = "NOW: Events_Search",
            )
            // Analytics has already been logged by this point, so it records both successful and
            // failed attempts.
            when (result) {
                is ApiResult.Success -> {
                    model.applySavedStatus(
                        isSaved = isSaved,
                        item = event,
                    )
                    model.sendSavedSessionEvent(
                        isSaved = isSaved,
                        item = event,
                    )
                }

                is ApiResult.Failure -> {
                    Log.d("EventsSearchViewModel", "Events save failed with error ${result.error}")
                    model.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
                        isSaved,
                        SavedForLaterCategoryType.EVENTS,
                    )
                }
            }
            // This runs after either branch, so loading is cleared for every emitted result, not
            // only for successes.
            model.setLoading(false)
        }
    }
}
