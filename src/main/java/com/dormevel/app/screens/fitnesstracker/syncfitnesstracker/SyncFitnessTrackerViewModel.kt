/*
 * Runs the fitness tracker sync screen. From the locally stored tracker state it decides whether
 * to show a synced device or the list of wearable trackers, and it carries both the wearable and
 * Health Connect connection flows through to the server. UI actions come in through onEvent,
 * one-off results go out through eventFlow, and screen data lives in the single uiState flow,
 * which each step changes with update and copy. On every resume the returned deep link is parsed:
 * a connected device type starts loadWearableTrackers, and anything else re-runs
 * checkTrackerSyncState. A successful sync ends in saveConnectedTracker, while a profile the
 * server does not mark as synced, or a failed sync after a wearable sign-in, leads to
 * disconnecting the tracker.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.ILifecycleRepository
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.URLParserUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.common.ui.LifecycleEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase
import com.google.gson.JsonSyntaxException
import com.belnovel.mobile.User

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

/**
 * Lifecycle changes handled here arrive through lifecycleRepository's event flow, not through
 * observer callbacks overridden in this class.
 */
@HiltViewModel
class SyncFitnessTrackerViewModel @Inject constructor(
    private val repository: IFitnessTrackerRepository,
    private val lifecycleRepository: ILifecycleRepository,
    private val localDataSource: ILocalDataSource,
    private val getFitnessProfileUseCase: GetFitnessProfileUseCase,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    savedStateHandle: SavedStateHandle,
    private val appSessionRepository: IAppSessionRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * These navigation arguments are read once, at construction. A missing value gives false and
     * an empty name, so removeTrackerIfRequested then emits nothing.
     */
    private val isTrackerRemoved = savedStateHandle.getSavedStateParam<Boolean>("is_tracker_removed").orFalse()
    private val removedTrackerName = savedStateHandle.getSavedStateParam<String>("removed_tracker_name").orEmpty()

    /**
     * Holds the section, the connected tracker, the rewards URL and the loader flag. Every write
     * goes through update with copy, so each change touches only its own fields.
     */
    private val _uiState = MutableStateFlow(SyncFitnessTrackerUiState())
    val uiState: StateFlow<SyncFitnessTrackerUiState> = _uiState.asStateFlow()

    /**
     * Has no replay and no buffer. emit suspends until current collectors receive the event, and
     * an event emitted while the screen isn't collecting is lost.
     */
    private val eventChannel = MutableSharedFlow<SyncFitnessTrackerEvent>()
    val eventFlow: SharedFlow<SyncFitnessTrackerEvent> = eventChannel.asSharedFlow()

    /**
     * Each call launches its own coroutine, so the rewards URL load, lifecycle observation and
     * first sync check run concurrently rather than strictly in this order.
     */
    init {
        updateRewardsUrl()
        observeLifecycleEvents()
        checkTrackerSyncState()
    }

    private fun observeLifecycleEvents() {
        viewModelScope.launch {
            // collectLatest cancels only this block for an older event. The methods it calls
            // launch their own coroutines in viewModelScope, so a newer resume does not stop a
            // load already under way.
            lifecycleRepository.lifecycleEventFlow.collectLatest { event ->
                if (event is LifecycleEvent.Resume) {
                    // The tracker's sign-in page comes back with the connected device's type.
                    val deviceId = parseConnectedDeviceId(event.intentDataString)
                    if (deviceId.isNotEmpty()) loadWearableTrackers(deviceId) else checkTrackerSyncState()
                }
            }
        }
    }

    /**
     * A stored wearable sync takes priority over a Health Connect sync. If a stored state shows
     * neither, the tracker list is fetched only when the screen is not already showing a synced
     * section. If no state is stored at all, the list is fetched after the credential check.
     */
    private fun checkTrackerSyncState() {
        viewModelScope.launch {
            localDataSource.getFitnessTrackerState()?.let {
                when {
                    it.isWearableTrackerSynced -> {
                        syncWearableState(it)
                        setSection(Section.Synced(it.deviceName.orEmpty()))
                    }

                    it.isHealthConnectSynced -> {
                        syncHealthConnectState(it)
                        setSection(Section.Synced(it.deviceName.orEmpty()))
                    }

                    _uiState.value.section !is Section.Synced -> ensureBelnovelCredentials {
                        refreshWearableTrackers()
                    }
                }
            } ?: ensureBelnovelCredentials {
                // The loader turned on by ensureBelnovelCredentials is hidden first.
                // refreshWearableTrackers shows it again only when a stored token exists.
                showIntermediateLoader(false)
                refreshWearableTrackers()
            }
        }
    }

    private fun syncHealthConnectState(fitnessTrackerState: FitnessTrackerState) {
        viewModelScope.launch {
            setConnectedTracker(deviceName = fitnessTrackerState.deviceName.orEmpty(), isWearableTracker = false)
        }
    }

    private fun syncWearableState(fitnessTrackerState: FitnessTrackerState) {
        viewModelScope.launch {
            setConnectedTracker(
                deviceName = fitnessTrackerState.deviceName.orEmpty(),
                isWearableTracker = true,
                iconUrl = fitnessTrackerState.wearableTrackerIconUrl.orEmpty(),
                disconnectUrl = fitnessTrackerState.disconnectUrl.orEmpty()
            )
        }
    }

    /**
     * Each UI event is handled in its own coroutine. The Health Connect path is a chain: a click
     * emits StartSyncWithHealthConnect, a granted permission emits StartSessionAndSubscribeRecord
     * with a user built from the stored profile, and the session-started event sends the sync
     * request.
     */
    fun onEvent(event: SyncFitnessTrackerUiEvent) {
        viewModelScope.launch {
            when (event) {
                is SyncFitnessTrackerUiEvent.OnWearableFitnessTrackerClick ->
                    eventChannel.emit(SyncFitnessTrackerEvent.ConnectWearableFitnessTracker(buildConnectUrl(event.connectUrl, event.type)))
                SyncFitnessTrackerUiEvent.OnHealthConnectTrackerClick -> startHealthConnectSync()
                SyncFitnessTrackerUiEvent.OnSyncedTrackerCardClick -> eventChannel.emit(SyncFitnessTrackerEvent.NavigateToRemoveFitnessTracker)
                SyncFitnessTrackerUiEvent.OnHealthConnectPermissionGranted -> getBelnovelUser { user -> startSessionWithUser(user) }
                SyncFitnessTrackerUiEvent.OnHealthConnectUserSessionStartAndSubscribedRecords -> connectHealthConnectTracker()
                SyncFitnessTrackerUiEvent.OnHealthConnectSyncFailed -> showHealthConnectSyncError()
            }
        }
    }

    fun startSessionWithUser(user: User) {
        viewModelScope.launch {
            eventChannel.emit(SyncFitnessTrackerEvent.StartSessionAndSubscribeRecord(user))
        }
    }

    fun startHealthConnectSync() {
        viewModelScope.launch {
            eventChannel.emit(SyncFitnessTrackerEvent.StartSyncWithHealthConnect)
        }
    }

    /**
     * A stored token is required; without one nothing is fetched. The loader is hidden on every
     * emitted result, and a non-success result leaves the current section unchanged.
     */
    fun refreshWearableTrackers() {
        viewModelScope.launch {
            localDataSource.getFitnessTrackerState()?.belnovelToken?.let { token ->
                showIntermediateLoader(true)
                repository.getWearableFitnessTrackers(token).collectLatest { syncResult ->
                    showIntermediateLoader(false)
                    if (syncResult is ApiResult.Success) excludeUnderArmourTrackers(syncResult.data)
                }
            }
        }
    }

    /**
     * Sends a sync request for the given device type, keyed by the profile uid. On success
     * handleSyncedProfile decides between saving and disconnecting; on any other result the loader
     * is only hidden.
     */
    fun desyncTrackerDevice(fitnessTrackerState: FitnessTrackerState) {
        viewModelScope.launch {
            showIntermediateLoader(true)
            // Without a stored user uid no sync request is made.
            localDataSource.getUserProfile()?.user?.uid?.let { uid ->
                val requestDto = FitnessDeviceRequestDto(deviceType = fitnessTrackerState.deviceType)
                repository.syncFitnessDevice(uid, requestDto).collectLatest { result ->
                    if (result is ApiResult.Success) handleSyncedProfile(result.data, fitnessTrackerState)
                    else showIntermediateLoader(false)
                }
            }
        }
    }

    /**
     * The server's hasSyncedProfile flag decides the outcome. True saves the tracker marked as a
     * synced profile; false or null undoes the connection through disconnectTracker, which also
     * ends up hiding the loader.
     */
    private suspend fun handleSyncedProfile(fitnessProfile: FitnessProfile, fitnessTrackerState: FitnessTrackerState) {
        if (fitnessProfile.hasSyncedProfile.orFalse()) {
            showIntermediateLoader(false)
            saveConnectedTracker(fitnessTrackerState.copy(isSyncedProfile = true))
        } else {
            disconnectTracker(fitnessTrackerState)
        }
    }

    /**
     * The loader is hidden only after emit returns, that is, after the current collectors have
     * taken the revoke event.
     */
    private fun revokeHealthConnectSubscription() {
        viewModelScope.launch {
            eventChannel.emit(SyncFitnessTrackerEvent.RevokeHealthConnectSubscription)
            showIntermediateLoader(false)
        }
    }

    /**
     * Health Connect uses the fixed state provided by FitnessTrackerState, not data from the
     * screen.
     */
    private fun connectHealthConnectTracker() {
        viewModelScope.launch {
            desyncTrackerDevice(fitnessTrackerState = FitnessTrackerState.healthConnectFitnessTrackerState())
        }
    }

    /**
     * Defaults are read from the current state at call time, so any omitted argument keeps its
     * present value. For example, setConnectedTracker(deviceName = "X") changes only the name.
     */
    fun setConnectedTracker(
        deviceName: String = _uiState.value.connectedTracker.deviceName,
        isWearableTracker: Boolean = _uiState.value.connectedTracker.isWearableTracker,
        iconUrl: String = _uiState.value.connectedTracker.iconUrl,
        disconnectUrl: String = _uiState.value.connectedTracker.disconnectUrl
    ) {
        _uiState.update {
            it.copy(
                connectedTracker = ConnectedTracker(deviceName, isWearableTracker, iconUrl, disconnectUrl)
            )
        }
    }

    /**
     * Updates the screen first, then merges the new tracker fields into the stored state, which
     * keeps its other fields such as the token. The merge, analytics and save happen only when a
     * stored state exists; the preference flag, success event and re-check run in every case.
     */
    fun saveConnectedTracker(fitnessTrackerState: FitnessTrackerState) {
        viewModelScope.launch {
            setSection(Section.Synced(fitnessTrackerState.deviceName))
            with(fitnessTrackerState) {
                setConnectedTracker(
                    deviceName = deviceName.orEmpty(),
                    isWearableTracker = isWearableTracker.orFalse(),
                    iconUrl = wearableTrackerIconUrl.orEmpty(),
                    disconnectUrl = disconnectUrl.orEmpty()
                )
                localDataSource.getFitnessTrackerState()?.let { savedState ->
                    val updatedState = savedState.copy(
                        isSyncedProfile = isSyncedProfile,
                        deviceType = deviceType,
                        deviceName = deviceName,
                        isWearableTracker = isWearableTracker.orFalse(),
                        wearableTrackerIconUrl = wearableTrackerIconUrl,
                        disconnectUrl = disconnectUrl
                    )
                    AdobeAnalyticsManager.setTrackerConnectedProperty(updatedState.isTrackerSynced)
                    FitnessTrackerAnalytics.fitnessTrackerConnect(updatedState.deviceName.orEmpty())
                    localDataSource.saveFitnessTrackerState(updatedState)
                }
                sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isSyncedWithBelnovelSessionV2, true)
                emitSyncedSuccess(deviceName.orEmpty())
                // Rebuilds the section from the stored state just written.
                checkTrackerSyncState()
            }
        }
    }

    private fun setWearableTrackers(wearableFitnessTrackers: List<WearableFitnessTracker> = emptyList()) {
        _uiState.update {
            it.copy(section = Section.Trackers(wearableFitnessTrackers))
        }
    }

    /**
     * Matches deviceId against each tracker's type, not its name. A tracker the service reports
     * connected is synced to the member's fitness profile; otherwise only the loader is hidden.
     */
    private fun loadWearableTrackers(deviceId: String) {
        viewModelScope.launch {
            showIntermediateLoader(true)
            localDataSource.getFitnessTrackerState()?.belnovelToken?.let { token ->
                repository.getWearableFitnessTrackers(token).collectLatest { result ->
                    val tracker = (result as? ApiResult.Success)?.data?.find { it.type == deviceId && it.connected.orFalse() }
                        ?: return@collectLatest showIntermediateLoader(false)
                    // The state is built fresh from the service's tracker entry, not from stored
                    // data; saveConnectedTracker later merges it into the stored state.
                    val state = FitnessTrackerState(
                        deviceType = tracker.type,
                        deviceName = tracker.displayName,
                        isWearableTracker = true,
                        wearableTrackerIconUrl = tracker.logoUrl,
                        disconnectUrl = tracker.disconnectUrl,
                    )
                    // This request is keyed by the federated id, whereas desyncTrackerDevice uses
                    // the profile uid. A failed request disconnects the wearable that was just
                    // connected.
                    repository.syncFitnessDevice(localDataSource.getFederatedId(), FitnessDeviceRequestDto(deviceType = tracker.type))
                        .collectLatest { synced ->
                            if (synced is ApiResult.Success) handleSyncedProfile(synced.data, state) else disconnectTracker(state)
                        }
                }
            }
        }
    }

    /**
     * A wearable is disconnected through its stored disconnect URL. Anything else is treated as
     * Health Connect, and the screen is asked to revoke its subscription.
     */
    private suspend fun disconnectTracker(fitnessTrackerState: FitnessTrackerState) {
        if (fitnessTrackerState.isWearableTracker.orFalse()) {
            disconnectWearableTracker(fitnessTrackerState)
        } else {
            revokeHealthConnectSubscription()
        }
    }

    private suspend fun disconnectWearableTracker(fitnessTrackerState: FitnessTrackerState) {
        // The loader is hidden on every result, and only a true result is logged as a disconnect.
        repository.disconnectWearableFitnessTracker(fitnessTrackerState.disconnectUrl.orEmpty()).collectLatest { syncResult ->
            if (syncResult) FitnessTrackerAnalytics.fitnessTrackerDisconnect(fitnessTrackerState.deviceName.orEmpty())
            showIntermediateLoader(false)
        }
    }

    /**
     * Reads the first-time state for the current user. When isFirstTimeSync is true, the success
     * event carries true and the state is then stored as done; otherwise the event carries false.
     */
    private fun emitSyncedSuccess(deviceName: String) {
        viewModelScope.launch {
            val firstTimeSyncStatus = getFirstTimeSyncState()
            if (firstTimeSyncStatus.isFirstTimeSync.not()) eventChannel.emit(SyncFitnessTrackerEvent.SyncedSuccess(false, deviceName))
            else {
                eventChannel.emit(SyncFitnessTrackerEvent.SyncedSuccess(true, deviceName))
                saveFirstTimeSyncStatus()
            }
        }
    }

    /**
     * Stored JSON counts only for the same user. Example: stored userId A with isFirstTimeSync
     * false and current id B gives a new FirstTimeSyncState(B) with the constructor defaults,
     * while current id A gets the stored state back.
     */
    private suspend fun getFirstTimeSyncState(): FirstTimeSyncState {
        val user = localDataSource.getFederatedId()
        val firstTimeSyncStatus = sharedPreferencesRepository.getString(SharedPrefKeys.fitnessTrackerFirstTimeSyncStatus)
        return if (firstTimeSyncStatus.isNullOrEmpty()) FirstTimeSyncState(user)
        else {
            // A stored state that cannot be parsed counts as an empty one
            val savedState = (try {
                GsonUtils.gsonInstance.fromJson(firstTimeSyncStatus, FirstTimeSyncState::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } catch (e: NumberFormatException) {
                null
            }) ?: FirstTimeSyncState()
            if (savedState.userId == user) savedState else FirstTimeSyncState(user)
        }
    }

    /**
     * Records that the current user has finished a first sync. It is called by setSection for
     * every Synced section and by emitSyncedSuccess.
     */
    private fun saveFirstTimeSyncStatus() {
        viewModelScope.launch {
            val user = localDataSource.getFederatedId()
            val firstTimeSyncState = FirstTimeSyncState(user, false)
            val firstTimeSyncStateJson = GsonUtils.gsonInstance.toJson(firstTimeSyncState)
            sharedPreferencesRepository.saveString(SharedPrefKeys.fitnessTrackerFirstTimeSyncStatus, firstTimeSyncStateJson)
        }
    }

    fun updateRewardsUrl() {
        viewModelScope.launch {
            // If no value is stored, the rewards URL becomes an empty string.
            _uiState.update { currentState -> currentState.copy(rewardsUrl = localDataSource.getMoreAarp()?.getRewardsUrl().orEmpty()) }
        }
    }

    /**
     * Emits on every call while the argument flag is set; nothing records that the event was
     * already sent.
     */
    fun removeTrackerIfRequested() {
        viewModelScope.launch {
            if (isTrackerRemoved) eventChannel.emit(SyncFitnessTrackerEvent.RemoveTracker(removedTrackerName))
        }
    }

    fun showIntermediateLoader(isLoading: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = isLoading) }
    }

    /**
     * When credentials exist, the loader stays on and onReady takes over. Otherwise the loader is
     * hidden and a generic error is raised, whose retry runs observeFitnessProfile; that calls
     * onReady once the profile use case emits, without checking credentials again.
     */
    fun ensureBelnovelCredentials(onReady: () -> Unit) {
        viewModelScope.launch {
            showIntermediateLoader(true)
            val profile = localDataSource.getFitnessProfile()
            if (profile?.isBelnovelCredentialsAvailable().orFalse()) {
                onReady()
            } else {
                showIntermediateLoader(false)
                appSessionRepository.sendAppSessionEvent(
                    AppSessionEvent.SomethingWentWrong { observeFitnessProfile(onReady) }
                )
            }
        }
    }

    /**
     * Every switch to Synced also stores the first-time state as done for the current user.
     */
    private fun setSection(section: Section) {
        _uiState.update { it.copy(section = section) }
        if (section is Section.Synced) saveFirstTimeSyncStatus()
    }

    /**
     * Both sides of the type comparison are lowercased, so any casing of that one type is removed.
     * A null type becomes an empty string and the tracker stays. The filtered list replaces the
     * section even when it is empty.
     */
    private fun excludeUnderArmourTrackers(wearableFitnessTrackers: List<WearableFitnessTracker>) {
        (wearableFitnessTrackers.filter { trackers -> trackers.type?.lowercase().orEmpty() != "underarmour".lowercase() }.let { setWearableTrackers(it) })
    }


    fun buildConnectUrl(
        connectUrl: String, type: String
    ): String = if (connectUrl.isEmpty() || type.isEmpty()) {
        ""
    } else "$connectUrl&redirect_uri=aarpnow://fitnessdevice/connected/$type"


    /**
     * Works on the path pieces from index 1 onward. It needs at least two pieces, the first being
     * "connected" in any case, and returns the last piece cut at the first '#'. Example:
     * [connected, abc#_] gives abc, while [connected] or [other, abc] gives an empty string, which
     * makes the resume handler re-run checkTrackerSyncState.
     */
    fun parseConnectedDeviceId(intentData: String): String {
        val parts = URLParserUtils.getPathInfo(intentData)

        val segments =
            URLParserUtils.subComponentsFromIndex(1, parts) ?: return ""

        return if (segments.isNotEmpty() && segments.size > 1 && segments.first().equalsIgnoreCase("connected")) {
            segments[segments.size - 1].split("#")[0]
        } else {
            ""
        }
    }

    /**
     * collectLatest calls onComplete for every emission of the use case, and the loader shown here
     * is left for onComplete to hide.
     */
    fun observeFitnessProfile(onComplete: () -> Unit) {
        viewModelScope.launch {
            showIntermediateLoader(true)

            getFitnessProfileUseCase.invoke().collectLatest { onComplete() }
        }
    }

    /**
     * Disconnects trackers one after another by recursing with the next index.
     * onDisconnectsComplete runs once the index passes the end; with two trackers, that is after
     * indexes 0 and 1 both succeed. A false result stops the chain, so the callback does not run.
     */
    private suspend fun disconnectWearableTrackers(
        syncedWearableTrackers: List<WearableFitnessTracker>, currentIndex: Int, onDisconnectsComplete: () -> Unit

    ) {
        if (currentIndex >= syncedWearableTrackers.size) {
            onDisconnectsComplete()
            return
        }

        val disconnectUrl = syncedWearableTrackers[currentIndex].disconnectUrl.orEmpty()

        repository.disconnectWearableFitnessTracker(disconnectUrl).collectLatest { result ->
            // Disconnect next tracker after current one completes
            if (result) disconnectWearableTrackers(syncedWearableTrackers, currentIndex + 1, onDisconnectsComplete)
        }
    }

    /**
     * Builds the user from the stored profile's mobile id and token, using empty strings for
     * missing values. If no profile is stored, onCreate is never called.
     */
    fun getBelnovelUser(onCreate: (User) -> Unit) {
        ensureBelnovelCredentials {
            viewModelScope.launch {
                val profile = localDataSource.getFitnessProfile()
                profile?.let { onCreate(User("YOUR_BELNOVEL_ORGANIZATION_ID", it.mobileId.orEmpty(), it.mobileToken.orEmpty())) }
            }
        }
    }

    /**
     * The retry restarts the Health Connect flow from its first emitted event.
     */
    private fun showHealthConnectSyncError() {
        viewModelScope.launch {
            showIntermediateLoader(false)
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { startHealthConnectSync() }
            )
        }
    }
}
