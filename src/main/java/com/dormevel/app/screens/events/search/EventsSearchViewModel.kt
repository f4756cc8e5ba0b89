/*
 * Drives the event search screen by keeping one EventSearchUiState in a state flow and feeding it
 * from the opted location, device coordinates or profile zip, cached categories and a remote
 * search call. At construction it starts four long-lived collectors and marks the screen as
 * loading. A search runs getEventsSearchResults, then fetchQueryData, then onEventsSearchFetched,
 * then updateEventSearchList. That last step turns raw items into cards, marks saved ones, keeps
 * those visible for the user's state, groups them by date and publishes a full and a filtered map.
 * Filters, save results and ad removal later rewrite one or both maps. Snack bars and ad refreshes
 * leave through two separate shared flows.
 */
package com.dormevel.app.screens.events.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.getExceptionClassName
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.data.events.dto.EventsContextRequestDto
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsSearch
import com.dormevel.app.data.events.model.Raw
import com.dormevel.app.data.events.model.toEvent
import com.dormevel.app.data.events.remote.IEventsRepository
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.model.isEventSaved
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.changelocation.GetUserStateUseCase
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.events.FilterOptionsType
import com.dormevel.app.screens.events.SavedForLaterResultHandler
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Locale
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model with its repositories, location helpers, use cases and an IO
 * dispatcher; saveForLaterUseCase, savedForLaterRepository and adManager are public so code
 * holding the view model can reach them directly.
 */
