/*
 * Records the user's chosen location on the view model before asking it to update for that
 * location.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.screens.changelocation.UserOptedLocation

class UserOptedLocationHandler(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(location: UserOptedLocation) {
    viewModel.userOptedLocation = location
    viewModel.updateLocation(location)
  }
}
