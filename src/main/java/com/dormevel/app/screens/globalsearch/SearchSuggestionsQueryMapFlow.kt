/*
 * Turns a flow of UI states into a flow of their query strings; repeated queries are passed on,
 * not removed.
 */
package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchSuggestionsQueryMapFlow(
  private val flow: Flow<GlobalSearchUiState>
) : Flow<String> {

  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect(collector = SearchSuggestionsQueryMapCollector(collector = collector))
  }
}
