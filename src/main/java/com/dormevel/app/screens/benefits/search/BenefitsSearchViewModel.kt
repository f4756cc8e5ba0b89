/*
 * Runs a benefits search screen and keeps the whole screen in one BenefitSearchUiState. A query,
 * plus an optional category expression in advancedQuery, goes through BenefitsSearchUseCase. The
 * ids in each successful result are joined against the locally stored offers, checked against the
 * saved-for-later list, and published as cards. Category filters are built from the first response
 * that carries the category facet; applying or clearing them rewrites advancedQuery and runs the
 * last query again. The search job and the result-mapping job are both cancelled before every new
 * search, so a superseded search is stopped before it can publish its cards.
 */
package com.dormevel.app.screens.benefits.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.designsystem.components.FilterCategoryHelper
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.Facet
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.benefits.saveorunsave.SaveOrUnsaveBenefitsManager
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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

/**
 * Hilt builds this view model. The save-for-later dependencies are passed straight into
 * SaveOrUnsaveBenefitsManager and are not kept as fields.
 */
@HiltViewModel
class BenefitsSearchViewModel @Inject constructor(
    saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    savedForLaterRepository: ISavedForLaterRepository,
    savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val localDataSource: ILocalDataSource,
    private val benefitsSearchUseCase: BenefitsSearchUseCase,
    private val networkConnectivityService: INetworkConnectivityService,
    private val inAppReviewManager: InAppReviewManager
) : ViewModel() {
    /**
     * All state changes go through update with copy, so each setter changes only its own fields
     * and keeps the rest.
     */
    private val _uiState = MutableStateFlow(BenefitSearchUiState())
    val uiState: StateFlow<BenefitSearchUiState> = _uiState.asStateFlow()
    /**
     * This list stays empty until the callback in init assigns it, and until then markSavedOffers
     * marks no card as saved.
     */
    private var savedForLaterBenefit = listOf<SavedForLaterItem>()
    /**
     * The flow has no replay buffer, so a snackbar event emitted while nothing is collecting is
     * not redelivered later.
     */
    private val _benefitsearchEvents = MutableSharedFlow<SavedForLaterEvent>()
    val benefitEventFlow: SharedFlow<SavedForLaterEvent> = _benefitsearchEvents.asSharedFlow()
    private val eventSender = SendEvent(_benefitsearchEvents)
    /**
     * The search job and the mapping job below are both cancelled at the start of every
     * launchSearch.
     */
    private var searchJob: Job? = null
    private var mappingJob: Job? = null
    /**
     * The two callbacks let the manager drive the intermediate loader and flip a single card's
     * saved flag, then show a snackbar.
     */
    private val saveOrUnsaveManager = SaveOrUnsaveBenefitsManager(
        viewModelScope,
        saveForLaterUseCase,
        savedForLaterRepository,
        savedForLaterSessionRepository,
        { setLoadingInternal(it) },
        { isSaved, benefit -> updateSavedStateAndSnackBar(isSaved, benefit) }
    )
    init {
        saveOrUnsaveManager.getSavedForLaterBenefit { savedList ->
            savedForLaterBenefit = savedList
        }
        saveOrUnsaveManager.observeSaveForLaterSessionEvent()
    }

    /**
     * isNewSearch arrives in launchSearch as isFilterApplied. When true, the current categories
     * and advancedQuery are wiped before the search runs.
     */
    fun getSearchResult(query: String, isNewSearch: Boolean = false) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            launchSearch(isNewSearch, query)
        }
    }
    private fun launchSearch(isFilterApplied: Boolean, query: String) {
        searchJob?.cancel()
        mappingJob?.cancel()
        searchJob = viewModelScope.launch {
            showLoadingState(true)
            setSearchInProgress(true)
            // This must run before advancedQuery is read. For example, after a filter of
            // "@aarpcategories = dining", a new search sends an empty advancedQuery, and the
            // categories are rebuilt from the new facets.
            if (isFilterApplied) clearResults()
            val advancedQuery = _uiState.value.advancedQuery
            // The loading and in-progress flags are cleared on a failure here, or later inside the
            // mapping job on success.
            benefitsSearchUseCase(query, advancedQuery).collectLatest { result ->
                if (result is ApiResult.Success) {
                    val data = result.data
                    // Null facets count as no facets. Categories are only built while the list is
                    // still empty, so later responses leave the user's checkbox state alone.
                    initCategoriesIfEmpty(data.facets ?: emptyList())
                    handleSearchResponse(data, query)
                    BenefitsAnalytics.searchResults()
                    // Analytics reports the server's totalCount, or 0 when it is missing, not the
                    // number of cards shown.
                    BenefitsAnalytics.searchResultBenefits(query, data.totalCount.orZero())
                }
                // On failure the query is still written into the state alongside the Error page.
                if (result is ApiResult.Failure) {
                    result.error
                    setPageState(BenefitSearchPageState.Error, query)
                    showLoadingState(false)
                    setSearchInProgress(false)
                }
            }
        }
    }
    private fun initCategoriesIfEmpty(facets: List<Facet>) {
        if (_uiState.value.benefitsSearchCategories.isEmpty()) {
            val categories = buildFilterCategories(facets)
            _uiState.update { it.copy(benefitsSearchCategories = categories) }
        }
    }
    /**
     * The job is kept in mappingJob so that the next launchSearch can cancel it before it
     * publishes stale cards.
     */
    private fun handleSearchResponse(data: BenefitSearch, query: String) {
        mappingJob = viewModelScope.launch {
            val offerUiList = mapSearchResultsToOffers(data)
            // This covers both a response with no usable ids and one whose ids match no local
            // offer.
            if (offerUiList.isEmpty()) {
                setPageState(BenefitSearchPageState.NoResults, query)
                showLoadingState(false)
                setSearchInProgress(false)
                return@launch
            }
            val marked = markSavedOffers(offerUiList)

            // If there is no stored profile, membershipCardUi becomes null.
            val profileData = localDataSource.getUserProfile()

            _uiState.update {
                it.copy(
                    searchResultCards = marked,
                    query = query,
                    membershipCardUi = profileData?.user?.toMembershipCardUi(),
                    totalResultCount = offerUiList.size
                )
            }
            setPageState(BenefitSearchPageState.SearchResults, query)
            showLoadingState(false)
            setSearchInProgress(false)
        }
    }
    private suspend fun showSnackBar(isSaved: Boolean, benefit: Offer?) {
        eventSender.sendEvent(
            showSaveForLaterSnackBar(
                benefit?.sourceName ?: "",
                isSaved
            )
        )
    }

    /**
     * Cards are matched by dbrOfferId. Only that card's isBenefitSaved changes, and the snackbar
     * is sent after the state update.
     */
    private fun updateSavedStateAndSnackBar(isSaved: Boolean, benefit: Offer?) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    searchResultCards = currentState.searchResultCards.map { card ->
                        if (card.offer?.dbrOfferId == benefit?.dbrOfferId) {
                            card.copy(isBenefitSaved = isSaved)
                        } else {
                            card
                        }
                    }
                )
            }
            showSnackBar(isSaved, benefit)
        }
    }

    /**
     * Ids are trimmed on both sides before they are compared. Mapped cards always carry a
     * non-empty id, so a saved item with a null id never matches one.
     */
    private fun markSavedOffers(results: List<OfferUi>): List<OfferUi> {
        val savedIds = savedForLaterBenefit.map { it.itemId?.trim() }

        return results.map { card ->
            val offerId = card.offer?.dbrOfferId?.trim()
            val isSaved = savedIds.any { it == offerId }
            card.copy(isBenefitSaved = isSaved)
        }
    }

    /**
     * The search hits supply only ids; everything shown on a card comes from the local offer
     * stored under the same trimmed id. For example, a hit with " 123 " uses local offer "123".
     * Cards keep the order of the hits, and hits with no local offer are dropped.
     */
    private suspend fun mapSearchResultsToOffers(benefitSearch: BenefitSearch): List<OfferUi> {
        val localOffers = localDataSource.getBenefitsOffers()?.results?.offers.orEmpty()

        // If two local offers share a trimmed id, associateBy keeps the last one.
        val localOffersMap = localOffers.associateBy { it.dbrOfferId?.trim().orEmpty() }

        // When benefitsSearchItems is null, the mapping yields no cards, and the caller shows the
        // NoResults page.
        val searchItems = benefitSearch.benefitsSearchItems?.filter {
            it?.raw?.dbrOfferId.isNotNullOrEmpty()
        } ?: return emptyList()

        return searchItems.mapNotNull { item ->
            val dbrId = item?.raw?.dbrOfferId?.trim()?.takeIf { it.isNotEmpty() }
                ?: return@mapNotNull null
            val matchingLocalOffer = localOffersMap[dbrId]

            matchingLocalOffer?.let { offer ->
                OfferUi(
                    offer = offer,
                    offerType = offer.offerType,
                    isRedeemableInPerson = offer.isRedeemableOnlyInPerson,
                    categoryList = offer.getCategoryTitle(),
                    sourceName = offer.sourceName,
                    offerShortDescription = offer.offerShortDescription,
                    imageUrl = offer.imageUrl,
                    limitedOfferText = offer.limitedTimeOfferDescription
                )
            }
        }
    }

    /**
     * The list is "All Categories", checked, followed by each non-empty facet value with its first
     * letter uppercased, for example "dining" becomes "Dining". When there is no usable facet the
     * result is empty, so the next response tries again.
     */
    private fun buildFilterCategories(facets: List<Facet>): List<FilterCategory> {
        val categoryFacet = facets.firstOrNull { it.facetId == "@aarpcategories" }
        val facetValues = categoryFacet?.values ?: emptyList()
        if (facetValues.isEmpty()) return emptyList()

        return buildList {
            add(FilterCategory("All Categories", true))
            facetValues.forEach { facet ->
                facet.value?.takeIf { it.isNotEmpty() }?.let { rawValue ->
                    val category = rawValue.replaceFirstChar { it.uppercaseChar() }
                    add(FilterCategory(category, false))
                }
            }
        }
    }

    /**
     * getSearchResult is called with isNewSearch false, so the new advancedQuery survives into the
     * search.
     */
    private fun updateCategoriesAndQuery(categories: List<FilterCategory>, query: String) {
        _uiState.update { it.copy(benefitsSearchCategories = categories, advancedQuery = query) }
        getSearchResult(_uiState.value.query)
    }

    private fun clearSearchQuery(categories: List<FilterCategory>) {
        _uiState.update { it.copy(benefitsSearchCategories = categories, advancedQuery = "") }
        getSearchResult(_uiState.value.query)
    }

    fun saveOrUnSaveBenefit(isSaved: Boolean, benefit: Offer?) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            saveOrUnsaveManager.saveOrUnSaveBenefit(isSaved, benefit)
        }
    }

    /**
     * The checkbox list is computed before the connectivity check, but the state only changes once
     * the check lets the action run.
     */
    fun clearFilters() {
        val updatedCategories = _uiState.value.benefitsSearchCategories.map {
            if (it.category == "All Categories") it.copy(isChecked = true)
            else it.copy(isChecked = false)
        }
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            clearSearchQuery(updatedCategories)
        }
    }

    fun applyFilters(filteredCategories: List<FilterCategory>) {
        val selectedCategories = FilterCategoryHelper.getSelectedCategoryNames(filteredCategories)
        val query = buildCategoryQueryFromNames(selectedCategories)
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            updateCategoriesAndQuery(filteredCategories, query)
        }
    }

    private fun buildCategoryQueryFromNames(selectedCategoryNames: List<String>): String {
        val lowercased = selectedCategoryNames.map { it.lowercase() }
        return when {
            lowercased.isEmpty() -> ""
            lowercased.size == 1 -> buildCategoryQuery(lowercased.first())
            else -> lowercased.joinToString(" OR ") {
                buildCategoryQuery(it)
            }
        }
    }

    private fun buildCategoryQuery(category: String): String {
        return "@aarpcategories = $category"
    }

    /**
     * Only the page state and the query are reset; the cards, categories and advancedQuery are
     * left as they are.
     */
    fun onClearQuery() {
        _uiState.update { currentState ->
            currentState.copy(
                benefitSearchPageState = BenefitSearchPageState.EmptyState,
                query = ""
            )
        }
    }

    private fun clearResults() {
        _uiState.update { current ->
            current.copy(benefitsSearchCategories = emptyList(), advancedQuery = "")
        }
    }
    private fun setPageState(newState: BenefitSearchPageState, query: String) {
        _uiState.update { it.copy(benefitSearchPageState = newState, query = query) }
    }
    /**
     * The stored web auth token is combined with the url by WebAuthHelper.
     */
    fun getAuthenticatedUrl(url: String): String {
        val token = localDataSource.getWebAuthToken()
        return WebAuthHelper.getWebAuthUrl(token, url)
    }

    fun showLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun setSearchInProgress(inProgress: Boolean) {
        _uiState.update { it.copy(isSearchInProgress = inProgress) }
    }
    /**
     * Only a save counts toward the review prompt; an unsave returns early.
     */
    fun incrementSavedBenefitsAndStartReview(isSaved: Boolean) {
        if (!isSaved) return
        viewModelScope.launch {
            inAppReviewManager.incrementSavedBenefitsAndStartReview()
        }
    }

    /**
     * This is a separate flag from isLoading, and it is used only for save and unsave requests.
     */
    private fun setLoadingInternal(showLoading: Boolean) {
        _uiState.update { current -> current.copy(showIntermediateLoader = showLoading) }
    }
}
