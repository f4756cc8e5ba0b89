package com.dormevel.app.screens.events

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.data.events.model.AllEventsRequest
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.toEventDto
import com.dormevel.app.data.events.remote.IEventsRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.model.isEventSaved
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.benefits.DismissalCounter
import com.dormevel.app.screens.changelocation.GetUserStateUseCase
import com.dormevel.app.screens.changelocation.UserOptedLocation
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.eventdetails.toEventType
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventsUiState
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Locale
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Events landing screen: loads events around the user's opted location for the next six weeks,
 * splits them into the Today, This week and Upcoming tabs, and applies venue and category filters.
 */
@HiltViewModel
class EventsViewModel @Inject constructor(
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val eventsRepository: IEventsRepository,
    private val locationUseCase: LocationUseCase,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    val savedForLaterRepository: ISavedForLaterRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val localDataSource: ILocalDataSource,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    savedStateHandle: SavedStateHandle,
    val adManager: AdManager,
    private val foundryRefreshUseCase: FoundryRefreshUseCase,
    private val welredorRepository: WelredorRepository,
    private val getUserStateUseCase: GetUserStateUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), DefaultLifecycleObserver {

    private val _uiState = MutableStateFlow(EventsUiState())
    val uiState: StateFlow<EventsUiState> = _uiState.asStateFlow()

    private val _oneTimeLocationPermissionDenied = MutableStateFlow(false)
    val isOneTimeLocationPermissionDenied: StateFlow<Boolean> = _oneTimeLocationPermissionDenied.asStateFlow()

    private val _eventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val eventFlow: SharedFlow<SavedForLaterEvent> = _eventFlow.asSharedFlow()

    private val _adRefreshEventFlow = MutableSharedFlow<EventsEvent>()
    val adRefreshEventFlow: SharedFlow<EventsEvent> = _adRefreshEventFlow.asSharedFlow()

    // Set when the user is sent to system settings and checked on the next onResume.
    private var goToSettingsPending = false

    private var userOptedLocationJob: Job? = null

    var userOptedLocation: UserOptedLocation? = null

    val dismissalCount: Int get() = DismissalCounter.count

    init {
        observeLocationPermissionDenied()
        observeSaveForLaterSessionEvent()
        observeFoundryRefresh()
        getUserOptedLocationAndInitializeAllEvents()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        meltaTecSdkManager.changeContext(MeltaTecPageContext.NOW_EVENTS.pageName)
        if (goToSettingsPending) {
            goToSettingsPending = false
            if (locationPermissionHelper.isLocationEnabled()) getUserOptedLocationAndInitializeAllEvents()
        }
    }

    fun getUserOptedLocationAndInitializeAllEvents() {
        userOptedLocationJob?.cancel()
        userOptedLocationJob = viewModelScope.launch {
            userOptedLocationHelper.observeUserOptedLocation().collectLatest(UserOptedLocationHandler(this@EventsViewModel)::handle)
        }
    }

    fun retryInitializingEvents() {
        userOptedLocation?.let { location -> viewModelScope.launch { updateLocation(location) } }
            ?: getUserOptedLocationAndInitializeAllEvents()
    }

    fun refresh() = retryInitializingEvents()

    /**
     * A custom location is used as chosen. The current location falls back to the profile zip
     * when location is off or can't be read.
     */
    suspend fun updateLocation(location: UserOptedLocation) {
        setDataLoading(true)
        when (location) {
            is UserOptedLocation.CustomLocation -> {
                _uiState.update { it.copy(userOptedLocationName = location.locationName) }
                fetchEvents(location.latLong.latitude, location.latLong.longitude)
            }

            is UserOptedLocation.CurrentLocation -> {
                if (locationPermissionHelper.isLocationEnabled()) {
                    locationUseCase().collectLatest(
                        LocationResultHandler(
                            onSuccess = { latLong ->
                                val name = userOptedLocationHelper.getLocationNameByLatLong(latLong.latitude, latLong.longitude).first()
                                _uiState.update { it.copy(userOptedLocationName = name) }
                                fetchEvents(latLong.latitude, latLong.longitude)
                            },
                            onFailure = { fetchEventsForProfileZip() }
                        )::handle
                    )
                } else {
                    fetchEventsForProfileZip()
                }
            }
        }
    }

    private suspend fun fetchEventsForProfileZip() {
        val profile = localDataSource.getUserProfile()
        _uiState.update { it.copy(userOptedLocationName = userOptedLocationHelper.getLocationNameFromUserProfile(profile)) }
        val (startDate, endDate) = requestDates()
        eventsRepository.getAllEvents(AllEventsRequest.ZipCode(startDate, endDate, profile?.user?.zip.orEmpty()))
            .collectLatest(EventsResultHandler(this)::handle)
    }

    private suspend fun fetchEvents(latitude: Double, longitude: Double) {
        val (startDate, endDate) = requestDates()
        eventsRepository.getAllEvents(AllEventsRequest.LatLong(startDate, endDate, latitude, longitude))
            .collectLatest(EventsResultHandler(this)::handle)
    }

    private fun requestDates(): Pair<String, String> {
        val today = LocalDate.now()
        return today.toString() to today.plusWeeks(6).toString()
    }

    suspend fun handleEventsSuccess(events: Events) {
        val categories = localDataSource.getEventsCategories()
        val savedItems = getSavedEvents()
        val userState = getUserStateUseCase().first()
        _uiState.update { it.copy(userOptedState = userState) }
        val cards = events.result.orEmpty()
            .filter { EventUtils.isEventVisibleForUserState(it.plannerStatus, it.publishToState, userState) }
            .sortedBy { it.eventStartDate ?: 0L }
            .map { it.toEventCardUi(categories, savedItems) }
        val recommended = localDataSource.getRecommendedEventDetails()?.events?.firstOrNull()?.events?.firstOrNull()
        val mainEventList = LinkedHashMap(cards.groupBy { DateUtils.run { (it.longDate ?: 0L).toLocalDate() } })
        _uiState.update {
            it.copy(
                mainEventList = mainEventList,
                eventsCategory = FilterEventsHelper.filterCategoriesWithNonZeroCount(categories?.categories.orEmpty(), cards),
                recommendedEvent = recommended?.toEventCardUi(categories, savedItems)?.copy(index = 1),
                txId = recommended?.txId,
                modelId = recommended?.modelId,
                showGetEventsApiFailure = false,
                showEventsApiFailure = false
            )
        }
        updateSegmentedList()
        setDataLoading(false)
        fetchNewAd()
    }

    fun handleEventsFailure() {
        _uiState.update {
            it.copy(showGetEventsApiFailure = true, showNoResults = true, isDataLoading = false)
        }
    }

    private suspend fun getSavedEvents(): List<SavedForLaterItem> {
        var items = emptyList<SavedForLaterItem>()
        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.EVENTS).first().let { result ->
            SavedForLaterResultHandler { items = it }.handle(result)
        }
        return items
    }

    private fun Event.toEventCardUi(categories: EventsCategories?, savedItems: List<SavedForLaterItem>) = EventCardUi(
        categoryName = category,
        categoryImageUrl = categories?.getCategoryIconUrl(category).orEmpty(),
        title = title,
        imageUrl = imageUrl,
        imageAlt = imageAlt,
        date = DateUtils.toDateFormat(eventStartDate, "EEEE, MMMM dd"),
        time = DateUtils.getTimeStringWithTimezone(eventStartDate, eventEndDate),
        eventType = toEventType(),
        registerDate = EventUtils.getRegistrationDeadline(registrationDeadline).orEmpty(),
        isEventFull = isEventFull,
        isRegistered = isRegistered,
        sourceName = sourceName.orEmpty(),
        sourceId = sourceId.orEmpty(),
        isAarpEvent = isAarpEvent,
        showRegisteredByText = showRegisterByText,
        longDate = eventStartDate,
        isEventSaved = savedItems.isEventSaved(eventId),
        event = this,
        publicTitle = publicTitle,
        id = eventId.orEmpty(),
        eventCode = eventCode.orEmpty()
    )

    /**
     * Rebuilds the selected tab's groups from the full list, then applies the current filters.
     */
    private fun updateSegmentedList() {
        _uiState.update { state ->
            val segmented = LinkedHashMap(state.mainEventList.filterKeys { date ->
                when (state.selectedTab) {
                    EventsSegmentedButtonType.TODAY -> EventUtils.filterTodayEvents(date)
                    EventsSegmentedButtonType.THIS_WEEK -> EventUtils.filterThisWeekEvents(date)
                    EventsSegmentedButtonType.UPCOMING -> EventUtils.filterUpcomingEvents(date)
                }
            })
            var index = state.recommendedEvent?.index ?: 0
            segmented.values.flatten().forEach { card -> card.index = ++index }
            state.copy(segmentedEventList = segmented)
        }
        updateFilteredList()
    }

    private fun updateFilteredList() {
        _uiState.update { state ->
            val filtered = LinkedHashMap<LocalDate, List<EventCardUi>>()
            state.segmentedEventList.forEach { (date, cards) ->
                val matching = FilterEventsHelper.filterEventsByVenue(cards, state.selectedVenue).filter { card ->
                    state.selectedCategories.isEmpty() || state.selectedCategories.any {
                        it.lowercase(Locale.ROOT) == card.categoryName.lowercase(Locale.ROOT)
                    }
                }
                if (matching.isNotEmpty()) filtered[date] = matching
            }
            val isFilterApplied = state.selectedVenue.isNotEmpty() || state.selectedCategories.isNotEmpty()
            val shown = if (isFilterApplied) filtered else state.segmentedEventList
            state.copy(
                filteredSegmentedEventList = filtered,
                isFilterApplied = isFilterApplied,
                selectedFiltersCount = state.selectedVenue.size + state.selectedCategories.size,
                eventsCount = EventUtils.getEventCount(shown, state.recommendedEvent),
                showNoResults = shown.isEmpty() && state.recommendedEvent == null
            )
        }
    }

    fun onSegmentSelected(index: Int) {
        _uiState.update { it.copy(selectedTab = EventsSegmentedButtonType.fromValue(index)) }
        updateSegmentedList()
        fetchNewAd()
    }

    fun onSelectedTabChanged(tab: EventsSegmentedButtonType) {
        when (tab) {
            EventsSegmentedButtonType.TODAY -> trackEventsTodayTab()
            EventsSegmentedButtonType.THIS_WEEK -> trackEventsThisWeekTab()
            EventsSegmentedButtonType.UPCOMING -> trackEventsUpcomingTab()
        }
    }

    fun trackEventsTodayTab() = welredorRepository.trackEventsTodayTab()

    fun trackEventsThisWeekTab() = welredorRepository.trackEventsThisWeekTab()

    fun trackEventsUpcomingTab() = welredorRepository.trackEventsUpcomingTab()

    fun applyFilters(selectedVenue: List<String>, selectedCategories: List<String>) {
        _uiState.update { it.copy(selectedVenue = selectedVenue, selectedCategories = selectedCategories) }
        updateFilteredList()
        fetchNewAd()
    }

    fun resetFilters() = applyFilters(emptyList(), emptyList())

    fun saveOrUnSaveEvent(isSaved: Boolean, event: Event?) {
        event ?: return
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            viewModelScope.launch {
                setSaveInProgress(true)
                saveForLaterUseCase(
                    SavedForLaterInput(
                        isSaved = isSaved,
                        isPushAlertOn = true,
                        sourceId = event.eventId,
                        payload = GsonUtils.gsonInstance.toJson(event.toEventDto()),
                        categoryId = SavedForLaterCategoryType.EVENTS
                    )
                ).collectLatest(SaveEventResultHandler(isSaved, event, this@EventsViewModel)::handle)
            }
        }
    }

    fun updateSavedState(isSaved: Boolean, event: Event) {
        fun LinkedHashMap<LocalDate, List<EventCardUi>>.withSaved() = LinkedHashMap(mapValues { (_, cards) ->
            cards.map { if (it.id == event.eventId) it.copy(isEventSaved = isSaved) else it }
        })
        _uiState.update {
            it.copy(
                mainEventList = it.mainEventList.withSaved(),
                segmentedEventList = it.segmentedEventList.withSaved(),
                filteredSegmentedEventList = it.filteredSegmentedEventList.withSaved(),
                recommendedEvent = it.recommendedEvent?.let { card ->
                    if (card.id == event.eventId) card.copy(isEventSaved = isSaved) else card
                }
            )
        }
    }

    suspend fun onSaveToggled(isSaved: Boolean, event: Event) {
        _eventFlow.emit(
            SavedForLaterEvent.ShowSnackbar(
                EventsSnackBarData(
                    title = event.title,
                    isSaved = isSaved,
                    registrationDate = EventUtils.getRegistrationDeadline(event.registrationDeadline)
                )
            )
        )
    }

    fun setSaveInProgress(inProgress: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = inProgress) }
    }

    private fun setDataLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isDataLoading = isLoading) }
    }

    fun updateAdLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isAdLoading = isLoading) }
    }

    private fun fetchNewAd() {
        viewModelScope.launch { _adRefreshEventFlow.emit(EventsEvent.RefreshAds) }
    }

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    fun checkInternetConnectionAndUpdateState() {
        _uiState.update { it.copy(showEventsApiFailure = !checkActiveConnection()) }
    }

    fun handleFlagUpdate(flag: Boolean) {
        _oneTimeLocationPermissionDenied.value = flag
    }

    private fun observeLocationPermissionDenied() {
        viewModelScope.launch {
            sharedPreferencesRepository.getBooleanAsFlow(SharedPrefKeys.IsOneTimeLocationPermissionDenied)
                .distinctUntilChanged()
                .collectLatest(LoadingFlagHandler(this@EventsViewModel)::handle)
        }
    }

    private fun observeSaveForLaterSessionEvent() {
        viewModelScope.launch {
            savedForLaterSessionRepository.savedForLaterSessionEventFlow
                .collectLatest(SaveForLaterClickHandler(this@EventsViewModel)::handle)
        }
    }

    private fun observeFoundryRefresh() {
        viewModelScope.launch {
            foundryRefreshUseCase.getFoundryRefreshEventFlow().collectLatest(RefreshEventHandler(this@EventsViewModel)::handle)
        }
    }

    fun onGoToSettingsClicked() {
        goToSettingsPending = true
    }

    fun onModalDismissed() {
        DismissalCounter.increment()
        if (locationPermissionHelper.isLocationEnabled()) getUserOptedLocationAndInitializeAllEvents()
    }

    // The AppsFlyer event names hold no events landing or events saved entry, so these log nothing.
    fun logEventsLandingEvent() = Unit

    fun logEventsSaved() = Unit
}
