package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.FlowCollector

/**
 * A query under three characters emits nothing, so downstream receives no change.
 */
public class SearchSuggestionsQueryFilterCollector(
  private val collector: FlowCollector<String>
) : FlowCollector<String> {

  // Only queries of at least three characters are passed on for suggestions
  override suspend fun emit(value: String) {
    if (value.isNotEmpty() && value.length >= 3) {
      collector.emit(value = value)
    }
  }
}
