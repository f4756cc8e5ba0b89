/*
 * Stores new search text in the view model's UI state through an atomic copy update.
 */
package com.dormevel.app.screens.events

import kotlinx.coroutines.flow.update

class SearchTextUpdater(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(text: String) {
    viewModel.mutableUiState.update { it.copy(searchText = text) }
  }
}
