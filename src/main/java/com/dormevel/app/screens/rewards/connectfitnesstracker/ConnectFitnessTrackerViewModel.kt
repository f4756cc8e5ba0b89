/*
 * Drives the screen that links Health Connect as the user's fitness tracker, turning UI events
 * into state changes and one-shot events for the screen. The steps run in order: a sync click asks
 * the screen to start Health Connect, then granted permission checks the stored profile
 * credentials and sends a user to start a session, and then a started, subscribed session syncs
 * the device with the backend and stores the result. The state flow carries the loader and rewards
 * link, while the shared flow carries commands that the screen must act on.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnovel.mobile.User
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase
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

private val TAG = "ConnectFitnessTrackerViewModel"

@HiltViewModel
class ConnectFitnessTrackerViewModel @Inject constructor(
    private val fitnessTrackerRepository: IFitnessTrackerRepository,
    private val localDataSource: ILocalDataSource,
    private val getFitnessProfileUseCase: GetFitnessProfileUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ConnectFitnessTrackerUiState())
    val uiState: StateFlow<ConnectFitnessTrackerUiState> = _uiState.asStateFlow()

    /**
     * Created without replay, so an event emitted while nothing collects is dropped rather than
     * queued.
     */
    private val eventChannel = MutableSharedFlow<ConnectFitnessTrackerEvent>()
    val eventFlow: SharedFlow<ConnectFitnessTrackerEvent> = eventChannel.asSharedFlow()

    init {
        // Reads the local store once per view model and leaves the rewards link empty when either
        // the stored object or its link is null.
        viewModelScope.launch {
            _uiState.update { it.copy(rewardsUrl = localDataSource.getMoreAarp()?.getRewardsUrl().orEmpty()) }
        }
    }

    fun onEvent(uiEvent: ConnectFitnessTrackerUiEvent) {
        // Each event gets its own coroutine, so two quick events can be handled at the same time.
        viewModelScope.launch {
            when (uiEvent) {
                ConnectFitnessTrackerUiEvent.OnSyncWithHealthConnectClick ->
                    eventChannel.emit(ConnectFitnessTrackerEvent.StartSyncWithHealthConnect)
                ConnectFitnessTrackerUiEvent.OnHealthConnectPermissionGranted -> startSession()
                ConnectFitnessTrackerUiEvent.OnHealthConnectUserSessionStartAndSubscribedRecords -> connectHealthConnect()
                // This event is what clears the loader after a failed sync, because the failure
                // branch of the sync only asks for the subscription to be revoked.
                ConnectFitnessTrackerUiEvent.OnHealthConnectSyncFailed -> showLoader(isVisible = false)
            }
        }
    }

    fun showLoader(isVisible: Boolean) {
        _uiState.update { it.copy(isLoading = isVisible) }
    }

    /**
     * Without stored credentials the profile is fetched again and the user is asked to retry.
     */
    private suspend fun startSession() {
        val profile = localDataSource.getFitnessProfile()
        // Both a stored profile and its credentials are needed; a missing id or token becomes an
        // empty string.
        if (profile != null && profile.isBelnovelCredentialsAvailable()) {
            val user = User("YOUR_BELNOVEL_ORGANIZATION_ID", profile.mobileId.orEmpty(), profile.mobileToken.orEmpty())
            eventChannel.emit(ConnectFitnessTrackerEvent.StartSessionAndSubscribeRecord(user))
        } else {
            // The error handler's retry fetches the profile again, and its collector ignores the
            // values, so collecting only drives the fetch.
            showLoader(isVisible = false)
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong {
                    viewModelScope.launch { getFitnessProfileUseCase().collectLatest { } }
                }
            )
        }
    }

    /**
     * A failed sync revokes the Health Connect subscription again.
     */
    private suspend fun connectHealthConnect() {
        val trackerState = FitnessTrackerState.healthConnectFitnessTrackerState()
        val request = FitnessDeviceRequestDto(deviceType = trackerState.deviceType)
        // With collectLatest, a new result from the repository cancels the handling of the
        // previous one if that handling is still running.
        fitnessTrackerRepository.syncFitnessDevice(localDataSource.getFederatedId(), request).collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Fields that were already stored survive, and only the sync flag and device
                    // details are overwritten; with nothing stored, the fresh Health Connect state
                    // is the base.
                    val savedState = localDataSource.getFitnessTrackerState() ?: trackerState
                    localDataSource.saveFitnessTrackerState(
                        savedState.copy(
                            isSyncedProfile = true,
                            deviceType = trackerState.deviceType,
                            deviceName = trackerState.deviceName,
                            isWearableTracker = false
                        )
                    )
                    // The flag is saved after the tracker state, and the loader is hidden before
                    // the success event, so the screen already shows a stopped loader when it
                    // reacts.
                    sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isSyncedWithBelnovelSessionV2, true)
                    showLoader(isVisible = false)
                    eventChannel.emit(ConnectFitnessTrackerEvent.SyncedSuccess(trackerState.deviceName.orEmpty()))
                }
                is ApiResult.Failure -> eventChannel.emit(ConnectFitnessTrackerEvent.RevokeHealthConnectSubscription)
            }
        }
    }
}
