/*
 * Passes a loading flag to the view model, treating null as false.
 */
package com.dormevel.app.screens.events

class LoadingFlagHandler(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(flag: Boolean?) {
    viewModel.handleFlagUpdate(flag ?: false)
  }
}
