/*
 * Drives the home screen by loading the stored user profile, bottom bar tiles and home sections
 * into one `HomeUiState`, and answering the screen's clicks, saves, video rewards and deep links.
 * `loadInitialData` runs from `init` on the injected dispatcher. It reads local data first, then
 * collects the home section flow, and for each emission it reconciles the server's tile list with
 * the stored More and bottom bar tiles, rebuilds the rewards card and rebuilds the section list.
 * Lasting state goes through `mutableUiState`. One-off actions such as sheets, snackbars, tab
 * changes and navigation go out on two SharedFlows. As a `DefaultLifecycleObserver` it refreshes
 * the inbox count and rewards card on resume, once registered with a lifecycle.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbeno.xm.sdk.SurveyManagement
import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.deeplink.DeepLinkConstants
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.common.designsystem.model.ScrollState
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.common.navigation.BottomTabs
import com.dormevel.app.common.navigation.createTopLevelDestination
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareRepository
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.moreaarp.model.toArticleDto
import com.dormevel.app.data.moreaarp.dto.ArticleDto
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.data.myaarp.model.HomeData
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.rewards.dto.ActivityIdentifier
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase
import com.dormevel.app.screens.customizenavigation.defaultBottomTabMoreAarpTiles
import com.dormevel.app.screens.home.myaarp.HomeEvent
import com.dormevel.app.screens.home.myaarp.usecase.HomeUseCase
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.more.MoreAarpTiles
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase
import com.dormevel.app.screens.rewards.enums.RewardsActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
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
 * `onResume` runs only after the instance is added as an observer to a lifecycle. The other entry
 * points are called directly by the screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val rewardsBonusRepository: RewardsBonusRepository,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val homeUseCase: HomeUseCase,
    private val benefitsOfferUseCase: BenefitsOfferUseCase,
    private val bottomSheetRepository: IBottomSheetRepository,
    private val activityRewardsUseCase: ActivityRewardsUseCase,
    private val newsUtils: NewsUtils,
    private val membershipRouteUseCase: MembershipRouteUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val appSessionRepository: IAppSessionRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val rewardsRepository: IRewardsRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val nextBestActionsUrlUseCase: NextBestActionsUrlUseCase,
    private val localDataSource: ILocalDataSource,
    private val servicesShareRepository: ServicesShareRepository,
    private val brazeUtils: BrazeUtils,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val homeUtils: HomeUtils,
    savedStateHandle: SavedStateHandle,
    private val inAppReviewManager: InAppReviewManager,
    val adManager: AdManager,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val tourStateManager: TourStateManager,
    private val foundryRefreshUseCase: FoundryRefreshUseCase,
    private val welredorRepository: WelredorRepository,
    @ApplicationContext private val context: Context,
    private val contentCardsRepository: ContentCardsRepository,
) : ViewModel(), DefaultLifecycleObserver {

    // Every write goes through `update`, which retries its lambda until the compare-and-set
    // succeeds. This keeps writes from the IO coroutines and the main-thread coroutines from
    // overwriting each other.
    private val mutableUiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = mutableUiState.asStateFlow()

    // Passed through from the repository. It changes when `onResume` asks the repository to
    // refresh the count.
    val inboxCount: StateFlow<Int> = contentCardsRepository.contentCardCount
    val tourStateFlags: StateFlow<TourStateFlags> = tourStateManager.tourStateFlags

    // Has no replay and no buffer. `emit` suspends until every current collector has taken the
    // event, and an event emitted while nothing collects is dropped.
    private val mutableEventFlow = MutableSharedFlow<HomeEvent>()
    val eventFlow: SharedFlow<HomeEvent> = mutableEventFlow.asSharedFlow()

    // Kept apart from `eventFlow` so save and unsave results can be collected on their own. It has
    // the same no-replay rule: results with no collector are lost.
    private val mutableSaveForLaterEventFlow = MutableSharedFlow<HomeSaveForLaterEvent>()
    val saveForLaterEventFlow: SharedFlow<HomeSaveForLaterEvent> = mutableSaveForLaterEventFlow.asSharedFlow()

    /**
     * A link saved before sign-in; the survey check waits while one is pending.
     */
    val savedDeepLink: Uri?
        get() = deepLinkManager.getSavedDeepLink()

    // Set by the first `shouldCheckSurvey` call and never reset, so the survey is checked at most
    // once per ViewModel instance.
    private var surveyChecked = false

    // The tour flag check and the initial load are launched independently, so neither waits for
    // the other.
    init {
        viewModelScope.launch { tourStateManager.checkTourStateFlags() }
        loadInitialData()
    }

    // Sets `isLoading` first. The flag is cleared only in `myAarpUiUpdater`, after the sections
    // and the reward check are done. `collectLatest` cancels the work for one `homeData` emission
    // when a newer one arrives.
    fun loadInitialData() {
        viewModelScope.launch(dispatcher) {
            showLoadingState(true)
            // With no stored profile this yields null, and the membership card state becomes null.
            val user = localDataSource.getUserProfile()?.user
            mutableUiState.update { it.copy(membershipCardUi = user?.toMembershipCardUi()) }
            // Shows the stored or default bottom bar before any network data arrives. It launches
            // its own coroutine in `viewModelScope`, not on `dispatcher`.
            updateBottomBarItemsUiState()
            // When `moreAarp` is null the tile sync is skipped. The stored More list falls back to
            // empty and the stored bar falls back to the default tabs.
            homeUseCase.getMyAarpSectionList().collectLatest { homeData ->
                homeData.moreAarp?.let { moreAarp ->
                    moreAarpTilesSync(
                        moreAarp.mapToMoreAarpTileList().toMutableList(),
                        sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)?.tiles.orEmpty(),
                        sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.tilesForBottomBar)?.tiles ?: defaultBottomTabMoreAarpTiles,
                    )
                }
                // Runs on every emission, so the rewards card follows the latest rewards URL from
                // `moreAarp`.
                updateRewardsStatus(homeData.moreAarp)
                // The event categories are read from local storage and passed alongside the
                // freshly collected home data.
                myAarpUiUpdater(homeData, localDataSource.getEventsCategories())
            }
        }
    }

    // With no stored rewards status the method returns without touching the state. A null
    // `moreAarp` gives an empty rewards URL.
    private suspend fun updateRewardsStatus(moreAarp: MoreAarp?) {
        val rewardsStatus = localDataSource.getRewardsStatus() ?: return
        val rewardsUrl = moreAarp?.getRewardsUrl().orEmpty()
        mutableUiState.update {
            it.copy(
                isRewardsOpted = rewardsStatus.isRewardsOpted,
                rewardsOptedInStatus = buildRewardsOptedInStatus(
                    rewardsUrl,
                    rewardsStatus,
                    sharedPreferencesRepository.getRewardPointsBalance(),
                ),
            )
        }
    }

    /**
     * Opted-in is checked before the balance; when not opted in, unsigned terms come before phone
     * verification.
     */
    private fun buildRewardsOptedInStatus(
        rewardsUrl: String,
        rewardsStatus: RewardsStatus,
        rewardPointsBalance: RewardPointsBalance?,
    ): RewardsOptedInStatus = when {
        // A balance of 1234567 gives "1,234,567", and a null `currentBalance` gives "0".
        // `DecimalFormat` built from a pattern uses the default locale's grouping separator.
        rewardsStatus.isRewardsOpted && rewardPointsBalance != null ->
            RewardsOptedInStatus.OptedWithPointBalance(
                DecimalFormat("#,###,###").format(rewardPointsBalance.currentBalance ?: 0),
                rewardsUrl,
            )
        // The user is opted in but no balance is stored, so the card shows without points.
        rewardsStatus.isRewardsOpted -> RewardsOptedInStatus.OptedWithoutPointBalance(rewardsUrl)
        // Not opted in and terms are false gives the terms case. Not opted in with terms true
        // falls through to phone verification.
        !rewardsStatus.terms -> RewardsOptedInStatus.NotOptedAsTermsNotSignedUp
        else -> RewardsOptedInStatus.NotOptedAsPhoneNotVerified
    }

    // Public because the screen toggles it too. `openMembershipRoute` and the benefits offer flow
    // also clear it.
    fun showLoadingState(isLoading: Boolean) {
        mutableUiState.update { it.copy(isLoading = isLoading) }
    }

    // A separate flag from the full-screen `isLoading`. Only the save-for-later calls turn it on
    // and off.
    private fun showIntermediateLoader(show: Boolean) {
        mutableUiState.update { it.copy(showIntermediateLoader = show) }
    }

    fun updateAdLoadingState(isAdLoading: Boolean) {
        mutableUiState.update { it.copy(isAdLoading = isAdLoading) }
    }

    // Drops every `AdContent` section and keeps the other sections in their order.
    fun removeAdContentFromCuratedNews() {
        mutableUiState.update { state ->
            state.copy(myAarpUiState = state.myAarpUiState.filterNot { it is MyAarpUiState.AdContent })
        }
    }

    // A synchronous check of the connectivity service at the moment of the call.
    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    fun checkInternetConnectionAndUpdateState() {
        // `showHomeApiFailure` becomes true exactly when no network is available, and false again
        // once one is.
        mutableUiState.update { it.copy(showHomeApiFailure = !checkActiveConnection()) }
    }

    // Whether the action runs, and what happens when offline, is decided by
    // `performActionWithInternetCheck`.
    fun executeIfInternetAvailable(onActiveInternetConnection: () -> Unit) {
        performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
            onActiveInternetConnection()
        }
    }

    // Stores the list position so the screen can restore it later.
    fun updateScrollPosition(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
        mutableUiState.update {
            it.copy(scrollPosition = ScrollState(firstVisibleItemIndex, firstVisibleItemScrollOffset))
        }
    }

    // Clears the saved position and the `resetScroll` request in one update.
    fun resetScrollPosition() {
        mutableUiState.update { it.copy(scrollPosition = ScrollState(), resetScroll = false) }
    }

    // `also` runs after the old value is read. The first call reads false, returns true and sets
    // the flag, and every later call returns false.
    fun shouldCheckSurvey(): Boolean = !surveyChecked.also { surveyChecked = true }

    /**
     * Survey invite answers are reported to analytics; the other outcomes need no handling here.
     */
    fun setSurveyInviteListener() {
        // The listener only reports accept and decline clicks to `MyAarpAnalytics`.
        SurveyManagement.setInviteListener(object : BaseInviteListener {
            override fun onInviteCompleteWithAccept(configurations: EligibleMeasureConfigurations?) {
                MyAarpAnalytics.foreseeSurveyAcceptClick()
            }

            override fun onInviteCompleteWithDecline(configurations: EligibleMeasureConfigurations?) {
                MyAarpAnalytics.foreseeSurveyDeclineClick()
            }

            // The three "not shown" outcomes are deliberate no-ops.
            override fun onInviteNotShownWithEligibilityFailed(configurations: EligibleMeasureConfigurations?) = Unit

            override fun onInviteNotShownWithSamplingFailed(configurations: EligibleMeasureConfigurations?) = Unit

            override fun onInviteNotShownWithNetworkError(configurations: EligibleMeasureConfigurations?) = Unit
        })
    }

    // Returns at once when no link was saved. The link is read through `savedDeepLink` at call
    // time.
    fun handlePendingDeepLink() {
        val deepLink = savedDeepLink ?: return
        viewModelScope.launch {
            // The link is cleared before it is dispatched, so a later call finds nothing and does
            // not route the same link again.
            deepLinkManager.clearSavedDeepLink()
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.HandleDeepLink(deepLinkManager.generateScreenDestination(deepLink))
            )
        }
    }

    fun showDailyRewards() {
        viewModelScope.launch { rewardsBonusRepository.showDailyRewards() }
    }

    // Falls back to `defaultBottomTabMoreAarpTiles` when nothing has been stored under
    // `tilesForBottomBar`.
    fun updateBottomBarItemsUiState() {
        viewModelScope.launch {
            val tiles = sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.tilesForBottomBar)?.tiles
            mutableUiState.update { it.copy(bottomBarItems = tiles ?: defaultBottomTabMoreAarpTiles) }
        }
    }

    // Updates the state, then emits `ChangedBottomBarTabs` built from the same list, so the
    // visible bar and the navigation tabs match.
    private suspend fun saveBottomBarItems(bottomBarItems: List<MoreAarpTile>) {
        mutableUiState.update { it.copy(bottomBarItems = bottomBarItems) }
        bottomBarTabsUpdate(bottomBarItems)
    }

    /**
     * Opens the add-to-bottom-bar sheet for the tile named by the card, or for a new tile built
     * from the card when the tile list has none of that title.
     */
    fun onActionCardClick(tileTitle: String, sectionTitle: String, destination: String) {
        // Titles match case-insensitively. The fallback tile carries only the card's destination
        // and title.
        viewModelScope.launch {
            val tile = sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)
                ?.tiles?.firstOrNull { it.title.equalsIgnoreCase(tileTitle) }
                ?: MoreAarpTile(destination = destination, title = tileTitle)
            // The tile and section title are stored before the event is emitted, so the sheet
            // finds them in the state when it opens.
            mutableUiState.update { it.copy(bottomBarToBeAdded = tile, bottomBarSheetSectionTitle = sectionTitle) }
            emitHomeEvent(HomeEvent.ShowCustomizeBottomBarSheet)
        }
    }

    // For example, with bar [A, B, C], `updatedBottomBarItems` [A, D, C] and `selectedTile` D,
    // `removedTabs` is [B]. The More list loses D and gains B at its end.
    fun updateBottomBarAndMoreTiles(updatedBottomBarItems: List<MoreAarpTile>, selectedTile: MoreAarpTile) {
        viewModelScope.launch {
            val moreTiles = sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)?.tiles.orEmpty()
            // The tiles that left the bottom bar go back to the More list in place of the added one.
            val removedTabs = uiState.value.bottomBarItems.filterNot { it in updatedBottomBarItems }
            // Both preference lists are written before the state changes. The next
            // `moreAarpTilesSync` starts from these stored lists.
            sharedPreferencesRepository.saveMoreAarpTiles(
                SharedPrefKeys.tilesForBottomBar,
                MoreAarpTiles(tiles = updatedBottomBarItems)
            )
            sharedPreferencesRepository.saveMoreAarpTiles(
                SharedPrefKeys.updatedMoreAarpTiles,
                MoreAarpTiles(tiles = moreTiles.filterNot { it.title.equalsIgnoreCase(selectedTile.title) } + removedTabs)
            )
            welredorRepository.trackMoreAarpTileToBottomBarTab(selectedTile.title)
            saveBottomBarItems(updatedBottomBarItems)
            // The snackbar event is emitted only after both saves and the tab event.
            emitHomeEvent(HomeEvent.ShowAddedToNavigationSnackBar(selectedTile.title))
        }
    }

    // Suspends while a collector is slow, because `mutableEventFlow` has no buffer.
    private suspend fun emitHomeEvent(event: HomeEvent) {
        mutableEventFlow.emit(event)
    }

    // All handling of the URL is left to `NextBestActionsUrlUseCase.handleUri`.
    fun getHomeActions(url: String) {
        viewModelScope.launch { nextBestActionsUrlUseCase.handleUri(url) }
    }

    fun getNewsDetailLink(url: String): String = newsUtils.getNewsDetailLink(url)

    fun handleAdvocacyCtaClick(link: String?, title: String, openUrl: (String) -> Unit) {
        // A null or empty link does nothing. Any other link is rewritten through `NewsUtils`
        // before `openUrl` gets it.
        if (!link.isNullOrEmpty()) openUrl(getNewsDetailLink(link))
    }

    fun navigateToNewsScreen() {
        viewModelScope.launch {
            // Routes through the same app session event as saved deep links, using the fixed news
            // URI.
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.HandleDeepLink(
                    deepLinkManager.generateScreenDestination(Uri.parse(DeepLinkConstants.Uri.NEWS))
                )
            )
        }
    }

    // A null URL is passed on as an empty string together with the stored web auth token.
    fun getAuthenticatedMyGamesUrl(url: String?): String =
        WebAuthHelper.getWebAuthUrl(localDataSource.getWebAuthToken(), url.orEmpty())

    // Clears the loading flag once the use case returns.
    fun openMembershipRoute(url: String) {
        viewModelScope.launch {
            membershipRouteUseCase(url)
            showLoadingState(false)
        }
    }

    // Loading is shown first. `benefitsOfferResultHandler` clears it for every result the flow
    // emits.
    fun getBenefitOfferUsingDbrOfferId(dbrOfferId: String?) {
        viewModelScope.launch {
            showLoadingState(true)
            benefitsOfferUseCase.getBenefitOffer(dbrOfferId).collectLatest { benefitsOfferResultHandler(it) }
        }
    }

    /**
     * Submits the video's reward activity once the video was watched far enough, then shows the
     * rewards bonus sheet and marks the video as rewarded.
     */
    fun getRewardsForWatchingVideo(shouldAddRewardPoints: Boolean, videoDetail: HomeCardsContentParams?) {
        val rewardsId = videoDetail?.rewardsId
        // Nothing is sent when points should not be added or the video has no rewards id.
        if (!shouldAddRewardPoints || rewardsId.isNullOrEmpty()) return
        viewModelScope.launch {
            // One activity is submitted per call. Failures and successes with null data are
            // ignored.
            activityRewardsUseCase(listOf(rewardsId)).collectLatest { result ->
                if (result is ApiResult.Success) {
                    // `pointsEarned` is passed as text, together with the watch-video activity
                    // type, to build the bonus sheet state.
                    result.data?.let { submit ->
                        bottomSheetRepository.sendBottomSheetEvent(
                            BottomSheetEvent.RewardsBonus(
                                rewardsBonusRepository.getRewardsMembershipState(
                                    submit.pointsEarned.toString(),
                                    RewardsActivityType.WATCH_VIDEO
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    // The review flow starts only when `completed` is true.
    fun updateIsThreeFourthVideoWatched(completed: Boolean) {
        viewModelScope.launch { reviewPrompt(completed) }
    }

    fun saveOrUnSaveCuratedVideos(save: Boolean, video: CuratedVideosUi?) {
        viewModelScope.launch {
            // The saved item carries the video's content entry, which the saved list shows.
            val article = localDataSource.getMoreAarp()?.results.orEmpty().flatMap { it.article.orEmpty() }
                .firstOrNull { it.videoID == video?.videoID }
            // When no article matches, the nullable serializer writes JSON null as the payload.
            saveForLater(
                SavedForLaterInput(
                    isSaved = save,
                    isPushAlertOn = true,
                    sourceId = if (video?.isVideoSavedUsingTitle == true) video.videoTitle else video?.videoID,
                    payload = Json.encodeToString(ArticleDto.serializer().nullable, article?.toArticleDto()),
                    categoryId = SavedForLaterCategoryType.VIDEOS,
                )
            ) { saveCuratedVideo(save, video) }
        }
    }

    fun saveOrUnSaveBestExperience(save: Boolean, experience: BestExperience?) {
        // Only offer and event cards can be saved. A null experience or any other `uiType` returns
        // without a call.
        val isOffer = experience?.uiType == BestExperience.NbxCardsCategories.OFFER
        if (experience == null || (!isOffer && experience.uiType != BestExperience.NbxCardsCategories.EVENT)) return
        // Offers are keyed by `dbrOfferId` under BENEFITS, and events by `id` under EVENTS. For
        // both, success sets `isEventSaved`.
        saveForLater(
            SavedForLaterInput(
                isSaved = save,
                isPushAlertOn = true,
                sourceId = if (isOffer) experience.dbrOfferId else experience.id,
                categoryId = if (isOffer) SavedForLaterCategoryType.BENEFITS else SavedForLaterCategoryType.EVENTS,
            )
        ) { experience.isEventSaved = save }
    }

    // `onSaved` runs only on success, before the success event. A failure shows the repository's
    // dialog for the save direction and category. Every emitted result, whatever its kind, hides
    // the intermediate loader.
    private fun saveForLater(input: SavedForLaterInput, onSaved: () -> Unit) {
        viewModelScope.launch {
            showIntermediateLoader(true)
            saveForLaterUseCase(input).collectLatest {
                if (it is ApiResult.Success) {
                    onSaved()
                    mutableSaveForLaterEventFlow.emit(
                        if (input.isSaved) HomeSaveForLaterEvent.SaveSuccess else HomeSaveForLaterEvent.UnSaveSuccess
                    )
                }
                if (it is ApiResult.Failure) {
                    savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(input.isSaved, input.categoryId)
                }
                showIntermediateLoader(false)
            }
        }
    }

    // Changes the UI object in place rather than through `mutableUiState`, so it does nothing when
    // `video` is null.
    private fun saveCuratedVideo(save: Boolean, video: CuratedVideosUi?) {
        video?.isVideoSaved = save
    }

    // Launched separately, so the section builder that calls it does not wait for the database
    // write.
    private fun saveCuratedNewsSection(section: NewsSection) {
        viewModelScope.launch { homeUtils.saveNowCuratedNewsSectionInDatabase(section) }
    }

    /**
     * Marks the curated videos whose reward activity has hit its limit, so they show as rewarded.
     */
    private suspend fun checkReceivedRewards(myAarpUiState: List<MyAarpUiState>) {
        // Collects the non-empty rewards ids of all articles in all curated video sections.
        val activityIds = myAarpUiState.filterIsInstance<MyAarpUiState.CuratedVideos>()
            .flatMap { it.curatedVideosArticle }
            .mapNotNull { it.rewardsId?.takeIf(String::isNotEmpty) }
        // Skips the network call when no video carries a rewards id.
        if (activityIds.isEmpty()) return
        // A missing profile sends an empty user id.
        val userId = localDataSource.getUserProfile()?.user?.uid.orEmpty()
        rewardsRepository.checkIfRewardsReceived(
            userId,
            RewardsLimitRequestDto(activityIds.map { ActivityIdentifier(it) })
        ).collectLatest { result ->
            if (result is ApiResult.Success) {
                // Only activities with `limitHit` true count as received.
                val received = result.data?.activityList.orEmpty()
                    .filter { it.limitHit == true }
                    .mapNotNull { it.activityIdentifier }
                mutableUiState.update { state ->
                    state.copy(myAarpUiState = state.myAarpUiState.map { section ->
                        if (section is MyAarpUiState.CuratedVideos) {
                            section.copy(curatedVideosArticle = section.curatedVideosArticle.map {
                                // Every curated video article is set. For example, with ids [a, b]
                                // and only a received, a becomes complete and b becomes not
                                // complete.
                                it.copy(isRewardStateComplete = it.rewardsId in received)
                            })
                        } else {
                            section
                        }
                    })
                }
            }
        }
    }

    // Sends the landing event to AppsFlyer each time it is called.
    fun logMyAarpLandingEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.MY_AARP_LANDING)
    }

    fun trackHomePage() {
        welredorRepository.trackHomePage()
    }

    // Saving goes through `TourStateManager`. The screen reads the result from `tourStateFlags`.
    fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        viewModelScope.launch { tourStateManager.updateTourStateFlags(tourStateFlags) }
    }

    // Refreshes the inbox badge count.
    override fun onResume(owner: LifecycleOwner) {
        contentCardsRepository.refreshCardCount()
        // A sign-up or points earned on another screen show on the rewards card when home comes back.
        viewModelScope.launch(dispatcher) { updateRewardsStatus(localDataSource.getMoreAarp()) }
    }

    private suspend fun bottomBarTabsUpdate(bottomTabs: List<MoreAarpTile>) {
        val bottomBarTab = bottomTabs.mapIndexed { index, item ->
            val uri = Uri.parse(item.destination)
            val title = item.title
            if (uri.scheme == "http" || uri.scheme == "https") {
                createTopLevelDestination(
                    index = index,
                    uri = uri,
                    title = title,
                    tile = item
                )
            } else if (uri.host != null) {
                // Hosts match exactly, including case, as the `when` compares whole strings. Only
                // bulletin, "ATM" and savedforlater take the tile's title.
                when (uri.host) {
                    "news" -> BottomTabs.news
                    "bulletin" -> BottomTabs.bulletin.copy(title = title)
                    "ATM" -> BottomTabs.magazine.copy(title = title)
                    "benefits" -> BottomTabs.benefits
                    "events" -> BottomTabs.events
                    "savedforlater" -> BottomTabs.savedForLater.copy(title = title)
                    else -> BottomTabs.news
                }
            } else {
                BottomTabs.news
            }
        }
        // All tabs are replaced in a single event rather than one by one.
        emitHomeEvent(
            HomeEvent.ChangedBottomBarTabs(
                BottomBarTab(
                    tabs = bottomBarTab
                )
            )
        )
    }

    private suspend fun reviewPrompt(completed: Boolean) {
        if (completed)
            inAppReviewManager.updateIsThreeFourthVideoWatchedAndStartReview()
    }

    // Reconciles the server's tiles with the stored More and bottom bar lists, matching by title
    // without regard to case. New tiles go to the front of More. Tiles gone from the server leave
    // both lists unless they are default tabs. Both results are saved and shown.
    private suspend fun moreAarpTilesSync(
        moreAarpTilesV2: MutableList<MoreAarpTile>,
        prefUpdatedMoreAarpTilesData: List<MoreAarpTile>,
        prefSavedMoreAarpTilesBottomTabsData: List<MoreAarpTile>,
    ) {
        // Turning the list into a set drops entries that are equal.
        val moreAarpTilesSet = moreAarpTilesV2.toMutableSet()
        val updatedMoreTilesList = prefUpdatedMoreAarpTilesData.toMutableList()
        val updatedBottomTabsList = prefSavedMoreAarpTilesBottomTabsData.toMutableList()

        // Add new Tile
        moreAarpTilesSet.forEach { item ->
            if (prefUpdatedMoreAarpTilesData.none {
                    // A server tile found in neither stored list is new. Each one goes to index 0,
                    // so new tiles X then Y end up as [Y, X, ...].
                    it.title.equalsIgnoreCase(item.title)
                } && prefSavedMoreAarpTilesBottomTabsData.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                updatedMoreTilesList.add(0, item)
            }
        }

        // Remove existing Tile
        prefUpdatedMoreAarpTilesData.forEach { item ->
            if (moreAarpTilesSet.none {
                    // A stored More tile missing from the server is removed unless it is a default
                    // bottom tab. `remove` drops only the first equal entry.
                    it.title.equalsIgnoreCase(item.title)
                } && defaultBottomTabMoreAarpTiles.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                updatedMoreTilesList.remove(item)
            }
        }

        // Remove From Bottom Tabs Only
        prefSavedMoreAarpTilesBottomTabsData.forEach { item ->
            if (defaultBottomTabMoreAarpTiles.none {
                    it.title.equalsIgnoreCase(item.title)
                } && moreAarpTilesSet.none {
                    it.title.equalsIgnoreCase(item.title)
                }) {
                // The check uses the stored bar's size. When that size is one, the only tab is
                // swapped for the default "News" tile, matched exactly, and News leaves the More
                // list.
                if (prefSavedMoreAarpTilesBottomTabsData.size == 1) {
                    // Remove item from updatedBottomTabsList
                    updatedBottomTabsList.remove(item)
                    // Add the default News tile instead
                    val topStoriesItem =
                        defaultBottomTabMoreAarpTiles.firstOrNull { it.title == "News" }
                    if (topStoriesItem != null) {
                        updatedBottomTabsList.add(topStoriesItem)
                        // Remove the News tile from updatedMoreTilesList
                        updatedMoreTilesList.remove(topStoriesItem)
                    }
                } else {
                    updatedBottomTabsList.remove(item)
                }
            }
        }

        // A stored More tile whose title matches a default tab is replaced by the default tile
        // object. The index comes from the stored list and is capped at the current size, so
        // earlier front insertions shift where it lands.
        prefUpdatedMoreAarpTilesData.forEachIndexed { index, item ->
            defaultBottomTabMoreAarpTiles.firstOrNull { it.title.equalsIgnoreCase(item.title) }
                ?.let { tabTile ->
                    updatedMoreTilesList.remove(item)
                    updatedMoreTilesList.add(index.coerceAtMost(updatedMoreTilesList.size), tabTile)
                }
        }
        // The bar list is saved first, then the More list, and both are read back by later syncs
        // and clicks.
        sharedPreferencesRepository.saveMoreAarpTiles(
            SharedPrefKeys.tilesForBottomBar,
            MoreAarpTiles(tiles = updatedBottomTabsList)
        )
        sharedPreferencesRepository.saveMoreAarpTiles(
            SharedPrefKeys.updatedMoreAarpTiles,
            MoreAarpTiles(tiles = updatedMoreTilesList)
        )
        // Puts the reconciled bar into the state and emits the matching tab change.
        saveBottomBarItems(updatedBottomTabsList)

    }

    // Rebuilds the whole section list from `homeData`. Nulls are dropped from both the saved items
    // and the result.
    private suspend fun myAarpUiUpdater(
        homeData: HomeData?,
        response: EventsCategories?,
    ) {
        mutableUiState.update { state ->
            state.copy(
                myAarpUiState = getMyAarpUiList(
                    onNowCuratedNews = { section -> saveCuratedNewsSection(section) },
                    homeUtils = homeUtils,
                    membershipCardUi = mutableUiState.value.membershipCardUi,
                    listOfVariants = homeData?.moreAarp?.results,
                    nextBestExperienceData = homeData?.nextBestExperienceData,
                    nextBestActionData = homeData?.nextBestActionData,
                    categories = response,
                    savedItems = homeData?.savedForLater?.filterNotNull() ?: emptyList()
                ).filterNotNull()
            )
        }
        // Runs before the loader is hidden, so loading lasts until the reward-limit flow
        // completes.
        checkReceivedRewards(mutableUiState.value.myAarpUiState)
        showLoadingState(false)
    }

    private suspend fun benefitsOfferResultHandler(result: ApiResult<Offer?>) {
        // Loading is cleared for every result, including failures.
        showLoadingState(false)
        when (result) {
            is ApiResult.Success -> {
                // Success with an offer opens its details with no location data. Null data and all
                // other results end here.
                result.data?.let {
                    emitHomeEvent(
                        HomeEvent.NavigateToBenefitsDetailsScreen(
                            BenefitsSorter.mapOfferUiToBenefitsOfferWithLocationResult(
                                offer = it,
                                benefitLocationsResult = null
                            )
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * A top-level constant, visible across the package.
 */
const val TAG = "HomeViewModel"