@HiltViewModel
class EventsSearchViewModel @Inject constructor(
    private val eventsRepository: IEventsRepository,
    private val locationUseCase: LocationUseCase,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    private val locationPermissionHelper: LocationPermissionHelper,
    val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    val savedForLaterRepository: ISavedForLaterRepository,
    private val localDataSource: ILocalDataSource,
    private val networkConnectivityService: INetworkConnectivityService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val adManager: AdManager,
    private val getUserStateUseCase: GetUserStateUseCase
) : ViewModel() {

    /**
     * Every change goes through update with copy, so each write replaces the whole state
     * atomically even when several coroutines write at once.
     */
    private val _uiState = MutableStateFlow(EventSearchUiState())
    val uiState: MutableStateFlow<EventSearchUiState> = _uiState

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event sent while nothing collects is lost.
     */
    private val _savedForLaterEventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val eventFlow = _savedForLaterEventFlow.asSharedFlow()

    /**
     * Same delivery rules as the snack bar flow; it carries only RefreshAds, sent whenever the
     * result or filtered list is rebuilt.
     */
    private val _adRefreshEventFlow = MutableSharedFlow<EventsSearchEvent>()
    val adRefreshEventFlow = _adRefreshEventFlow.asSharedFlow()
    /**
     * Kept apart from uiState.query because setLoading overwrites that field with its message,
     * which defaults to "". The location callbacks read this field to decide whether to rerun the
     * last typed search.
     */
    private var searchQuery = ""

    /**
     * Points to the newest list-building coroutine, so a newer search result can cancel an older
     * one that is still collecting saved items.
     */
    private var searchResultJob: Job? = null

    /**
     * checkForLocation sets IsLoading synchronously, so the first state observers see is loading;
     * the other three calls only launch collectors.
     */
    init {
        observeSavedForLaterSessionEvent()
        checkForLocation()
        getEventsCategories()
        collectUserOptedState()
    }

    /**
     * Resets both the stored query and the shown one, and returns the screen to EmptyState without
     * touching the stored result maps.
     */
    fun onClearQuery() {
        searchQuery = ""
        _uiState.update { it.copy(eventsSearch = EventSearch.EmptyState, query = "") }
    }

    /**
     * Reads categories once from local storage; a missing record or category list becomes an empty
     * list rather than null.
     */
    private fun getEventsCategories() {
        viewModelScope.launch {
            val categories = localDataSource.getEventsCategories()?.categories
                ?: emptyList()
            _uiState.update {
                it.copy(
                    eventsCategory = categories
                )
            }
        }

    }

    /**
     * Only records the text, with no network call; a search starts when getEventsSearchResults is
     * called.
     */
    fun updateQuery(query: String) {
        searchQuery = query
        _uiState.update { it.copy(query = query) }
    }

    /**
     * The block runs through performActionWithInternetCheck with the session and connectivity
     * services. Filters are reset before the request so the new result is not shown through old
     * selections. Coordinates come from the latLong in state, so a null value is sent as 0.0 and
     * 0.0.
     */
    fun getEventsSearchResults(query: String) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            setLoading(EventSearch.IsLoading, query)
            resetFilters()
            setIsSearchInProgress(true)
            fetchQueryData(uiState.value.latLong, query)
        }
    }

    /**
     * Copies the full result into the filtered map and clears all selections. The shown count is
     * recomputed from the full map through EventUtils.getEventCount.
     */
    fun resetFilters() {
        _uiState.update {
            it.copy(
                filteredEventsSearchResult = it.eventsSearchResult,
                selectedVenue = emptyList(),
                selectedCategories = emptyList(),
                selectedFiltersCount = 0,
                isFilterApplied = false,
                eventsCount = EventUtils.getEventCount(it.eventsSearchResult)
            )
        }
    }

    /**
     * With a filter applied, updateFilteredMap changes both maps; otherwise only the full map
     * changes. The snack bar is emitted after the state update and suspends until it is collected.
     */
    suspend fun onSaveEventSuccess(isSaved: Boolean, event: Event?) {
        if (_uiState.value.isFilterApplied)
            updateFilteredMap(isSaved, event)
        else updateSearchMap(isSaved, event)
        showSnackBar(isSaved, event)
    }

    /**
     * Each emitted state name replaces userOptedState; collectLatest drops unfinished work for a
     * previous value when a new one arrives.
     */
    private fun collectUserOptedState() {
        viewModelScope.launch {
            getUserStateUseCase.invoke().collectLatest { state ->
                _uiState.update { it.copy(userOptedState = state) }
            }
        }
    }

    /**
     * Collects every emission of locationUseCase with a LatLongResultHandler built from the two
     * callbacks, so this call suspends for as long as that flow stays open.
     */
    private suspend fun fetchUserCurrentLocation(onSuccess: suspend (LatLong) -> Unit, onFailure: suspend () -> Unit) {
        locationUseCase.invoke().collectLatest(LatLongResultHandler(onSuccess, onFailure)::invoke)
    }

    /**
     * Sets IsLoading first, then hands each opted-location emission to a LocationCollector that
     * holds a reference to this view model.
     */
    private fun checkForLocation() {
        setLoading(EventSearch.IsLoading)
        viewModelScope.launch {
            userOptedLocationHelper.observeUserOptedLocation().collectLatest(LocationCollector(this@EventsSearchViewModel)::invoke)
        }
    }

    /**
     * With location enabled, each coordinate result resolves a place name, stores the coordinates
     * and reruns the saved query there. A failure, or disabled location, falls back to the profile
     * zip.
     */
    private suspend fun fetchLastLocation() {
        if (locationPermissionHelper.isLocationEnabled()) {
            fetchUserCurrentLocation({ latLong ->
                getUserLocationByLatitude(null, latLong)
                // The coordinates are stored before the search runs, but the search itself takes
                // latLong directly rather than reading it back from state.
                setLatLong(latLong)
                if (searchQuery.isNotNullOrEmpty()) {
                    setLoading(EventSearch.IsLoading, searchQuery)
                    fetchQueryData(latLong, searchQuery)
                }
            }, {
                getUserStateAndFetchEventSearchData()
            })
        } else {
            getUserStateAndFetchEventSearchData()
        }
    }

    /**
     * A non-empty profile zip becomes the opted state, and the saved query is rerun with whatever
     * latLong state holds, which may be null and so sent as 0.0 and 0.0. With no zip, the screen
     * goes to EmptyState and only a debug log records it.
     */
    private fun getUserStateAndFetchEventSearchData() {
        viewModelScope.launch {
            val profile = localDataSource.getUserProfile()
            if (profile?.user?.zip.isNotNullOrEmpty()) {
                getUserLocationByState(profile?.user?.zip.orEmpty())
                if (searchQuery.isNotNullOrEmpty()) {
                    setLoading(EventSearch.IsLoading, searchQuery)
                    fetchQueryData(uiState.value.latLong, searchQuery)
                }
            } else {
                setLoading(EventSearch.EmptyState)
                Log.d("EventsSearchViewModel", "Failed something went wrong")
            }
        }
    }

    /**
     * With a name, userOptedState gets that exact text and the screen returns to EmptyState.
     * setLoading there also clears the shown query. Without a name, a null latLong or coordinate
     * becomes 0.0, the lookup runs on the IO dispatcher and each emitted name replaces
     * userOptedState.
     */
    private fun getUserLocationByLatitude(locationName: String? = null, latLong: LatLong? = null) {
        // Uses the given location name, otherwise resolves it from the coordinates
        if (locationName.isNotNull()) {
            _uiState.update { it.copy(userOptedState = locationName ?: "", eventsSearch = EventSearch.EmptyState) }
            setLoading(EventSearch.EmptyState)
            return
        }
        viewModelScope.launch(ioDispatcher) {
            userOptedLocationHelper.getLocationNameByLatLong(
                latitude = latLong?.latitude.orZero(),
                longitude = latLong?.longitude.orZero()
            ).collectLatest { locationName ->
                _uiState.update { it.copy(userOptedState = locationName) }
            }
        }
    }

    /**
     * Forwards to getUserLocationByLatitude with only a name, so the name branch is always taken.
     */
    private fun getUserLocationByState(locationName: String) {
        getUserLocationByLatitude(locationName, null)
    }

    /**
     * Writes the search phase and the shown query together; callers that pass no message blank the
     * query field.
     */
    private fun setLoading(isLoading: EventSearch, message: String = "") {
        _uiState.update { it.copy(eventsSearch = isLoading, query = message) }
    }

    /**
     * Drives showIntermediateLoader, a separate flag from the eventsSearch phase.
     */
    fun setShowLoading(showLoading: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = showLoading) }
    }

    private fun setIsSearchInProgress(isSearchInProgress: Boolean) {
        _uiState.update { it.copy(isSearchInProgress = isSearchInProgress) }
    }

    /**
     * SavedForLaterResultHandler decides when onComplete runs. collectLatest keeps this suspended
     * while the repository flow is open, which is why updateEventSearchList tracks its job.
     */
    private suspend fun getSaveForLaterSessionList(onComplete: (List<SavedForLaterItem>) -> Unit) {
        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.EVENTS)
            .collectLatest(SavedForLaterResultHandler(onComplete)::handle)
    }

    /**
     * The save work is an EventSaveTask given this view model, the event and the requested saved
     * flag, started only through performActionWithInternetCheck.
     */
    fun saveOrUnSaveEvent(isSaved: Boolean, event: Event?) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            viewModelScope.launch { EventSaveTask(this@EventsSearchViewModel, event, isSaved)() }
        }

    }

    /**
     * Publishes a HandleBackClick session event so every collector of the shared session flow
     * learns the saved status, including this view model's own observer.
     */
    fun sendHandleBackClickEvent(isSaved: Boolean, event: Event?) {
        viewModelScope.launch {
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(isSaved, event)
            )
        }
    }

    /**
     * A null event gives an empty title, and the registration text is built from a null deadline.
     */
    suspend fun showSnackBar(isSaved: Boolean, event: Event?) {
        val title = event?.title.orEmpty()
        val eventsSnackBarData = EventsSnackBarData(
            title = title,
            isSaved = isSaved,
            registrationDate = EventUtils.getRegistrationDeadline(event?.registrationDeadline)
        )
        _savedForLaterEventFlow.emit(SavedForLaterEvent.ShowSnackbar(eventsSnackBarData))
    }

    /**
     * SaveSessionEventHandler receives every session event, including ones this view model sent
     * itself, for as long as viewModelScope lives.
     */
    private fun observeSavedForLaterSessionEvent() {
        viewModelScope.launch {
            savedForLaterSessionRepository.savedForLaterSessionEventFlow
                .collectLatest(SaveSessionEventHandler(this@EventsSearchViewModel)::invoke)
        }
    }

    /**
     * The request is built synchronously from the arguments, and each call launches its own
     * collector, whose results are passed to onEventsSearchFetched along with the query text.
     */
    private fun fetchQueryData(
        latLong: LatLong?,
        query: String,
    ) {
        val eventsSearchRequest = getEventsSearchRequestDto(query, getDefaultDtoParams(latLong))
        viewModelScope.launch {
            eventsRepository.getEventsSearchResult(eventsSearchRequest).collectLatest {
                onEventsSearchFetched(it, query)
            }
        }
    }

    private fun getEventsSearchRequestDto(query: String, context: EventsContextRequestDto) =
        EventsSearchRequestDto.create(query = query, context = context)

    /**
     * The search context always uses a radius of 50; missing coordinates become 0.0 through
     * orZero.
     */
    private fun getDefaultDtoParams(latLong: LatLong?) = EventsContextRequestDto(
        radius = 50,
        latitude = latLong?.latitude.orZero(),
        longitude = latLong?.longitude.orZero()
    )

    /**
     * Success with at least one item rebuilds the lists asynchronously, and isSearchInProgress is
     * cleared there later. An empty or null item list clears both maps and shows NoResults at
     * once. Failure shows NoResults and only logs the error. A result that is neither case changes
     * nothing.
     */
    private fun onEventsSearchFetched(res: ApiResult<EventsSearch>, query: String) {
        if (res is ApiResult.Success) {
            if (res.data.eventsSearchItems?.isNotEmpty() == true) {
                updateEventSearchList(eventsSearchData = res.data, searchText = query)
            } else {
                _uiState.update {
                    it.copy(
                        eventsSearchResult = emptyMap(),
                        filteredEventsSearchResult = emptyMap(),
                        eventsSearch = EventSearch.NoResults,
                        eventsCount = EventUtils.getEventCount(emptyMap()),
                        query = query
                    )
                }
                setIsSearchInProgress(false)
            }
            // Analytics runs for every success, including empty ones, with a count of 0 when the
            // item list is null. After getEventsSearchResults the category string is "", because
            // resetFilters cleared the selections first.
            EventsAnalytics.searchResultEvents(
                searchTerm = query,
                totalCount = res.data.eventsSearchItems?.size.orZero(),
                searchFilterCategory = getSelectedCategories()
            )
        }
        if (res is ApiResult.Failure) {
            val error = res.error
            setLoading(EventSearch.NoResults, query)
            setIsSearchInProgress(false)
            Log.d("EventsSearchViewModel", "OnEventsSearchFailed: $error")
        }
    }

    /**
     * Cancels any previous build so only the latest response writes state. Null items, items
     * without raw data and cards that fail to build are dropped by mapNotNull before the
     * visibility filter runs.
     */
    fun updateEventSearchList(
        eventsSearchData: EventsSearch,
        searchText: String
    ) {
        searchResultJob?.cancel()
        searchResultJob = viewModelScope.launch {
            val categories = localDataSource.getEventsCategories()
            getSaveForLaterSessionList { savedList ->
                val userOptedState = _uiState.value.userOptedState
                // Marks saved events and keeps only those visible for the user's state
                val eventCards = eventsSearchData.eventsSearchItems?.mapNotNull { item ->
                    item?.raw?.let { raw ->
                        raw.toFormattedEvents(categories)?.copy(
                            isEventSaved = savedList.isEventSaved(raw.eventId)
                        )
                    }
                }?.filter { eventCardUi ->
                    EventUtils.isEventVisibleForUserState(
                        eventCardUi.event?.plannerStatus,
                        eventCardUi.event?.publishToState,
                        userOptedState
                    )
                }
                // Gives the cards sorted day buckets. with(EventUtils) brings its extension
                // members into scope so updateItemIndex can be called on the map.
                val list = convertListToTreeMap(eventCards)
                with(EventUtils) { list.updateItemIndex(null) }
                val eventsCount = EventUtils.getEventCount(list)
                // Only the full map gets ad entities through updateAdEntityForSearchList; the
                // filtered map keeps the plain list. Both counts come from the list without ads.
                _uiState.update {
                    it.copy(
                        eventsSearchResult = EventUtils.updateAdEntityForSearchList(list, eventsCount),
                        filteredEventsSearchResult = list,
                        eventsSearch = EventSearch.ResultAvailable,
                        eventsCount = EventUtils.getEventCount(list),
                        query = searchText
                    )
                }
                setIsSearchInProgress(false)
                // Sent after the state is published, so collectors refresh ads against the new
                // list.
                fetchNewAd()
            }
        }
    }

    /**
     * Drops cards whose date is not a numeric string, such as "null" from a missing start date,
     * and groups the rest by LocalDate in an ascending TreeMap. Each card's date is replaced with
     * a weekday, month name and two-digit day label. For example, three cards where one has "null"
     * and two share a day give one entry with two cards; a null list gives an empty map.
     */
    fun convertListToTreeMap(list: List<EventCardUi>?): Map<LocalDate, List<EventCardUi>> {
        return TreeMap(list?.filterNotNull()?.filter { it.date.toLongOrNull() != null }?.groupBy {
            DateUtils.run { it.date.toLong().toLocalDate() }
        }?.mapValues { entry ->
            entry.value.map { eventCardUi ->
                val fullDate =
                    DateUtils.toDateFormat(eventCardUi.date.toLong(), "EEEE, MMMM dd")
                eventCardUi.copy(date = fullDate)
            }.toMutableList()
        } ?: emptyMap())
    }

    /**
     * The first true flag picks the type, checking online, then in-person, then hybrid, then None.
     * The date stays the raw start value as text for convertListToTreeMap to parse. Any exception
     * while building is logged with its class name and message and turns into null, so the item is
     * skipped. isEventSaved set here is replaced by the caller from the saved list.
     */
    private fun Raw.toFormattedEvents(
        categoryList: EventsCategories?
    ): EventCardUi? {
        val eventTypeValue = when {
            isOnlineEvent -> EventType.Online(this.onlineTitle)
            isInPersonEvent -> EventType.InPerson(
                address = this.shortAddress
            )

            isHybridEvent -> EventType.Hybrid(
                address = this.shortAddress,
                regionalScope = this.onlineTitle
            )

            else -> EventType.None
        }
        return try {
            EventCardUi(
                categoryName = getCategoryName(categoryList?.categories ?: emptyList()),
                categoryImageUrl = categoryList?.getCategoryIconUrl(this.category).orEmpty(),
                title = this.title.orEmpty(),
                date = this.eventStartDate.toString(),
                time = DateUtils.getTimeStringWithTimezone(
                    this.eventStartDate?.toLong(),
                    this.eventEndDate?.toLong()
                ),
                eventType = eventTypeValue,
                isEventFull = this.isEventFull,
                sourceId = this.trimmedEventSourceId.orEmpty(),
                sourceName = this.eventSourceName.orEmpty(),
                isAarpEvent = this.isAarpEvent,
                isEventSaved = this.isEventSaved,
                event = this.toEvent(),
                publicTitle = this.eventPublicTitle ?: "",
                id = this.eventId.orEmpty(),
                eventCode = this.eventCode.orEmpty()
            )
        } catch (e: Exception) {
            Log.e(
                "EventsSearchViewModel",
                "toEventCardUi: ${e.getExceptionClassName()}, ${e.message}"
            )
            null
        }
    }

    /**
     * Replaces the stored coordinates, including with null, which later searches send as 0.0.
     */
    fun setLatLong(latLong: LatLong?) {
        _uiState.update {
            it.copy(latLong = latLong)
        }
    }

    /**
     * Joins the selections with commas and no spaces, so ["Music", "Art"] becomes "Music,Art"; no
     * selection gives "".
     */
    fun getSelectedCategories(): String {
        return if (_uiState.value.selectedCategories.isNotEmpty()) _uiState.value.selectedCategories.joinToString(
            ","
        ) else {
            ""
        }
    }

    /**
     * Counts venue and category selections together, so one venue and two categories give 3; it
     * reads _uiState.value rather than a state passed in.
     */
    private fun getSelectedCount(): Int {
        return _uiState.value.selectedVenue.size + _uiState.value.selectedCategories.size
    }

    /**
     * Rewrites the saved flag for the event inside the full map through
     * EventUtils.updateMapForSavedStatus.
     */
    private fun updateSearchMap(isSaved: Boolean, event: Event?) {
        val updatedMap = with(EventUtils) { _uiState.value.eventsSearchResult.updateMapForSavedStatus(event, isSaved) }
        _uiState.update { it.copy(eventsSearchResult = updatedMap) }
    }

    /**
     * Updates the filtered map first, then the full map, so clearing the filter later still shows
     * the new saved status.
     */
    private fun updateFilteredMap(isSaved: Boolean, event: Event?) {
        val updatedFilteredMap =
            with(EventUtils) { _uiState.value.filteredEventsSearchResult.updateMapForSavedStatus(event, isSaved) }
        _uiState.update {
            it.copy(filteredEventsSearchResult = updatedFilteredMap)
        }
        updateSearchMap(isSaved, event)
    }

    /**
     * The selections must be in state first because updateUiStateWithFilteredValues reads them
     * from the state it is given; an ad refresh follows the rebuild.
     */
    fun applyFilterSelection(selectedVenue: List<String>, selectedCategories: List<String>) {
        _uiState.update { it.copy(selectedVenue = selectedVenue, selectedCategories = selectedCategories) }
        updateUiStateWithFilteredValues()
        fetchNewAd()
    }

    /**
     * Rebuilds the filtered map from the full map each time. The LinkedHashMap keeps the source's
     * date order, and days with no match are left out. Category matching ignores case. For
     * example, venue [ONLINE] with category "music" keeps a Hybrid card named "Music" but drops an
     * InPerson one.
     */
    private fun updateUiStateWithFilteredValues() {
        _uiState.update { eventsUiState ->
            val filteredMap = LinkedHashMap<LocalDate, List<EventCardUi>>()
            var eventCount = 0
            for ((date, events) in eventsUiState.eventsSearchResult) {
                val updatedList = events.filter { eventCardUi ->
                    // A single venue selection restricts the event type; hybrid events match both
                    val matchesVenue = when (eventsUiState.selectedVenue) {
                        // The venue list is compared by equality, so only a list of exactly one
                        // option narrows; an empty list or both options match every card.
                        listOf(FilterOptionsType.ONLINE.value) ->
                            eventCardUi.eventType is EventType.Online || eventCardUi.eventType is EventType.Hybrid

                        listOf(FilterOptionsType.IN_PERSON.value) ->
                            eventCardUi.eventType is EventType.InPerson || eventCardUi.eventType is EventType.Hybrid

                        else -> true
                    }
                    val matchesCategory = eventsUiState.selectedCategories.isEmpty() ||
                            eventsUiState.selectedCategories.any { category ->
                                category.lowercase(Locale.ROOT) == eventCardUi.categoryName.lowercase(Locale.ROOT)
                            }
                    matchesVenue && matchesCategory
                }
                if (updatedList.isNotEmpty()) {
                    filteredMap[date] = updatedList
                }
                // The count shown with a filter is this running total of matches, not the
                // EventUtils count used elsewhere.
                eventCount += updatedList.size
            }
            with(EventUtils) { filteredMap.updateItemIndex(null) }
            eventsUiState.copy(
                filteredEventsSearchResult = EventUtils.updateAdEntityForSearchList(
                    filteredMap, EventUtils.getEventCount(
                        filteredMap
                    )
                ),
                selectedFiltersCount = getSelectedCount(),
                isFilterApplied = true,
                eventsCount = eventCount
            )
        }

    }

    /**
     * Launched so that callers such as applyFilterSelection can send the event without suspending.
     */
    private fun fetchNewAd() {
        viewModelScope.launch { _adRefreshEventFlow.emit(EventsSearchEvent.RefreshAds) }
    }
    /**
     * Removes the ad from the map on screen, which is the filtered map when a filter is applied
     * and the full map otherwise; index is read by removeAdEntityFromSearchScreen.
     */
    fun removeAd(index: Int) {
        if (_uiState.value.isFilterApplied) {
            _uiState.update {
                it.copy(
                    filteredEventsSearchResult = with(EventUtils) { it.filteredEventsSearchResult.removeAdEntityFromSearchScreen(index) }
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    eventsSearchResult = with(EventUtils) { it.eventsSearchResult.removeAdEntityFromSearchScreen(index) }
                )
            }
        }
    }
    /**
     * Exposes the last typed text read by the location callbacks, which may differ from the shown
     * uiState.query.
     */
    val query: String get() = searchQuery

    /**
     * These public aliases let code holding this view model, such as the objects built with
     * this@EventsSearchViewModel above, run private steps.
     */
    suspend fun refreshLocation() = fetchLastLocation()

    fun updateLocation(locationName: String) = getUserLocationByState(locationName)

    fun setSearchState(state: EventSearch, query: String) = setLoading(state, query)

    fun searchEvents(latLong: LatLong?, query: String) = fetchQueryData(latLong, query)

    /**
     * This overload takes a Boolean and only toggles the intermediate loader; the private overload
     * sets the search phase.
     */
    fun setLoading(isLoading: Boolean) = setShowLoading(isLoading)

    suspend fun applySavedStatus(isSaved: Boolean, item: Event?) = onSaveEventSuccess(isSaved, item)

    fun sendSavedSessionEvent(isSaved: Boolean, item: Event?) = sendHandleBackClickEvent(isSaved, item)
}
