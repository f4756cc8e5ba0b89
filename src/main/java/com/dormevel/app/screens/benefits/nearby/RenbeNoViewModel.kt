/*
 * Runs the nearby-benefits screen. It watches the benefits-locations result stream, pairs the
 * cached locations with locally stored offers into at most ten in-person benefits sorted by
 * distance, marks the saved ones, and publishes everything through one RenbeNoUiState StateFlow.
 * Init starts three coroutines: a collector of session events, a one-time location status check
 * and a collector of benefits results. A typical refresh goes like this: loadBenefitsForLocation
 * collects device location and calls the use case, observeBenefitsOffers takes the next result
 * into loadUserOptedLocation, that applies location state, and setRenbeNo rebuilds the list.
 * One-shot actions go out on two SharedFlows, and after each rebuild or selection the filtered
 * list is written to local storage.
 */
package com.dormevel.app.screens.benefits.nearby

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.RenbeNoData
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase
import com.dormevel.app.screens.changelocation.UserOptedLocation
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SnackBarMessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Same string as the tag passed to Log.d in loadBenefitsForLocation.
 */
public const val renbeNoModelName = "RenbeNoModel"

/**
 * Hilt supplies the collaborators. Two of them, and showIntermediateLoader, are internal rather
 * than private, and the instance itself is passed to saveOffer and handleSessionEvent.
 */
