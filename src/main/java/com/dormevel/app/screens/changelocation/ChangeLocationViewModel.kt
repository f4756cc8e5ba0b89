/*
 * Drives the change-location screen: it keeps one ChangeLocationUiState in a state flow and sends
 * one-off navigation and permission events through a shared flow. At creation it records the
 * destination passed in saved state and checks whether location is enabled. If it is, it collects
 * device locations, resolves each one to a name and loads nearby feed locations sorted by
 * distance. In either case it shows any saved previous locations, which take precedence over the
 * nearby list. UI events arrive through onEvent, and choosing a location saves it, moves it to the
 * front of the stored history and emits GoBack.
 */
package com.dormevel.app.screens.changelocation

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.locationsforfeed.model.LocationForFeed
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "ChangeLocationViewModel"

@HiltViewModel
class ChangeLocationViewModel @Inject constructor(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val locationUseCase: LocationUseCase,
    private val locationsForFeedRepository: ILocationsForFeedRepository,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    private val localDataSource: ILocalDataSource,
    private val sharedPreferenceRepository: ISharedPreferencesRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Armed by StartObservingOnResume and cleared by the next OnResume, so each arming triggers at
     * most one permission recheck.
     */
    private var shouldRefreshOnResume: Boolean = false
    /**
     * Latest search request, kept so that a new query can cancel it and a stale response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null
    /**
     * Read once from the navigation arguments, falling back to NONE when the argument is absent.
     */
    private val previousDestinationType: PreviousDestinationType =
        savedStateHandle.getSavedStateParam(ChangeLocationDestination.previousDestination)
            ?: PreviousDestinationType.NONE

    private val uiStateFlow = MutableStateFlow(ChangeLocationUiState())
    val uiState: StateFlow<ChangeLocationUiState> = uiStateFlow.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val mutableEventFlow = MutableSharedFlow<ChangeLocationEvent>()
    val eventFlow: SharedFlow<ChangeLocationEvent> = mutableEventFlow.asSharedFlow()

    /**
     * Both steps launch in viewModelScope, so collectors may see the default state before the
     * destination and the location status are applied.
     */
    init {
        updatePreviousDestination()
        viewModelScope.launch {
            onLocationStatusChecked()
        }
    }

    /**
     * Collects the location use case for the life of the view model. collectLatest cancels a
     * handler that is still running when a newer result arrives, and results that are neither
     * Success nor Failure are ignored.
     */
    private fun collectLocationUpdates(
        onLocation: suspend (LatLong) -> Unit,
        onNoLocation: suspend () -> Unit
    ) {
        viewModelScope.launch {
            locationUseCase().collectLatest { result ->
                if (result is ApiResult.Success) {
                    onLocation(result.data)
                }
                if (result is ApiResult.Failure) {
                    result.error
                    onNoLocation()
                }
            }
        }
    }

    /**
     * Every argument defaults to the value currently in state, so callers name only the fields
     * they change. previousDestination is not covered here.
     */
    private fun updateUiState(
        isLocationEnabled: Boolean = uiStateFlow.value.isLocationEnabled,
        currentLocationDetails: CurrentLocationDetails = uiStateFlow.value.currentLocationDetails,
        showNearByLocationsForFeed: Boolean = uiStateFlow.value.showNearByLocationsForFeed,
        showPreviousLocationsForFeed: Boolean = uiStateFlow.value.showPreviousLocationsForFeed,
        nearByLocationsForFeed: List<LocationForFeed> = uiStateFlow.value.nearByLocationsForFeed,
        previousLocationsForFeed: List<LocationForFeed> = uiStateFlow.value.previousLocationsForFeed,
        searchLocationsForFeedResult: List<LocationForFeed> = uiStateFlow.value.searchLocationsForFeedResult,
        showSearchResult: Boolean = uiStateFlow.value.showSearchResult
    ) {
        uiStateFlow.update {
            it.copy(
                isLocationEnabled = isLocationEnabled,
                currentLocationDetails = currentLocationDetails,
                showNearByLocationsForFeed = showNearByLocationsForFeed,
                showPreviousLocationsForFeed = showPreviousLocationsForFeed,
                nearByLocationsForFeed = nearByLocationsForFeed,
                previousLocationsForFeed = previousLocationsForFeed,
                searchLocationsForFeedResult = searchLocationsForFeedResult,
                showSearchResult = showSearchResult
            )
        }
    }

    private fun refreshOnResume() {
        if (shouldRefreshOnResume) {
            checkLocationPermissions()
            shouldRefreshOnResume = false
        }
    }

    /**
     * Used on resume and for CheckLocationPermissionStatus. If the app has permission but device
     * location is off, it asks the UI to show the enable dialog. If location is fully enabled, it
     * saves CurrentLocation as the user's choice and navigates back. Without app permission it
     * does nothing.
     */
    fun checkLocationPermissions() {
        if (locationPermissionHelper.checkAppLocationPermissionsEnabled()) {
            if (!locationPermissionHelper.isDeviceLocationEnabled()) {
                viewModelScope.launch {
                    mutableEventFlow.emit(ChangeLocationEvent.ShowEnableDeviceLocationDialog)
                }
                return
            }
            if (locationPermissionHelper.isLocationEnabled()) {
                viewModelScope.launch {
                    userOptedLocationHelper.saveUserOptedLocation(
                        UserOptedLocation.CurrentLocation
                    )
                    // GoBack is emitted only after the choice is saved, because both steps run in
                    // the same coroutine.
                    mutableEventFlow.emit(ChangeLocationEvent.GoBack)
                }
            }
            return
        }
    }

    /**
     * Hands the callback to performActionWithInternetCheck together with the session and
     * connectivity services; that helper decides whether and when the callback runs.
     */
    fun executeIfInternetAvailable(onActiveInternetConnection: () -> Unit) {
        this@ChangeLocationViewModel.performActionWithInternetCheck(
            appSessionRepository,
            networkConnectivityService
        ) {
            onActiveInternetConnection()
        }
    }

    /**
     * When location is enabled, location collection and the restore of previous locations start in
     * separate coroutines and run at the same time; otherwise the restore runs inline in the
     * caller. Available("") is a placeholder until a name is resolved.
     */
    suspend fun onLocationStatusChecked() {
        if (locationPermissionHelper.isLocationEnabled()) {
            updateUiState(
                isLocationEnabled = true,
                currentLocationDetails = CurrentLocationDetails.Available("")
            )
            viewModelScope.launch {
                onLocationEnabled()
            }
            viewModelScope.launch {
                restorePreviousLocations()
            }
        } else {
            updateUiState(
                isLocationEnabled = false,
                currentLocationDetails = CurrentLocationDetails.NotAvailable
            )
            restorePreviousLocations()
        }
    }

    /**
     * Checks the permission again because it runs in its own coroutine after
     * onLocationStatusChecked. Each location result resolves a name and loads nearby places, and a
     * failure falls back to the profile location.
     */
    private fun onLocationEnabled() {
        if (locationPermissionHelper.isLocationEnabled()) {
            updateUiState(
                isLocationEnabled = true,
                currentLocationDetails = CurrentLocationDetails.Available("")
            )
            collectLocationUpdates(
                onLocation = { latLong ->
                    resolveLocationName(latLong)
                    fetchNearbyLocations(latLong)
                },
                onNoLocation = {
                    loadUserProfileLocation()
                }
            )
        }
    }

    /**
     * Runs on the IO dispatcher in its own coroutine, so the location handler moves straight on to
     * fetchNearbyLocations. Each emitted name replaces the one shown.
     */
    private fun resolveLocationName(latLong: LatLong) {
        viewModelScope.launch(ioDispatcher) {
            userOptedLocationHelper.getLocationNameByLatLong(latLong.latitude, latLong.longitude)
                .collectLatest { locationName ->
                    uiStateFlow.update {
                        it.copy(
                            isLocationEnabled = true,
                            currentLocationDetails = CurrentLocationDetails.Available(locationName)
                        )
                    }
                }
        }
    }

    // Nearby locations are only fetched when there are no saved previous locations to show.
    private suspend fun fetchNearbyLocations(latLong: LatLong) {
        // restorePreviousLocations both shows the saved list and reports whether it did, so a
        // non-empty history suppresses the nearby fetch on every location update.
        if (!restorePreviousLocations()) {
            updateUiState(
                showNearByLocationsForFeed = true,
                showPreviousLocationsForFeed = false
            )
            viewModelScope.launch {
                // The query is latitude and longitude joined by a comma; for example, 40.5 and
                // -74.25 become "40.5,-74.25".
                locationsForFeedRepository.getLocationsForFeed(
                    "${latLong.latitude},${latLong.longitude}"
                ).collectLatest { result ->
                    if (result is ApiResult.Success) {
                        val locations = result.data.locationForFeeds.orEmpty()
                        // Sorts nearest first, measuring from the same coordinates that were sent
                        // in the request.
                        Collections.sort(
                            locations,
                            SortLocationsForFeedByLatLong(latLong)
                        )
                        updateUiState(nearByLocationsForFeed = locations)
                    }
                    // A failure changes nothing in state, so any earlier nearby list stays on
                    // screen.
                    if (result is ApiResult.Failure) {
                        result.error
                        Log.d(
                            "ChangeLocationViewModel",
                            "Something went wrong in nearby location fetch"
                        )
                    }
                }
            }
        }
    }

    /**
     * Fallback when no device location arrives: shows the name derived from the stored user
     * profile while still marking location as enabled.
     */
    private fun loadUserProfileLocation() {
        viewModelScope.launch {
            val userProfile = localDataSource.getUserProfile()
            val userProfileLocationName =
                userOptedLocationHelper.getLocationNameFromUserProfile(userProfile)
            updateUiState(
                isLocationEnabled = true,
                currentLocationDetails = CurrentLocationDetails.Available(userProfileLocationName)
            )
        }
    }

    fun searchLocations(query: String) {
        // Cancelling the previous job stops its collection, so only the newest query can update
        // the search results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            locationsForFeedRepository.getLocationsForFeed(query).collectLatest { result ->
                if (result is ApiResult.Success) {
                    filterSearchResults(
                        query,
                        result.data.locationForFeeds.orEmpty()
                    )
                }
                if (result is ApiResult.Failure) {
                    result.error
                    Log.d(
                        "ChangeLocationViewModel",
                        "Something went wrong in nearby location fetch"
                    )
                }
            }
        }
    }

    // Shows the saved previous locations; returns true if there were any to show.
    private suspend fun restorePreviousLocations(): Boolean {
        val json =
            sharedPreferenceRepository.getString(SharedPrefKeys.previousLocationsForFeed)
        // A missing or empty preference means there is no history, and the UI flags are left
        // unchanged.
        if (json.isNullOrEmpty()) return false

        // Stored JSON that fails to parse is treated as no history; only JsonSyntaxException and
        // NumberFormatException are caught.
        val savedLocations: PreviousLocationsForFeed? = try {
            GsonUtils.getGsonInstance().fromJson(json, PreviousLocationsForFeed::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
        val previousLocations = savedLocations?.data
        // A stored list that is empty also returns false, so the caller goes on to show nearby
        // locations.
        if (!previousLocations.isNullOrEmpty()) {
            updateUiState(
                showNearByLocationsForFeed = false,
                showPreviousLocationsForFeed = true,
                previousLocationsForFeed = previousLocations
            )
            return true
        }
        return false
    }

    // Orders results: names starting with the query, then names containing it, then the rest.
    private fun filterSearchResults(query: String, searchResult: List<LocationForFeed>) {
        // Queries made only of digits, such as 12345, keep the server's order without any ranking
        // by name.
        if (TextUtils.isDigitsOnly(query)) {
            updateUiState(searchLocationsForFeedResult = searchResult, showSearchResult = true)
        } else {
            // Each result is paired with its display name from getLocationName, so the name is
            // built once per item and reused by both partitions.
            val (nameStartsWith, nameDoesNotStartWith) = searchResult.map {
                Pair(
                    it,
                    userOptedLocationHelper.run { it.city.getLocationName(it.state) }
                )
            }
                .partition { it.second.startsWith(query, ignoreCase = true) }
            // partition keeps input order within each group. Example with the query "spr":
            // Springfield, Denver, Colorado Springs becomes Springfield, Colorado Springs, Denver.
            val (nameContains, others) = nameDoesNotStartWith.partition {
                it.second.contains(query, ignoreCase = true)
            }
            val list = nameStartsWith + nameContains + others
            updateUiState(searchLocationsForFeedResult = list.map { it.first }, showSearchResult = true)
        }
    }

    /**
     * Keeps a move-to-front history of at most 10 entries with no repeated id. With history A, B,
     * C, selecting B gives B, A, C, and an eleventh distinct pick drops the oldest entry. The base
     * list is the one currently in UI state, not a fresh read from preferences.
     */
    fun selectCustomLocation(location: LocationForFeed) {
        viewModelScope.launch {
            val previousLocations = uiStateFlow.value.previousLocationsForFeed
            val updatedList = buildList {
                add(location)
                addAll(previousLocations.filterNot { it.id == location.id })
            }.take(10)

            // Written under the same key that restorePreviousLocations reads, so the next visit
            // shows this history.
            sharedPreferenceRepository.saveString(
                SharedPrefKeys.previousLocationsForFeed,
                GsonUtils.getGsonInstance().toJson(
                    PreviousLocationsForFeed(
                        data = updatedList
                    )
                )
            )
            val locationName = userOptedLocationHelper.run { location.city.getLocationName(location.state) }
            // The zip serves as the location id and is empty when absent. The display name also
            // falls back to the zip, and missing coordinates become 0 through orZero.
            val locationId = location.zip.orEmpty()
            userOptedLocationHelper.saveUserOptedLocation(
                UserOptedLocation.CustomLocation(
                    locationId,
                    locationName.ifEmpty { location.zip.orEmpty() },
                    LatLong(
                        location.latitude.orZero(),
                        location.longitude.orZero()
                    )
                )
            )
            // Emitted only after both saves complete, since every step here runs in one coroutine.
            mutableEventFlow.emit(ChangeLocationEvent.GoBack)
        }
    }

    /**
     * Single entry point for UI events. The when is an expression with no else branch, so it must
     * cover every ChangeLocationUiEvent, and each new event type needs a branch here.
     */
    fun onEvent(event: ChangeLocationUiEvent) {
        return when (event) {
            is ChangeLocationUiEvent.CheckLocationPermissionStatus -> checkLocationPermissions()
            is ChangeLocationUiEvent.LocationUpdate -> locationPermissionHelper.locationUpdate()
            is ChangeLocationUiEvent.OnUseYourCurrentLocationClick -> onUseCurrentLocationClick()
            is ChangeLocationUiEvent.StartObservingOnResume -> {
                shouldRefreshOnResume = true
            }
            is ChangeLocationUiEvent.OnResume -> refreshOnResume()
            is ChangeLocationUiEvent.ShowMainSection -> {
                // Only hides the search list; the results stay in state until the next search
                // replaces them.
                updateUiState(showSearchResult = false)
            }
            is ChangeLocationUiEvent.OnCustomLocationForFeedClick -> {
                selectCustomLocation(event.selectedLocationForFeed)
            }
            is ChangeLocationUiEvent.OnSearch -> {
                searchLocations(event.query)
            }
        }
    }

    /**
     * Unlike checkLocationPermissions, this asks for app permission when it is missing. When
     * permission exists but device location is off, it shows the enable dialog, and in any other
     * disabled case nothing is emitted.
     */
    private fun onUseCurrentLocationClick() {
        if (!locationPermissionHelper.isLocationEnabled()) {
            if (!locationPermissionHelper.checkAppLocationPermissionsEnabled()) {
                viewModelScope.launch {
                    mutableEventFlow.emit(ChangeLocationEvent.AskForLocationPermissions)
                }
                return
            }
            if (!locationPermissionHelper.isDeviceLocationEnabled()) {
                viewModelScope.launch {
                    mutableEventFlow.emit(ChangeLocationEvent.ShowEnableDeviceLocationDialog)
                }
            }
            return
        } else {
            viewModelScope.launch {
                userOptedLocationHelper.saveUserOptedLocation(
                    UserOptedLocation.CurrentLocation
                )
                mutableEventFlow.emit(ChangeLocationEvent.GoBack)
            }
        }
    }

    /**
     * Copies the saved-state destination into UI state; this is the only place that sets
     * previousDestination.
     */
    fun updatePreviousDestination() {
        viewModelScope.launch {
            uiStateFlow.update {
                it.copy(
                    previousDestination = previousDestinationType
                )
            }
        }
    }

}
