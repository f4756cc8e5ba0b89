/*
 * Starts a news search stream. It marks news pagination as triggered, then forwards each result
 * list the repository flow produces for the current query and news advanced query. Its result,
 * facets and error callbacks are bound to the view model.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<List<out GlobalSearchNewsResult>>.globalSearchNewsPaginationTransform(
    viewModel: GlobalSearchViewModel,
    state: GlobalSearchPaginationStatusState
) {
    viewModel.setNewsPaginationStatus(GlobalSearchPaginationStatus.PaginationTriggered)

    // Unlike the benefits, events and publications transforms, this one emits plain lists rather
    // than PagingData, matching the collector's List type.
    emitAll(
        viewModel.globalSearchPagingRepository.getNewsSearchResults(
            viewModel.mutableUiState.value.query,
            viewModel.mutableUiState.value.newsAdvancedQuery,
            NewsResultsCallback(model = viewModel),
            FacetsCallback2(model = viewModel),
            NewsErrorCallback(model = viewModel)
        ).flow
    )
}