@HiltViewModel
class RenbeNoViewModel @Inject constructor(
    private val locationUseCase: LocationUseCase,
    internal val saveForLaterUseCase: SaveForLaterUseCase,
    private val benefitsOffersLocationsUseCase: BenefitsOffersLocationsUseCase,
    private val appSessionRepository: IAppSessionRepository,
    internal val savedForLaterRepository: ISavedForLaterRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    private val networkConnectivityService: INetworkConnectivityService,
    private val localDataSource: ILocalDataSource,
    private val inAppReviewManager: InAppReviewManager,
    private val welredorRepository: WelredorRepository,
) : ViewModel() {

    /**
     * Set by the StartObservingOnResume event and used up by the next OnResume, which reloads
     * benefits once and clears it.
     */
    private var startObservingOnResume = false

    /**
     * Holds the current saved-items collector. It is cancelled before a new one starts and
     * whenever the list is emptied, so only the latest snapshot is republished.
     */
    private var savedBenefitsJob: Job? = null

    /**
     * The single source of screen state. Every change goes through update, so each copy is applied
     * atomically against the latest value.
     */
    private val mutableUiState = MutableStateFlow(RenbeNoUiState())
    private val uiStateFlow: StateFlow<RenbeNoUiState> = mutableUiState.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<RenbeNoEvent>()
    private val events: SharedFlow<RenbeNoEvent> = mutableEvents.asSharedFlow()

    /**
     * Latest raw locations from a successful result. They survive failures and are read by
     * setRenbeNo.
     */
    private var nearByBenefitLocations = listOf<BenefitLocationsResult>()

    fun trackBenefitsNearByTab() = welredorRepository.trackBenefitsNearByTab()

    /**
     * Carries save and unsave snackbar events, separate from the screen's own events.
     */
    private val mutableBenefitEvents = MutableSharedFlow<SavedForLaterEvent>()
    private val benefitEvents: SharedFlow<SavedForLaterEvent> = mutableBenefitEvents.asSharedFlow()

    /**
     * Each call launches its own coroutine, so the three start in this order without waiting on
     * one another.
     */
    init {
        observeSavedSessionEvents()
        checkLocationStatus()
        observeBenefitsOffers()
    }

    val benefitEventFlow: SharedFlow<SavedForLaterEvent>
        get() = benefitEvents

    val eventFlow: SharedFlow<RenbeNoEvent>
        get() = events

    val uiState: StateFlow<RenbeNoUiState>
        get() = uiStateFlow

    /**
     * Maps each UI event to a handler. TurnOnLocation acts only while location is off and the
     * location control is enabled.
     */
    fun onEvent(event: RenbeNoUiEvent) {
        when (event) {
            is RenbeNoUiEvent.OnSelectBenefits -> selectBenefit(event.nearByBenefitId)

            is RenbeNoUiEvent.EnableDeviceLocation -> {
                viewModelScope.launch {
                    mutableEvents.emit(RenbeNoEvent.ShowEnableDeviceLocationDialog)
                }
            }

            is RenbeNoUiEvent.StartObservingOnResume -> {
                startObservingOnResume = true
            }

            is RenbeNoUiEvent.OnResume -> {
                refreshOnResume()
            }

            is RenbeNoUiEvent.TurnOnLocation -> {
                val userLocationStatus = mutableUiState.value.userLocationStatus
                if (userLocationStatus.isLocationEnabled.not() && mutableUiState.value.enableLocationControl) {
                    requestLocationPermission()
                }
            }

            is RenbeNoUiEvent.LocationUpdate -> {
                locationPermissionHelper.locationUpdate()
            }

            is RenbeNoUiEvent.RefreshRenbeNoLocationsWithLatLong -> loadBenefitsForLocation()
            is RenbeNoUiEvent.OnApplyFilters -> applyFilters(event.filteredRenbeNoCategories)
            is RenbeNoUiEvent.DismissNoRenbeNoFoundBottomSheet -> {
                mutableUiState.update {
                    it.copy(
                        showNoRenbeNoFoundBottomSheet = false
                    )
                }
            }
        }
    }

    /**
     * Expects a non-empty list whose first entry is the All Categories item from
     * buildCategoryFilters. When that entry is checked, every benefit passes whatever else is
     * ticked.
     */
    private fun applyFilters(filteredCategories: List<FilterCategory>) {
        val filteredRenbeNo = if (filteredCategories[0].category == "All Categories" && filteredCategories[0].isChecked) {
            mutableUiState.value.renbeNo
        } else {
            filterBenefitsByCategory(filteredCategories)
        }
        // Example: with only a Dining entry checked, just the Dining benefits remain and the first
        // of them becomes the selection.
        setFilteredBenefits(filteredRenbeNo, filteredCategories)
    }

    /**
     * Rebuilds the list from the cached locations and the offers stored locally. A failure clears
     * everything and raises the location-not-found dialog. No locations or no offers raises the
     * no-benefits sheet. Otherwise valid locations are sorted, matched to offers, capped at ten
     * and published through the saved-items collector.
     */
    fun setRenbeNo(isFailure: Boolean) {
        viewModelScope.launch {
            val offersResponse = localDataSource.getBenefitsOffers()
            val offersList = offersResponse?.results?.offers
            if (isFailure) {
                clearBenefits()
            } else if (nearByBenefitLocations.isNotEmpty() && !offersList.isNullOrEmpty()) {
                val validLocations = nearByBenefitLocations.filter { location ->
                    isValidLocation(location)
                }
                // isValidLocation has already removed null distances, so the order is purely
                // ascending distance, and sortedBy keeps ties in their original order.
                val sortedBenefitLocationsByDistance = validLocations.sortedBy { location -> location.distance }
                val renbeNo = buildRenbeNo(sortedBenefitLocationsByDistance, offersList)
                // Every call replaces the previous collector with a new one. Each emission of saved
                // items republishes the whole list with fresh saved flags.
                collectSavedBenefits { savedBenefits ->
                    saveRenbeNo(markSavedBenefits(savedBenefits, renbeNo))
                }
                // Resets the filters to All Categories plus one entry per distinct title in the
                // rebuilt list, discarding any earlier checked choices.
                buildCategoryFilters(renbeNo)
            } else {
                showNoBenefitsFound()
            }
        }
    }

    /**
     * Each emitted saved-items list is passed, with body, to collectSavedItems. collectLatest
     * abandons unfinished handling of an older list when a newer one arrives.
     */
    private fun collectSavedBenefits(body: (List<SavedForLaterItem>) -> Unit) {
        // Cancelling first stops an earlier snapshot of the list from overwriting the new one when
        // saved items change.
        savedBenefitsJob?.cancel()
        savedBenefitsJob = viewModelScope.launch {
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.BENEFITS).collectLatest { savedItems ->
                collectSavedItems(savedItems, body)
            }
        }
    }

    /**
     * Each event is passed to handleSessionEvent with this view model. A newer event cancels
     * unfinished handling of the previous one.
     */
    private fun observeSavedSessionEvents() {
        viewModelScope.launch {
            savedForLaterSessionRepository.savedForLaterSessionEventFlow.collectLatest { result ->
                handleSessionEvent(result, this@RenbeNoViewModel)
            }
        }
    }

    internal fun showIntermediateLoader(show: Boolean) {
        mutableUiState.update {
            it.copy(
                showIntermediateLoader = show
            )
        }
    }

    private fun showLoader(show: Boolean) {
        mutableUiState.update {
            it.copy(
                showLoader = show
            )
        }
    }

    /**
     * Status and control are set before setRenbeNo launches, so the rebuilt list sees the
     * new location state.
     */
    fun applyLocationState(userLocationStatus: UserLocationStatus, showLocationControl: Boolean, isFailure: Boolean = false) {
        setUserLocationStatus(userLocationStatus)
        setLocationControl(showLocationControl)
        setRenbeNo(isFailure)
    }

    private fun setLocationControl(show: Boolean) {
        mutableUiState.update { it.copy(showLocationControl = show) }
    }

    private fun setUserLocationStatus(userLocationStatus: UserLocationStatus) {
        mutableUiState.update { it.copy(userLocationStatus = userLocationStatus) }
    }

    // Falls back to the profile zip code when location services are off
    fun applyZipFallback(isFailure: Boolean) {
        // With a stored zip the list is rebuilt with location marked disabled and the control
        // shown. Without a zip only the blurred map and the enable-location state are set, and no
        // rebuild runs.
        viewModelScope.launch {
            val userProfile = localDataSource.getUserProfile()
            val userZip = userProfile?.user?.zip
            if (userZip.isNotNullOrEmpty()) {
                applyLocationState(UserLocationStatus(isLocationEnabled = false), true, isFailure)
            } else {
                mutableUiState.update {
                    it.copy(
                        showEnableLocationButtonWithBlurredMap = true,
                        enableLocationControl = true
                    )
                }
            }
        }
    }

    /**
     * Looks the benefit up in the full list, not the filtered one. If it is absent, orEmpty leaves
     * the snackbar title blank.
     */
    private suspend fun showSnackBar(
        isSaved: Boolean,
        benefitId: String,
    ) {
        val saveForLaterBenefit: Offer? = mutableUiState.value.renbeNo.firstOrNull { nearByBenefit ->
            nearByBenefit.offer.dbrOfferId == benefitId
        }?.offer
        mutableBenefitEvents.emit(
            SavedForLaterEvent.ShowSnackbar(
                SnackBarMessageData(
                    title = saveForLaterBenefit?.sourceName.orEmpty(),
                    isSaved = isSaved
                )
            )
        )
    }

    suspend fun updateSavedState(isSaved: Boolean, benefitId: String) {
        // Only renbeNo is updated; filteredRenbeNo and selectedBenefit keep their
        // earlier benefitSaved values.
        mutableUiState.update { state ->
            state.copy(
                renbeNo = state.renbeNo.map { benefit ->
                    if (benefit.offer.dbrOfferId == benefitId) {
                        benefit.copy(isBenefitSaved = isSaved)
                    } else {
                        benefit
                    }
                }
            )
        }
        // Runs after the update, so the lookup sees the list that now carries the changed flag.
        showSnackBar(isSaved, benefitId)
    }

    /**
     * Used on a failed result. It empties every list and the selection, hides the list and filter
     * controls, and raises the location-not-found dialog. The saved-items collector is stopped
     * first so it cannot republish the old list.
     */
    private fun clearBenefits() {
        savedBenefitsJob?.cancel()
        mutableUiState.update {
            it.copy(
                renbeNo = listOf(),
                filteredRenbeNo = listOf(),
                selectedBenefit = null,
                renbeNoCategories = listOf(),
                showListAndFilterControls = false,
                showLocationNotFoundDialog = true
            )
        }
        // Writes the now empty filtered list over the stored one.
        persistRenbeNo()
    }

    private fun saveOrUnsaveBenefitStatic(offer: Offer, isSaved: Boolean) {
        viewModelScope.launch {
            saveOfferEffect(offer, isSaved)
        }
    }

    /**
     * Same reset as clearBenefits, but it raises the no-benefits bottom sheet instead of the
     * location-not-found dialog.
     */
    private fun showNoBenefitsFound() {
        savedBenefitsJob?.cancel()
        mutableUiState.update {
            it.copy(
                renbeNo = listOf(),
                filteredRenbeNo = listOf(),
                selectedBenefit = null,
                renbeNoCategories = listOf(),
                showListAndFilterControls = false,
                showNoRenbeNoFoundBottomSheet = true
            )
        }
        persistRenbeNo()
    }

    /**
     * Runs once from init and only when current location is the chosen option. It sets status and
     * controls but loads no benefits.
     */
    private fun checkLocationStatus() {
        viewModelScope.launch {
            val userLocation = userOptedLocationHelper.getUserOptedLocation()
            if (userLocation == UserOptedLocation.CurrentLocation) {
                val userProfile = localDataSource.getUserProfile()
                val userZip = userProfile?.user?.zip
                val userLocationEnabled = locationPermissionHelper.checkAppLocationPermissionsEnabled()
                val checkLocationEnabled = locationPermissionHelper.isDeviceLocationEnabled()
                val zipMissing = userZip.isNullOrEmpty()
                // Location counts as missing when either the app permission or device location is
                // off. For example, permission granted with device location off gives true.
                val locationMissing = !(userLocationEnabled && checkLocationEnabled)
                // Only a missing zip together with missing location shows the blurred map. The
                // other two branches differ only in location status, and a custom location changes
                // nothing here.
                when {
                    zipMissing && locationMissing -> {
                        updateLocationUiState(true, true, UserLocationStatus(isLocationEnabled = false))
                    }

                    locationMissing -> {
                        updateLocationUiState(false, true, UserLocationStatus(isLocationEnabled = false))
                    }

                    else -> {
                        updateLocationUiState(false, true, UserLocationStatus(isLocationEnabled = true))
                    }
                }
            }
        }
    }

    /**
     * Shows the location control whatever the arguments are.
     */
    private fun updateLocationUiState(showEnableLocationButtonWithBlurredMap: Boolean, enableLocationControl: Boolean, userLocationStatus: UserLocationStatus) {
        mutableUiState.update {
            it.copy(
                userLocationStatus = userLocationStatus,
                showEnableLocationButtonWithBlurredMap = showEnableLocationButtonWithBlurredMap,
                enableLocationControl = enableLocationControl,
                showLocationControl = true
            )
        }
    }

    /**
     * When permission is already granted, device location is the remaining obstacle, so the enable
     * dialog is requested. Otherwise the permission prompt is requested.
     */
    fun requestLocationPermission() {
        if (locationPermissionHelper.checkAppLocationPermissionsEnabled()) {
            viewModelScope.launch {
                mutableEvents.emit(RenbeNoEvent.ShowEnableDeviceLocationDialog)
            }
        } else {
            viewModelScope.launch {
                mutableEvents.emit(RenbeNoEvent.AskForLocationPermissions)
            }
        }
    }

    /**
     * Rebuilds the filtered list in one update, marking exactly the entries whose id matches and
     * clearing the rest. Ids are the 1 to 10 counter from buildRenbeNo. If nothing matches, the
     * selection becomes null and ScrollToCard carries -1.
     */
    fun selectBenefit(nearByBenefitId: Byte) {
        viewModelScope.launch {
            val currentBenefits = mutableUiState.value.filteredRenbeNo
            var nearByBenefit: NearByBenefit? = null
            var selectedIndex: Int = -1

            var updatedBenefits = listOf<NearByBenefit>()
            currentBenefits.forEachIndexed { index, benefit ->
                val updatedBenefit = if (nearByBenefitId == benefit.nearByBenefitId) {
                    selectedIndex = index
                    benefit.copy(isSelected = true).also { nearByBenefit = it }
                } else {
                    benefit.copy(isSelected = false)
                }
                updatedBenefits = updatedBenefits.plus(updatedBenefit)
            }
            mutableUiState.update {
                it.copy(
                    filteredRenbeNo = updatedBenefits,
                    selectedBenefit = nearByBenefit
                )
            }
            persistRenbeNo()
            // The index is a position in the filtered list. For example, id 3 sitting first after
            // filtering sends ScrollToCard(0).
            mutableEvents.emit(RenbeNoEvent.ScrollToCard(selectedIndex))
        }
    }

    private fun refreshOnResume() {
        if (startObservingOnResume) {
            loadBenefitsForLocation()
            startObservingOnResume = false
        }
    }

    /**
     * When location is available, the list is rebuilt at once with location enabled. Then each
     * location result replaces the whole status with its coordinates, and a non-success result
     * resets it to disabled with no coordinates.
     */
    fun fetchDeviceLocation(isFailure: Boolean = false) {
        if (locationPermissionHelper.isLocationEnabled()) {
            applyLocationState(UserLocationStatus(isLocationEnabled = true), true, isFailure)
            collectLocationFlow(
                body = { latLong ->
                    setUserLocationStatus(
                        userLocationStatus = UserLocationStatus(
                            latitude = latLong.latitude,
                            longitude = latLong.longitude,
                            isLocationEnabled = true
                        )
                    )
                },
                done = {
                    setUserLocationStatus(userLocationStatus = UserLocationStatus(isLocationEnabled = false))
                }
            )
        } else {
            applyZipFallback(isFailure)
        }
    }

    private fun setFilteredBenefits(filteredRenbeNo: List<NearByBenefit>, filteredCategories: List<FilterCategory>) {
        // With no benefits, nothing is selected. Otherwise the first filtered benefit becomes the
        // selection, and selectBenefit then re-marks the list and scrolls to it.
        val firstFilteredNearByBenefit = filteredRenbeNo.firstOrNull()?.copy(isSelected = true)
        mutableUiState.update {
            it.copy(
                filteredRenbeNo = filteredRenbeNo,
                selectedBenefit = firstFilteredNearByBenefit,
                renbeNoCategories = filteredCategories
            )
        }
        // selectBenefit launches its own coroutine, so this returns before the list is re-marked
        // and the scroll event is sent.
        firstFilteredNearByBenefit?.let { selectBenefit(it.nearByBenefitId) }
    }

    fun dismissLocationDataNotAvailableDialog() {
        mutableUiState.update {
            it.copy(
                showLocationNotFoundDialog = false,
            )
        }
    }

    /**
     * A location is usable only with a distance, both coordinates and a non-empty offer id. For
     * example, a location with no longitude is dropped before sorting.
     */
    fun isValidLocation(location: BenefitLocationsResult): Boolean {
        return location.distance.isNotNull() && location.latitude.isNotNull() &&
            location.longitude.isNotNull() && location.dbrOfferId.isNotNullOrEmpty()
    }

    /**
     * Walks the locations in the given order and pairs each one with its in-person offer.
     * Unmatched locations use up no id, so ids run 1, 2, 3 and so on without gaps. Example: with
     * 15 locations where the second has no offer, ids 1 to 10 come from locations 1 and 3 to 11,
     * and the loop stops at location 12.
     */
    fun buildRenbeNo(sortedBenefitLocations: List<BenefitLocationsResult>, offers: List<Offer>): List<NearByBenefit> {
        var nearByBenefitId: Byte = 1
        val renbeNo = mutableListOf<NearByBenefit>()
        // The labelled run lets the return leave the whole forEachIndexed, not just the current
        // iteration.
        run earlyTermination@{
            sortedBenefitLocations.forEachIndexed { index, nearByLocation ->
                // At most ten benefits are shown
                if (nearByBenefitId > 10) {
                    return@earlyTermination
                }
                val offer = findInPersonOffer(offers, nearByLocation.dbrOfferId.orEmpty())
                if (offer != null) {
                    renbeNo.add(
                        NearByBenefit(
                            nearByBenefitId = nearByBenefitId,
                            location = nearByLocation,
                            offer = offer,
                            isSelected = false
                        )
                    )
                    nearByBenefitId++
                }
            }
        }
        return renbeNo
    }

    /**
     * A benefit counts as saved when any saved item's itemId equals its offer id. Every entry is
     * rewritten, so an unsave also clears the flag.
     */
    fun markSavedBenefits(savedBenefits: List<SavedForLaterItem>, renbeNo: List<NearByBenefit>): List<NearByBenefit> {
        return renbeNo.map { nearByBenefit ->
            val nearByBenefitId = nearByBenefit.offer.dbrOfferId
            nearByBenefit.copy(isBenefitSaved = savedBenefits.any { it.itemId == nearByBenefitId })
        }
    }

    /**
     * Shows the loader, then stops with it hidden when the app permission is missing (silently) or
     * device location is off (asking to enable it). Otherwise each location result calls the use
     * case and collects the returned flow. The loader is hidden here on a location failure, or by
     * observeBenefitsOffers on its next result.
     */
    fun loadBenefitsForLocation() {
        showLoader(true)
        if (locationPermissionHelper.checkAppLocationPermissionsEnabled() == false) {
            showLoader(false)
            return
        }
        if (locationPermissionHelper.isDeviceLocationEnabled() == false) {
            showLoader(false)
            viewModelScope.launch {
                mutableEvents.emit(RenbeNoEvent.ShowEnableDeviceLocationDialog)
            }
            return
        }
        collectLocationFlow(
            body = { latLong ->
                benefitsOffersLocationsUseCase(
                    BenefitsOffersLocationsRequest.LatLong(
                        latLong.latitude,
                        latLong.longitude
                    )
                ).collect()
            },
            done = {
                showLoader(false)
                Log.d("RenbeNoModel", "Failed something went wrong")
            }
        )
        // Sent right after collection starts, before any location has arrived.
        viewModelScope.launch {
            mutableEvents.emit(RenbeNoEvent.UpdateLocationName)
        }
    }

    private fun observeBenefitsOffers() {
        viewModelScope.launch {
            benefitsOffersLocationsUseCase.benefitsOffersLocationsResult.collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A success with null data or null results stores an empty list, which
                        // later shows the no-benefits sheet.
                        nearByBenefitLocations = result.data?.results.orEmpty()
                        // Going through the user's location choice updates location status before
                        // setRenbeNo rebuilds the list.
                        loadUserOptedLocation()
                    }

                    else -> {
                        // Any non-success result reaches setRenbeNo with isFailure set and
                        // clears the shown benefits. The cached locations are left as they were.
                        loadUserOptedLocation(isFailure = true)
                    }
                }
                // Runs for every result, once the rebuild has only been launched, not finished.
                showLoader(false)
            }
        }
    }

    /**
     * Publishes a full list, keeps the current category filter applied, and points the selection
     * at the same offer in the new list so its saved flag stays current. If the selected offer is
     * gone, the old selection object stays.
     */
    fun saveRenbeNo(benefits: List<NearByBenefit>) {
        viewModelScope.launch {
            benefits.let { renbeNo ->
                mutableUiState.update {
                    it.copy(
                        renbeNo = renbeNo,
                        filteredRenbeNo = filterByCategories(renbeNo, it.renbeNoCategories),
                        showListAndFilterControls = true
                    )
                }
                mutableUiState.value.selectedBenefit?.let { selectedBenefit ->
                    renbeNo.forEach { benefit ->
                        if (benefit.offer.dbrOfferId == selectedBenefit.offer.dbrOfferId) {
                            mutableUiState.update {
                                it.copy(
                                    selectedBenefit = benefit
                                )
                            }
                            // Leaves the let block, so the search ends at the first match.
                            return@let
                        }
                    }
                }
                persistRenbeNo()
            }
        }
    }

    /**
     * Stores the filtered list, not the full one. State is read when the coroutine runs, not when
     * this is called.
     */
    fun persistRenbeNo() {
        viewModelScope.launch {
            val renbeNoData = RenbeNoData(renbeNo = mutableUiState.value.filteredRenbeNo)
            localDataSource.saveRenbeNoData(renbeNoData)
        }
    }

    /**
     * The save is wrapped in performActionWithInternetCheck with the session and connectivity
     * services, and runs only if that helper invokes the block.
     */
    fun saveOrUnSaveBenefit(isSaved: Boolean, benefit: Offer) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            saveOrUnsaveBenefitStatic(benefit, isSaved)
        }
    }

    private suspend fun saveOfferEffect(offer: Offer, isSaved: Boolean) {
        saveOffer(this, offer, isSaved)
    }

    /**
     * Each call launches a new collector and leaves earlier ones running. A new location result
     * cancels a body that has not finished, such as a use-case call, and any non-success result
     * runs done.
     */
    private fun collectLocationFlow(body: suspend (LatLong) -> Unit, done: suspend () -> Unit) {
        viewModelScope.launch {
            locationUseCase().collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        body(result.data)
                    }

                    else -> {
                        done()
                    }
                }
            }
        }
    }

    /**
     * All Categories always comes first and checked, followed by each distinct category title in
     * list order, unchecked. Example: titles Dining, Travel, Dining give All Categories, Dining,
     * Travel.
     */
    fun buildCategoryFilters(benefits: List<NearByBenefit>) {
        val filterCategories = mutableListOf(
            FilterCategory(
                category = "All Categories",
                isChecked = true
            )
        )
        benefits.map { renbeNo -> renbeNo.offer.getCategoryTitle().orEmpty() }.distinct()
            .forEach { category ->
                filterCategories.add(
                    FilterCategory(
                        category = category,
                        isChecked = false
                    )
                )
            }
        mutableUiState.update {
            it.copy(
                renbeNoCategories = filterCategories
            )
        }
    }

    /**
     * Keeps benefits whose title matches any checked entry, so with nothing checked the result is
     * empty.
     */
    private fun filterBenefitsByCategory(filteredCategories: List<FilterCategory>): List<NearByBenefit> {
        val categories = filteredCategories.filter { filterCategory -> filterCategory.isChecked }.map { filterCategory -> filterCategory.category }
        val filteredBenefits = mutableUiState.value.renbeNo.filter { nearByBenefit -> categories.contains(nearByBenefit.offer.getCategoryTitle()) }
        return filteredBenefits
    }

    /**
     * Same rule as applyFilters, applied to a given list. An empty category list means no
     * filtering.
     */
    private fun filterByCategories(benefits: List<NearByBenefit>, categories: List<FilterCategory>): List<NearByBenefit> {
        if (categories.isEmpty() || (categories[0].category == "All Categories" && categories[0].isChecked)) {
            return benefits
        }
        val checked = categories.filter { it.isChecked }.map { it.category }
        return benefits.filter { checked.contains(it.offer.getCategoryTitle()) }
    }

    /**
     * Takes only the first offer with this id. If that offer is not in person or has no category
     * title, the result is null even when a later offer with the same id would qualify.
     */
    fun findInPersonOffer(offers: List<Offer>, dbrOfferId: String): Offer? {
        val offer = offers.firstOrNull { offer -> dbrOfferId == offer.dbrOfferId }
        if (offer != null && offer.isInPerson && offer.getCategoryTitle().isNotNullOrEmpty()) {
            return offer
        }
        return null
    }

    /**
     * Only a save counts toward the review prompt. An unsave does nothing.
     */
    fun incrementSavedBenefitsAndStartReview(isSaved: Boolean) {
        if (isSaved) {
            viewModelScope.launch {
                inAppReviewManager.incrementSavedBenefitsAndStartReview()
            }
        }
    }

    /**
     * Current location goes through the device lookup or the zip fallback. A custom location
     * rebuilds at once with the location control hidden and the enabled flag taken from the
     * permission helper.
     */
    fun loadUserOptedLocation(isFailure: Boolean = false) {
        viewModelScope.launch {
            val userOptedLocation = userOptedLocationHelper.getUserOptedLocation()
            when (userOptedLocation) {
                is UserOptedLocation.CurrentLocation -> {
                    fetchDeviceLocation(isFailure)
                }

                is UserOptedLocation.CustomLocation -> {
                    applyLocationState(
                        UserLocationStatus(isLocationEnabled = locationPermissionHelper.isLocationEnabled()),
                        showLocationControl = false,
                        isFailure = isFailure
                    )
                }
            }
        }
    }
}
