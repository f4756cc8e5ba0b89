/*
 * Backs the benefits screen with one OffersUiState flow, filled by coroutines in viewModelScope
 * that collect repository and use-case flows and pass each value to a collector object built with
 * this instance. loadInitialData is the entry point: it refreshes the membership card and loads
 * categories and MoreAarp. Only from the MoreAarp completion callback does it read or observe the
 * opted location, which then picks coordinate, custom or no-location loading. Save and unsave go
 * through SaveOrUnsaveBenefitsManager, which calls back into updateSavedBenefitState. Resume,
 * settings and modal callbacks can re-run loadInitialData, and initialObserversStarted keeps the
 * endless observers from starting twice.
 */
package com.dormevel.app.screens.benefits

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.RecommendedBenefitsUiState
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.benefits.saveorunsave.SaveOrUnsaveBenefitsManager
import com.dormevel.app.screens.benefits.saveorunsave.isBenefitSaved
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithLocationUseCase
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithOutLocationUseCase
import com.dormevel.app.screens.benefits.viewAll.mapRecommendedBenefitsToUiState
import com.dormevel.app.screens.changelocation.UserOptedLocation
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Injected by Hilt and also a lifecycle observer, so onResume runs with the owning screen.
 * benefitsOffersLocationsUseCase and adManager stay public for direct access by callers. The
 * collector and handler objects used below are all built with this instance.
 */
