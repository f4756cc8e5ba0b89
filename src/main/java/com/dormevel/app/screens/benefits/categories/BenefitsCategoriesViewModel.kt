/*
 * Drives a benefits category screen: it reads the category title, name and parent category from
 * saved state, fetches recommended benefits for the parent category, then loads offers with or
 * without coordinates depending on the user's chosen location. Offers are cut down to the
 * category, saved ones are put first, each is flagged as saved or not, and ads are placed among
 * them. Everything the screen shows lives in one OffersUiState flow. Save and unsave results come
 * back through SaveOrUnsaveBenefitsManager callbacks, which patch that state and then emit
 * snackbar events on a separate shared flow.
 */
package com.dormevel.app.screens.benefits.categories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.FoundryRefreshEvent
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.data.benefits.RecommendedBenefitsUiState
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.data.foundry.FoundryConstants
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.getRecommendedBenefits
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.benefits.saveorunsave.SaveOrUnsaveBenefitsManager
import com.dormevel.app.screens.benefits.saveorunsave.isBenefitSaved
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithLocationUseCase
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithOutLocationUseCase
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency. adManager is the only public property among them. The saved-state
 * handle and the three save-for-later dependencies are plain parameters, used only while
 * properties are initialised.
 */
@HiltViewModel
class BenefitsCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val benefitsOffersLocationsUseCase: BenefitsOffersLocationsUseCase,
    savedForLaterRepository: ISavedForLaterRepository,
    savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val benefitsCategoriesWithLocationUseCase: BenefitsCategoriesWithLocationUseCase,
    private val locationUseCase: LocationUseCase,
    private val benefitsCategoriesWithOutLocationUseCase: BenefitsCategoriesWithOutLocationUseCase,
    private val localDataSource: ILocalDataSource,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    private val inAppReviewManager: InAppReviewManager,
    private val foundryUseCase: FoundryUseCase,
    val adManager: AdManager,
    private val foundryRefreshUseCase: FoundryRefreshUseCase,
    private val welredorRepository: WelredorRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher

) : ViewModel() {

    /**
     * Read once at construction and empty when the key is absent. It feeds the ad subcategory
     * slug.
     */
    val categoryTitle: String =
        savedStateHandle.getSavedStateParam<String>("benefits_category_title")
            .orEmpty()

    /**
     * Used with BenefitsSorter to keep only offers of this category and to order saved offers
     * first.
     */
    val categoryName: String =
        savedStateHandle.getSavedStateParam<String>("benefits_category_name")
            .orEmpty()

    /**
     * Sent as the category filter of the recommendation request and used as the ad category slug.
     */
    private val benefitsParentCategoryName: String =
        savedStateHandle.getSavedStateParam<String>("benefits_parent_category_name")
            .orEmpty()

    /**
     * Most writes go through update, which reapplies the lambda if another writer changed the
     * value meanwhile. The ad methods assign value directly instead.
     */
    private val _uiState = MutableStateFlow(OffersUiState())
    val uiState: StateFlow<OffersUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * not kept.
     */
    private val _benefitsEventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val benefitEventFlow: SharedFlow<SavedForLaterEvent> = _benefitsEventFlow.asSharedFlow()

    /**
     * showSnackBar emits through this wrapper onto _benefitsEventFlow.
     */
    private val _sendEvent = SendEvent(_benefitsEventFlow)
    /**
     * The manager writes back through two callbacks: the loader flag goes to setLoading, and a
     * finished save or unsave goes to updateSavedState.
     */
    private val saveOrUnsaveBenefitsManager: SaveOrUnsaveBenefitsManager = SaveOrUnsaveBenefitsManager(
        viewModelScope = viewModelScope,
        saveForLaterUseCase = saveForLaterUseCase,
        savedForLaterRepository = savedForLaterRepository,
        savedForLaterSessionRepository = savedForLaterSessionRepository,
        showIntermediateLoader = { isLoading -> setLoading(isLoading) },
        updateUiOnSaveUnSaveBenefit = { isSaved, offer -> updateSavedState(isSaved, offer) }
    )
    /**
     * Each call only launches coroutines. The four jobs therefore run side by side, started in
     * this order, and none waits for another.
     */
    init {
        saveOrUnsaveBenefitsManager.observeSaveForLaterSessionEvent()
        checkForLocation()
        loadMembershipCard()
        observeFoundryRefresh()
    }

    /**
     * Sets showIntermediateLoader, a flag separate from the isLoading flag set by
     * showLoadingState.
     */
    private fun setLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(showIntermediateLoader = isLoading)
        }
    }

    /**
     * Does the same work as loadBenefitsForUserLocation, wrapped in one extra coroutine.
     * loadRecommendedBenefits launches its own coroutine, so the outer one ends almost at once.
     */
    fun checkForLocation() {
        viewModelScope.launch {
            loadRecommendedBenefits { recommendedBenefitsFlow ->
                val userOptedLocation = userOptedLocationHelper.getUserOptedLocation()
                handleUserLocation(userOptedLocation, recommendedBenefitsFlow)
            }
        }
    }

    /**
     * Holds the single running location collection, so a new request can cancel the previous one.
     */
    private var locationUpdatesJob: Job? = null

    /**
     * Each successful fix is handed to onLocationUpdate. Because collectLatest is used, a newer
     * fix cancels the callback still running for the older one. A failure runs onComplete as the
     * fallback, and any other result is ignored. The collection keeps going after a failure until
     * the flow ends.
     */
    private fun collectLocationUpdates(
        onLocationUpdate: suspend (LatLong) -> Unit,
        onComplete: suspend () -> Unit
    ) {
        // Cancels the earlier collection first, so two location streams never feed the screen at
        // once.
        locationUpdatesJob?.cancel()
        locationUpdatesJob = viewModelScope.launch {
            locationUseCase.invoke().collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val locationData = result.data
                        onLocationUpdate(LatLong(longitude = locationData.longitude, latitude = locationData.latitude))
                    }

                    is ApiResult.Failure -> {
                        onComplete()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * collect() with no action only drives the use case flow. Its emitted values are discarded
     * here.
     */
    fun fetchBenefitsByZip(zipCode: String) {
        viewModelScope.launch {
            benefitsOffersLocationsUseCase(BenefitsOffersLocationsRequest.ZipCode(zipCode)).collect()
        }
    }

    /**
     * Only Refresh events reload. The reload launches new coroutines and returns at once, so a
     * later refresh does not cancel loads already started.
     */
    private fun observeFoundryRefresh() {
        viewModelScope.launch {
            foundryRefreshUseCase.getFoundryRefreshEventFlow()
                .collectLatest { isRefreshRequired ->
                    if (isRefreshRequired is FoundryRefreshEvent.Refresh) {
                        loadBenefitsForUserLocation()
                    }
                }
        }
    }

    /**
     * Set to true before each load and back to false after every offers emission has been handled.
     */
    fun showLoadingState(isVisible: Boolean) {
        _uiState.update { it.copy(isLoading = isVisible) }
    }

    /**
     * Always asks the network, never a cache, for one Benefits recommendation filtered by the
     * parent category, then hands the result to the callback.
     */
    private fun loadRecommendedBenefits(
        onRecommendedBenefitsLoaded: suspend (Flow<ApiResult<RecommendedBenefits>>) -> Unit
    ) {
        viewModelScope.launch {
            showLoadingState(true)
            foundryUseCase.invoke(
                FetchType.NETWORK,
                listOf(
                    RecommendationType.Benefits(
                        filter = FoundryConstants.Filter.category(benefitsParentCategoryName)
                    )
                )
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A success is mapped to its recommended benefits and, like a failure,
                        // wrapped in a single-emission flow so the location use cases get one
                        // result to combine. A newer emission cancels the callback still running
                        // for the previous one.
                        onRecommendedBenefitsLoaded(flowOf(ApiResult.Success(result.data.getRecommendedBenefits())))
                    }

                    is ApiResult.Failure -> {
                        // A failure is passed through unchanged as a single emission, so the
                        // offers use cases still run and get no recommended benefits.
                        onRecommendedBenefitsLoaded(flowOf(result))
                    }
                }
            }
        }
    }

    /**
     * Also called from observeFoundryRefresh, so a refresh repeats the whole
     * recommendation-then-location sequence.
     */
    fun loadBenefitsForUserLocation() {
        loadRecommendedBenefits { recommendedBenefitsFlow ->
            val userOptedLocation = userOptedLocationHelper.getUserOptedLocation()
            handleUserLocation(userOptedLocation, recommendedBenefitsFlow)
        }
    }

    /**
     * CurrentLocation depends on device location and can fall back to the profile. CustomLocation
     * uses the coordinates and name the user picked.
     */
    private fun handleUserLocation(
        userOptedLocation: UserOptedLocation,
        recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>
    ) {
        when (userOptedLocation) {
            is UserOptedLocation.CurrentLocation -> {
                showLoadingState(true)
                loadLocationAndBenefits(recommendedBenefitsFlow)
            }

            is UserOptedLocation.CustomLocation -> {
                showLoadingState(true)
                loadBenefitsForCustomLocation(
                    userOptedLocation.latLong,
                    userOptedLocation.locationName,
                    recommendedBenefitsFlow
                )
            }
        }
    }

    /**
     * The profile is read twice here. The zip code is empty when there is no profile, no user or
     * no zip.
     */
    private fun loadLocationAndBenefits(recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>) {
        viewModelScope.launch {
            val zipCode = localDataSource.getUserProfile()?.user?.zip.orEmpty()
            val userProfile = localDataSource.getUserProfile()
            if (locationPermissionHelper.isLocationEnabled()) {
                // Each fix updates the shown name from its coordinates and starts a new load
                // coroutine. Earlier loads are not cancelled, so several can write to the state.
                collectLocationUpdates(
                    onLocationUpdate = { latLong ->
                        updateLocation(latLong = latLong)
                        loadBenefitsWithLocation(
                            latLong.latitude,
                            latLong.longitude,
                            recommendedBenefitsFlow
                        )
                    },
                    onComplete = {
                        val userLocationFromUserProfile =
                            userOptedLocationHelper.getLocationNameFromUserProfile(
                                userProfile
                            )
                        updateLocation(userLocationFromUserProfile)
                        loadBenefitsWithoutLocation(recommendedBenefitsFlow)
                        fetchBenefitsByZip(zipCode)
                    }
                )
            } else {
                // Location is turned off, so the profile location name, the load without
                // coordinates and the zip lookup are used right away.
                val userLocationFromUserProfile =
                    userOptedLocationHelper.getLocationNameFromUserProfile(userProfile)
                updateLocation(userLocationFromUserProfile)
                loadBenefitsWithoutLocation(recommendedBenefitsFlow)
                fetchBenefitsByZip(zipCode)
            }
        }
    }

    /**
     * No device location is requested here. The stored name is shown as it is, with no reverse
     * lookup.
     */
    private fun loadBenefitsForCustomLocation(
        latLong: LatLong,
        locationName: String,
        recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>,
    ) {
        updateLocation(locationName)
        loadBenefitsWithLocation(latLong.latitude, latLong.longitude, recommendedBenefitsFlow)
    }

    /**
     * For each emission, offers are cut to the category, laid out without distances and sorted
     * saved-first. Recommended benefits are written to state before the saved flags are applied,
     * because updateUiStateForMappedOffers reads the recommended benefits back from the current
     * state.
     */
    private fun loadBenefitsWithoutLocation(recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>) {
        viewModelScope.launch {
            benefitsCategoriesWithOutLocationUseCase.getBenefitsOffersWithOutLocation(recommendedBenefitsFlow).collectLatest { resource ->
                val offers = resource.benefitsOffers?.results?.offers.orEmpty()
                val mappedOffers = sortCategoryOffers(
                    BenefitsSorter.createOfferListWithOutLocation(BenefitsSorter.createOfferByCategory(categoryName, offers))
                )
                // The recommended-benefit mapping gets every returned offer, while the screen list
                // gets only the category subset.
                updateOffersUi(
                    benefits = resource.recommendedBenefits?.responseData.orEmpty(),
                    offerList = BenefitsSorter.createOfferListWithOutLocation(offers)
                )
                saveOrUnsaveBenefitsManager.getSavedForLaterBenefit { savedItems ->
                    updateUiStateForMappedOffers(mappedOffers, savedItems)
                }
                // Runs after every emission, so the loader hides after the first result even if
                // more results follow.
                showLoadingState(false)
            }
        }
    }

    /**
     * Null coordinates become 0.0. Both callers in this class pass coordinates taken from a
     * LatLong.
     */
    private fun loadBenefitsWithLocation(
        latitude: Double? = null,
        longitude: Double? = null,
        recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>,
    ) {
        viewModelScope.launch {
            benefitsCategoriesWithLocationUseCase.getBenefitsWithLocation(latitude ?: 0.0, longitude ?: 0.0, recommendedBenefitsFlow).collectLatest { result ->
                val offers = result.benefitsOffers?.results?.offers.orEmpty()
                val mappedOffer = sortCategoryOffers(
                    BenefitsSorter.createOfferListWithLocation(BenefitsSorter.createOfferByCategory(categoryName, offers), result.benefitLocations)
                )
                // When getBenefitLocations returns null, an empty list is passed instead, so the
                // mapping still receives a list.
                updateOffersUi(
                    benefits = result.recommendedBenefits?.responseData.orEmpty(),
                    offerList = BenefitsSorter.createOfferListWithLocation(offers, result.benefitLocations),
                    benefitLocationList = BenefitsSorter.getBenefitLocations(
                        result.recommendedBenefits?.responseData.orEmpty(),
                        result.benefitsOffers,
                        result.benefitLocations
                    ) ?: emptyList()
                )
                saveOrUnsaveBenefitsManager.getSavedForLaterBenefit { savedItems ->
                    updateUiStateForMappedOffers(mappedOffer, savedItems)
                }
                showLoadingState(false)
            }
        }
    }

    /**
     * A non-null name is stored as given. Otherwise the name comes from a reverse lookup, with
     * missing coordinates turned into zero. For example, a null name and no latLong looks up (0.0,
     * 0.0).
     */
    private fun updateLocation(
        locationName: String? = null,
        latLong: LatLong? = null
    ) {
        if (locationName.isNotNull()) {
            _uiState.update {
                it.copy(
                    userOptedLocationName = locationName.orEmpty()
                )
            }
        } else {
            // The reverse lookup runs on the IO dispatcher. A failed lookup emits an empty name.
            viewModelScope.launch(ioDispatcher) {
                userOptedLocationHelper.getLocationNameByLatLong(
                    latLong?.latitude.orZero(),
                    latLong?.longitude.orZero()
                ).collectLatest { state ->
                    _uiState.update {
                        it.copy(
                            userOptedLocationName = state
                        )
                    }
                }
            }
        }
    }

    /**
     * Saved benefits of the category come first once the user has saved any.
     */
    private suspend fun sortCategoryOffers(offers: List<OfferUi>): List<OfferUi> {
        // The saved ids are read from local storage on every call, so the order follows the latest
        // stored saves.
        val savedOfferIds = getSavedOfferIds()
        // With no saved ids, for example before the user saves anything, only the category and
        // offer-type filter is applied.
        return if (savedOfferIds.isEmpty()) {
            BenefitsSorter.filterOfferByCategoryAndOfferType(categoryName, offers)
        } else {
            BenefitsSorter.filterBySavedBenefitsFirst(offers, savedOfferIds, categoryName)
        }
    }

    /**
     * A missing saved-benefits record gives an empty list, and entries with a null id are dropped.
     */
    private suspend fun getSavedOfferIds(): List<String> =
        localDataSource.getSavedBenefits()?.dbrOfferIds?.mapNotNull {
            it.dbrOfferId
        } ?: emptyList()

    /**
     * Writes the category offers, their ad-interleaved form and the recommended benefits in one
     * atomic update. The slugs are built from the trimmed names.
     */
    private fun updateUiStateForMappedOffers(
        resultOfferList: List<OfferUi>,
        savedItems: List<SavedForLaterItem>
    ) {
        _uiState.update {
            it.copy(
                offersUi = markOffersSaved(resultOfferList, savedItems),
                offersWithAds = BenefitsSorter.mapOffersUiWithAds(
                    markOffersSaved(resultOfferList, savedItems),
                    BenefitsSorter.run { benefitsParentCategoryName.trim().toCustomSlug() },
                    BenefitsSorter.run { categoryTitle.trim().toCustomSlug() }
                ),
                recommendedBenefits = markRecommendedBenefitsSaved(it, savedItems)
            )
        }
    }
    /**
     * An empty benefits list leaves the recommended benefits already in state unchanged, so cards
     * from an earlier response stay.
     */
    fun updateOffersUi(
        benefits: List<RecommendedBenefitsDetails>,
        offerList: List<OfferUi>,
        benefitLocationList: List<BenefitLocationsResult>? = null
    ) {
        if (benefits.isNotEmpty()) {
            val recommendedBenefits = mapRecommendedBenefitsToUiState(
                recommendedBenefitsDetails = benefits,
                offersUiState = offerList,
                benefitsLocationResults = benefitLocationList
            )
            _uiState.update {
                it.copy(
                    recommendedBenefits = recommendedBenefits
                )
            }

        }
    }

    /**
     * Returns new copies. Each offer's flag comes from isBenefitSaved applied to the given saved
     * items.
     */
    fun markOffersSaved(
        resultOfferList: List<OfferUi>,
        savedItems: List<SavedForLaterItem>
    ): List<OfferUi> =
        resultOfferList.map { item ->
            item.copy(
                isBenefitSaved = isBenefitSaved(
                    savedItems = savedItems,
                    offerUi = item
                )
            )
        }

    /**
     * Entries without an offer UI keep it as null, and only the saved flag of the others changes.
     */
    private fun markRecommendedBenefitsSaved(
        offersUiState: OffersUiState,
        savedItems: List<SavedForLaterItem>
    ):
            List<RecommendedBenefitsUiState> {
        return offersUiState.recommendedBenefits.map { item ->
            item.copy(
                recommendedBenefitOfferUi = item.recommendedBenefitOfferUi?.copy(
                    isBenefitSaved = isBenefitSaved(
                        savedItems = savedItems,
                        offerUi = item.recommendedBenefitOfferUi
                    )
                )
            )
        }
    }

    /**
     * Only a save is counted toward the review prompt. An unsave does nothing.
     */
    fun incrementSavedBenefitsAndStartReview(isSaved: Boolean) {
        if (isSaved) {
            viewModelScope.launch {
                inAppReviewManager.incrementSavedBenefitsAndStartReview()
            }
        }
    }

    fun trackBenefitsCategoriesTab() {
        welredorRepository.trackBenefitsCategoriesTab()
    }

    /**
     * The parameter shadows the property of the same name, so the value passed in is tracked, not
     * this screen's categoryName.
     */
    fun trackBenefitsCategoryDetailPage(categoryName: String) {
        welredorRepository.trackBenefitsCategoryDetailPage(categoryName)
    }

    /**
     * Items are matched on dbrOfferId. When offer is null, its id is null, so every item whose
     * offer or id is null receives the flag.
     */
    private fun updateSavedState(isSaved: Boolean, offer: Offer?) {
        viewModelScope.launch {
            _uiState.update {
                val offersUi = it.offersUi.map { offersUi ->
                    if (offersUi.offer?.dbrOfferId == offer?.dbrOfferId) {
                        offersUi.copy(isBenefitSaved = isSaved)
                    } else {
                        offersUi
                    }
                }
                val recommendedBenefits = it.recommendedBenefits.map { item ->
                    if (item.recommendedBenefitOfferUi?.offer?.dbrOfferId == offer?.dbrOfferId) {
                        item.copy(
                            recommendedBenefitOfferUi = item.recommendedBenefitOfferUi?.copy(isBenefitSaved = isSaved)
                        )
                    } else {
                        item
                    }
                }
                // The same mapping as offersUi, rebuilt to lay out the ads. Slugs here are built
                // from the names without trimming.
                val offersUiForAds = it.offersUi.map { offersUi ->
                    if (offersUi.offer?.dbrOfferId == offer?.dbrOfferId) {
                        offersUi.copy(isBenefitSaved = isSaved)
                    } else {
                        offersUi
                    }
                }
                it.copy(
                    offersUi = offersUi,
                    offersWithAds = BenefitsSorter.mapOffersUiWithAds(
                        offersUiForAds,
                        BenefitsSorter.run { benefitsParentCategoryName.toCustomSlug() },
                        BenefitsSorter.run { categoryTitle.toCustomSlug() }
                    ),
                    recommendedBenefits = recommendedBenefits
                )

            }
            // Emitted after the state update in the same coroutine, so the snackbar follows the
            // new flag.
            showSnackBar(isSaved, offer)
        }
    }

    /**
     * update is inline, so the suspending profile read can sit inside its lambda. If the state
     * changes concurrently, the lambda runs again and re-reads the profile. With no user, the card
     * is null.
     */
    fun loadMembershipCard() {
        viewModelScope.launch {
            _uiState.update {
                val userProfile = localDataSource.getUserProfile()
                it.copy(membershipCardUi = userProfile?.user?.toMembershipCardUi())
            }
        }
    }

    /**
     * Assigns value directly rather than through update.
     */
    fun updateAdLoadingState(isAdLoading: Boolean) {
        _uiState.value = _uiState.value.copy(isAdLoading = isAdLoading)
    }
    /**
     * remove drops the first element equal to item. The index is only checked against 0, and it is
     * the caller that decides which position it names.
     */
    fun removeAd(item: OffersWithAd.Ad, index: Int) {
        // Create a mutable copy of the offersWithAds
        val updatedAds = uiState.value.offersWithAds.toMutableList()
        updatedAds.remove(item)

        if (index == 0) {
            // Taking away the first ad also drops the entry at position 5 of the remaining list,
            // and the ads are then laid out again from the offer count. This expects at least six
            // entries left after the first removal; a shorter list (a category of few offers) has
            // no entry there to drop.
            if (updatedAds.size > 5) updatedAds.removeAt(5)

            // Ads are placed again based on the number of offers, using trimmed slugs, so the
            // layout after removing the first ad follows the offer count.
            _uiState.value = _uiState.value.copy(
                offersWithAds = BenefitsSorter.updateAdPosition(
                    offerList = updatedAds,
                    offerUiSize = _uiState.value.offersUi.size,
                    categoryType = BenefitsSorter.run { benefitsParentCategoryName.trim().toCustomSlug() },
                    subCategoryType = BenefitsSorter.run { categoryTitle.trim().toCustomSlug() }
                )
            )
            updateAdLoadingState(isAdLoading = false)
            return
        }
        // Any other ad is simply removed, and the others keep their positions.
        _uiState.value = _uiState.value.copy(
            offersWithAds = updatedAds,

        )
        updateAdLoadingState(isAdLoading = false)
    }

    /**
     * The manager call is passed as the action to performActionWithInternetCheck, which decides
     * whether it runs.
     */
    fun saveOrUnSaveBenefit(isSaved: Boolean, benefit: Offer?) {

        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkConnectivityService = iNetworkConnectivityService
        )
        {
            saveOrUnsaveBenefitsManager.saveOrUnSaveBenefit(isSaved, benefit)
        }
    }
    suspend fun showSnackBar(isSaved: Boolean, benefit: Offer?) {
        // The snackbar text uses the offer's source name, which is empty when the offer or its
        // name is null. Emitting suspends until the event is delivered to current collectors.
        _sendEvent.sendEvent(showSaveForLaterSnackBar(benefit?.sourceName.orEmpty(), isSaved))
    }
}
