/*
 * Drives the publication search screen and keeps all screen data in one state flow, which its
 * methods update by copying. A submitted query passes an internet check, resets the state and
 * raises searchTrigger. The paging flow then lowers the trigger and asks the repository for a
 * pager. That pager's callbacks append each page's results, log analytics once and clear the
 * in-progress flag. Typed text follows a separate debounced path to suggestions, which is muted
 * while a search runs. Saved-for-later items are reloaded on resume and mark the pages built for
 * the detail screen.
 */
package com.dormevel.app.screens.publications.search

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.getItemsAroundCurrentIndex
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.publications.IPublicationsPagingRepository
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase
import com.dormevel.app.data.searchsuggestions.model.mapToSearchSuggestionItemUI
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import com.dormevel.app.screens.publications.PublicationsAnalytics
import com.dormevel.app.screens.publications.searchdetails.PublicationPage
import com.dormevel.app.screens.publications.searchdetails.PublicationsSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val TAG = "PublicationsSearchViewModel"

@HiltViewModel
class PublicationsSearchViewModel @Inject constructor(
    private val appSessionRepository: IAppSessionRepository,
    private val localDataSource: ILocalDataSource,
    private val searchSuggestionsUseCase: SearchSuggestionsUseCase,
    private val publicationsPagingRepository: IPublicationsPagingRepository,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val networkConnectivityService: INetworkConnectivityService,
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableUiState = MutableStateFlow(PublicationsSearchUiState())
    val uiState: StateFlow<PublicationsSearchUiState> = mutableUiState.asStateFlow()

    /**
     * Raised by each new search and cleared at the first successful response, so later responses
     * for the same query are not reported to analytics again.
     */
    private var searchAnalyticsPending = false

    /**
     * The paging flow lowers this again because a state flow ignores a value equal to its current
     * one. Without that reset, a second search while it is still true would emit nothing and no
     * new pager would be built.
     */
    @JvmField
    internal val searchTrigger = MutableStateFlow(false)

    /**
     * Holds the raw text from the field; trimming, de-duplication, debouncing and the
     * three-character minimum happen in observeSearchSuggestions.
     */
    @JvmField
    internal val searchSuggestionQuery = MutableStateFlow("")

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the flows it reads.
     */
    init {
        loadUserProfile()
        observeSearchSuggestions()
    }

    /**
     * Only true values pass. transformLatest cancels the previous pager's collection when a new
     * search arrives, and cachedIn keeps loaded pages in viewModelScope so that collecting again
     * does not restart the search.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val publicationsSearchPagingItems: Flow<PagingData<PublicationsSearchItemUi>> = searchTrigger
        .filter { building ->
            building
        }
        .debounce(PublicationsSearchConstants.DEBOUNCE)
        .transformLatest { _ ->
            searchTrigger.value = false

            // The query is read here, after resetSearch has stored it; a missing total count is
            // reported as 0.
            val pager = publicationsPagingRepository.getPublicationsSearchResults(
                uiState.value.query,
                { publicationsSearchResponse ->
                    trackSearchResults(publicationsSearchResponse.totalCount.orZero())

                    appendSearchResults(publicationsSearchResponse)

                    setSearchInProgress(false)
                },
                { error ->
                    Log.e(TAG, "PublicationsSearchFailure $error")

                    // Clearing the flag on failure as well keeps suggestions from staying muted
                    // after a failed search.
                    setSearchInProgress(false)
                },
            )

            emitAll(pager.flow)
        }
        .cachedIn(viewModelScope)

    private fun loadUserProfile() {
        viewModelScope.launch {
            val user = localDataSource.getUserProfile()?.user
            // With no stored user, the membership status keeps its default.
            if (user != null) {
                mutableUiState.update { it.copy(membershipStatusType = user.getMemberShipStatusType()) }
            }
        }
    }

    /**
     * Only successful responses update the list. Other results keep the previous items, and a null
     * list becomes empty. Each call starts a new collection in viewModelScope.
     */
    fun observeSavedForLater() {
        viewModelScope.launch {
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.PUBLICATIONS)
                .collectLatest { response ->
                    if (response is ApiResult.Success) {
                        setSavedForLaterItems(response.data.aarpSaveForLater.orEmpty())
                    }
                }
        }
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun observeSearchSuggestions() {
        viewModelScope.launch {
            // For example, "  ta " trims to "ta" and is dropped as too short, while "tax" and "tax
            // " count as one query after trimming.
            searchSuggestionQuery
                .map { it.trim() }
                .distinctUntilChanged()
                .debounce(GlobalSearchConstants.SEARCH_SUGGESTION_DEBOUNCE)
                .filter { it.length >= 3 }
                .transformLatest { query ->
                    if (uiState.value.isSearchInProgress) {
                        emitAll(emptyFlow())
                    } else {
                        setSearchState(PublicationsSearchState.EmptyState)
                        emitAll(searchSuggestionsUseCase(query))
                    }
                }
                .collectLatest { searchSuggestionResponse ->
                    if (searchSuggestionResponse is ApiResult.Success) {
                        val completions = searchSuggestionResponse.data.completions

                        // Empty or missing completions leave the empty state that was set before
                        // the request.
                        if (!completions.isNullOrEmpty()) {
                            setSearchState(
                                PublicationsSearchState.SearchSuggestions(
                                    searchSuggestionResponse.data.mapToSearchSuggestionItemUI(),
                                ),
                            )
                        }
                    }

                    if (searchSuggestionResponse is ApiResult.Failure) {
                        Log.e(TAG, "SearchSuggestionFailure ${searchSuggestionResponse.error}")
                    }
                }
        }
    }

    private fun trackSearchResults(totalCount: Int) {
        if (searchAnalyticsPending) {
            searchAnalyticsPending = false
            PublicationsAnalytics.searchResultPublications(uiState.value.query, totalCount)
        }
    }

    private fun setSearchInProgress(isSearchInProgress: Boolean) {
        mutableUiState.update { it.copy(isSearchInProgress = isSearchInProgress) }
    }

    fun getPublicationsSearchResults(query: String) {
        performActionWithInternetCheck(
            appSessionRepository,
            networkConnectivityService,
        ) { startSearchAction(query) }
    }

    /**
     * resetSearch runs first so that the query is in the state before the trigger wakes the paging
     * flow that reads it.
     */
    private fun startSearchAction(query: String) {
        resetSearch(query)
        searchTrigger.value = true
        searchAnalyticsPending = true
        setSearchInProgress(true)
    }

    fun getPublicationsSearchSuggestions(query: String) {
        searchSuggestionQuery.value = query
    }

    /**
     * If the selected item is among the loaded results, the section holds the pages around its
     * first equal match, chosen by getItemsAroundCurrentIndex with PUBLICATION_SECTIONS_COUNT;
     * otherwise it holds only the selected page. Every page takes its saved state from the current
     * saved-for-later list.
     */
    fun getPublicationsSection(selectedItem: PublicationsSearchItemUi): PublicationsSection {
        val savedForLater = uiState.value.publicationsSavedForLater
        val selectedPublicationsSearchItemPage = selectedItem.mapToPublicationPage(savedForLater)
        val presentPublicationsSearchItems = uiState.value.publicationsSearchResults

        val publicationPageItems: List<PublicationPage> = if (
            presentPublicationsSearchItems.isNotEmpty() &&
            presentPublicationsSearchItems.contains(selectedItem)
        ) {
            val publicationsSearchResultsAroundCurrentIndex = getItemsAroundCurrentIndex(
                    presentPublicationsSearchItems,
                    presentPublicationsSearchItems.indexOf(selectedItem),
                    PublicationsSearchConstants.PUBLICATION_SECTIONS_COUNT,
                )

            publicationsSearchResultsAroundCurrentIndex.map { it.mapToPublicationPage(savedForLater) }
        } else {
            listOf(selectedPublicationsSearchItemPage)
        }

        return PublicationsSection(publicationPageItems)
    }

    fun getSelectedPublicationPage(selectedItem: PublicationsSearchItemUi): PublicationPage =
        selectedItem.mapToPublicationPage(
            uiState.value.publicationsSavedForLater,
        )

    /**
     * Called once per successful response: results are appended in arrival order, while totalCount
     * is replaced by the latest response's count.
     */
    fun appendSearchResults(publicationsSearch: PublicationsSearch) {
        mutableUiState.update {
            it.copy(
                publicationsSearchState = PublicationsSearchState.PublicationsSearchResults,
                totalCount = publicationsSearch.totalCount,
                publicationsSearchResults = it.publicationsSearchResults +
                    publicationsSearch.mapToPublicationsSearchItemUi(),
            )
        }
    }

    fun setSearchState(publicationsSearchState: PublicationsSearchState) {
        mutableUiState.update {
            it.copy(publicationsSearchState = publicationsSearchState)
        }
    }

    /**
     * Unlike onClearQuery, this selects the results state, so the count row appears once the first
     * response sets totalCount.
     */
    fun resetSearch(query: String) {
        mutableUiState.update {
            it.copy(
                query = query,
                publicationsSearchState = PublicationsSearchState.PublicationsSearchResults,
                totalCount = null,
                publicationsSearchResults = emptyList(),
            )
        }
    }

    fun setSavedForLaterItems(publicationsSavedForLater: List<SavedForLaterItem>) {
        mutableUiState.update {
            it.copy(publicationsSavedForLater = publicationsSavedForLater)
        }
    }

    fun onClearQuery() {
        mutableUiState.update {
            it.copy(
                query = "",
                publicationsSearchState = PublicationsSearchState.EmptyState,
                totalCount = null,
                publicationsSearchResults = emptyList(),
            )
        }
    }

    /**
     * Reloads saved-for-later items each time the observed lifecycle resumes, so saved flags are
     * refreshed after every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeSavedForLater()
    }

    private companion object {
        const val TAG = "PublicationsSearchViewModel"
    }
}
