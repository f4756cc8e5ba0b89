/*
 * A Hilt ViewModel for an article detail screen. It turns a serialized section list and a URL into
 * pageable links, tracks the selected page, and saves or unsaves the article on that page.
 * loadData decodes the list: if the URL matches a section link, sections without links are dropped
 * so that links and sections share indexes; otherwise a single link is shown and updateJsonData
 * later builds one section from the page JSON and calls checkSavedStatus to set its saved flags.
 * Save, share and back-click handling all read getSections() at selectedPage's currentIndex, so
 * those two must stay aligned. Startup loads membership, mirrors tour flags from the manager and
 * bumps the review counter.
 */
package com.dormevel.app.screens.newsdetail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.news.dto.SectionDto
import com.dormevel.app.data.news.dto.toSectionDto
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Each screen state is a private MutableStateFlow exposed read-only, apart from tourStateFlags;
 * one-off snackbar events travel through a SharedFlow instead.
 */
@HiltViewModel
@Suppress("LongParameterList", "TooManyFunctions")
class NewsDetailViewModel @Inject constructor(
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val localDataSource: ILocalDataSource,
    private val networkConnectivityService: INetworkConnectivityService,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val newsUtils: NewsUtils,
    private val inAppReviewManager: InAppReviewManager,
    private val tourStateManager: TourStateManager
) : ViewModel() {

    /**
     * Stays null unless loadUserMembership finds a stored profile with a user; nothing is emitted
     * when either is missing.
     */
    private val mutableMembershipStatus = MutableStateFlow<MembershipStatusType?>(null)
    val membershipStatus = mutableMembershipStatus.asStateFlow()

    private val mutableShowProgressBar = MutableStateFlow(false)
    private val mutableLinks = MutableStateFlow<List<String>>(emptyList())
    private val mutableNewsSection = MutableStateFlow<NewsSection?>(null)
    /**
     * Index -1 means no page is selected yet; getOrNull(-1) returns null, so share links fall back
     * to the web URL and save calls carry a null section until loadData sets an index.
     */
    private val mutableSelectedPage = MutableStateFlow(
        SelectedPage(
            currentIndex = -1,
            isScrolledProgrammatically = false
        )
    )
    private val mutableShowSaveForLaterFailureDialog = MutableStateFlow(false)

    /**
     * Created with no replay, so an event emitted while nothing collects newsEventFlow is dropped,
     * and a late collector never sees earlier snackbars.
     */
    private val mutableNewsEvents = MutableSharedFlow<SavedForLaterEvent>()
    val newsEventFlow = mutableNewsEvents.asSharedFlow()

    /**
     * Holds the raw page JSON last passed to updateJsonData.
     */
    private val mutableJsonData = MutableStateFlow<String?>(null)
    val jsonData: StateFlow<String?> = mutableJsonData

    private val mutableSection: MutableStateFlow<Section?> = MutableStateFlow(null)
    val section = mutableSection.asStateFlow()

    private val mutableSnackBarState = MutableStateFlow<SnackBarState>(SnackBarState.Dismiss)
    val snackBarState = mutableSnackBarState.asStateFlow()

    private val mutableShowNetworkErrorDialog = MutableStateFlow(false)
    val showNetworkErrorDialog: StateFlow<Boolean> = mutableShowNetworkErrorDialog

    /**
     * Wraps mutableNewsEvents so snackbar events from sendSaveForLaterSnackBar reach collectors of
     * newsEventFlow.
     */
    private val savedForLaterEventSender = SendEvent<SavedForLaterEvent>(mutableNewsEvents)

    // Tour state flags management
    private val mutableTourStateFlags = MutableStateFlow(TourStateFlags(
        articleTourSeen = true,
        homeTourSeen = true,
        moreTourSeen = true,
        reorderSeen = true
    ))
    /**
     * Every flag starts true, so no tour counts as unseen until observeTourStateFlags copies in
     * the manager's current flags.
     */
    val tourStateFlags: MutableStateFlow<TourStateFlags> = mutableTourStateFlags

    /**
     * Set by loadData when webUrl is one of the section links; it picks the paging mode and stops
     * updateJsonData from rebuilding sections.
     */
    private val mutableIsInLinks = MutableStateFlow(false)
    private val mutableShowSaveButton = MutableStateFlow(false)
    val showSaveButton = mutableShowSaveButton.asStateFlow()
    private val isInLinks = mutableIsInLinks.asStateFlow()
    /**
     * Last URL given to loadData; getShareLink falls back to its cleaned form when the selected
     * section has no canonical URL.
     */
    private val mutableCurrentWebUrl = MutableStateFlow("")

    val links: StateFlow<List<String>>
        get() = mutableLinks.asStateFlow()

    val newsSection: StateFlow<NewsSection?>
        get() = mutableNewsSection

    val selectedPage: StateFlow<SelectedPage>
        get() = mutableSelectedPage.asStateFlow()

    val showProgressBar: StateFlow<Boolean>
        get() = mutableShowProgressBar.asStateFlow()

    val showSaveForLaterFailureDialog: StateFlow<Boolean>
        get() = mutableShowSaveForLaterFailureDialog.asStateFlow()

    /**
     * Each of the three calls launches its own coroutine, so none of them waits for another to
     * finish.
     */
    init {
        loadUserMembership()
        observeTourStateFlags()
        startReviewFlow()
    }

    private fun launchTourStateCheck() {
        viewModelScope.launch {
            tourStateManager.checkTourStateFlags()
        }
    }

    private fun loadUserMembership() {
        viewModelScope.launch {
            val user = localDataSource.getUserProfile()?.user
            user?.let {
                mutableMembershipStatus.emit(it.getMemberShipStatusType())
            }
        }
    }

    private fun observeTourStateFlags() {
        viewModelScope.launch {
            // collectLatest never returns while the flow is active, so this coroutine lives as
            // long as viewModelScope and copies in each new flag set.
            tourStateManager.tourStateFlags.collectLatest { flags ->
                mutableTourStateFlags.value = flags
            }
        }
        // The check runs in a separate coroutine because the collector above never completes and
        // code after it would never run.
        launchTourStateCheck()
    }

    @VisibleForTesting
    internal fun hideSaveButton() {
        mutableShowSaveButton.value = false
    }

    @VisibleForTesting
    internal fun showIntermediateLoader(show: Boolean) {
        this.mutableShowProgressBar.value = show
    }

    fun trackArticleDetailAnalytics(section: Section?) {
        section?.let {
            NewsDetailAnalytics.articleDetailPageWithSectionData(it.articleId, it.articleName)
        }
    }

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    fun dismissDialog() {
        mutableShowSaveForLaterFailureDialog.value = false
    }

    fun dismissNetworkErrorDialog() {
        mutableShowNetworkErrorDialog.value = false
    }

    fun dismissSnackBar() {
        mutableSnackBarState.value = SnackBarState.Dismiss
    }

    /**
     * Returns an empty list when nothing is loaded, so callers using getOrNull get null rather
     * than an exception.
     */
    fun getSections(): List<Section> {
        return newsSection.value?.sections ?: emptyList()
    }

    fun getShareLink(): String {
        // With sections whose index 1 has a canonical URL and currentIndex 1, that URL is used;
        // with index -1, an index out of range or a null canonicalUrl, the cleaned current web URL
        // is used instead.
        val newsDetail = getSections().getOrNull(selectedPage.value.currentIndex)
        val canonicalUrl = newsDetail?.canonicalUrl ?: ShareUtils.getCleanShareUrl(
            url = mutableCurrentWebUrl.value
        )
        return NewsUtils().getShareUrl(canonicalUrl)
    }

    /**
     * Handles every emission of the saved-articles flow; collectLatest cancels work on an older
     * emission when a newer one arrives.
     */
    fun checkSavedStatus(webUrl: String) {
        viewModelScope.launch {
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.ARTICLES).collectLatest { response ->
                if (response is ApiResult.Success) {
                    // On success the save button appears before parsing, and the JSON string
                    // passed in as webUrl is parsed into a section.
                    markSaveButtonVisible()
                    val list = response.data.aarpSaveForLater ?: emptyList()

                    val newsDetail: Section = newsUtils.parseJsonDataToNewsSection(webUrl)

                    // A missing content ID or title becomes an empty string before matching
                    // against the saved list.
                    val contentId = newsDetail.contentId ?: ""
                    val title = newsDetail.title ?: ""

                    // The status reports whether a match was found by content ID or only by title,
                    // and both flags are copied into the section.
                    val status = NewsUtils.getArticleSavedStatus(contentId, title, list)

                    val details = newsDetail.copy(
                        isSaved = status.isSaved,
                        isSavedUsingTitle = status.isSavedUsingTitle
                    )
                    setCurrentSection(details)
                    trackArticleDetailAnalytics(details)
                    // Replaces any section list with this single section, so index 0 is the only
                    // page that resolves afterwards.
                    mutableNewsSection.value = NewsSection(listOf(details))
                }
                if (response is ApiResult.Failure) {
                    hideSaveButton() // Hide save button if API fails
                }
                // The loader is hidden after each emission, whether it was a success, a failure or
                // another result.
                showIntermediateLoader(false)
            }
        }
    }

    /**
     * Starts the review flow by incrementing the article reads count.
     */
    fun startReviewFlow() {
        viewModelScope.launch {
            inAppReviewManager.incrementArticlesReadCountAndStartReview()
        }
    }

    /**
     * A null section sends empty ID and title; isSaved picks the save or unsave event.
     */
    fun trackSaveIconClick(isSaved: Boolean, newsDetail: Section?) {
        val contentId = newsDetail?.contentId ?: ""
        val title = newsDetail?.title ?: ""

        if (isSaved) {
            NewsDetailAnalytics.saveIconClick(contentId, title)
        } else {
            NewsDetailAnalytics.unsaveIconClick(contentId, title)
        }
    }

    fun loadData(webUrl: String, newsSectionAsString: String) {
        mutableCurrentWebUrl.value = webUrl
        // Malformed JSON or a bad number yields a null newsSection, which empties getSections()
        // and sends control to the single-link branch below.
        mutableNewsSection.value = try {
            GsonUtils.getGsonInstance().fromJson(newsSectionAsString, NewsSection::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }

        // Page through the sections only when the webUrl belongs to one of them
        mutableIsInLinks.value = getSections().mapNotNull { it.link }.toMutableList().indexOf(webUrl) != -1

        if (isInLinks.value) {
            // Drops sections without a link, so that position i in getSections() matches position
            // i in links: links [a, null, b] with webUrl b become sections [a, b] and currentIndex
            // 1.
            mutableNewsSection.value = mutableNewsSection.value?.copy(
                sections = getSections().filter { section -> section.link != null }
            )
            val links = getSections().mapNotNull {
                it.link
            }.toMutableList()

            mutableLinks.value = links

            // The index is taken from the link-only list; sections without a link were dropped
            // above, so other methods can index getSections() with this same value.
            mutableSelectedPage.value = SelectedPage(
                currentIndex = links.indexOf(webUrl),
                isScrolledProgrammatically = true
            )

            // With duplicate links, both indexOf and firstOrNull resolve to the earliest match, so
            // the index and the current section agree.
            val detailSection = getSections().firstOrNull {
                it.link == webUrl
            }

            setCurrentSection(
                section = detailSection
            )

            trackArticleDetailAnalytics(section = detailSection)
            markSaveButtonVisible()
        } else {
            // Clearing sections lets updateJsonData build one from the page JSON later; links
            // holds only webUrl, at index 0.
            mutableNewsSection.value = null
            val links = listOf(webUrl)
            mutableLinks.value = links
            NewsDetailAnalytics.articleDetailPage()
            mutableSelectedPage.value = SelectedPage(
                currentIndex = 0,
                isScrolledProgrammatically = true
            )
        }
    }

    /**
     * Loads the news section details from the local database based on the provided web URL.
     *
     * @param webUrl The URL of the news article to load details for.
     */
    @VisibleForTesting
    fun loadDataFromDatabase(webUrl: String) {
        // A missing stored string becomes an empty string before loadData decodes it, and loadData
        // runs inside this coroutine.
        viewModelScope.launch {
            loadData(
                webUrl = webUrl,
                newsSectionAsString = localDataSource.getNewsSectionForDetailJsonString(
                    articleUrl = webUrl
                ).orEmpty()
            )
        }
    }

    fun sendBackClickEvent() {
        viewModelScope.launch {
            // Reports the section at the selected page at call time; with no section there, both
            // isSaved and item are null.
            val newsDetail = getSections().getOrNull(selectedPage.value.currentIndex)
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(
                    isSaved = newsDetail?.isSaved,
                    item = newsDetail
                )
            )
        }
    }

    fun setCurrentSection(section: Section?) {
        mutableSection.value = section
    }

    fun markSaveButtonVisible() {
        mutableShowSaveButton.value = true
    }

    @VisibleForTesting
    internal suspend fun sendSaveForLaterSnackBar(isSaved: Boolean, title: String?) {
        savedForLaterEventSender.sendEvent(
            showSaveForLaterSnackBar(
                title = title ?: "",
                isSaved = isSaved
            )
        )
    }

    /**
     * selectedPosition must be a valid index into the loaded sections; an index out of range
     * throws. A copied saved flag always resets isSavedUsingTitle to false.
     */
    fun updateSectionSavedState(selectedPosition: Int, isSaved: Boolean) {
        val list = mutableNewsSection.value?.sections?.toMutableList()
        list?.let {
            it[selectedPosition] = list[selectedPosition].copy(isSaved = isSaved, isSavedUsingTitle = false)
        }

        // With no section list loaded, list is null and the state stays null.
        mutableNewsSection.update {
            it?.copy(
                sections = list
            )
        }
    }

    /**
     * Handles the saving or un-saving of news.
     *
     * @param isSaved the status if current section is saved or not.
     */
    fun saveOrUnSaveNews(isSaved: Boolean) {
        // launchSaveOrUnSave runs only from the lambda handed to performActionWithInternetCheck
        // along with the session and connectivity services.
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkConnectivityService = networkConnectivityService
        ) {
            launchSaveOrUnSave(isSaved = isSaved)
        }
    }

    fun sendShareAnalytics() {
        this.section.value?.run {
            NewsDetailAnalytics.shareIconClick(this.articleId, this.articleName)
        }
    }

    fun showDialog() {
        mutableShowSaveForLaterFailureDialog.value = true
    }

    fun showNetworkErrorDialog() {
        mutableShowNetworkErrorDialog.value = true
    }

    fun showSnackBar(snackBarData: SnackBarData) {
        mutableSnackBarState.value = SnackBarState.Show(snackBarData)
    }

    fun updateJsonData(json: String) {
        mutableJsonData.value = json

        // Without a loaded section list, build a single section from the page's JSON data
        if (isInLinks.value.not() && mutableNewsSection.value == null) {
            mutableNewsSection.value = NewsSection(
                listOf(newsUtils.parseJsonDataToNewsSection(jsonData.value ?: ""))
            )

            // checkSavedStatus parses the same JSON again and replaces this section with one
            // carrying saved flags once the saved list arrives.
            checkSavedStatus(json)
        }
    }

    fun updateSelectedPage(
        currentIndex: Int,
        isScrolledProgrammatically: Boolean
    ) {
        mutableSelectedPage.value = SelectedPage(
            currentIndex = currentIndex,
            isScrolledProgrammatically = isScrolledProgrammatically
        )
    }

    /**
     * The local tourStateFlags changes only when the manager's flow emits and
     * observeTourStateFlags copies the new value.
     */
    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch {
            tourStateManager.updateTourStateFlags(tourStateFlags)
        }
    }

    /**
     * Handles saving or un-saving of news in a coroutine scope.
     *
     * @param isSaved true if the news is being saved, false if un-saving.
     */
    internal fun launchSaveOrUnSave(isSaved: Boolean) {
        // Index and section are captured before launching, so the success path updates the
        // position that was selected when the save began.
        val selectedPosition = selectedPage.value.currentIndex
        val newsDetail = getSections().getOrNull(selectedPosition)

        viewModelScope.launch {
            showIntermediateLoader(true)

            // A null section is encoded as JSON null through the nullable serializer rather than
            // failing.
            val toSectionDtoSaving = newsDetail?.toSectionDto()
            val serializedNewsDetail = Json.encodeToString(
                SectionDto.serializer().nullable,
                toSectionDtoSaving
            )

            // NewsUtils derives the item ID from the action and the section, which may be null.
            val itemIdToExclude = NewsUtils.getItemIdForSaveForLater(isSaved, newsDetail)

            saveForLaterUseCase.invoke(
                SavedForLaterInput(
                    isSaved,
                    true,
                    itemIdToExclude,
                    serializedNewsDetail,
                    SavedForLaterCategoryType.ARTICLES
                )
            ).collectLatest {
                // sendBackClickEvent reads selectedPage again, so if the user paged during the
                // request it reports the section now selected, not the one just saved.
                if (it is ApiResult.Success) {
                    updateSectionSavedState(
                        selectedPosition,
                        isSaved
                    )
                    trackSaveIconClick(isSaved, newsDetail)
                    sendSaveForLaterSnackBar(isSaved = isSaved, title = newsDetail?.title)
                    sendBackClickEvent()
                }
                if (it is ApiResult.Failure) {
                    it.error
                    // Any failure result shows the same failure dialog.
                    showDialog()
                }

                // The loader is cleared after every emission, including results that are neither
                // success nor failure.
                showIntermediateLoader(false)
            }
        }
    }
}
