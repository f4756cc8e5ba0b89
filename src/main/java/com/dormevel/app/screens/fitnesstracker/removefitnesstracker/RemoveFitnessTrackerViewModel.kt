/*
 * Runs the screen that removes a connected fitness tracker. It exposes screen state as a StateFlow
 * and one-shot screen commands as a SharedFlow. When onEvent receives a confirmation, the
 * repository is asked to desync the user's device. An explicit false synced flag then leads to
 * either the wearable disconnect call or a Health Connect request, while a failure or a
 * still-synced profile hides loading and raises a retryable session error. Both disconnect routes
 * end in disconnectTracker, which marks the saved tracker unsynced, logs analytics and reports
 * success.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orTrue
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdobeAnalyticsManager

@HiltViewModel
class RemoveFitnessTrackerViewModel @Inject constructor(
    private val repository: IFitnessTrackerRepository,
    private val localDataSource: ILocalDataSource,
    private val appSessionRepository: IAppSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService
) : ViewModel() {

    /**
     * Starts from the default state, and its connectedTracker is replaced only when init finds a
     * saved tracker. onDisconnectClick and disconnectWearable read the tracker from here, not from
     * local storage.
     */
    private val mutableUiState = MutableStateFlow(RemoveFitnessTrackerUiState())
    val uiState: StateFlow<RemoveFitnessTrackerUiState> = mutableUiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the current collectors have taken it.
     */
    private val mutableEventFlow =
        MutableSharedFlow<RemoveFitnessTrackerEvent>()
    val eventFlow: SharedFlow<RemoveFitnessTrackerEvent> = mutableEventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // If no tracker is saved, the default state stays, so its isWearableTracker and
            // disconnectUrl values decide the later branching.
            val localTrackerState = localDataSource.getFitnessTrackerState()
            localTrackerState?.let { savedTracker ->
                mutableUiState.update { it.copy(connectedTracker = savedTracker) }
            }
        }
    }

    private fun showLoadingState(isLoading: Boolean) =
        mutableUiState.update { it.copy(isLoading = isLoading) }

    private fun removeTracker() {
        viewModelScope.launch {
            // Without a signed-in user id nothing happens: the sheet stays open, loading is not
            // shown and no error is raised.
            localDataSource.getUserProfile()?.user?.uid?.let { userId ->
                mutableEventFlow.emit(RemoveFitnessTrackerEvent.DismissRemoveTrackerBottomSheet)
                showLoadingState(true)
                repository.desyncFitnessDevice(userId).collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // A missing hasSyncedProfile counts as still synced, so only an
                            // explicit false moves on. For example, null or true gives the error,
                            // and false gives the disconnect.
                            result.data.hasSyncedProfile.orTrue().let { hasSynced ->
                                if (hasSynced) showRemovalError() else onDisconnectClick()
                            }
                        }
                        is ApiResult.Failure -> {
                            result.error
                            showRemovalError()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun disconnectTracker() {
        viewModelScope.launch {
            val trackerState = localDataSource.getFitnessTrackerState()
            val trackerName = trackerState?.deviceName.orEmpty()
            // When no tracker is saved, analytics and saving are skipped. Loading still ends and
            // success is emitted with an empty tracker name.
            trackerState?.copy(isSyncedProfile = false)?.let { updatedTracker ->
                AdobeAnalyticsManager.setTrackerConnectedProperty(updatedTracker.isTrackerSynced)
                FitnessTrackerAnalytics.fitnessTrackerDisconnect(trackerName)
                localDataSource.saveFitnessTrackerState(updatedTracker)
            }
            showLoadingState(false)
            mutableEventFlow.emit(RemoveFitnessTrackerEvent.OnRemovalSuccess(trackerName))
        }
    }

    private fun showRemovalError() {
        viewModelScope.launch {
            showLoadingState(false)
            // The retry action reruns removeTracker from the start, so it again needs a user id
            // and dismisses the sheet before desyncing.
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong({ removeTracker() })
            )
        }
    }

    fun executeIfInternetAvailable(onActiveInternetConnection: () -> Unit) {
        // The connectivity decision is left to performActionWithInternetCheck, which gets the
        // session repository and the connectivity service; the callback is passed as its action.
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            onActiveInternetConnection()
        }
    }


    /**
     * Every branch runs inside viewModelScope because emitting to the event flow suspends.
     */
    fun onEvent(uiEvent: RemoveFitnessTrackerUiEvent) {
        viewModelScope.launch {
            when (uiEvent) {
                RemoveFitnessTrackerUiEvent.OnRemoveTrackerClick ->
                    mutableEventFlow.emit(RemoveFitnessTrackerEvent.ShowRemoveTrackerBottomSheet)


                RemoveFitnessTrackerUiEvent.OnRemoveTrackerConfirmed ->
                    removeTracker()


                RemoveFitnessTrackerUiEvent.OnRemoveTrackerDenied ->
                    mutableEventFlow.emit(RemoveFitnessTrackerEvent.DismissRemoveTrackerBottomSheet)

                is RemoveFitnessTrackerUiEvent.OnHealthConnectDisconnected ->
                    disconnectTracker()
            }
        }
    }

    private fun onDisconnectClick() {
        // A null isWearableTracker takes the Health Connect branch. That branch only emits
        // DisconnectHealthConnect, and the saved tracker is updated later, when
        // OnHealthConnectDisconnected reaches onEvent.
        if (mutableUiState.value.connectedTracker.isWearableTracker.orFalse()) {
            disconnectWearable()
        } else {
            viewModelScope.launch {
                mutableEventFlow.emit(RemoveFitnessTrackerEvent.DisconnectHealthConnect)
            }
        }
    }

    private fun disconnectWearable() {
        viewModelScope.launch {
            // Without a disconnect URL there is no remote call, so disconnectTracker runs directly.
            val disconnectUrl =
                mutableUiState.value.connectedTracker.disconnectUrl ?: return@launch disconnectTracker()
            // Each value the flow emits runs disconnectTracker, and the value itself is ignored.
            repository.disconnectWearableFitnessTracker(disconnectUrl).collectLatest { _ ->
                disconnectTracker()
            }
        }
    }

}
