/*
 * Starts an events search page stream. It marks events pagination as triggered and reads the
 * stored events categories. It then forwards every PagingData the repository builds from the
 * current query and those categories.
 */
package com.dormevel.app.screens.globalsearch

import androidx.paging.PagingData

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<PagingData<out ASSearchContent>>.globalSearchEventsPaginationTransform(
    viewModel: GlobalSearchViewModel,
    state: GlobalSearchPaginationStatusState
) {
    viewModel.setEventsPaginationStatus(GlobalSearchPaginationStatus.PaginationTriggered)
    // Categories are read once per trigger, so later changes reach the search only on the next
    // trigger.
    val categories = viewModel.localDataSource.getEventsCategories()

    emitAll(
        viewModel.globalSearchPagingRepository.getEventsSearchResults(
            viewModel.mutableUiState.value.query,
            categories,
            EventsResultCallback(viewModel = viewModel),
            EventsErrorCallback(viewModel = viewModel)
        ).flow
    )
}
