/*
 * Starts a benefits search page stream for this collector. It first marks benefits pagination as
 * triggered on the view model. It then forwards every PagingData the repository produces for the
 * current query and benefits advanced query, with result, facets and error callbacks bound to the
 * view model.
 */
package com.dormevel.app.screens.globalsearch

import androidx.paging.PagingData

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<PagingData<out ASSearchContent>>.globalSearchBenefitsPaginationTransform(
    viewModel: GlobalSearchViewModel,
    state: GlobalSearchPaginationStatusState
) {
    // The status is set before the repository call, so observers see the trigger before any page
    // is emitted.
    viewModel.setBenefitsPaginationStatus(GlobalSearchPaginationStatus.PaginationTriggered)
    // emitAll suspends until the repository flow completes or collection is cancelled.
    emitAll(
        viewModel.globalSearchPagingRepository.getBenefitsSearchResults(
            viewModel.mutableUiState.value.query,
            viewModel.mutableUiState.value.benefitsAdvancedQuery,
            BenefitsResultCallback(viewModel = viewModel),
            FacetsCallback(viewModel = viewModel),
            BenefitsErrorCallback(viewModel = viewModel)
        ).flow
    )
}
