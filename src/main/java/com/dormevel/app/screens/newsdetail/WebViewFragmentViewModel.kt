/*
 * Backs an article web view screen: it holds the article's JSON, works out whether that article is
 * already saved, and saves or unsaves it on request. updateJsonData writes jsonDataState, and the
 * collector started in init passes each new value to getSavedArticleDetails. That method queries
 * saved articles, then sets the save button, the saved indicator and savedUsingTitle.
 * saveOrUnSaveNews reads savedUsingTitle into the save payload, and a successful save clears it.
 * The share, id and title getters re-parse the current JSON on every call rather than caching a
 * Section.
 */
package com.dormevel.app.screens.newsdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.news.dto.SectionDto
import com.dormevel.app.data.news.dto.toSectionDto
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Screen state is exposed as read-only StateFlows over private MutableStateFlows, and one-off
 * events go out through a SharedFlow.
 */
@HiltViewModel
class WebViewFragmentViewModel @Inject constructor(
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val newsUtils: NewsUtils
) : ViewModel() {

    private val networkErrorDialogState = MutableStateFlow(false)
    val showNetworkErrorDialog: StateFlow<Boolean> = networkErrorDialogState

    private val savedForLaterEvents = MutableSharedFlow<SavedForLaterEvent>()
    val newsEventFlow: SharedFlow<SavedForLaterEvent> = savedForLaterEvents.asSharedFlow()
    /**
     * savedForLaterEvents is created without replay, so an event sent while nothing collects
     * newsEventFlow is not delivered to later collectors.
     */
    private val eventSender = SendEvent(savedForLaterEvents)
    /**
     * Exposed only through getShowIntermediateLoader.
     */
    private val intermediateLoaderState = MutableStateFlow(false)
    private val snackBarStateFlow: MutableStateFlow<SnackBarState> =
        MutableStateFlow(SnackBarState.Dismiss)
    val snackBarState: StateFlow<SnackBarState> = snackBarStateFlow.asStateFlow()
    private val newsSavedIndicator = MutableStateFlow(false)
    val isNewsSaved: StateFlow<Boolean> = newsSavedIndicator
    /**
     * Exposed only through getShowSaveForLaterFailureDialog.
     */
    private val saveForLaterFailureDialog = MutableStateFlow(false)

    /**
     * Starts empty, and getSavedArticleDetails ignores empty input, so no lookup runs until
     * updateJsonData is called.
     */
    private val jsonDataState = MutableStateFlow("")
    val jsonData: StateFlow<String> = jsonDataState
    private val saveButtonVisible = MutableStateFlow(false)
    val showSaveButton: StateFlow<Boolean> = saveButtonVisible.asStateFlow()

    /**
     * Set from the saved-status lookup and copied into memberOnly as "true" or "false" on the next
     * save; a successful save resets it to false.
     */
    private var savedUsingTitle = false

    // Fallback source for the share URL when the section has no canonical URL
    private val pageUrl = MutableStateFlow("")

    init {
        // StateFlow skips values equal to the current one, so passing the same JSON to
        // updateJsonData twice does not repeat the lookup or its analytics.
        viewModelScope.launch {
            jsonData.collect { data ->
                getSavedArticleDetails(data)
            }
        }
    }

    /**
     * isSaved is the state being requested, not the current state; it picks between saving and
     * unsaving.
     */
    fun saveOrUnSaveNews(isSaved: Boolean, jsonData: String) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            saveNews(isSaved, jsonData)
        }
    }

    fun hideSaveButton() {
        saveButtonVisible.value = false
    }

    fun resetNewsSavedIndicator() {
        newsSavedIndicator.value = false
    }

    private fun showSaveButton() {
        saveButtonVisible.value = true
    }

    /**
     * A null title becomes an empty string before the snackbar is built.
     */
    private suspend fun sendSnackbarEvent(isNewsSaved: Boolean, title: String?) {
        eventSender.sendEvent(
            showSaveForLaterSnackBar(
                title = title.orEmpty(), isSaved = isNewsSaved
            )
        )
    }

    private fun saveNews(isNewsSavedStatus: Boolean, jsonData: String) {
        // The section is parsed before the coroutine starts, and memberOnly is replaced with the
        // savedUsingTitle flag from the last lookup.
        val newsSection = parseSection(jsonData).copy(memberOnly = savedUsingTitle.toString())
        viewModelScope.launch {
            showIntermediateLoader(true)
            // Each result the use case emits is handled in turn, and the loader is hidden after
            // every emission, whatever its type.
            saveForLaterUseCase.invoke(
                SavedForLaterInput(
                    isSaved = isNewsSavedStatus,
                    isPushAlertOn = true,
                    sourceId = NewsUtils.getItemIdForSaveForLater(isNewsSavedStatus, newsSection),
                    payload = Json.encodeToString(SectionDto.serializer(), newsSection.toSectionDto()),
                    categoryId = SavedForLaterCategoryType.ARTICLES
                )
            ).collectLatest {
                if (it is ApiResult.Success) {
                    // The indicator takes the requested state, so true after a save and false
                    // after an unsave.
                    newsSavedIndicator.value = isNewsSavedStatus
                    savedUsingTitle = false
                    trackSaveIconClick(isNewsSavedStatus, newsSection)
                    sendSnackbarEvent(isNewsSavedStatus, newsSection.title)
                    // This must follow the indicator update, because sendHandleBackClick reads
                    // isNewsSaved.value when it builds its event.
                    sendHandleBackClick(jsonData)
                }
                if (it is ApiResult.Failure) {
                    showDialog()
                }
                showIntermediateLoader(false)
            }
        }
    }

    private fun showIntermediateLoader(showLoading: Boolean) {
        intermediateLoaderState.value = showLoading
    }

    /**
     * Prefers the section's canonicalUrl; only when that is null does it use the cleaned URL
     * stored by savePageUrl, and either result goes through NewsUtils.getShareUrl.
     */
    fun getShareUrl(): String {
        val newsSection = parseSection(jsonDataState.value)
        return NewsUtils().getShareUrl(
            newsSection.canonicalUrl ?: ShareUtils.getCleanShareUrl(pageUrl.value)
        )
    }

    private fun parseSection(jsonData: String): Section =
        newsUtils.parseJsonDataToNewsSection(jsonData)

    /**
     * A null contentId gives an empty string.
     */
    fun getArticleId(): String = parseSection(jsonDataState.value).contentId.orEmpty()

    fun getArticleTitle(): String = parseSection(jsonDataState.value).title.orEmpty()

    // Track share button event
    fun sendShareAnalytics() {
        val newsSection = parseSection(jsonDataState.value)
        NewsDetailAnalytics.shareIconClick(newsSection.articleId, newsSection.articleName)
    }

    // Shows the network error popup
    fun showNetworkErrorDialog() {
        networkErrorDialogState.value = true
    }

    fun dismissNetworkErrorDialog() {
        networkErrorDialogState.value = false
    }

    /**
     * A direct check for callers; saveOrUnSaveNews does not call this and uses
     * performActionWithInternetCheck instead.
     */
    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }

    fun getShowIntermediateLoader(): StateFlow<Boolean> {
        return intermediateLoaderState.asStateFlow()
    }

    fun showSnackBar(snackBarData: SnackBarData) {
        snackBarStateFlow.value = SnackBarState.Show(snackBarData)
    }

    fun dismissSnackBar() {
        snackBarStateFlow.value = SnackBarState.Dismiss
    }

    /**
     * true logs a save event and false an unsave event; a null section logs empty strings for both
     * id and name.
     */
    fun trackSaveIconClick(isSaved: Boolean, newsSection: Section?) {
        if (isSaved) {
            NewsDetailAnalytics.saveIconClick(
                newsSection?.articleId.orEmpty(),
                newsSection?.articleName.orEmpty()
            )
        } else {
            NewsDetailAnalytics.unsaveIconClick(
                newsSection?.articleId.orEmpty(),
                newsSection?.articleName.orEmpty()
            )
        }
    }

    fun showDialog() {
        saveForLaterFailureDialog.value = true
    }

    fun dismissDialog() {
        saveForLaterFailureDialog.value = false
    }

    fun getShowSaveForLaterFailureDialog(): StateFlow<Boolean> {
        return saveForLaterFailureDialog.asStateFlow()
    }

    fun updateJsonData(data: String) {
        jsonDataState.value = data
    }

    /**
     * Parses the JSON it is given, not jsonDataState, and sends the saved state as it is when the
     * event is built inside the launched coroutine.
     */
    fun sendHandleBackClick(jsonData: String) {
        viewModelScope.launch {
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(
                    isSaved = isNewsSaved.value,
                    item = parseSection(jsonData)
                )
            )
        }
    }

    fun getSavedArticleDetails(jsonData: String) {
        // Returns early for empty JSON, such as the initial value of jsonDataState, so no
        // analytics or network call is made for it.
        if (jsonData.isNotEmpty()) {
            val newsSection = parseSection(jsonData)
            NewsDetailAnalytics.articleDetailPageWithSectionData(
                articleId = newsSection.articleId,
                articleName = newsSection.articleName
            )
            viewModelScope.launch {
                // Fetches all saved articles and matches this one against them by contentId or
                // title; null fields and a null list become empty values.
                savedForLaterRepository.getSavedForLater(savedForLaterCategoryType = SavedForLaterCategoryType.ARTICLES).collectLatest {
                    if (it is ApiResult.Success) {
                        val savedArticles = it.data

                        val articleSavedStatus = NewsUtils.getArticleSavedStatus(
                            contentId = newsSection.contentId.orEmpty(),
                            title = newsSection.title.orEmpty(),
                            savedItems = savedArticles.aarpSaveForLater.orEmpty()
                        )
                        // The save button appears only after a successful lookup, so the user
                        // cannot toggle a save state that is still unknown.
                        showSaveButton()

                        newsSavedIndicator.value = articleSavedStatus.isSaved
                        // Records whether the match was made by title, which the next saveNews
                        // call sends as memberOnly.
                        savedUsingTitle = articleSavedStatus.isSavedUsingTitle
                    }
                    if (it is ApiResult.Failure) {
                        // A failed lookup hides the button.
                        hideSaveButton()
                    }
                    // Runs for every emission, including those that are neither Success nor
                    // Failure.
                    showIntermediateLoader(false)
                }
            }
        }
    }

    /**
     * Stores the fallback URL that getShareUrl uses when the section has no canonicalUrl.
     */
    fun savePageUrl(url: String) {
        pageUrl.value = url
    }
}
