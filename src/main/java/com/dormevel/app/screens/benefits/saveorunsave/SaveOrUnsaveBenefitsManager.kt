/*
 * Saves or unsaves a benefits offer through the save-for-later use case, and reports the outcome
 * through two injected callbacks: one shows or hides a loader, the other updates the UI. All work
 * runs on the injected scope. When a save or unsave succeeds, a back-click session event is
 * published to the session repository. observeSaveForLaterSessionEvent collects that same event
 * flow and passes each Offer it carries to the UI callback. getSavedForLaterBenefit separately
 * loads the benefit items already saved.
 */
package com.dormevel.app.screens.benefits.saveorunsave

import android.util.Log
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.toOfferDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SaveOrUnsaveBenefitsManager @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val showIntermediateLoader: (show: Boolean) -> Unit,
    private val updateUiOnSaveUnSaveBenefit: suspend (saved: Boolean, offer: Offer?) -> Unit
) {

    /**
     * The send runs in its own launched coroutine, so the caller's response collector goes on
     * without waiting for it.
     */
    private fun sendSaveForLaterSessionEvent(saved: Boolean, offer: Offer?) {
        viewModelScope.launch {
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(saved, offer)
            )
        }
    }

    /**
     * onComplete runs once for each emission of the repository flow. A failure delivers an empty
     * list, so callers cannot tell a failure apart from having nothing saved.
     */
    fun getSavedForLaterBenefit(onComplete: (List<SavedForLaterItem>) -> Unit) {
        viewModelScope.launch {
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.BENEFITS)
                .collectLatest { savedForLaterResult ->
                    when (savedForLaterResult) {
                        is ApiResult.Success -> {
                            onComplete(savedForLaterResult.data.aarpSaveForLater.orEmpty())
                        }

                        is ApiResult.Failure -> {
                            onComplete(emptyList())
                        }
                    }
                }
        }
    }

    /**
     * Events whose item is not an Offer are ignored. A null isSaved is treated as false.
     * collectLatest cancels a UI update that is still running when a newer event arrives.
     */
    fun observeSaveForLaterSessionEvent() {
        viewModelScope.launch {
            savedForLaterSessionRepository.savedForLaterSessionEventFlow.collectLatest { event ->
                when (event) {
                    is SaveForLaterSessionEvent.HandleBackClick<*> -> {
                        (event.item as? Offer)?.let {
                            updateUiOnSaveUnSaveBenefit(event.isSaved.orFalse(), it)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun saveOrUnSaveBenefit(saved: Boolean, offer: Offer?) {
        viewModelScope.launch {
            // The loader is shown before the request starts and is hidden again after each
            // response is handled.
            showIntermediateLoader(true)
            saveForLaterUseCase(
                SavedForLaterInput(
                    saved,
                    false,
                    offer?.dbrOfferId,
                    Json.encodeToString(offer?.toOfferDto()),
                    SavedForLaterCategoryType.BENEFITS
                )
            ).collectLatest { saveForLaterResponse ->
                when (saveForLaterResponse) {
                    is ApiResult.Success -> {
                        // The local UI is updated before the session event is published, so
                        // observers receive the change after this screen reflects it.
                        updateUiOnSaveUnSaveBenefit(saved, offer)
                        sendSaveForLaterSessionEvent(saved, offer)
                    }

                    is ApiResult.Failure -> {
                        Log.d(LOG_TAG, "Benefits save failed with error ${saveForLaterResponse.error}")
                        // On failure the UI is left unchanged, and the repository reports the
                        // error for this save or unsave attempt in the benefits category.
                        savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
                            saved,SavedForLaterCategoryType.BENEFITS)
                    }
                }
                // This runs after either branch, so the loader is hidden on success and on
                // failure.
                showIntermediateLoader(false)
            }
        }
    }
}
