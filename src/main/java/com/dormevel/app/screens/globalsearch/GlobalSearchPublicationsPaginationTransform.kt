/*
 * Starts a publications search page stream. It marks publications pagination as triggered, then
 * forwards each PagingData the repository returns for the current query, with result and error
 * callbacks bound to the view model.
 */
package com.dormevel.app.screens.globalsearch

import androidx.paging.PagingData

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<PagingData<out ASSearchContent>>.globalSearchPublicationsPaginationTransform(
    viewModel: GlobalSearchViewModel,
    state: GlobalSearchPaginationStatusState
) {
    viewModel.setPublicationsPaginationStatus(GlobalSearchPaginationStatus.PaginationTriggered)

    // Unlike the benefits and news searches, no advanced query and no facets callback are passed
    // here.
    emitAll(
        viewModel.globalSearchPagingRepository.getPublicationsSearchResults(
            viewModel.mutableUiState.value.query,
            PublicationsResultsCallback(model = viewModel),
            PublicationsErrorCallback(model = viewModel)
        ).flow
    )
}
