/*
 * Holds two top-level actions for EventsViewModel. One saves or unsaves an event through the view
 * model's use case and mirrors the result into its loading, error and saved flags. The other
 * writes a search query into its UI state.
 */
package com.dormevel.app.screens.events

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.toEventDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val TAG = "EventsViewModel"

 /**
  * Runs in viewModelScope, and collectLatest drops the handling of an older result when a newer
  * one arrives. The event is sent serialized to JSON as its DTO, and a null event passes a null
  * source id.
  */
 fun saveForLaterAction(vm: EventsViewModel, event: Event?, newSavedState: Boolean) = vm.viewModelScope.launch {
    vm.setLoading(true)
    vm.saveForLaterUseCase(
        SavedForLaterInput(
            isSaved = newSavedState,
            isPushAlertOn = true,
            sourceId = event?.eventId,
            payload = GsonUtils.gsonInstance.toJson(event?.toEventDto()),
            SavedForLaterCategoryType.EVENTS
        )
    ).collectLatest { saveEventResult ->
        when (saveEventResult) {
            is DataResult.Success -> {
                vm.setLoading(false)
                vm.setError(false)
                vm.setSaved(newSavedState)
                // The cast throws unless vm also implements IVmEventHost; a null event id is
                // published as an empty string.
                val eventId = event?.eventId
                (vm as EventsViewModel.IVmEventHost).eventSaveSubject.onNext(
                    EventSaveSubject.EventSavedState(
                        eventId = eventId ?: "",
                        isSaved = newSavedState
                    )
                )
                val id = event?.eventId
                val title = event?.category
                saveEventResult.setEventId(id)
                saveEventResult.setEventItem(title)
            }

            is DataResult.Error -> {

                vm.setLoading(false)
                vm.setError(true)
                // On failure the saved flag is set to the opposite of the requested state.
                vm.setSaved(!newSavedState)
            }

            is DataResult.None -> {
                if (AppInfo.isDebug) Log.d(TAG, "None")
            }

            is DataResult.ErrorMWISession -> {
                vm.errorMWISession(saveEventResult)
            }
        }
    }
}

fun searchQueryCollector(value: String, viewModel: EventsViewModel) {
    // MutableStateFlow.update re-applies the copy if another writer changed the state in the
    // meantime, so the other fields are kept.
    viewModel.uiState.update {
        it.copy(
            searchQuery = value
        )
    }
}
