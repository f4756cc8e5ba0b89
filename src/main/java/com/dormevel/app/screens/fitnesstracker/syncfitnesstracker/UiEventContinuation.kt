/*
 * Dispatches one screen UI event to the view model. Tracker clicks either emit a connect URL or a
 * navigation event on the shared event flow, or start a Health Connect sync. The Health Connect
 * callbacks start a session, connect the tracker or show a session error. The event is fixed at
 * construction, so an instance always handles the same event.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

internal class UiEventContinuation(
    private val event: SyncFitnessTrackerUiEvent,
    private val viewModel: SyncFitnessTrackerViewModel
) {
    suspend operator fun invoke() {
        when (event) {
            is SyncFitnessTrackerUiEvent.OnWearableFitnessTrackerClick -> {
                // The click's connect URL goes through buildConnectUrl together with the tracker
                // type before it is emitted.
                val url = viewModel.buildConnectUrl(event.connectUrl, event.type)
                viewModel.mutableEventFlow.emit(
                    SyncFitnessTrackerEvent.ConnectWearableFitnessTracker(url)
                )
            }
            is SyncFitnessTrackerUiEvent.OnHealthConnectTrackerClick -> {
                viewModel.startHealthConnectSync()
            }
            is SyncFitnessTrackerUiEvent.OnSyncedTrackerCardClick -> {
                viewModel.mutableEventFlow.emit(
                    SyncFitnessTrackerEvent.NavigateToRemoveFitnessTracker
                )
            }
            is SyncFitnessTrackerUiEvent.OnHealthConnectPermissionGranted -> {
                // Permission granted: load the Belnovel user, then start a session with it.
                viewModel.getBelnovelUser { user -> viewModel.startSessionWithUser(user) }
            }
            is SyncFitnessTrackerUiEvent.OnHealthConnectUserSessionStartAndSubscribedRecords -> {
                viewModel.connectHealthConnectTracker()
            }
            is SyncFitnessTrackerUiEvent.OnHealthConnectSyncFailed -> {
                viewModel.showSessionError()
            }
        }
    }
}
