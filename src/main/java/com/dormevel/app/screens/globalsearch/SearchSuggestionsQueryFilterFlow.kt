/*
 * Wraps a query flow so collectors receive only queries of three or more characters, using a fresh
 * filtering collector per collect.
 */
package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchSuggestionsQueryFilterFlow(
  private val flow: Flow<String>
) : Flow<String> {

  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect(collector = SearchSuggestionsQueryFilterCollector(collector = collector))
  }
}
