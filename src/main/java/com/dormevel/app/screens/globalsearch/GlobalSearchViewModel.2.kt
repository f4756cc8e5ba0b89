/*
 * Backs the global search screen: it holds one search UI state, turns a submitted query into four
 * lazily started paged result streams (news, benefits, events, publications), and keeps saved
 * flags, filters, recent searches and suggestions in step with that state. Each stream waits until
 * its entry in paginationStatus becomes StartPagination, then reads the current query and advanced
 * filter from the UI state, so the state must be updated before a tab's status is moved to start.
 * Append and update methods write result lists into the UI state, which the news and publications
 * streams merge back over their cached pages. One-off navigation and snackbar signals travel
 * through two shared flows, and saving goes through the saved-for-later use case and session
 * repository.
 */
package com.dormevel.app.screens.globalsearch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.getItemsAroundCurrentIndex
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.RecentSearchesManager
import com.dormevel.app.common.designsystem.components.FilterCategoryHelper
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.globalsearch.paging.GlobalSearchPagingRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.changelocation.GetUserStateUseCase
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventsFilters
import com.dormevel.app.screens.globalsearch.model.GlobalSearchFilter
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.news.NewsSectionRealm
import com.dormevel.app.screens.publications.searchdetails.PublicationsSection
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Also a DefaultLifecycleObserver, so onResume only runs once a lifecycle owner registers this
 * instance as an observer.
 */
