/*
 * Drives a news feed screen whose content comes from a web page. loadInitialData starts listening
 * for saved-for-later events and then builds the landing URL from the stored web auth token. The
 * page later hands its section JSON to onJsonReceived, which parses it into NewsSection lists kept
 * in uiState. Saved-for-later back-click events then change the saved flags on matching items.
 * uiState holds persistent screen state, while eventFlow carries one-shot commands such as
 * reloading the web view.
 */
package com.dormevel.app.screens.news

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.common.core.extensions.removeHtmlTags
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getStringOrEmpty
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import javax.inject.Inject

private const val LOG_TAG = "NewsViewModel"

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val newsUtils: NewsUtils,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val localDataSource: ILocalDataSource,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val welredorRepository: WelredorRepository,
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableUiState = MutableStateFlow(NewsUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nothing is collecting is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<NewsEvent>()
    val eventFlow: SharedFlow<NewsEvent> = mutableEventFlow.asSharedFlow()

    /**
     * Each call launches another collector that lives until the ViewModel is cleared, and
     * collectLatest cancels handling of an event that is still running when a newer one arrives.
     */
    private fun observeSavedForLaterEvents() = viewModelScope.launch {
        savedForLaterSessionRepository.savedForLaterSessionEventFlow.collectLatest { event ->
            when (event) {
                is SaveForLaterSessionEvent.HandleBackClick<*> -> {
                    val clickedItem = event.item
                    // Only Section items change state; back clicks carrying any other item type
                    // are ignored.
                    if (clickedItem is Section) {
                        mutableUiState.update { state ->
                            state.copy(
                                newsForYouSections = mapSavedStatus(state.newsForYouSections, clickedItem),
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    // Updates the saved flags in place on every section whose trimmed content id matches the updated one.
    fun mapSavedStatus(newsSections: List<NewsSection>?, updatedSection: Section): List<NewsSection>? {
        // The results of both map calls are discarded, so the change happens only by mutating the
        // matching Section objects, and the returned list is the same instance that was passed in.
        newsSections?.map { newsSection ->
            newsSection.sections?.map {
                // Trimming lets " a1" match "a1 ", and two items whose ids are both null also
                // count as a match.
                if (it.contentId?.trim() == updatedSection.contentId?.trim()) {
                    it.isSaved = updatedSection.isSaved
                    it.isSavedUsingTitle = false
                }
            }
        }
        // A null input list is returned as null unchanged.
        return newsSections
    }

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    fun checkInternetConnectionAndUpdateState() {
        viewModelScope.launch {
            if (checkActiveConnection()) {
                // The reload fires only on the transition back to NewsResult, so repeated checks
                // while already showing results don't reload the web view.
                if (uiState.value.newsState != NewsState.NewsResult) {
                    updateNewsState(NewsState.NewsResult)
                    mutableEventFlow.emit(NewsEvent.ReloadWebView)
                }
            } else {
                // When offline this always sets NetworkError, even if that is already the state.
                updateNewsState(NewsState.NetworkError)
            }
        }
    }

    /**
     * Expects an array of arrays of objects, and each inner array becomes one NewsSection, so
     * [[x,y],[z]] yields two sections holding 2 and 1 items.
     */
    fun parseNewsSections(jsonData: String): List<NewsSection> {
        return try {
            val newsSections = mutableListOf<NewsSection>()
            // This local instance shadows the injected newsUtils for the share and detail links
            // below.
            val newsUtils = NewsUtils()
            val sectionsArray = JSONArray(jsonData)
            for (i in 0 until sectionsArray.length()) {
                // Any element that isn't an array throws, and the catch below then discards the
                // whole result.
                val sectionArray = sectionsArray.getJSONArray(i)
                val newsDetails = mutableListOf<Section>()
                for (j in 0 until sectionArray.length()) {
                    val newsDetailsObject = sectionArray.getJSONObject(j)
                    val title = newsDetailsObject.getStringOrEmpty("longTitle")
                    // The "contentId" key is read only when the "id" lookup yields null; the same
                    // fallback applies to the member-only keys below.
                    val contentId = newsDetailsObject.getStringOrEmpty("id")
                        ?: newsDetailsObject.getStringOrEmpty("contentId")
                    val newsId = newsDetailsObject.getStringOrEmpty("memberOnlyAccess")
                        ?: newsDetailsObject.getStringOrEmpty("memberOnly")
                    val category = newsDetailsObject.getStringOrEmpty("category")
                    val imageUrl = newsDetailsObject.getStringOrEmpty("image")?.processGetActionsImageUrl()
                    // orEmpty gives the share and detail link builders a non-null URL even when
                    // "ctaUrl" is absent.
                    val ctaUrl = newsDetailsObject.getStringOrEmpty("ctaUrl").orEmpty()
                    val shareUrl = newsUtils.getShareUrl(ctaUrl)
                    val htmlCleanedTitle = title.removeHtmlTags()
                    val newsDetailLink = newsUtils.getNewsDetailLink(ctaUrl)

                    newsDetails.add(
                        Section(
                            image = imageUrl,
                            canonicalUrl = shareUrl,
                            contentId = contentId,
                            link = newsDetailLink,
                            memberOnly = newsId,
                            title = htmlCleanedTitle,
                            category = category,
                        ),
                    )
                }
                newsSections.add(NewsSection(sections = newsDetails))
            }
            newsSections
        } catch (e: Exception) {
            // Any failure, including malformed JSON, drops every section parsed so far and returns
            // an empty list, which the caller then stores.
            Log.e(LOG_TAG, "parseJsonToNewsSections: ${e.message}")
            emptyList()
        }
    }

    fun loadWebAuthUrl() {
        viewModelScope.launch {
            // The progress state is shown first and replaced by NewsResult only after the landing
            // URL has been stored.
            updateNewsState(NewsState.ShowProgressBar)

            val reAuthUrl = WebAuthHelper.getReAuthUrl(
                localDataSource.getWebAuthToken(),
                "https://now.newsapp.example/content/news-now/news/for-you.now.html",
            )

            mutableUiState.update { it.copy(newsForYouLandingUrl = reAuthUrl) }

            updateNewsState(NewsState.NewsResult)
        }
    }

    fun getNewsDetailAndSection(url: String): Pair<String, String> {
        val newsDetailLink = newsUtils.getNewsDetailLink(url = url)

        // Flattens every section's items into one list, so [[a,b],[c]] becomes [a,b,c]; if no
        // sections are stored, the list is null and is serialized as a NewsSection with null
        // items.
        val filteredNewsList = uiState.value.newsForYouSections?.let { sections ->
            ArrayList<Section>().apply {
                sections.forEach { section ->
                    val sectionList = section.sections ?: emptyList()
                    addAll(sectionList)
                }
            }
        }

        val filteredNewsSectionJson = GsonUtils.gsonInstance.toJson(NewsSection(filteredNewsList))
        // The first value is the detail link for the URL, and the second is the JSON of all loaded
        // items.
        return Pair(newsDetailLink, filteredNewsSectionJson)
    }

    fun loadInitialData() {
        // The observer is started before the URL load so back-click events are handled from the
        // start.
        observeSavedForLaterEvents()
        loadWebAuthUrl()
    }

    fun logNewsLandingEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.NEWS_FEED_LANDING)
    }

    fun onJsonReceived(jsonData: String) {
        viewModelScope.launch {
            val sections = parseNewsSections(jsonData)
            // The whole section list is replaced on each JSON delivery.
            mutableUiState.update { it.copy(newsForYouSections = sections) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // The page context is set again on every resume.
        meltaTecSdkManager.changeContext(MeltaTecPageContext.NOW_NEWS.pageName)
    }

    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            // The suspending use case runs in viewModelScope and is cancelled when the ViewModel
            // is cleared.
            membershipRouteUseCase.invoke(url)
        }
    }

    fun trackNewsForYouTab() {
        welredorRepository.trackNewsForYouTab()
    }

    fun updateNewsState(newsState: NewsState) {
        // Only newsState changes; all other fields keep their values.
        mutableUiState.update { it.copy(newsState = newsState) }
    }
}
