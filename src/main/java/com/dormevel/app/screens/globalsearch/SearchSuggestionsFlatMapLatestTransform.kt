/*
 * Turns one query into suggestions sent to the collector, checking the model's current UI state
 * and setting the empty page state before calling the suggestions use case.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

public class SearchSuggestionsFlatMapLatestTransform(
  private val model: GlobalSearchViewModel
) {

  // No suggestions are loaded while a full search is in progress
  public suspend operator fun invoke(collector: FlowCollector<String>, query: String) {
    val result =
      if (model.mutableUiState.value.isSearchInProgress) {
        emptyFlow()
      } else {
        model.setPageState(pageState = GlobalSearchPageState.EmptyState)
        model.searchSuggestionsUseCase.invoke(query = query)
      }
    // emitAll suspends until the chosen flow completes; the empty flow ends at once.
    collector.emitAll(flow = result)
  }
}
