/*
 * Loads a publication's pages for a details screen and lets the user save or unsave each page for
 * later. At init, loadPublicationDetails fetches JSON from a URL built from the navigation
 * argument. On success, fetchSavedForLater marks pages already saved, and applyPublicationDetails
 * puts a cover page in front and publishes the list through uiState. The cover-prefixed
 * publicationPages list and dateString are set there and later read by the bookmark path, so
 * bookmarking before loading finishes finds no page. Save results update the page in place and
 * send a snackbar event through publicationDetailsEventFlow.
 */
package com.dormevel.app.screens.publicationdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.ensureNowAppUrl
import com.dormevel.app.common.core.extensions.ensureTrailingSlash
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationPages
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class PublicationDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val publicationDetailsUseCase: PublicationDetailsUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService
) : ViewModel() {

    private val publicationUrl: String = savedStateHandle.getSavedStateParam("selectedPublicationUrl") ?: ""
    private val publicationType: String = savedStateHandle.getSavedStateParam("PublicationType") ?: ""
    private val pageUrl: String = savedStateHandle.getSavedStateParam("selectedPublicationPageUrl") ?: ""
    /**
     * Only the exact strings "true" or "false" parse, so a missing or other value counts as not
     * coming from saved-for-later.
     */
    private val isFromSavedForLater: Boolean = savedStateHandle.getSavedStateParam<String?>("isFromSavedForLater")?.toBooleanStrictOrNull() ?: false
    private val mutableUiState = MutableStateFlow(PublicationDetailsUiState())
    val uiState: StateFlow<PublicationDetailsUiState> = mutableUiState.asStateFlow()
    /**
     * Index 0 is the cover page and publication pages follow, so UI page indexes map straight into
     * this list. It stays empty until applyPublicationDetails runs.
     */
    private var publicationPages = mutableListOf<PublicationPages>()
    /**
     * Copied from the loaded publication so each saved page's JSON body carries the publication
     * date.
     */
    private var dateString: String? = null
    private val mutableEventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val publicationDetailsEventFlow: SharedFlow<SavedForLaterEvent> = mutableEventFlow.asSharedFlow()
    private val eventSender = SendEvent(mutableEventFlow)

    init {
        loadPublicationDetails()
    }

    private suspend fun showSnackBar(isSaved: Boolean, title: String) {
        eventSender.sendEvent(showSaveForLaterSnackBar(title, isSaved))
    }

    suspend fun handleSaveError(
        isSavedAction: Boolean,
        errorEntity: ErrorEntity,
    ) {
        // The loader is cleared before the dialog so the failure dialog does not appear over a
        // spinner.
        setLoading(false)
        savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(isSavedAction, SavedForLaterCategoryType.PUBLICATIONS)
    }

    private fun setLoading(showLoading: Boolean) {
        mutableUiState.update {
            it.copy(showIntermediateLoader = showLoading)
        }
    }

    /**
     * The failure flag is the inverse of current connectivity, so going back online clears a shown
     * failure state.
     */
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            mutableUiState.update {
                it.copy(showPublicationsApiFailure = false)
            }
        } else {
            mutableUiState.update {
                it.copy(showPublicationsApiFailure = true)
            }
        }
    }

    fun checkActiveConnection(): Boolean {
        return iNetworkConnectivityService.isNetworkAvailable()
    }

    fun loadPublicationDetails() {
        // Only Success and Failure are acted on; any other ApiResult emitted by the use case is
        // ignored.
        viewModelScope.launch(ioDispatcher) {
            publicationDetailsUseCase(buildNowJsonUrl())
                .collectLatest { result ->
                    if (result is ApiResult.Success) {
                        // This suspends inside collectLatest, so a newer result from the use case
                        // cancels an unfinished saved-list fetch.
                        fetchSavedForLater(result.data)
                    }
                    if (result is ApiResult.Failure) {
                        showError()
                    }
                }
        }
    }

    fun bookmarkPage(currentIndex: Int) {
        // The loader is shown once the connectivity check passes. It is cleared in toggleSaved on
        // success or handleSaveError on failure.
        performActionWithInternetCheck(
            this,
            appSessionRepository,
            iNetworkConnectivityService
        ) {
            setLoading(true)
            this.launchBookmark(currentIndex)
        }
    }

    private fun PublicationDetailsViewModel.launchBookmark(currentIndex: Int) {
        launchBookmarkPage(currentIndex)
    }

    private fun PublicationDetailsViewModel.launchBookmarkPage(currentIndex: Int) {
        viewModelScope.launch {
            val page = publicationPages.getOrNull(currentIndex)
            // The request direction comes from the page's current flag: a saved page sends an
            // unsave, and anything else sends a save.
            val wasSaved = page?.isSaved.orFalse()
            // The body serializes the page plus publication fields, so a saved item can reopen
            // this screen at that page.
            saveForLaterUseCase(
                SavedForLaterInput(
                    isSaveAction = !wasSaved,
                    isLocalData = true,
                    title = page?.title,
                    body = GsonUtils.getGsonInstance().toJson(
                        SavedForLaterPublicationDto(
                            imageUrl = page?.imageUrl,
                            pageUrl = page?.pageUrl,
                            title = page?.title,
                            publicationUrl = publicationUrl.ensureTrailingSlash(),
                            publicationType = publicationType,
                            dateString = dateString
                        )
                    ),
                    categoryType = SavedForLaterCategoryType.PUBLICATIONS
                )
            ).collectLatest { result ->
                if (result is ApiResult.Success) {
                    // The pre-request state is passed; toggleSaved flips it itself.
                    toggleSaved(currentIndex, wasSaved)
                }
                if (result is ApiResult.Failure) {
                    // The attempted action, not the old state, is passed so the dialog describes
                    // what failed.
                    handleSaveError(!wasSaved, result.error)
                }
            }
        }
    }

    /**
     * isSaved is the state before the request. The page object is also held by the list in
     * uiState, so flipping it in place shows there too.
     */
    suspend fun toggleSaved(currentIndex: Int, isSaved: Boolean) {
        val page = publicationPages.getOrNull(currentIndex)
        page?.isSaved = !isSaved
        mutableUiState.update {
            it.copy(isCurrentPageSaved = !isSaved)
        }
        setLoading(false)
        showSnackBar(!isSaved, page?.title.toString())
    }

    suspend fun fetchSavedForLater(publication: PublicationDetails) {
        // applyPublicationDetails runs only after this flow completes. On failure, pages are
        // published without being marked as saved.
        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.PUBLICATIONS)
            .collectLatest { res ->
                if (res is ApiResult.Success) {
                    markSavedPages(publication, res.data.aarpSaveForLater)
                }
            }
        applyPublicationDetails(publication)
    }

    fun markSavedPages(publication: PublicationDetails, savedForLaterList: List<SavedForLaterItem>?) {
        publication.publicationPages?.forEach { page ->
            page.isSaved = savedForLaterList?.any { it.itemId == page.title } == true
        }
    }

    fun applyPublicationDetails(publication: PublicationDetails) {
        dateString = publication.dateString
        publication.publicationPages?.let {
            // The cover page is inserted in front of the publication's own pages
            val modifiedList = it.toMutableList()
            // For pages [A, B, C], the list becomes [cover, A, B, C], and the cover holds only the
            // publication image.
            modifiedList.add(0, PublicationPages(imageUrl = publication.imageUrl))
            this.publicationPages = modifiedList

            if (isFromSavedForLater) {
                // The search runs over the list without the cover, hence the +1 below. If B
                // matches at 1, the screen opens at index 2, and numberOfPages is 3.
                val matchingIndex = it.indexOfFirst { page -> page.pageUrl == pageUrl.ensureNowAppUrl() }

                if (matchingIndex != -1) {
                    updatePublicationPage(matchingIndex + 1, it.size, publicationPages)
                } else {
                    // When no page URL matches, the screen opens on the cover as if not coming
                    // from saved-for-later.
                    updatePageCount(publication)
                }
            } else {
                updatePageCount(publication)
            }
        }
    }

    fun updatePublicationPage(
        index: Int,
        numberOfPages: Int,
        publicationPages: List<PublicationPages>
    ) {
        // Index 1, the first page after the cover, is treated as the table of contents. The
        // failure flag is taken from connectivity at the time of this update.
        mutableUiState.update {
            it.copy(
                currentPage = index,
                numberOfPages = numberOfPages,
                currentPageUrl = publicationPages.getOrNull(index)?.pageUrl,
                currentPageTitle = formatPageIndicator(index, numberOfPages),
                isCurrentPageTableOfContent = index == 1,
                isCurrentPageSaved = publicationPages.getOrNull(index)?.isSaved.orFalse(),
                publicationPages = publicationPages,
                showPublicationsApiFailure = checkActiveConnection().not()
            )
        }
    }

    /**
     * The search runs over the uiState list, which includes the cover, so the result is already an
     * index into the cover-prefixed list; it is -1 when nothing matches or no list is set.
     */
    fun getMatchingPageIndex(url: String): Int {
        return uiState.value.publicationPages?.indexOfFirst { page ->
            page.pageUrl == url.ensureNowAppUrl()
        } ?: -1
    }

    /**
     * Unlike updatePublicationPage, the count here comes from the publication's own numberOfPages
     * field, not from the list size.
     */
    fun updatePageCount(publication: PublicationDetails) {
        mutableUiState.update {
            it.copy(
                currentPage = 0,
                numberOfPages = publication.numberOfPages?.toInt() ?: 0,
                currentPageUrl = publicationPages.getOrNull(0)?.pageUrl,
                publicationPages = publicationPages,
                isCurrentPageTableOfContent = false,
                isCurrentPageSaved = false
            )
        }
    }

    // Maps the publication's web URL to its JSON content endpoint
    fun buildNowJsonUrl(): String {
        val actualRoute = publicationUrl.ensureTrailingSlash().substringAfter(".publisher.example")
        return "https://www.publisher.example/content/site/en/home" + actualRoute + "_jcr_content.now.json"
    }

    fun showError() {
        // The SomethingWentWrong event carries loadPublicationDetails as its retry action, so
        // retrying repeats the whole load.
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { loadPublicationDetails() }
            )
        }
    }

    /**
     * The cover and table of contents show no indicator. Index 3 with 10 pages gives "2 of 9",
     * counting only pages after the table of contents.
     */
    fun formatPageIndicator(currentIndex: Int, totalPages: Int): String {
        return if (currentIndex == 0 || currentIndex == 1) {
            ""
        } else {
            "${currentIndex - 1} of ${totalPages.minus(1)}"
        }
    }
}