@HiltViewModel
class BenefitsViewModel @Inject constructor(saveForLaterUseCase: SaveForLaterUseCase,
                                            private val appSessionRepository: IAppSessionRepository,
                                            savedForLaterRepository: ISavedForLaterRepository,
                                            savedForLaterSessionRepository: ISavedForLaterSessionRepository,
                                            private val meltaTecSdkManager: MeltaTecSdkManager,
                                            private val sharedPreferencesRepository: ISharedPreferencesRepository,
                                            private val benefitsWithLocationUseCase: BenefitsWithLocationUseCase,
                                            private val locationUseCase: LocationUseCase,
                                            private val localDataSource: ILocalDataSource,
                                            private val benefitsWithOutLocationUseCase: BenefitsWithOutLocationUseCase,
                                            private val locationPermissionHelper: LocationPermissionHelper,
                                            val benefitsOffersLocationsUseCase: BenefitsOffersLocationsUseCase,
                                            private val userOptedLocationHelper: UserOptedLocationHelper,
                                            private val benefitsRepository: IBenefitsRepository,
                                            private val moreAarpRepository: IMoreAarpRepository,
                                            private val networkConnectivityService: INetworkConnectivityService,
                                            private val appsFlyerEventManager: AppsFlyerEventManager,
                                            private val inAppReviewManager: InAppReviewManager,
                                            val adManager: AdManager,
                                            private val foundryRefreshUseCase: FoundryRefreshUseCase,
                                            private val welredorRepository: WelredorRepository,
                                             @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), DefaultLifecycleObserver {

    // Mirrors the one-time location permission denial. setOneTimeLocationPermissionDenied writes
    // it, while observeLocationPermissionDenied sends the stored preference to
    // LoadingStateCollector.
    private val _oneTimeLocationPermissionDenied = MutableStateFlow(false)
    val isOneTimeLocationPermissionDenied: StateFlow<Boolean> = _oneTimeLocationPermissionDenied
        .asStateFlow()

    // Set by onGoToSettingsClicked and consumed by onLocationSettingsReturned on the next resume,
    // so a return from settings reloads at most once per click.
    private val goToSettingsPending = MutableStateFlow(false)

    // The endless observers started by loadInitialData are launched only on its first call.
    private var initialObserversStarted = false

    // Every writer goes through update, which applies its lambda against the latest value and may
    // run the lambda again if another writer got in first.
    private val _uiState = MutableStateFlow(OffersUiState())

    val uiState: StateFlow<OffersUiState> = _uiState.asStateFlow()
    // Gives write access to the same flow that uiState reads, so a write here skips every method
    // below.
    val mutableUiState: MutableStateFlow<OffersUiState> get() = _uiState

    // Controls the full-screen isLoading flag, separate from the showIntermediateLoader flag
    // driven by setLoading.
    fun showLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    // Created with no replay and no buffer, so emit waits for current subscribers to take the
    // event, and an event sent while nobody collects is not kept for later subscribers.
    private val _benefitEvents: MutableSharedFlow<SavedForLaterEvent> = MutableSharedFlow()
    val benefitEventFlow = _benefitEvents.asSharedFlow()
    private val savedForLaterEventSender = SendEvent(_benefitEvents)
    // Runs its work in viewModelScope and is handed setLoading and updateSavedBenefitState as its
    // two callbacks.
    private val saveOrUnsaveManager = SaveOrUnsaveBenefitsManager(
        viewModelScope,
        saveForLaterUseCase,
        savedForLaterRepository,
        savedForLaterSessionRepository,
        { isLoading -> setLoading(isLoading) },
        ::updateSavedBenefitState,
    )

    // Uses the offer's sourceName as the snackbar title, or an empty title when the offer or its
    // name is null.
    private suspend fun showSnackBar(isSaved: Boolean, benefit: Offer?) =
        savedForLaterEventSender.sendEvent(
            showSaveForLaterSnackBar(
                title = benefit?.sourceName.orEmpty(),
                isSaved = isSaved,
            )
        )

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = isLoading) }
    }
    // collectLocationUpdates launches its own coroutine, so the outer launch ends almost at once.
    // A location fix sets the name from coordinates; a failure falls back to the name derived from
    // the stored user profile.
    fun refreshUserLocation() {
        viewModelScope.launch {
            collectLocationUpdates(
                onLocationSuccess = { latLong ->
                    updateLocationName(latLong = latLong)
                },
                onLocationError = {
                    val profile = localDataSource.getUserProfile()
                    updateLocationName(userOptedLocationHelper.getLocationNameFromUserProfile(userProfile = profile))
                },
            )
        }
    }


    fun setOneTimeLocationPermissionDenied(denied: Boolean) {
        _oneTimeLocationPermissionDenied.value = denied
    }

    // Reads the opted location once, unlike initializeUserOptedLocation, which keeps observing;
    // loadInitialData uses this one on every call after the first.
    fun fetchUserOptedLocation() {
        viewModelScope.launch {
            val userOptedLocation = userOptedLocationHelper.getUserOptedLocation()
            applyUserOptedLocation(userOptedLocation)
        }
    }

    // Turns isLoading on before branching. CurrentLocation goes through the permission and
    // device-location path in loadInitialLocation, while CustomLocation loads straight from its
    // stored coordinates, name and zip.
    fun applyUserOptedLocation(userOptedLocation: UserOptedLocation) {
        showLoadingState(true)
        when (userOptedLocation) {
            is UserOptedLocation.CurrentLocation -> loadInitialLocation()
            is UserOptedLocation.CustomLocation -> applyCustomLocation(
                userOptedLocation.latLong,
                userOptedLocation.locationName,
                userOptedLocation.zip,
            )
        }
    }

    // Rebuilds offersUi and offersWithAds from the passed list rather than from current state,
    // marking each offer saved when isBenefitSaved finds it in savedItems. offersWithAds is that
    // same marked list passed through BenefitsSorter.mapOffersUiWithAdViewAllBenefit. The
    // recommended lists keep their entries and only refresh the flag, and an entry whose offer UI
    // is null stays null.
    fun updateOffersSavedState(resultOfferList: List<OfferUi>, savedItems: List<SavedForLaterItem>) {
        _uiState.update {
            it.copy(
                offersUi = resultOfferList.map { offerUi ->
                    offerUi.copy(
                        isBenefitSaved = isBenefitSaved(savedItems, offerUi),
                    )
                },
                offersWithAds = resultOfferList.map { offerUi ->
                    offerUi.copy(
                        isBenefitSaved = isBenefitSaved(savedItems, offerUi),
                    )
                }.let { latestOfferUi ->
                    BenefitsSorter.mapOffersUiWithAdViewAllBenefit(offersUi = latestOfferUi)
                },
                benefitsForYouList = it.benefitsForYouList.map { recommendedBenefitsUiState ->
                    recommendedBenefitsUiState.copy(
                        recommendedBenefitOfferUi = recommendedBenefitsUiState.recommendedBenefitOfferUi?.copy(
                            isBenefitSaved = isBenefitSaved(savedItems, recommendedBenefitsUiState.recommendedBenefitOfferUi)
                        )
                    )
                },
                moreBenefitsForYouList = it.moreBenefitsForYouList.map { recommendedBenefitsUiState ->
                    recommendedBenefitsUiState.copy(
                        recommendedBenefitOfferUi = recommendedBenefitsUiState.recommendedBenefitOfferUi?.copy(
                            isBenefitSaved = isBenefitSaved(savedItems, recommendedBenefitsUiState.recommendedBenefitOfferUi)
                        )
                    )
                },
            )
        }
    }

    // Sets isBenefitSaved on every entry whose dbrOfferId equals the benefit's, in offersUi and
    // both recommended lists. offersWithAds is rebuilt from offersUi, not from its own previous
    // value. When benefit is null its id is null, so the entries that match are those whose offer
    // or id is null.
    suspend fun updateSavedBenefitState(isSaved: Boolean, benefit: Offer?) =
        _uiState.update {
            it.copy(
                offersUi = it.offersUi.map { offerUi ->
                    if (offerUi.offer?.dbrOfferId == benefit?.dbrOfferId) {
                        offerUi.copy(isBenefitSaved = isSaved)
                    } else {
                        offerUi
                    }
                },
                offersWithAds = it.offersUi.map { offerUi ->
                    if (offerUi.offer?.dbrOfferId == benefit?.dbrOfferId) {
                        offerUi.copy(isBenefitSaved = isSaved)
                    } else {
                        offerUi
                    }
                }.let { latestOfferUi ->
                    BenefitsSorter.mapOffersUiWithAdViewAllBenefit(offersUi = latestOfferUi)
                },
                benefitsForYouList = it.benefitsForYouList.map { recommendedBenefitsUiState ->
                    updateRecommendedBenefitSaved(
                        isSaved = isSaved,
                        benefit = benefit,
                        recommendedBenefit = recommendedBenefitsUiState,
                    )
                },
                moreBenefitsForYouList = it.moreBenefitsForYouList.map { recommendedBenefitsUiState ->
                    updateRecommendedBenefitSaved(
                        isSaved = isSaved,
                        benefit = benefit,
                        recommendedBenefit = recommendedBenefitsUiState,
                    )
                }
            )
        }.also {
            // Runs only after update returns, so the snackbar event goes out once the lists
            // already show the new state. It suspends while the event flow delivers to its
            // subscribers.
            showSnackBar(isSaved, benefit)
        }

    // A value for which isNotNull holds is written straight into userOptedLocationName. Otherwise
    // the name is looked up on the IO dispatcher from latLong, with null coordinates passed
    // through orZero. Each lookup launches a new coroutine, so repeated calls can run lookups side
    // by side, and collectLatest hands the results to OffersTextCollector.
    fun updateLocationName(
        userOptedLocationValue: String? = null,
        latLong: LatLong? = null
    ) {
        if(userOptedLocationValue.isNotNull()) {
            _uiState.update {
                it.copy(userOptedLocationName = userOptedLocationValue.orEmpty())
            }
        } else {
            viewModelScope.launch(ioDispatcher) {
                userOptedLocationHelper.getLocationNameByLatLong(latLong?.latitude.orZero(), latLong?.longitude.orZero())
                    .collectLatest(
                        OffersTextCollector(this@BenefitsViewModel)::invoke
                    )
            }
        }
    }

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    // Sets showBenefitsApiFailure to the opposite of the current network check, so coming back
    // online clears the flag without retrying any load.
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            _uiState.update {
                it.copy(showBenefitsApiFailure = false)
            }
        } else {
            _uiState.update {
                it.copy(showBenefitsApiFailure = true)
            }
        }
    }

    // Does nothing unless a settings trip was started through onGoToSettingsClicked. The flag is
    // cleared before the location check, so a resume with location still off will not reload on
    // any later resume either.
    fun onLocationSettingsReturned() {
        if (goToSettingsPending.value) {
            goToSettingsPending.value = false
            if (locationPermissionHelper.isLocationEnabled()) {
                loadInitialData()
            }
        }
    }

    /**
     * Loads benefits for the given coordinates from the cache and collects the result.
     * Missing coordinates are treated as zero.
     */
    fun loadBenefitsWithLocation(latitude: Double? = null, longitude: Double? = null) {
        // Each call starts a separate collection. collectLatest cancels handling of an earlier
        // emission when a newer one arrives.
        viewModelScope.launch {
            benefitsWithLocationUseCase
                .getBenefitsWithLocation(latitude ?: 0.0, longitude ?: 0.0, FetchType.CACHE)
                .collectLatest(
                    OffersWithLocationCollector(this@BenefitsViewModel)::emit
                )
        }
    }

    // Launches its own collection of locationUseCase, so callers get no handle to stop it. Each
    // result goes to LocationResultHandler with both callbacks, and collectLatest cancels a
    // still-running callback when a newer result arrives.
    fun collectLocationUpdates(
        onLocationSuccess: suspend (LatLong) -> Unit,
        onLocationError: suspend () -> Unit
    ) {
        viewModelScope.launch {
            locationUseCase()
                .collectLatest(
                    LocationResultHandler(
                        onSuccess = onLocationSuccess,
                        onFailure = onLocationError
                    )::emit
                )
        }
    }


    // Returns DismissalCounter.count, the value onModalDismissed increments.
    fun getDismissalCount(): Int = DismissalCounter.count

    /**
     * Fetches benefits without location data, typically called when location is not available or permission is denied.
     */
    fun loadBenefitsWithoutLocation() {
        // FetchType.CACHE is passed only for the recommended part; the use case's other fetch
        // settings are left at their defaults.
        viewModelScope.launch {
            benefitsWithOutLocationUseCase
                .getBenefitsOffersWithOutLocation(
                    recommendedFetchType = FetchType.CACHE,
                )
                .collectLatest(
                    OffersWithoutLocationCollector(this@BenefitsViewModel)::emit
                )
        }
    }

    // Always fetches from the network. onDone is where loadInitialData chains the location step,
    // so loading by location depends on MoreAarpResultHandler calling it.
    fun loadMoreAarp(updateLoadingState: () -> Unit) {
        viewModelScope.launch {
            moreAarpRepository.getMoreAarp(FetchType.NETWORK)
                .collectLatest(
                    MoreAarpResultHandler(
                        viewModel = this@BenefitsViewModel,
                        onDone = {
                        updateLoadingState()
                    })::emit)
        }
    }

    // Counts toward the review prompt only when isSaved is true; a false value does nothing.
    fun incrementSavedBenefitsAndStartReview(isSaved: Boolean) {
        if (isSaved) {
            viewModelScope.launch {
                inAppReviewManager.incrementSavedBenefitsAndStartReview()
            }
        }

    }

    // Observes the opted location for the ViewModel's lifetime and hands each change to
    // UserLocationCollector. loadInitialData starts it only on its first call.
    fun initializeUserOptedLocation() {
        viewModelScope.launch {
            userOptedLocationHelper.observeUserOptedLocation().collectLatest(
                UserLocationCollector(this@BenefitsViewModel)::emit
            )
        }
    }

    // Uses CACHE_ELSE_NETWORK, while the benefit lists above read CACHE only.
    fun loadBenefitsCategories() {
        viewModelScope.launch {
            benefitsRepository.getBenefitsCategories(FetchType.CACHE_ELSE_NETWORK)
                .collectLatest(
                    BenefitsCategoriesResultHandler(this@BenefitsViewModel)::emit
                )
        }
    }

    // Splits at five. A list of size 5 or less goes through lessThanFiveBenefitsForYouList, and
    // one of size 6 or more goes through benefitsForYouList. The chosen list is then mapped
    // against the offers and location results.
    fun buildRecommendedBenefits(
        recommendedBenefits: List<RecommendedBenefitsDetails>,
        allOffersToShow: List<OfferUi>,
        benefitLocationResults: List<BenefitLocationsResult>?,
    ): List<RecommendedBenefitsUiState> {
        val benefitsList = if (recommendedBenefits.size <= 5) {
            recommendedBenefits.lessThanFiveBenefitsForYouList()
        } else {
            recommendedBenefits.benefitsForYouList()
        }
        return mapRecommendedBenefitsToUiState(benefitsList, allOffersToShow, benefitLocationResults)
    }

    // Computes and maps moreBenefitsForYouList only when the flag is set; otherwise it returns an
    // empty list.
    fun buildMoreBenefitsForYou(
        showMoreBenefitsForYou: Boolean,
        recommendedBenefits: List<RecommendedBenefitsDetails>,
        allOffersToShow: List<OfferUi>,
        benefitLocationResults: List<BenefitLocationsResult>?,
    ): List<RecommendedBenefitsUiState> {
        return if (showMoreBenefitsForYou) {
            mapRecommendedBenefitsToUiState(
                recommendedBenefits.moreBenefitsForYouList(),
                allOffersToShow,
                benefitLocationResults,
            )
        } else {
             emptyList()
        }
    }

    // Collects the use case flow without handling any value here, so this call only drives the use
    // case and writes nothing to uiState itself.
    fun loadBenefitLocations(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            benefitsOffersLocationsUseCase(BenefitsOffersLocationsRequest.LatLong(latitude, longitude)).collect()
        }
    }

    /**
     * Loads initial data for the benefits screen.
     * Sets up observers for the location permission flag and saved benefits,
     * refreshes membership state, loads benefit categories and MoreAarp, and observes Foundry refresh events.
     */
    fun loadInitialData() {
        // Runs on every call, so each reload re-reads the stored profile for the membership card.
        refreshMembershipState()
        // Reading the flag before setting it means only the first call sees startObservers as
        // true. Later calls, from onModalDismissed or onLocationSettingsReturned, skip the endless
        // collectors, which would otherwise run in duplicate.
        val startObservers = !initialObserversStarted
        initialObserversStarted = true
        if (startObservers) {
            observeLocationPermissionDenied()
            saveOrUnsaveManager.observeSaveForLaterSessionEvent()
        }
        loadBenefitsCategories()

        // initializeUserOptedLocation is not called here. It runs only when MoreAarpResultHandler
        // invokes onUpdateLoading, so location observation starts after the MoreAarp result.
        // Later calls read the opted location once instead of observing it again.
        loadMoreAarp(
            updateLoadingState = {
                if (startObservers) initializeUserOptedLocation() else fetchUserOptedLocation()
            }
        )
        // Started after loadMoreAarp is launched, and only on the first call, like the observers
        // above.
        if (startObservers) observeFoundryRefresh()
    }

    fun logBenefitLandingEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.BENEFIT_LANDING)
    }

    // Each call starts a separate coroutine. loadInitialLocation may pass an empty zip when the
    // profile has none.
    fun loadBenefitsForZip(zipCode: String) {
        // ZipCodeLocationsCollector runs as the coroutine body.
        viewModelScope.launch { ZipCodeLocationsCollector(zipCode, this@BenefitsViewModel).run() }
    }

    // Trace: with 5 benefits shouldShowMoreBenefits is false whatever moreBenefitsForYouList
    // returns, so the more list ends up empty. With 8 benefits it depends on that list being
    // non-empty.
    fun updateRecommendedBenefits(
        recommendedBenefits: List<RecommendedBenefitsDetails>,
        benefitLocationResults: List<BenefitLocationsResult>? = null,
    ) {
        // More benefits are shown only when there are extra benefits beyond the first five
        val shouldShowMoreBenefits =
            recommendedBenefits.moreBenefitsForYouList().isNotEmpty() && recommendedBenefits.size > 5

        // Recommended entries are matched against the offers already in state, so calling this
        // before offersUi is filled maps them against an empty list.
        val allOffersToShow = uiState.value.offersUi
        if (recommendedBenefits.isNotEmpty()) {
            val recommendedBenefitsUiStateData = buildRecommendedBenefits(
                recommendedBenefits,
                allOffersToShow,
                benefitLocationResults,
            )
            val moreBenefitsForYouData = buildMoreBenefitsForYou(
                shouldShowMoreBenefits,
                recommendedBenefits,
                allOffersToShow,
                benefitLocationResults,
            )

            _uiState.update { currentState ->
                currentState.copy(
                     benefitsForYouList = recommendedBenefitsUiStateData,
                     moreBenefitsForYouList = moreBenefitsForYouData,
                     showMoreBenefitsForYou = shouldShowMoreBenefits,
                 )
            }
        } else {
            // An empty input clears both lists and hides the more section.
            _uiState.update { currentState ->
                currentState.copy(
                    benefitsForYouList = emptyList(),
                    moreBenefitsForYouList = emptyList(),
                    showMoreBenefitsForYou = false,
                )
            }
        }
    }

    // onComplete is handed to the manager unchanged; updateOffersSavedState accepts the same item
    // type.
    fun loadSavedBenefits(onComplete: (List<SavedForLaterItem>) -> Unit) {
        saveOrUnsaveManager.getSavedForLaterBenefit(onComplete = onComplete)
    }

    // The single event case re-resolves the location name through refreshUserLocation.
    fun onEvent(event: BenefitsUiEvent) {
        when (event) {
            is BenefitsUiEvent.UpdateLocationName -> refreshUserLocation()
        }
    }

    // Only marks the trip; the reload happens in onLocationSettingsReturned on a later resume.
    fun onGoToSettingsClicked() {
        goToSettingsPending.value = true
    }

    fun onModalDismissed() {
        // Counted before the location check, so a dismissal is counted even when nothing reloads.
        DismissalCounter.increment()
        if (locationPermissionHelper.isLocationEnabled()) {
            loadInitialData()
        }
    }

    /**
     * Lifecycle callback invoked when the Activity or Fragment associated with this ViewModel
     * begins interaction with the user.
     *
     * This is used to:
     * - Handle location permission returns.
     * - Update MeltaTec analytics context.
     *
     * @param owner The LifecycleOwner triggering this event.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The pending-settings check runs before the page context change, on every resume.
        this.onLocationSettingsReturned()
        meltaTecSdkManager.changeContext(MeltaTecPageContext.NOW_BENEFITS.pageName)
    }


    // The manager call and the event log both run only inside performActionWithInternetCheck,
    // which receives the session repository and connectivity service.
    fun saveOrUnSaveBenefit(isSaved: Boolean, benefit: Offer?) {
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkConnectivityService = networkConnectivityService,
        ) {
            saveOrUnsaveManager.saveOrUnSaveBenefit(
                saved = isSaved,
                offer = benefit,
            )
            logBenefitSavedEvent(isSaved)
        }
    }

    // Logs only when isSaved is false; a true value logs nothing.
    fun logBenefitSavedEvent(isSaved: Boolean) {
        if(!isSaved) {
            appsFlyerEventManager.logEvent(AppsFlyerEventName.BENEFIT_SAVED)
        }
    }

    /**
     * Observe the one-time location permission denied shared pref
     * */
    fun observeLocationPermissionDenied() {
        // distinctUntilChanged drops repeated equal values, so LoadingStateCollector sees only
        // changes of the stored flag. Started only from the first loadInitialData call.
        viewModelScope.launch {
            sharedPreferencesRepository.getBooleanAsFlow(SharedPrefKeys.IsOneTimeLocationPermissionDenied)
                .distinctUntilChanged()
                .collectLatest(
                    LoadingStateCollector(this@BenefitsViewModel)::emit
                )
        }
    }

    // Matches by dbrOfferId through null-safe access, so a null offer on either side compares as a
    // null id. A non-matching entry is returned as the same instance.
    fun updateRecommendedBenefitSaved(
        isSaved: Boolean,
        benefit: Offer?,
        recommendedBenefit: RecommendedBenefitsUiState,
    ): RecommendedBenefitsUiState {
        if (recommendedBenefit.recommendedBenefitOfferUi?.offer?.dbrOfferId == benefit?.dbrOfferId) {
            return recommendedBenefit.copy(
                recommendedBenefitOfferUi = recommendedBenefit.recommendedBenefitOfferUi?.copy(
                    isBenefitSaved = isSaved
                )
            )
        }
        return recommendedBenefit
    }

    fun trackBenefitsViewAllTab() {
        welredorRepository.trackBenefitsViewAllTab()
    }

    // Each refresh event goes to RefreshEventCollector, and collectLatest cancels handling of an
    // earlier event when a new one arrives. Started only from the first loadInitialData call.
    fun observeFoundryRefresh() {
        viewModelScope.launch {
            foundryRefreshUseCase.getFoundryRefreshEventFlow()
                .collectLatest(
                    RefreshEventCollector(this@BenefitsViewModel)::invoke
                )
        }
    }

    // The zip is read before the permission branch and captured by the error callback, so both
    // no-location paths load by the same profile zip. With location enabled, a fix loads by
    // coordinates only and does not call loadBenefitsForZip.
    fun loadInitialLocation() {
        viewModelScope.launch {
            val userProfileResponse = localDataSource.getUserProfile()
            // An absent profile, user or zip becomes an empty string.
            val zipCode = userProfileResponse?.user?.zip.orEmpty()
            if (locationPermissionHelper.isLocationEnabled()) {
                collectLocationUpdates(
                    onLocationSuccess = { loc ->
                        loadBenefitsWithLocation(loc.latitude, loc.longitude)
                    },
                    onLocationError = {
                        val profile = localDataSource.getUserProfile()
                        userOptedLocationHelper.getLocationNameFromUserProfile(userProfile = profile)
                            .let { locationName ->
                                updateLocationName(locationName)
                            }
                        loadBenefitsWithoutLocation()
                        loadBenefitsForZip(zipCode = zipCode)
                    })
            } else {
                // Reads the profile again instead of reusing the earlier response. The steps match
                // the location error callback above: name, then benefits without location, then
                // benefits by zip.
                val userProfile = localDataSource.getUserProfile()
                userOptedLocationHelper.getLocationNameFromUserProfile(userProfile = userProfile)
                    .let { locationName ->
                        updateLocationName(locationName)
                    }
                loadBenefitsWithoutLocation()
                loadBenefitsForZip(zipCode)
            }
        }
    }

    fun applyCustomLocation(
        latLong : LatLong,
        locationName: String?,
        zip: String
    ) {
        // Sets the name first, then loads by coordinates and by zip in separate coroutines, so
        // their results can arrive in either order.
        updateLocationName(locationName)
        loadBenefitsWithLocation(
            latLong.latitude,
            latLong.longitude
        )
        loadBenefitsForZip(zip)
    }

    /**
     * Updates the membership card from the stored user profile
     * */
    fun refreshMembershipState() {
        // getUserProfile is called inside the update lambda, which update may run again if another
        // writer changes state meanwhile. A missing profile or user sets the card to null.
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    membershipCardUi = localDataSource.getUserProfile()?.user?.toMembershipCardUi(),
                )
            }
        }
    }
}
