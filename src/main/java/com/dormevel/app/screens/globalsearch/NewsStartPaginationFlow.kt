/*
 * Wraps an upstream pagination state flow so collectors receive only states whose news status is
 * StartPagination.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NewsStartPaginationFlow(
  private val flow: Flow<GlobalSearchPaginationStatusState>
) : Flow<GlobalSearchPaginationStatusState> {

  override suspend fun collect(collector: FlowCollector<GlobalSearchPaginationStatusState>) {
    // Each collect wraps its own collector, so collections stay independent.
    flow.collect(collector = NewsStartPaginationCollector(collector = collector))
  }
}
