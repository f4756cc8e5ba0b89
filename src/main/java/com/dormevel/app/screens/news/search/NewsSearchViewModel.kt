/*
 * Drives the news search screen through three flows: one NewsSearchUiState flow, a one-off event
 * flow, and a paged results flow that starts over each time a search is triggered.
 * getNewsSearchResults saves the query and then runSearch empties the shown results and fires the
 * trigger. Each response then appends results and refreshes the filters, while analytics and an ad
 * refresh happen only for the first response. Typed text feeds a separate debounced suggestion
 * pipeline, and emissions from RecentSearchesManager replace the search state. Filter changes are
 * not searched here but sent out as events carrying the current query.
 */
package com.dormevel.app.screens.news.search

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.getItemsAroundCurrentIndex
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.RecentSearchesManager
import com.dormevel.app.common.core.utils.RecentSearchesState
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.news.INewsPagingRepository
import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase
import com.dormevel.app.data.searchsuggestions.model.mapToSearchSuggestionItemUI
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.news.NewsAnalytics
import com.dormevel.app.screens.news.NewsSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "NewsSearchViewModel"

@HiltViewModel
class NewsSearchViewModel @Inject constructor(
    val appSessionRepository: IAppSessionRepository,
    private val localDataSource: ILocalDataSource,
    private val recentSearchesManager: RecentSearchesManager,
    private val searchSuggestionsUseCase: SearchSuggestionsUseCase,
    private val newsPagingRepository: INewsPagingRepository,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    val adManager: AdManager,
    private val membershipRouteUseCase: MembershipRouteUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    private val _uiState = MutableStateFlow(NewsSearchUiState())
    val uiState: StateFlow<NewsSearchUiState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped; otherwise
     * emit waits until the collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<NewsSearchEvent>()
    val eventFlow: SharedFlow<NewsSearchEvent> = _eventFlow.asSharedFlow()
    /**
     * Set to true to start a search. The paging chain flips it back, so the next true is a new
     * value, because a StateFlow ignores being set to the value it already holds.
     */
    private val _searchTrigger = MutableStateFlow(false)
    /**
     * When true, responses do not overwrite the filter list, so the user's checked categories
     * survive.
     */
    private var filterApplied: Boolean = false
    /**
     * Both flags are set for each search and cleared after its first response, so analytics and
     * the ad refresh happen once per search rather than once per response.
     */
    private var analyticsPending: Boolean = false
    private var adsRefreshPending: Boolean = false

    /**
     * Raw typed text, consumed only by observeSearchSuggestions.
     */
    private val _suggestionQuery = MutableStateFlow("")

    /**
     * Membership, recent searches and suggestions are wired up as soon as the view model exists;
     * saved articles load only on resume.
     */
    init {
        loadMembershipStatus()
        observeRecentSearches()
        checkRecentSearches()
        observeSearchSuggestions()
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val newsSearchPagingItems: Flow<PagingData<NewsSearchItemUi>> = _searchTrigger
        .filter { it }
        .debounce(NewsSearchConstants.PAGING_DEBOUNCE)
        .transformLatest {
            // reset the trigger so the next search emits again
            _searchTrigger.value = !_searchTrigger.value
            // The first callback runs with each NewsSearch response the repository reports and the
            // second with failures; both clear the in-progress flag.
            emitAll(
                newsPagingRepository.getNewsSearchResults(
                    _uiState.value.query,
                    _uiState.value.advancedQuery,
                    { newSearchResponse ->
                        handleSearchResponse(newSearchResponse)
                        setSearchInProgress(isSearchInProgress = false)
                        refreshAdsIfNeeded()
                    },
                    { error ->
                        Log.e("NewsSearchViewModel", "NewsSearchFailure $error")
                        setSearchInProgress(isSearchInProgress = false)
                    }
                ).flow
            )
        }
        .cachedIn(viewModelScope)

    /**
     * startSearch writes query and advancedQuery before the trigger fires, because the paging
     * chain reads them from the state.
     */
    private fun runSearch(query: String, advancedQuery: String?) {
        startSearch(query, advancedQuery)
        _searchTrigger.value = true
        analyticsPending = true
        adsRefreshPending = true
        setSearchInProgress(isSearchInProgress = true)
    }

    private fun observeRecentSearches() {
        viewModelScope.launch {
            // Collects for the view model's lifetime, so any emission replaces newsSearchState.
            // appendSearchResults sets it back to NewsSearchResults when a response arrives.
            recentSearchesManager.recentSearches.collect { state ->
                when (state) {
                    is RecentSearchesState.RecentSearches -> {
                        setSearchState(NewsSearchState.RecentSearches(state.recentSearches))
                    }

                    is RecentSearchesState.Empty -> {
                        setSearchState(NewsSearchState.EmptyState)
                    }
                }
            }
        }
    }

    fun checkRecentSearches() {
        viewModelScope.launch {
            recentSearchesManager.checkRecentSearches(SharedPrefKeys.newsRecentSearches)
        }
    }

    /**
     * The query is cleared only after the recent searches have been checked, together with the
     * state taken from that first emission.
     */
    fun onClearQuery() {
        viewModelScope.launch {
            recentSearchesManager.checkRecentSearches(SharedPrefKeys.newsRecentSearches)
            // This collector handles only the first value after the check and then stops, so
            // later recent-searches emissions do not clear the query or replace the search state.
            recentSearchesManager.recentSearches.take(1).collectLatest { state ->
                _uiState.update {
                    it.copy(query = "")
                }
                when (state) {
                    is RecentSearchesState.RecentSearches -> {
                        _uiState.update {
                            it.copy(
                                newsSearchState = NewsSearchState.RecentSearches(
                                    state.recentSearches,
                                ),
                            )
                        }
                    }

                    is RecentSearchesState.Empty -> {
                        _uiState.update { it.copy(newsSearchState = NewsSearchState.EmptyState) }
                    }
                }
            }
        }
    }

    /**
     * Starts another fetch of saved articles every time the owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeSavedForLaterArticles()
    }

    /**
     * Without a stored user, the state keeps its NON_MEMBER default.
     */
    fun loadMembershipStatus() {
        viewModelScope.launch {
            val user = localDataSource.getUserProfile()?.user

            if (user != null) {
                _uiState.update {
                    it.copy(membershipStatusType = user.getMemberShipStatusType())
                }
            }
        }
    }

    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase(url)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun observeSearchSuggestions() {
        viewModelScope.launch {
            // For example, "ab " trims to "ab" and is dropped for being under three characters,
            // while "abc" passes only once the input has stayed unchanged for the debounce time.
            _suggestionQuery
                .map { it.trim() }
                .distinctUntilChanged()
                .debounce(GlobalSearchConstants.SEARCH_SUGGESTION_DEBOUNCE)
                .filter { query -> query.length >= 3 }
                .transformLatest { query ->
                    if (_uiState.value.isSearchInProgress) {
                        // ignore suggestions when search is in progress
                        emitAll(emptyFlow())
                    } else {
                        // Clears the shown recent searches before the request, so a query with no
                        // completions leaves the empty state.
                        setSearchState(NewsSearchState.EmptyState)
                        emitAll(searchSuggestionsUseCase(query))
                    }
                }
                .collectLatest { apiResult ->
                    if (apiResult is ApiResult.Success &&
                        !apiResult.data.completions.isNullOrEmpty()
                    ) {
                        setSearchState(
                            NewsSearchState.SearchSuggestions(
                                apiResult.data.mapToSearchSuggestionItemUI(),
                            ),
                        )
                    }
                    if (apiResult is ApiResult.Failure) {
                        Log.e(
                            "NewsSearchViewModel",
                            "SearchSuggestionFailure ${apiResult.error}",
                        )
                    }
                }
        }
    }

    fun setFilterApplied(isFilterApplied: Boolean) {
        this.filterApplied = isFilterApplied
    }

    fun saveRecentSearch(query: String) {
        viewModelScope.launch {
            recentSearchesManager.updateRecentSearches(SharedPrefKeys.newsRecentSearches, query)
        }
    }

    fun removeNewsRecentSearchItem(recentSearchItem: String) {
        viewModelScope.launch {
            recentSearchesManager.removeRecentSearchItem(
                SharedPrefKeys.newsRecentSearches,
                recentSearchItem,
            )
        }
    }

    fun clearAllNewsRecentSearches() {
        viewModelScope.launch {
            recentSearchesManager.clearAllRecentSearches(SharedPrefKeys.newsRecentSearches)
        }
    }

    fun setSearchState(newsSearchState: NewsSearchState) {
        _uiState.update { it.copy(newsSearchState = newsSearchState) }
    }

    /**
     * Empties earlier results, so the responses of the new search are appended to an empty list.
     */
    private fun startSearch(query: String, advancedQuery: String?) {
        _uiState.update {
            it.copy(
                query = query,
                advancedQuery = advancedQuery,
                newsSearchState = NewsSearchState.NewsSearchResults,
                newsSearchResults = emptyList(),
            )
        }
    }

    /**
     * Tracking runs first and reads filterApplied and the checked categories. When no filter is
     * applied, the filter list is rebuilt from this response with zero applied, and totalCount is
     * written again.
     */
    private fun handleSearchResponse(newsSearch: NewsSearch) {
        trackSearchResults(newsSearch.totalCount.orZero())
        appendSearchResults(newsSearch)

        if (!filterApplied) {
            updateFilters(newsSearch.mapToNewsSearchFilterItemUI(), 0, newsSearch.totalCount)
        }
    }

    /**
     * Concatenates rather than replaces, so each response received during one search adds to the
     * list that startSearch emptied.
     */
    private fun appendSearchResults(newsSearch: NewsSearch) {
        _uiState.update {
            it.copy(
                newsSearchState = NewsSearchState.NewsSearchResults,
                totalCount = newsSearch.totalCount,
                newsSearchResults = _uiState.value.newsSearchResults + newsSearch.mapToNewsSearchItemUI(),
            )
        }
    }

    /**
     * Example: checking Health (12 results) and Travel (5) gives two lowercased clauses joined
     * with OR and a total of 17. With nothing checked, the advanced query is empty and the
     * previous total is kept. The search itself is left to whatever collects the ApplyFilter
     * event.
     */
    fun applyFilter(filteredCategories: List<NewsSearchFilterItemUi>) {
        val checkedCategories = filteredCategories.filter { it.isChecked }
        val advancedQuery = checkedCategories.joinToString(" OR ") { category ->
            "@aarpcategories = ${category.value?.lowercase()}"
        }
        val totalCount = if (advancedQuery.isNotEmpty()) {
            checkedCategories.sumOf { it.numberOfResults ?: 0 }
        } else {
            _uiState.value.totalCount
        }
        updateFilters(filteredCategories, checkedCategories.size, totalCount)
        emitApplyFilter(advancedQuery)
    }

    /**
     * Unchecks every category but keeps the list and the current total, then signals ClearFilters.
     */
    fun clearFilters() {
        val newsFilterCategories = _uiState.value.newsFilterCategories.map {
            it.copy(isChecked = false)
        }
        updateFilters(newsFilterCategories, 0, _uiState.value.totalCount)
        emitClearFilters()
    }

    /**
     * Checked category values are joined with pipeSeperatorString only when a filter was applied;
     * otherwise an empty string is logged.
     */
    private fun trackSearchResults(totalCount: Int) {
        if (analyticsPending) {
            analyticsPending = false
            val selectedFilters = if (filterApplied) {
                _uiState.value.newsFilterCategories.filter { it.isChecked }
                    .map { it.value }.pipeSeperatorString()
            } else {
                ""
            }
            NewsAnalytics.searchResultNews(
                _uiState.value.query,
                selectedFilters,
                totalCount,
            )
        }
    }

    /**
     * The flag is cleared after emit returns, whether or not an event was sent, so only the first
     * response of a search can request new ads.
     */
    private fun refreshAdsIfNeeded() {
        viewModelScope.launch {
            if (adsRefreshPending) {
                _eventFlow.emit(NewsSearchEvent.RefreshAds)
            }
            adsRefreshPending = false
        }
    }

    private fun updateFilters(
        newsFilterCategories: List<NewsSearchFilterItemUi>,
        filterCount: Int,
        totalCount: Int?,
    ) {
        _uiState.update {
            it.copy(
                totalCount = totalCount,
                newsFilterCategories = newsFilterCategories,
                appliedFiltersCount = filterCount,
            )
        }
    }

    fun setSearchInProgress(isSearchInProgress: Boolean) {
        _uiState.update { it.copy(isSearchInProgress = isSearchInProgress) }
    }

    /**
     * Sends the query held in the state when the coroutine runs, together with the new advanced
     * query.
     */
    private fun emitApplyFilter(advancedQuery: String) {
        viewModelScope.launch {
            _eventFlow.emit(NewsSearchEvent.ApplyFilter(_uiState.value.query, advancedQuery))
        }
    }

    private fun emitClearFilters() {
        viewModelScope.launch {
            _eventFlow.emit(NewsSearchEvent.ClearFilters(_uiState.value.query))
        }
    }

    /**
     * saveRecentSearch and setFilterApplied run before, and outside, the
     * performActionWithInternetCheck block that wraps runSearch.
     */
    fun getNewsSearchResults(query: String, advancedQuery: String?, isFilterApplied: Boolean) {
        saveRecentSearch(query)
        setFilterApplied(isFilterApplied)
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            runSearch(query, advancedQuery)
        }
    }

    fun setArticlesSavedForLater(articlesSaveForLater: List<SavedForLaterItem>?) {
        _uiState.update { it.copy(articlesSavedForLater = articlesSaveForLater) }
    }

    /**
     * If the item is among the appended results, the neighbours that getItemsAroundCurrentIndex
     * returns for NEWS_SECTIONS_COUNT are mapped, each marked saved or not from the current saved
     * list; otherwise only the item itself is returned. With duplicates, indexOf picks the first
     * equal item.
     */
    fun getNewsSearchSections(selectedItem: NewsSearchItemUi): NewsSection {
        val articlesSavedForLater = _uiState.value.articlesSavedForLater
        val initialSection = listOf(
            selectedItem.mapToNewsSection(articlesSavedForLater),
        )
        val currentResults = _uiState.value.newsSearchResults
        val allItems = if (currentResults.isNotEmpty() && currentResults.contains(selectedItem)) {
            getItemsAroundCurrentIndex(
                currentResults,
                currentResults.indexOf(selectedItem),
                NewsSearchConstants.NEWS_SECTIONS_COUNT,
            ).map { item ->
                item.mapToNewsSection(articlesSavedForLater)
            }
        } else {
            initialSection
        }
        return NewsSection(allItems)
    }

    /**
     * Only stores the text; the suggestion pipeline decides whether and when to query.
     */
    fun getNewsSearchSuggestions(query: String) {
        _suggestionQuery.value = query
    }

    /**
     * Failures are ignored, leaving the previous saved list, or null, in place.
     */
    private fun observeSavedForLaterArticles() {
        viewModelScope.launch {
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.ARTICLES)
                .collectLatest { apiResult ->
                    if (apiResult is ApiResult.Success) {
                        setArticlesSavedForLater(apiResult.data.aarpSaveForLater)
                    }
                }
        }
    }
}
