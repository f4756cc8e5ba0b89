/*
 * Collects saved-for-later API results and fills the view model with the saved items. On success
 * it either marks the screen as having no results or, on the view model's default dispatcher,
 * loads event categories and routes each saved item to the view model's add method for its
 * category. Filters are then re-applied from the current UI state. On failure it sends a
 * something-went-wrong session event whose retry action calls loadSavedForLater.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SavedForLaterResultCollector<T>(
    private val viewModel: SavedForLaterViewModel
) : FlowCollector<ApiResult<SavedForLater>> {

    override suspend fun emit(value: ApiResult<SavedForLater>) {
        if (value is ApiResult.Success) {
            val savedForLaterList = value.data.aarpSaveForLater
            // Empty counts as no results only when the view model also holds no event content
            // params. For example, a null list with one event param takes the else branch, where
            // forEach on null adds nothing.
            if (savedForLaterList.isNullOrEmpty() && viewModel.eventsContentParamsList.isEmpty()) {
                viewModel.updateSavedResults(SavedResults.NoResults)
            } else {
                // The event categories are fetched once before the loop, and only the events
                // branch uses them.
                withContext(viewModel.defaultDispatcher) {
                    val categories = viewModel.localDataSource.getEventsCategories()
                    savedForLaterList?.forEach { savedForLaterCategory ->
                        when (savedForLaterCategory.categoryId) {
                            SavedForLaterCategoryType.BENEFITS.categoryId -> {
                                // A missing payload is passed on as an empty string rather than
                                // skipping the item.
                                viewModel.addBenefit(
                                    savedForLaterCategory.payload ?: "",
                                    SavedForLaterParams(
                                        savedForLaterCategory.itemId ?: "",
                                        SavedForLaterCategoryType.fromValue(savedForLaterCategory.categoryId),
                                        true
                                    )
                                )
                            }

                            SavedForLaterCategoryType.EVENTS.categoryId -> {
                                viewModel.addEvent(
                                    savedForLaterCategory.payload ?: "",
                                    SavedForLaterParams(
                                        savedForLaterCategory.itemId ?: "",
                                        SavedForLaterCategoryType.fromValue(
                                            savedForLaterCategory.categoryId
                                        ),
                                        true
                                    ), categories
                                )
                            }

                            SavedForLaterCategoryType.VIDEOS.categoryId -> {
                                viewModel.addVideo(
                                    savedForLaterCategory.payload ?: "",
                                    SavedForLaterParams(
                                        savedForLaterCategory.itemId ?: "",
                                        SavedForLaterCategoryType.fromValue(
                                            savedForLaterCategory.categoryId
                                        ),
                                        true
                                    )
                                )
                            }

                            SavedForLaterCategoryType.PUBLICATIONS.categoryId -> {
                                viewModel.addPublication(
                                    savedForLaterCategory.payload ?: "",
                                    SavedForLaterParams(
                                        savedForLaterCategory.itemId ?: "",
                                        SavedForLaterCategoryType.fromValue(
                                            savedForLaterCategory.categoryId
                                        ),
                                        true
                                    )
                                )
                            }

                            SavedForLaterCategoryType.ARTICLES.categoryId -> {
                                viewModel.addArticle(
                                    savedForLaterCategory.payload ?: "",
                                    SavedForLaterParams(
                                        savedForLaterCategory.itemId ?: "",
                                        SavedForLaterCategoryType.fromValue(
                                            savedForLaterCategory.categoryId
                                        ),
                                        true
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // This runs after either branch, including NoResults, and re-applies the categories
            // currently selected in the UI state to whatever was added.
            viewModel.applyFilters(viewModel.uiState.value.saveForLaterCategories)
        }

        if (value is ApiResult.Failure) {
            // Every error value takes the same path, so no error type gets its own handling.
            when (value.error) {
                else -> {
                    viewModel.appSessionRepository.sendAppSessionEvent(
                        AppSessionEvent.SomethingWentWrong { viewModel.loadSavedForLater() }
                    )
                }
            }
        }
    }

}
