/*
 * Holds the state behind a publication details screen that opens on one page and can toggle that
 * page's saved-for-later flag. At construction it reads two JSON strings from the saved state and
 * turns them into the page list and the starting index in uiState. A bookmark request raises the
 * loader, then runs the save use case inside viewModelScope. A success updates the page and emits
 * a snackbar event on publicationDetailsEventFlow, and also sends a session event carrying the new
 * flag. A failure hides the loader and passes the error to the repository's failure dialog.
 */
package com.dormevel.app.screens.publications.searchdetails

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val logTag = "PublicationSearchDetailsViewModel"

@HiltViewModel
class PublicationSearchDetailsViewModel
@Inject
constructor(
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel() {

    // JSON for the page the user picked; an absent argument becomes an empty string, which
    // loadData then tries to parse.
    private val selectedPublicationPage: String =
        savedStateHandle.getSavedStateParam("selectedPublicationPage") ?: ""
    // JSON for the whole section, used to place the picked page among its siblings.
    private val publicationsSection: String =
        savedStateHandle.getSavedStateParam("publicationsSection") ?: ""
    private val mutableUiState =
        MutableStateFlow(PublicationSearchDetailsUiState())
    val uiState: StateFlow<PublicationSearchDetailsUiState> = mutableUiState.asStateFlow()
    // Has no replay or buffer, so an event emitted while nothing collects is dropped rather than
    // kept for a later collector.
    private val mutableEventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val publicationDetailsEventFlow: SharedFlow<SavedForLaterEvent> =
        mutableEventFlow.asSharedFlow()
    private val eventSender = SendEvent(mutableEventFlow)

    init {
        loadData()
    }

    // Hands the bookmark action to performActionWithInternetCheck together with the session and
    // connectivity services; the loader is raised just before the launch.
    fun bookmarkPage(currentPageIndex: Int) {
            performActionWithInternetCheck(
                appSessionRepository = appSessionRepository,
                networkConnectivityService = networkConnectivityService,
                action = {
                    setLoading(true)
                    launchBookmark(currentPageIndex)
                },
            )
    }

    private fun setLoading(showLoading: Boolean) {
        mutableUiState.update { it.copy(showIntermediateLoader = showLoading) }
    }

    // Updates the flag through the current state object, then reads it back from state, so the
    // snackbar shows what the state now holds.
    private suspend fun setPageSaved(currentPageIndex: Int, setSaved: Boolean) {
        mutableUiState.value.updateCurrentPageSaved(currentPageIndex, setSaved)
        setLoading(false)
        showSnackBar(
            isSaved = mutableUiState.value.isCurrentPageSaved(currentPageIndex),
            title = mutableUiState.value.getCurrentPage(currentPageIndex).title.toString()
        )
    }

    private suspend fun showSnackBar(isSaved: Boolean, title: String) {
        eventSender.sendEvent(showSaveForLaterSnackBar(title = title, isSaved))
    }

    // Clears the loader before showing the dialog, so a failed request does not leave the screen
    // blocked.
    private suspend fun showSaveFailureDialog(isSaved: Boolean) {
        setLoading(false)
        savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
            isSaved = isSaved,
            savedForLaterCategoryType = SavedForLaterCategoryType.PUBLICATIONS
        )
    }

    // Runs in its own coroutine, so the caller does not wait for the session event to be
    // delivered.
    private fun sendHandleBackClickEvent(isSaved: Boolean, savedForLaterItem: SavedForLaterPublicationDto) {
        viewModelScope.launch {
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(
                    isSaved = isSaved,
                    item = savedForLaterItem
                )
            )
        }
    }

    // Each parse that fails on bad JSON or a bad number yields null rather than throwing.
    fun loadData() {
        val item = try {
            GsonUtils.gsonInstance.fromJson(selectedPublicationPage, PublicationPage::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        } catch (ex: NumberFormatException) {
            null
        }

        val listData = try {
            GsonUtils.gsonInstance.fromJson(publicationsSection, PublicationsSection::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        } catch (ex: NumberFormatException) {
            null
        }

        val pages = listData?.publicationPages ?: emptyList()

        // contains and indexOf use PublicationPage equality; with pages [A, B, C] and item B,
        // currentIndex becomes 1.
        if (pages.isNotEmpty() && pages.contains(item)) {
            val currentIndex = pages.indexOf(item)
            mutableUiState.update {
                it.copy(
                    currentPageIndex = currentIndex,
                    publicationPages = pages
                )
            }
        } else {
            // The selected page is not part of the section, so show it on its own
            item?.let { page ->
                mutableUiState.update {
                    // currentPageIndex keeps its default here, and the list holds only this page.
                    it.copy(publicationPages = listOf(page))
                }
            } ?: run {
                // Neither branch found a page, so uiState is left unchanged.
                Log.e(logTag, "Publication Page Not Found")
            }
        }
    }

    companion object {
        /**
         * An extension on the view model, so it can read the private state and call the private
         * helpers.
         */
        private fun PublicationSearchDetailsViewModel.launchBookmark(currentPageIndex: Int) {
            viewModelScope.launch {
                val pageToBookmark =
                    mutableUiState.value.getCurrentPage(currentPageIndex)
                // The flag is read once before the request; a null flag counts as unsaved, so the
                // request asks to save.
                val isSaved = pageToBookmark.isSaved.orFalse()
                val savedForLaterItem =
                    pageToBookmark.mapToSavedForLaterPublicationDto()

                // The input carries the opposite of the current flag; for example, a page that is
                // not saved sends isSaved = true, and a success then marks it saved.
                saveForLaterUseCase(
                    savedForLaterInput =
                        SavedForLaterInput(
                            isSaved = !isSaved,
                            isPushAlertOn = true,
                            sourceId =
                                pageToBookmark.title,
                            categoryId = SavedForLaterCategoryType.PUBLICATIONS,
                            payload =  GsonUtils.gsonInstance.toJson(savedForLaterItem),

                        )
                ).collectLatest { response ->
                    if (response is ApiResult.Success) {
                        this@launchBookmark.setPageSaved(
                            currentPageIndex = currentPageIndex,
                            setSaved = !isSaved
                        )
                        this@launchBookmark.sendHandleBackClickEvent(
                            isSaved = !isSaved,
                            savedForLaterItem = savedForLaterItem
                        )
                    }

                    // Only Success and Failure are acted on; any other emission is ignored and
                    // leaves the loader showing.
                    if (response is ApiResult.Failure) {
                        this@launchBookmark.showSaveFailureDialog(isSaved = !isSaved)
                    }
                }
            }
        }
    }
}
