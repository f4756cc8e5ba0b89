/*
 * Filters pagination status states, passing on only those whose news status is StartPagination to
 * the wrapped collector.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState
import kotlinx.coroutines.flow.FlowCollector

public class NewsStartPaginationCollector(
  private val collector: FlowCollector<GlobalSearchPaginationStatusState>
) : FlowCollector<GlobalSearchPaginationStatusState> {

  override suspend fun emit(value: GlobalSearchPaginationStatusState) {
    // Any other news status is dropped; matches pass on unchanged.
    if (value.news == GlobalSearchPaginationStatus.StartPagination) {
      collector.emit(value = value)
    }
  }
}
