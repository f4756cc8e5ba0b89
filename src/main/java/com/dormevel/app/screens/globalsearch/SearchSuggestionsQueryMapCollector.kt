/*
 * Forwards just the query text of each UI state to a string collector, dropping the rest.
 */
package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.FlowCollector

public class SearchSuggestionsQueryMapCollector(
  private val collector: FlowCollector<String>
) : FlowCollector<GlobalSearchUiState> {

  override suspend fun emit(value: GlobalSearchUiState) {
    collector.emit(value = value.query)
  }
}