@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
    private val appSessionRepository: IAppSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val searchSuggestionsUseCase: SearchSuggestionsUseCase,
    private val recentSearchesManager: RecentSearchesManager,
    private val localDataSource: ILocalDataSource,
    private val globalSearchPagingRepository: GlobalSearchPagingRepository,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val getUserStateUseCase: GetUserStateUseCase,
) : ViewModel(),
        DefaultLifecycleObserver {
    /**
     * Single source of truth for the screen; every mutation goes through update so concurrent
     * coroutines each apply their copy on the latest value.
     */
    private val _uiState = MutableStateFlow(GlobalSearchUiState())
    val uiState: StateFlow<GlobalSearchUiState> = _uiState.asStateFlow()

    /**
     * A MutableSharedFlow with no replay and no buffer: emit waits for active collectors and drops
     * the value when there are none, so the snackbar host must be collecting before a save is
     * shown.
     */
    private val _saveForLaterSnackBarEventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val saveForLaterSnackBarEventFlow: SharedFlow<SavedForLaterEvent> = _saveForLaterSnackBarEventFlow.asSharedFlow()

    /**
     * Same delivery rules as the snackbar flow: navigation events reach only collectors that are
     * subscribed at the time of emit.
     */
    private val _eventFlow = MutableSharedFlow<GlobalSearchEvent>()
    val eventFlow: SharedFlow<GlobalSearchEvent> = _eventFlow.asSharedFlow()

    /**
     * Per-tab fetch gate kept outside the UI state; PaginationPending means the tab must fetch
     * when next shown, StartPagination means the paged stream for that tab has been told to fetch.
     */
    private val paginationStatus = MutableStateFlow(GlobalSearchPaginationStatusState())

    /**
     * Everything here launches in viewModelScope, so the collectors live until the ViewModel is
     * cleared.
     */
    init {
        // The recent-search observer is launched before the load that fills the list.
        observeRecentSearches()
        loadRecentSearches()
        // Suggestions are driven by query changes alone and do not wait for a search to be
        // submitted.
        setQueryChangeListenerForSearchSuggestions()
        // Builds resultTypes, the list that maps a tab index to a result type in
        // loadTabResultsIfNeeded.
        loadMembershipStatus()
        observeSavedForLaterSessionEvents()
        loadEventCategories()
        observeUserState()
    }

    /**
     * News pages are fetched only when paginationStatus.news turns to StartPagination; cachedIn
     * keeps the loaded pages across collectors and config changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val newsSearchPagingItems: Flow<PagingData<GlobalSearchNewsResult>> =
        combine(
            paginationStatus
                .filter { it.news == GlobalSearchPaginationStatus.StartPagination }
                .flatMapLatest {
                    // Query and advanced filter are read from the UI state when the start signal
                    // arrives, not captured earlier, so a changed filter takes effect on the next
                    // start.
                    globalSearchPagingRepository.fetchNews(
                        query = _uiState.value.query,
                        advancedFilter = _uiState.value.newsAdvancedQuery,
                    )
                }.cachedIn(viewModelScope),
            _uiState.map { it.newsResults }.distinctUntilChanged(),
        ) { pagingData, newsResults ->
            // keeps the saved state of the paged items in line with the ui state
            pagingData.map { item ->
                newsResults.find { it.articleId == item.articleId } ?: item
            }
        }

    /**
     * Unlike news and publications, benefit pages are not merged with UI state; saved flags for
     * benefits live separately in benefitsSavedStatusItems.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val benefitsSearchPagingItems: Flow<PagingData<GlobalSearchBenefitResult>> =
        paginationStatus
            .filter { it.benefits == GlobalSearchPaginationStatus.StartPagination }
            .flatMapLatest {
                // Reads benefitsAdvancedQuery, which buildFilterQuery produces when a benefits
                // filter is applied and resetFilters or clearBenefitsFilter puts back to the
                // default.
                globalSearchPagingRepository.fetchBenefits(
                    query = _uiState.value.query,
                    advancedFilter = _uiState.value.benefitsAdvancedQuery,
                )
            }.cachedIn(viewModelScope)

    /**
     * Events are fetched by query only; venue and category narrowing happens locally in this
     * combine, so changing the event filter re-filters the cached pages without a new request.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventsSearchPagingItems: Flow<PagingData<GlobalSearchEventResult>> =
        combine(
            paginationStatus
                .filter { it.events == GlobalSearchPaginationStatus.StartPagination }
                .flatMapLatest {
                    // The fetch takes no advanced filter, unlike news and benefits.
                    globalSearchPagingRepository.fetchEvents(
                        query = _uiState.value.query,
                    )
                }.cachedIn(viewModelScope),
            _uiState.map { it.query }.distinctUntilChanged(),
            _uiState.map { it.filter.eventsFilters }.distinctUntilChanged(),
        ) { events, query, filters ->
            val data = events.filter { eventCardUi ->
                eventCardUi.category?.contains(query, ignoreCase = true) == true ||
                    eventCardUi.title.contains(query, ignoreCase = true) ||
                    eventCardUi.address1?.contains(query, ignoreCase = true) == true ||
                    eventCardUi.address2?.contains(query, ignoreCase = true) == true
            }
            // An empty venue or category list means no restriction on that field; for example no
            // venues and categories ["Music"] keeps only events whose category is exactly "Music".
            val selectedVenue = filters.selectedVenue
            val selectedCategories = filters.selectedCategories
            // The flag is read from the current state rather than from the combined filters value;
            // narrowing by venue and category only applies when isEventFilterApplied is true.
            val filteredData = if (_uiState.value.filter.isEventFilterApplied) {
                data.filter { eventCardUi ->
                    (selectedVenue.isEmpty() || selectedVenue.contains(eventCardUi.venue)) &&
                        (selectedCategories.isEmpty() || selectedCategories.contains(eventCardUi.category))
                }
            } else {
                // Only the case-insensitive query match has been applied here; an empty query
                // keeps every event, because any title contains the empty string, and null
                // category or address fields never match.
                data
            }
            // Each event is wrapped as an EventItem so date headers can be inserted between items
            // of the same sealed type.
            filteredData
                .map<EventCardUi, GlobalSearchEventResult> { GlobalSearchEventResult.EventItem(it) }
                .insertSeparators { before, after ->
                    val afterDateLabel = (after as? GlobalSearchEventResult.EventItem)
                        ?.event?.startDate?.formatEventDate()?.dateLabel
                    // At the start of the list before is null, so its label is null and a header
                    // is placed above the first dated event; for dates A, A, B the output is
                    // header A, event, event, header B, event.
                    val beforeDateLabel = (before as? GlobalSearchEventResult.EventItem)
                        ?.event?.startDate?.formatEventDate()?.dateLabel
                    // a date header goes before the first event of each date
                    if (afterDateLabel != null && afterDateLabel != beforeDateLabel) {
                        // The header carries the label computed by formatEventDate for the
                        // following event.
                        GlobalSearchEventResult.DateHeader(afterDateLabel)
                    } else {
                        // No separator between events that share a label, or when the following
                        // event has no start date or is absent at the end.
                        null
                    }
                }
        }

    /**
     * Publications are fetched only when paginationStatus.publication becomes StartPagination,
     * using the query alone.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val publicationsSearchPagingItems: Flow<PagingData<GlobalSearchPublicationResult>> =
        combine(
            paginationStatus
                .filter { it.publication == GlobalSearchPaginationStatus.StartPagination }
                .flatMapLatest {
                    // As with news, the query is read when the start signal arrives.
                    globalSearchPagingRepository.fetchPublications(
                        query = _uiState.value.query,
                    )
                }.cachedIn(viewModelScope),
            _uiState.map { it.publicationsResults }.distinctUntilChanged(),
        ) { pagingData, publicationsResults ->
            // keeps the saved state of the paged items in line with the ui state
            pagingData.map { item ->
                publicationsResults.find { it.title.trim() == item.title.trim() } ?: item
            }
        }

    /**
     * Single entry point for UI intents; each branch delegates to one handler below, and
     * SaveOrUnSave is handled by doing nothing here.
     */
    fun onEvent(event: GlobalSearchUiEvent) {
        when (event) {
            is GlobalSearchUiEvent.OnQueryChange -> updateQuery(event.query)
            is GlobalSearchUiEvent.OnSearch -> onSearch(event.query)
            is GlobalSearchUiEvent.OnClearQuery -> onClearQuery()
            is GlobalSearchUiEvent.ClearRecentSearches -> clearRecentSearches()
            is GlobalSearchUiEvent.RemoveRecentSearchItem -> removeRecentSearch(event.recentSearchItem)
            is GlobalSearchUiEvent.SaveOrUnSave -> Unit
            is GlobalSearchUiEvent.NewsCardClick -> onNewsResultClick(event.newsResultItem)
            is GlobalSearchUiEvent.OpenMembershipRoute -> openMembershipRoute(event.url)
            is GlobalSearchUiEvent.PublicationCardClick -> onPublicationResultClick(event.publicationResultItem)
            is GlobalSearchUiEvent.ResultTabClick -> onResultTabSelected(event.tabIndex)
            is GlobalSearchUiEvent.ApplyNewsFilter -> applyNewsFilter(event.selectedCategories)
            is GlobalSearchUiEvent.ClearNewsFilter -> clearNewsFilter()
            is GlobalSearchUiEvent.ApplyEventsFilter -> applyEventsFilter(event.selectedVenue, event.selectedCategories)
            is GlobalSearchUiEvent.ClearEventsFilter -> clearEventsFilter()
            is GlobalSearchUiEvent.ApplyBenefitsFilter -> applyBenefitsFilter(event.selectedCategories)
            is GlobalSearchUiEvent.ClearBenefitsFilter -> clearBenefitsFilter()
            is GlobalSearchUiEvent.RetryNewsSearch -> retryNewsSearch()
            is GlobalSearchUiEvent.RetryBenefitsSearch -> retryBenefitsSearch()
            is GlobalSearchUiEvent.RetryEventsSearch -> retryEventsSearch()
            is GlobalSearchUiEvent.RetryPublicationsSearch -> retryPublicationsSearch()
        }
    }

    /**
     * Rebuilds resultTypes and the membership status each time the registered owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadMembershipStatus()
    }

    /**
     * Changing the query feeds the debounced suggestion listener but starts no search by itself.
     */
    private fun updateQuery(query: String) {
        _uiState.update { it.copy(query = query) }
    }

    /**
     * The query is stored as a recent search before the connectivity check, so it is recorded even
     * when the search itself does not run.
     */
    fun onSearch(query: String) {
        saveRecentSearch(query)
        // performSearch runs only when performActionWithInternetCheck lets the action through.
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = { performSearch(query) },
        )
    }

    /**
     * Order matters: all tabs go back to pending and results and filters are cleared before the
     * query is written, so the start signal sent by loadTabResultsIfNeeded makes the selected tab
     * fetch with the new query and default advanced filters.
     */
    fun performSearch(query: String) {
        // Other tabs stay pending and fetch only when the user opens them.
        setSearchInProgress(true)
        resetPaginationStatus()
        clearSearchResults()
        // Restores the default advanced queries that the news and benefits fetches read.
        resetFilters()
        setPageState(GlobalSearchPageState.Loading)
        updateQuery(query)
        // Analytics are sent with the submitted query after it has been stored.
        GlobalSearchAnalytics.searchLaunch(query)
        // Only the currently selected tab is started here.
        loadTabResultsIfNeeded(_uiState.value.selectedResultTabIndex)
    }

    /**
     * Clears the in-progress flag and switches the page to the results view; nothing in the shown
     * code calls this, so the screen decides when results are ready.
     */
    fun showSearchResultsPage() {
        setSearchInProgress(false)
        setPageState(GlobalSearchPageState.SearchResults)
    }

    /**
     * Launched once from init and runs for the ViewModel's lifetime.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    fun setQueryChangeListenerForSearchSuggestions() {
        // distinctUntilChanged comes before debounce so repeated identical query values do not
        // restart the debounce window.
        viewModelScope.launch {
            _uiState
                .map { it.query }
                .distinctUntilChanged()
                .debounce(GlobalSearchConstants.SEARCH_SUGGESTION_DEBOUNCE)
                .filter {
                    // An empty query requests no suggestions and leaves the previous suggestions
                    // in place; onClearQuery is what empties them.
                    it.isNotEmpty()
                }.flatMapLatest {
                    // flatMapLatest cancels the suggestion request for an older query as soon as a
                    // newer one passes the debounce.
                    searchSuggestionsUseCase(query = it)
                }.collectLatest { searchSuggestionsResult ->
                    _uiState.update { it.copy(searchSuggestions = searchSuggestionsResult.searchSuggestions) }
                }
        }
    }

    /* Loads event categories from cache */
    private fun loadEventCategories() {
        // Runs once at init; the category list is not refreshed later in this class.
        viewModelScope.launch {
            // A missing cache entry or missing category list becomes an empty list rather than
            // null.
            val eventsCategories = localDataSource.getEventsCategories()?.categories ?: emptyList()
            _uiState.update { it.copy(eventCategories = eventsCategories) }
        }
    }

    /**
     * Only UpdateBackClick events change state; every other session event is ignored.
     */
    private fun observeSavedForLaterSessionEvents(): Job =
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier event if a newer one arrives, though
            // each branch here is a quick state update.
            savedForLaterSessionRepository.savedForLaterSessionEventFlow.collectLatest { event ->
                when (event) {
                    is SaveForLaterSessionEvent.UpdateBackClick -> {
                        // Each field is applied only when non-null, so an event can update the
                        // progress info without touching it otherwise.
                        if (event.updateSession.isSaveAPIInProgress != null) {
                            _uiState.update {
                                it.copy(saveForLaterAPIProgressInfo = event.updateSession.isSaveAPIInProgress)
                            }
                        }
                        // When both fields are non-null, this second update runs last and its
                        // value is what saveForLaterAPIProgressInfo keeps.
                        if (event.updateSession.isSaveSuccess != null) {
                            _uiState.update {
                                it.copy(
                                    saveForLaterAPIProgressInfo = event.updateSession.isSaveSuccess,
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

    /**
     * Mirrors bookmark ids from the user state so result cards can show saved status.
     */
    private fun observeUserState() {
        viewModelScope.launch {
            // Every emission replaces both id lists wholesale; no merge with earlier values is
            // done.
            getUserStateUseCase().collectLatest { userState ->
                val savedEventId = userState.bookmarks.eventsWrapperBookmark.eventIds
                // Benefits use the mobileIds list of the saved-for-later bookmark, while events
                // use eventIds.
                val savedBenefitsId = userState.bookmarks.saved4LaterBookmark.mobileIds
                // Both lists are written in one update so the UI never sees one list from a newer
                // user state than the other.
                _uiState.update { it.copy(savedEventsIds = savedEventId, savedBenefitsIds = savedBenefitsId) }
            }
        }
    }

    /*
       Load results for the selected tab if its pagination status is pending
    */
    fun loadTabResultsIfNeeded(tabIndex: Int) {
        // An index outside resultTypes returns early without changing the selected tab.
        val selectedType = _uiState.value.resultTypes.getOrNull(tabIndex) ?: return
        // Reads a snapshot; the local name shadows the property, so the setters below still write
        // to the flow through this.
        val paginationStatus = paginationStatus.value

        // Tabs are matched by the type value stored at that index, so the tab order follows
        // whatever createResultTypes produced.
        when (selectedType) {
            // loads results on demand
            GlobalSearchConstants.ResultType.NEWS.value -> {
                // Only a pending tab is started; a tab already at StartPagination keeps its cached
                // pages when revisited.
                if (paginationStatus.news ==
                    GlobalSearchPaginationStatus.PaginationPending
                ) {
                    // Moving news to start is the signal newsSearchPagingItems waits for.
                    setNewsPaginationStatus(GlobalSearchPaginationStatus.StartPagination)
                }
            }

            // Same gate as news, applied to benefitsSearchPagingItems.
            GlobalSearchConstants.ResultType.BENEFITS.value -> {
                if (paginationStatus.benefits ==
                    GlobalSearchPaginationStatus.PaginationPending
                ) {
                    // Starts the benefits stream with the benefitsAdvancedQuery current at this
                    // moment.
                    setBenefitsPaginationStatus(GlobalSearchPaginationStatus.StartPagination)
                }
            }

            // Same gate for events; the event filters are applied locally afterwards.
            GlobalSearchConstants.ResultType.EVENTS.value -> {
                if (paginationStatus.events ==
                    GlobalSearchPaginationStatus.PaginationPending
                ) {
                    // Starts the events stream with the current query.
                    setEventsPaginationStatus(GlobalSearchPaginationStatus.StartPagination)
                }
            }

            // Same gate for publications; note the status field is named publication.
            GlobalSearchConstants.ResultType.PUBLICATIONS.value -> {
                if (paginationStatus.publication ==
                    GlobalSearchPaginationStatus.PaginationPending
                ) {
                    // Starts the publications stream with the current query.
                    setPublicationsPaginationStatus(GlobalSearchPaginationStatus.StartPagination)
                }
            }
        }
        // The tab is selected for every valid index, whether or not a fetch was started, so retry
        // and filter calls also switch to their tab.
        setSelectedResultTab(tabIndex)
    }

    /**
     * Uses collect, so each emitted list is applied in order without cancelling earlier updates.
     */
    fun observeRecentSearches() {
        viewModelScope.launch {
            // Both branches write the emitted list; the empty case stores a fresh emptyList.
            recentSearchesManager.recentSearches.collect { recentSearchlist ->
                if (recentSearchlist.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            recentSearches = emptyList(),
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(recentSearches = recentSearchlist)
                    }
                }
            }
        }
    }

    /**
     * Asks the manager to load the stored recent searches; the result reaches the UI through the
     * observer above.
     */
    fun loadRecentSearches() {
        viewModelScope.launch {
            recentSearchesManager.checkRecentSearches(
                sharedPreferencesKey = SharedPrefKeys.recentGlobalSearches,
            )
        }
    }

    /**
     * Removal is done by the manager; the observer picks up the emptied list.
     */
    fun clearRecentSearches() {
        viewModelScope.launch {
            recentSearchesManager.clearAllRecentSearches(
                sharedPreferencesKey = SharedPrefKeys.recentGlobalSearches,
            )
        }
    }

    /**
     * Held so a repeated clear cancels the previous one instead of running two.
     */
    private var clearQueryJob: Job? = null

    /**
     * Resets the query, which does not retrigger suggestions because empty queries are filtered
     * out.
     */
    private fun onClearQuery() {
        clearQueryJob?.cancel()
        clearQueryJob = viewModelScope.launch {
            // Stored recent searches are reloaded before collecting, so the cleared screen shows
            // the stored list. Only that list is taken; a later search must not clear its query.
            recentSearchesManager.checkRecentSearches(
                sharedPreferencesKey = SharedPrefKeys.recentGlobalSearches,
            )
            // take(1) ends the collection after the first list, so this job finishes on its own.
            recentSearchesManager.recentSearches.take(1).collectLatest { recentSearch ->
                _uiState.update {
                    // Query, suggestions and recent searches change in one update.
                    it.copy(
                        query = "",
                        searchSuggestions = emptyList(),
                        recentSearches = recentSearch,
                    )
                }
            }
        }
    }

    /**
     * Called from onSearch before the connectivity check.
     */
    fun saveRecentSearch(query: String) {
        viewModelScope.launch {
            recentSearchesManager.updateRecentSearches(
                sharedPreferencesKey = SharedPrefKeys.recentGlobalSearches,
                recentSearchItem = query,
            )
        }
    }

    /**
     * The manager removes the item; the observer delivers the new list.
     */
    fun removeRecentSearch(recentSearchItem: String) {
        viewModelScope.launch {
            recentSearchesManager.removeRecentSearchItem(
                sharedPreferencesKey = SharedPrefKeys.recentGlobalSearches,
                searchItem = recentSearchItem,
            )
        }
    }

    /**
     * The connectivity check gates launching the coroutine, so nothing is sent when the action is
     * not run.
     */
    fun toggleSaveForLater(saveForLaterType: GlobalSearchSaveForLaterType) {
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = {
                viewModelScope.launch {
                    // isSaved is passed through to the use case with the item.
                    when (saveForLaterType) {
                        is GlobalSearchSaveForLaterType.BenefitItem ->
                            saveForLaterUseCase.saveBenefit(saveForLaterType.offer, saveForLaterType.isSaved)

                        is GlobalSearchSaveForLaterType.EventItem ->
                            saveForLaterUseCase.saveEvent(saveForLaterType.event, saveForLaterType.isSaved)
                    }
                }
            },
        )
    }

    /**
     * The coroutine only wraps synchronous state updates; the branch picks the list that matches
     * the item type.
     */
    fun updateItemSavedStatus(
        saveForLaterType: GlobalSearchSaveForLaterType,
        isSaved: Boolean,
    ) {
        // Benefits are matched by dbrOfferId and events by id; both matches trim whitespace and
        // skip a null id.
        viewModelScope.launch {
            when (saveForLaterType) {
                is GlobalSearchSaveForLaterType.BenefitItem ->
                    updateBenefitSavedStatus(saveForLaterType.offer.dbrOfferId, isSaved)

                is GlobalSearchSaveForLaterType.EventItem ->
                    updateEventSavedStatus(saveForLaterType.event.id, isSaved)
            }
        }
    }

    /**
     * Analytics are sent before the coroutine, so they fire even if storing the section fails.
     */
    fun onNewsResultClick(newsResult: GlobalSearchNewsResult) {
        GlobalSearchAnalytics.searchResultArticleCardClick(newsResult.headline, newsResult.articleId)
        viewModelScope.launch {
            // newsResults holds only items that were appended from loaded pages, so a clicked item
            // may be absent from it.
            val newsResults = _uiState.value.newsResults
            // Create a list with the clicked item
            val relevantItems = if (newsResults.isNotEmpty() && newsResults.contains(newsResult)) {
                // Get the items around the clicked item
                val clickedIndex = newsResults.indexOf(newsResult)
                // Uses list equality to locate the clicked item, then takes the neighbourhood
                // given by getItemsAroundCurrentIndex with 15.
                newsResults.getItemsAroundCurrentIndex(clickedIndex, 15)
            } else {
                // Fallback when the item is not found: a section of just the clicked article.
                listOf(newsResult)
            }
            // Map the List<GlobalSearchNewsResult> to NewsSection
            val newsSection = GlobalSearchUtils.mapGlobalSearchNewsResultsToNewsSection(relevantItems)

            // Convert the news section to JSON
            val newsSectionJson = GsonUtils.gsonInstance.toJson(newsSection)

            // Save the news section to the local data source
            val newsSectionRealm = NewsSectionRealm(
                key = "news_section_for_detail",
                jsonString = newsSectionJson,
            )
            // The navigation event is emitted only after this save returns, so the stored section
            // is written before navigation starts.
            localDataSource.saveNewsSection(newsSectionRealm = newsSectionRealm)
            // Emit the click result to the event flow
            _eventFlow.emit(value = GlobalSearchEvent.NavigateToNewsDetails(newsResult.articleUrl))
        }
    }

    /**
     * Delegates the URL handling to the membership route use case.
     */
    private fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase(url)
        }
    }

    /**
     * Analytics first, then the pages are built in a coroutine.
     */
    fun onPublicationResultClick(publicationResult: GlobalSearchPublicationResult) {
        GlobalSearchAnalytics.searchResultPublicationCardClick(publicationResult.title)
        viewModelScope.launch {
            // Like news, only appended publications are searched for neighbours.
            val publicationsResults = _uiState.value.publicationsResults
            // Get the clicked item as a page
            val singlePage = GlobalSearchUtils.mapGlobalSearchPublicationResultToPublicationPage(publicationResult)
            // Starts as the clicked item alone and is replaced only if it is found in the list.
            var relevantItems = listOf(singlePage)
            if (publicationsResults.isNotEmpty() && publicationsResults.contains(publicationResult)) {
                // Get the items around the clicked item
                val clickedIndex = publicationsResults.indexOf(publicationResult)
                // Publications are matched with equals, while the paging merge above matches by
                // trimmed title.
                val relevantResults = publicationsResults.getItemsAroundCurrentIndex(clickedIndex, 15)
                relevantItems = relevantResults.map { result ->
                    GlobalSearchUtils.mapGlobalSearchPublicationResultToPublicationPage(result)
                }
            }
            // Map the List<GlobalSearchPublicationResult> to PublicationsSection
            val publicationsSection = PublicationsSection(relevantItems)

            // Convert the publications section to JSON
            val clickedPublicationJson = GsonUtils.gsonInstance.toJson(singlePage)
            // Both JSON strings travel in the navigation event itself rather than through local
            // storage.
            val publicationsSectionJson = GsonUtils.gsonInstance.toJson(publicationsSection)
            // Emit the click result to the event flow
            _eventFlow.emit(
                value = GlobalSearchEvent.NavigateToPublicationSearchDetails(
                    clickedPublicationJson,
                    publicationsSectionJson,
                ),
            )
        }
    }

    /* Load the membership status of the user*/
    fun loadMembershipStatus() {
        // When the profile or its user is null, nothing changes and resultTypes keeps its previous
        // value.
        viewModelScope.launch {
            // createResultTypes takes the membership status, so the set of result tabs depends on
            // it.
            localDataSource.getUserProfile()?.user?.let {
                val memberShipStatus = it.memberShipStatusType
                // resultTypes and membershipStatusType are written in one update.
                _uiState.update { uiState ->
                    uiState.copy(
                        resultTypes =
                        GlobalSearchUtils.createResultTypes(
                            memberShipStatus = memberShipStatus,
                        ),
                        membershipStatusType = memberShipStatus,
                    )
                }
            }
        }
    }

    /**
     * Entry point for tab taps; loadTabResultsIfNeeded is what actually starts pending tabs.
     */
    fun onResultTabSelected(tabIndex: Int) {
        // return if the tab is already selected
        if (_uiState.value.selectedResultTabIndex == tabIndex) return
        // An invalid index skips analytics and is then ignored by loadTabResultsIfNeeded.
        val selectedTypeValue = _uiState.value.resultTypes.getOrNull(tabIndex)

        // sends analytics on tab click
        selectedTypeValue?.let { GlobalSearchAnalytics.tabClick(it) }
        // Starts the tab's fetch if it is pending, then selects it.
        loadTabResultsIfNeeded(tabIndex)
    }

    /**
     * Plain setter for the page state shown by the screen.
     */
    fun setPageState(pageState: GlobalSearchPageState) {
        _uiState.update { it.copy(pageState = pageState) }
    }

    /**
     * Set true by performSearch and false by showSearchResultsPage.
     */
    fun setSearchInProgress(isSearchInProgress: Boolean) {
        _uiState.update { it.copy(isSearchInProgress = isSearchInProgress) }
    }

    /**
     * Plain setter for the intermediate loader flag.
     */
    private fun showIntermediateLoader(showLoader: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = showLoader) }
    }

    /**
     * Also called at the end of loadTabResultsIfNeeded for any valid index.
     */
    fun setSelectedResultTab(tabIndex: Int) {
        _uiState.update {
            it.copy(selectedResultTabIndex = tabIndex)
        }
    }

    /**
     * The default advanced queries come from createFilter, the same base string buildFilterQuery
     * builds on.
     */
    fun resetFilters() {
        _uiState.update {
            it.copy(
                filter = GlobalSearchFilter(),
                newsAdvancedQuery = GlobalSearchConstants.CommonType.NEWS.createFilter(),
                benefitsAdvancedQuery = GlobalSearchConstants.CommonType.BENEFITS.createFilter(),
            )
        }
    }

    /**
     * Used by performSearch so every tab fetches again for the next query.
     */
    fun resetPaginationStatus() {
        paginationStatus.update {
            val pending = GlobalSearchPaginationStatus.PaginationPending
            // Positional copy: it sets the first four constructor parameters of the status state
            // to pending.
            it.copy(pending, pending, pending, pending)
        }
    }

    /**
     * Benefits have no result list here, only saved-status items, so those are what gets cleared.
     */
    fun clearSearchResults() {
        _uiState.update {
            it.copy(
                newsResults = emptyList(),
                benefitsSavedStatusItems = emptyList(),
                eventsResults = emptyList(),
                publicationsResults = emptyList(),
            )
        }
    }

    /**
     * Emptying the merge list first means stale saved-state overrides are not applied to the
     * retried pages.
     */
    fun retryNewsSearch() {
        _uiState.update { it.copy(newsResults = emptyList()) }
        // Pending is required because loadTabResultsIfNeeded starts only pending tabs.
        setNewsPaginationStatus(GlobalSearchPaginationStatus.PaginationPending)
        loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.NEWS.index)
    }

    /**
     * Same retry pattern for benefits: clear saved statuses, mark pending, start and select the
     * tab.
     */
    fun retryBenefitsSearch() {
        _uiState.update { it.copy(benefitsSavedStatusItems = emptyList()) }
        setBenefitsPaginationStatus(GlobalSearchPaginationStatus.PaginationPending)
        loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.BENEFITS.index)
    }

    /**
     * Retrying events also drops the selected venues and categories, not just the results.
     */
    fun retryEventsSearch() {
        _uiState.update {
            it.copy(
                filter = it.filter.copy(
                    eventsFilters = GlobalSearchEventsFilters(),
                ),
                eventsResults = emptyList(),
            )
        }
        // Pending lets loadTabResultsIfNeeded move events to start again.
        setEventsPaginationStatus(GlobalSearchPaginationStatus.PaginationPending)
        loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.EVENTS.index)
    }

    /**
     * Same retry pattern for publications.
     */
    fun retryPublicationsSearch() {
        _uiState.update { it.copy(publicationsResults = emptyList()) }
        setPublicationsPaginationStatus(GlobalSearchPaginationStatus.PaginationPending)
        loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.PUBLICATIONS.index)
    }

    /**
     * The parameter shadows the property, hence the explicit this.
     */
    fun setNewsPaginationStatus(paginationStatus: GlobalSearchPaginationStatus) {
        this.paginationStatus.update {
            it.copy(news = paginationStatus)
        }
    }

    /**
     * Writes only the benefits status; the other tabs keep theirs.
     */
    fun setBenefitsPaginationStatus(paginationStatus: GlobalSearchPaginationStatus) {
        this.paginationStatus.update {
            it.copy(benefits = paginationStatus)
        }
    }

    /**
     * Writes only the events status.
     */
    fun setEventsPaginationStatus(paginationStatus: GlobalSearchPaginationStatus) {
        this.paginationStatus.update {
            it.copy(events = paginationStatus)
        }
    }

    /**
     * Writes only the publication status.
     */
    fun setPublicationsPaginationStatus(paginationStatus: GlobalSearchPaginationStatus) {
        this.paginationStatus.update {
            it.copy(publication = paginationStatus)
        }
    }

    /**
     * A null count is stored as is; only the news count changes.
     */
    fun setNewsResultCount(totalCount: Int?) {
        _uiState.update { it.copy(searchResultCount = it.searchResultCount.copy(news = totalCount)) }
    }

    /**
     * Only the benefits count changes.
     */
    fun setBenefitsResultCount(totalCount: Int?) {
        _uiState.update { it.copy(searchResultCount = it.searchResultCount.copy(benefits = totalCount)) }
    }

    /**
     * Only the events count changes.
     */
    fun setEventsResultCount(totalCount: Int?) {
        _uiState.update { it.copy(searchResultCount = it.searchResultCount.copy(events = totalCount)) }
    }

    /**
     * Only the publications count changes.
     */
    fun setPublicationsResultCount(totalCount: Int?) {
        _uiState.update { it.copy(searchResultCount = it.searchResultCount.copy(publications = totalCount)) }
    }

    /**
     * Replaces the whole benefits category list with the one mapped from the facets.
     */
    fun setBenefitsFacetFilters(facets: List<Facet>) {
        val newFilters = GlobalSearchUtils.mapFacetsToCategoryFilters(facets)

        _uiState.update {
            it.copy(
                filter = it.filter.copy(
                    benefitsFilters = newFilters,
                ),
            )
        }
    }

    /**
     * Replaces the whole news category list with the one mapped from the facets.
     */
    fun setNewsFacetFilters(facets: List<Facet>) {
        val newFilters = GlobalSearchUtils.mapFacetsToCategoryFilters(facets)

        _uiState.update {
            it.copy(
                filter = it.filter.copy(
                    newsFilters = newFilters,
                ),
            )
        }
    }

    /**
     * Updates only benefitsSavedStatusItems; the paged benefit items are not rewritten.
     */
    fun updateBenefitSavedStatus(
        dbrOfferId: String?,
        isSaved: Boolean,
    ) {
        // A null id changes nothing.
        if (dbrOfferId == null) return
        // Items whose dbrOfferId is null never match; every item whose trimmed id equals the
        // trimmed argument is updated.
        _uiState.update { uiState ->
            uiState.copy(
                benefitsSavedStatusItems =
                uiState.benefitsSavedStatusItems.map { item ->
                    if (item.dbrOfferId?.trim() == dbrOfferId.trim()) {
                        item.copy(isSaved = isSaved)
                    } else {
                        item
                    }
                },
            )
        }
    }

    /**
     * Keeps only the offer id and saved flag of each result and appends them, so duplicates across
     * pages are kept.
     */
    fun appendBenefitsResults(globalSearchBenefitResults: List<GlobalSearchBenefitResult>) {
        _uiState.update {
            it.copy(
                benefitsSavedStatusItems =
                it.benefitsSavedStatusItems +
                        globalSearchBenefitResults.map { item ->
                            BenefitsSaveStatusItem(
                                dbrOfferId = item.offer.dbrOfferId,
                                isSaved = item.isSaved,
                            )
                        },
            )
        }
    }

    /**
     * Example: checked categories "Travel" and "Dining" give the analytics string "Travel |
     * Dining"; unchecked ones are left out.
     */
    fun applyBenefitsFilter(selectedCategories: List<FilterCategory>) {
        val selectedFilterNames = selectedCategories.filter { it.isChecked }.joinToString(" | ") { it.category }
        GlobalSearchAnalytics.searchFilter(
            searchQuery = _uiState.value.query,
            filterType = "Benefits",
            selectedFilterNames = selectedFilterNames,
        )
        // The names come from FilterCategoryHelper, which decides what counts as selected.
        val categoryNames = FilterCategoryHelper.getSelectedCategoryNames(selectedCategories)
        val advancedQuery = buildFilterQuery(
            commonType = GlobalSearchConstants.CommonType.BENEFITS,
            checkedCategories = categoryNames,
        )

        // Analytics and query building happen before this check, so they run even when the filter
        // is not applied.
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = {
                _uiState.update { uiState ->
                    uiState.copy(
                        filter =
                        uiState.filter.copy(
                            benefitsFilters = selectedCategories,
                        ),
                        benefitsAdvancedQuery = advancedQuery,
                    )
                }
                setBenefitsPaginationStatus(paginationStatus = GlobalSearchPaginationStatus.PaginationPending)
                loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.BENEFITS.index)
            },
        )
    }

    /**
     * After clearing, only a category literally named "All Categories" stays checked; every other
     * entry is unchecked.
     */
    fun clearBenefitsFilter() {
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = {
                _uiState.update { uiState ->
                    val updatedCategories =
                        uiState.filter.benefitsFilters.map { category ->
                            category.copy(isChecked = category.category == "All Categories")
                        }
                    // The advanced query goes back to the default, and the benefits tab is marked
                    // pending and restarted.
                    uiState.copy(
                        filter =
                        uiState.filter.copy(benefitsFilters = updatedCategories),
                        benefitsAdvancedQuery = GlobalSearchConstants.CommonType.BENEFITS.createFilter(),
                    )
                }
                setBenefitsPaginationStatus(paginationStatus = GlobalSearchPaginationStatus.PaginationPending)
                loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.BENEFITS.index)
            },
        )
    }

    /**
     * Appends each loaded page; the news paging merge uses this list to override paged items by
     * articleId.
     */
    fun appendNewsResults(globalSearchNewsResults: List<GlobalSearchNewsResult>) {
        _uiState.update { it.copy(newsResults = it.newsResults + globalSearchNewsResults) }
    }

    /**
     * Changing newsResults re-runs the news merge, so the new saved flag shows on the matching
     * paged card.
     */
    fun updateNewsSavedStatus(
        contentId: String?,
        isSaved: Boolean,
    ) {
        // A null id changes nothing.
        if (contentId == null) return
        _uiState.update { uiState ->
            uiState.copy(
                newsResults =
                uiState.newsResults.map { item ->
                    if (item.articleId.trim() == contentId.trim()) {
                        // Also clears isSavedUsingTitle whenever the saved flag is set by id.
                        item.copy(
                            isSaved = isSaved,
                            isSavedUsingTitle = false,
                        )
                    } else {
                        item
                    }
                },
            )
        }
    }

    /**
     * Builds the analytics string and advanced query the same way as applyBenefitsFilter, with
     * type "Articles".
     */
    fun applyNewsFilter(selectedCategories: List<FilterCategory>) {
        val selectedFilterNames = selectedCategories.filter { it.isChecked }.joinToString(" | ") { it.category }
        GlobalSearchAnalytics.searchFilter(
            searchQuery = _uiState.value.query,
            filterType = "Articles",
            selectedFilterNames = selectedFilterNames,
        )
        // The selected names feed buildFilterQuery below.
        val categoryNames = FilterCategoryHelper.getSelectedCategoryNames(selectedCategories)
        val advancedQuery = buildFilterQuery(
            commonType = GlobalSearchConstants.CommonType.NEWS,
            checkedCategories = categoryNames,
        )

        // Inside the check, news results are emptied along with the new query, then the tab is
        // restarted.
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = {
                _uiState.update { uiState ->
                    uiState.copy(
                        filter = uiState.filter.copy(
                            newsFilters = selectedCategories,
                        ),
                        newsResults = emptyList(),
                        newsAdvancedQuery = advancedQuery,
                    )
                }
                setNewsPaginationStatus(paginationStatus = GlobalSearchPaginationStatus.PaginationPending)
                loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.NEWS.index)
            },
        )
    }

    /**
     * Leaves only "All Categories" checked and restores the default news query before restarting
     * the tab.
     */
    fun clearNewsFilter() {
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkService = networkConnectivityService,
            action = {
                _uiState.update { uiState ->
                    val updatedCategories =
                        uiState.filter.newsFilters.map { category ->
                            category.copy(isChecked = category.category == "All Categories")
                        }
                    // Results are emptied so the merge starts clean for the restarted pages.
                    uiState.copy(
                        filter =
                        uiState.filter.copy(newsFilters = updatedCategories),
                        newsResults = emptyList(),
                        newsAdvancedQuery = GlobalSearchConstants.CommonType.NEWS.createFilter(),
                    )
                }
                setNewsPaginationStatus(paginationStatus = GlobalSearchPaginationStatus.PaginationPending)
                loadTabResultsIfNeeded(GlobalSearchConstants.ResultType.NEWS.index)
            },
        )
    }

    /**
     * Only the event filters reset; the events stream re-filters its cached pages with no new
     * fetch.
     */
    fun clearEventsFilter() {
        _uiState.update {
            it.copy(
                filter = it.filter.copy(eventsFilters = GlobalSearchEventsFilters()),
            )
        }
    }

    /**
     * Sends analytics, then stores the selection; the events stream re-filters locally on the
     * change.
     */
    fun applyEventsFilter(
        selectedVenue: List<String>,
        selectedCategories: List<String>,
    ) {
        // Example: venues ["Hall A", "Hall B"] give "Venue: Hall A, Hall B"; an empty list gives
        // null.
        val venue =
            selectedVenue.takeIf { it.isNotEmpty() }?.let {
                "Venue: " + it.joinToString(", ")
            }
        // An empty category list gives null and is dropped below.
        val category =
            selectedCategories.takeIf { it.isNotEmpty() }?.let {
                "Category: " + it.joinToString(", ")
            }
        // filters out null elements and joins the rest
        val filters = listOfNotNull(venue, category)
        // pipeSeperatorString joins the remaining parts for analytics.
        val finalInput = pipeSeperatorString(filters)
        // No connectivity check here, since no request is made.
        GlobalSearchAnalytics.searchFilter(
            searchQuery = _uiState.value.query,
            filterType = "Events",
            selectedFilterNames = finalInput,
        )
        // Only the two selection lists change; other fields of the event filters are kept.
        _uiState.update { uiState ->
            uiState.copy(
                filter =
                uiState.filter.copy(
                    eventsFilters =
                    uiState.filter.eventsFilters.copy(
                        selectedVenue = selectedVenue,
                        selectedCategories = selectedCategories,
                    ),
                ),
            )
        }
    }

    /**
     * Matches on trimmed event id; a null id changes nothing.
     */
    fun updateEventSavedStatus(
        eventId: String?,
        isSaved: Boolean,
    ) {
        // Unlike news, eventsResults is not merged into the events paging stream in the shown
        // code.
        if (eventId == null) return
        // Every matching item is updated and the others are kept unchanged.
        _uiState.update { uiState ->
            uiState.copy(
                eventsResults =
                uiState.eventsResults.map { item ->
                    if (item.id.trim() == eventId.trim()) {
                        item.copy(isEventSaved = isSaved)
                    } else {
                        item
                    }
                },
            )
        }
    }

    /**
     * Appends a page; duplicates are kept.
     */
    fun appendEventsResults(events: List<EventCardUi>) {
        _uiState.update { it.copy(eventsResults = it.eventsResults + events) }
    }

    /**
     * The publications paging merge looks items up in this list by trimmed title.
     */
    fun appendPublicationsResults(globalSearchPublicationResults: List<GlobalSearchPublicationResult>) {
        _uiState.update { it.copy(publicationsResults = it.publicationsResults + globalSearchPublicationResults) }
    }

    /**
     * Publications are keyed by title, so every item with the same trimmed title gets the new
     * flag.
     */
    fun updatePublicationSavedStatus(
        title: String?,
        isSaved: Boolean,
    ) {
        // A null title changes nothing.
        if (title == null) return
        _uiState.update { uiState ->
            uiState.copy(
                publicationsResults =
                uiState.publicationsResults.map { item ->
                    if (item.title.trim() == title.trim()) {
                        item.copy(isSaved = isSaved)
                    } else {
                        item
                    }
                },
            )
        }
    }

    // Saved FOR LATER Implementation //
    fun showSaveForLaterSnackbar(type: GlobalSearchSaveForLaterType) {
        // The snackbar value is built synchronously; the session event is sent in its own
        // coroutine.
        val snackbar = when (type) {
            is GlobalSearchSaveForLaterType.BenefitItem -> {
                // Notifies other screens through the session repository with the offer and its
                // saved flag.
                viewModelScope.launch {
                    savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                        SaveForLaterSessionEvent.HandleBackClick(type.isSaved, type.offer),
                    )
                }
                // A null source name gives an empty message.
                showSaveForLaterSnackBar(
                    message = type.offer.sourceName ?: "",
                    isSaved = type.isSaved,
                )
            }

            is GlobalSearchSaveForLaterType.EventItem -> {
                // Same notification for events, carrying the event.
                viewModelScope.launch {
                    savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                        SaveForLaterSessionEvent.HandleBackClick(type.isSaved, type.event),
                    )
                }
                // Events use their title as the message.
                showSaveForLaterSnackBar(
                    message = type.event.title,
                    isSaved = type.isSaved,
                )
            }
        }
        // Emitted in a separate coroutine; with no active collector the snackbar is dropped.
        viewModelScope.launch {
            _saveForLaterSnackBarEventFlow.emit(snackbar)
        }
    }

    /**
     * Builds the advanced query string for news and benefits from the default filter plus category
     * clauses.
     */
    fun buildFilterQuery(
        commonType: GlobalSearchConstants.CommonType,
        checkedCategories: List<String>,
    ): String {
        // The default filter for the type, used alone when no category is checked.
        val allString = commonType.createFilter()
        // Categories are lowercased before going into the query.
        val lowerCaseCategories = checkedCategories.map { it.lowercase() }

        // Example: ["Travel", "Health"] becomes the default filter AND a bracketed pair of
        // category clauses for travel and health joined by OR.
        val advancedQuery =
            when (lowerCaseCategories.size) {
                // No categories: the query equals the default filter, the same value resetFilters
                // stores.
                0 -> {
                    allString
                }

                // One category: a single clause with no brackets.
                1 -> {
                    // Lists with two or more categories go to the OR branch below.
                    val singleCategory = lowerCaseCategories.first()
                    "$allString AND @aarpcategories = $singleCategory"
                }

                else -> {
                    // Each category becomes one clause; the bracketed group is joined to the
                    // default filter with AND.
                    val categoryQuery = lowerCaseCategories.joinToString(" OR ") { "@aarpcategories = $it" }
                    "$allString AND ($categoryQuery)"
                }
            }
        // The string is returned as built.
        return advancedQuery
    }
}
