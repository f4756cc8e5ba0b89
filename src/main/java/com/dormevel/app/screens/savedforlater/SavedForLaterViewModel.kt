/*
 * Runs the saved-for-later screen. It loads saved articles, benefits, events, videos and
 * publications, keeps them in one backing list, and publishes views of that list through a
 * StateFlow of SavedForLaterUiState. The add methods decode each item's JSON payload into a typed
 * SavedItem and append it to the backing list; a result collector that receives this view model
 * handles what the repository returns. Saving or unsaving goes through SaveForLaterUseCase, after
 * which the matching items' saved flags are rewritten in the UI state and a snackbar event is
 * emitted. Category filters pick from the backing list without changing it, and one-shot screen
 * events and navigation use two separate shared flows.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.DefaultDispatcher
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.dto.toDomainModel
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.data.events.dto.EventDto
import com.dormevel.app.data.events.dto.toDomainModel
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.data.savedforlater.dto.SavedForLaterArticlesDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterVideosDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterArticles
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterVideos
import com.dormevel.app.data.savedforlater.model.toDomainModel
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsSectionRealm
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase
import com.dormevel.app.screens.rewards.enums.RewardsActivityType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Several dependencies and helpers are internal or public instead of private. This keeps them
 * reachable from classes that receive this instance, such as SavedForLaterResultCollector and
 * RewardsSubmissionHandler.
 */
@HiltViewModel
class SavedForLaterViewModel
    @Inject
    constructor(
        private val repository: ISavedForLaterRepository,
        savedStateHandle: SavedStateHandle,
        internal val appSessionRepository: IAppSessionRepository,
        private val saveForLaterUseCase: SaveForLaterUseCase,
        private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
        val rewardsBonusRepository: RewardsBonusRepository,
        val bottomSheetRepository: IBottomSheetRepository,
        private val activityRewardsUseCase: ActivityRewardsUseCase,
        private val membershipRouteUseCase: MembershipRouteUseCase,
        internal val localDataSource: ILocalDataSource,
        private val networkConnectivityService: INetworkConnectivityService,
        private val inAppReviewManager: InAppReviewManager,
        @DefaultDispatcher internal val defaultDispatcher: CoroutineDispatcher,
    ) : ViewModel() {
        // Category comes from the navigation arguments under "category_type" and falls back to ALL
        // when missing. It only preselects a filter chip in initializeData, because
        // loadSavedForLater always requests ALL.
        private val savedForLaterCategoryType =
            savedStateHandle.getSavedStateParam<SavedForLaterCategoryType>("category_type")
                ?: SavedForLaterCategoryType.ALL

        // Every change goes through update with copy, so fields a copy does not name keep their
        // current values.
        private val mutableUiState = MutableStateFlow(SavedForLaterUiState())
        val uiState = mutableUiState.asStateFlow()

        // This is a cast of the initial state's savedList, so it is the same list object and not a
        // copy. The add methods append here, and applyFilters, resetToAllCategories,
        // updateSavedResults and the session observer all read this unfiltered list. applyFilters,
        // updateSavedState and updateArticleSavedState publish new lists built with toMutableList,
        // which leaves this one untouched.
        internal val eventsContentParamsList: MutableList<SavedItem> = mutableUiState.value.savedList as MutableList<SavedItem>

        // Created with no replay and no buffer, so an event emitted while nothing collects is
        // dropped. An emit with active collectors suspends until they have taken it.
        private val mutableEventFlow = MutableSharedFlow<SavedForLaterEvent>()
        val eventFlow = mutableEventFlow.asSharedFlow()

        // Navigation travels separately from snackbar events, so each can be collected on its own.
        // It has the same no-replay behaviour.
        private val mutableNavigationEventFlow = MutableSharedFlow<SavedForLaterNavigationEvent>()
        val navigationEventFlow = mutableNavigationEventFlow.asSharedFlow()

        // Article payloads are parsed by this Gson with a custom deserializer, and only addArticle
        // uses it. The other payload types are decoded with GsonUtils.jsonInstance via kotlinx
        // serialization.
        val gson: Gson =
            GsonBuilder()
                .registerTypeAdapter(SavedForLaterArticlesDto::class.java, SavedForLaterArticlesDtoDeserializer())
                .create()

        // With no network at construction, nothing loads and session events are never observed.
        // initializeData is public and can be called later, but it does not start
        // observeSessionEvents.
        init {
            if (networkConnectivityService.isNetworkAvailable()) {
                initializeData()
                observeSessionEvents()
            }
        }

        // loadSavedForLater only launches a coroutine, so the category chips and membership card
        // are set right away while the results arrive later.
        fun initializeData() {
            loadSavedForLater()
            updateSaveForLaterCategories(savedForLaterCategoryType)
            loadMembershipCard()
        }

        // Maps the stored profile's user to the card model. A null profile or user leaves
        // membershipCardUi null.
        private fun loadMembershipCard() {
            viewModelScope.launch {
                mutableUiState.update {
                    it.copy(
                        membershipCardUi =
                            localDataSource.getUserProfile()?.user
                                ?.toMembershipCardUi(),
                    )
                }
            }
        }

        // The values that arrive are ignored. Each session event re-publishes the whole backing
        // list as NoResults when it is empty and ResultsAvailable otherwise. The returned Job is
        // not kept.
        private fun observeSessionEvents(): Job =
            viewModelScope.launch {
                savedForLaterSessionRepository.savedForLaterSessionEventFlow.collectLatest {
                    updateSavedResults(
                        if (eventsContentParamsList.isEmpty()) SavedResults.NoResults else SavedResults.ResultsAvailable,
                    )
                }
            }

        fun saveOrUnSaveData(
            payload: String,
            params: SavedForLaterParams,
            isPostSaveFlow: Boolean = false,
        ) {
            val categoryType = params.categoryType ?: return

            viewModelScope.launch {
                showIntermediateLoader(true)
                // Arguments are positional: isSaved, then the inverse of isPostSaveFlow (true by
                // default), then sourceId, the raw payload and the category.
                saveForLaterUseCase
                    .invoke(
                        SavedForLaterInput(
                            params.isSaved,
                            !isPostSaveFlow,
                            params.sourceId,
                            payload,
                            categoryType,
                        ),
                    ).collectLatest {
                        // This block runs for every emission, whatever its value. The loader is
                        // hidden only at the end, after the snackbar emit has returned.
                        updateSavedState(params.isSaved, params.sourceId)
                        // Saving a video also marks as saved any article whose contentId equals
                        // the video's trimmed sourceId. Unsaving a video leaves articles alone.
                        if (params.isSaved && categoryType == SavedForLaterCategoryType.VIDEOS) {
                            updateArticleSavedState(params.isSaved, params.sourceId)
                        }
                        triggerSavedEvent(params, payload)
                        showSnackbar(params, payload)
                        showIntermediateLoader(false)
                    }
            }
        }

        private fun showIntermediateLoader(show: Boolean) {
            mutableUiState.update { uiState ->
                uiState.copy(showIntermediateLoader = show)
            }
        }

        // Builds the snackbar data for the item's category. A null result means no snackbar event
        // is emitted.
        private suspend fun showSnackbar(
            params: SavedForLaterParams,
            payload: String,
        ) {
            val data: SavedForLaterSnackBarData? =
                when (params.categoryType) {
                    SavedForLaterCategoryType.EVENTS -> {
                        // The event payload is decoded again only to get its registration
                        // deadline. If decoding fails, the failure is logged and the deadline is
                        // computed from null.
                        val dto =
                            try {
                                GsonUtils.jsonInstance.decodeFromString<EventDto>(payload)
                            } catch (e: Exception) {
                                Log.d("GsonUtils", e.stackTraceToString())
                                null
                            }
                        val event = dto?.toDomainModel()

                        EventsSnackBarData(
                            params.snackBarData?.title.orEmpty(),
                            params.isSaved,
                            EventUtils.getRegistrationDeadline(
                                event?.registrationDeadline,
                            ),
                        )
                    }

                    else -> {
                        // Reuses the snackBarData that the add methods attached to params, with
                        // isSaved set to the new state. Params without snackBarData give null and
                        // therefore no snackbar.
                        params.snackBarData?.copy(isSaved = params.isSaved)
                    }
                }

            data?.let {
                mutableEventFlow.emit(SavedForLaterEvent.ShowSnackbar(it))
            }
        }

        // Publishes the whole unfiltered backing list, replacing any filtered view, together with
        // the given result state, and refreshes the membership card. The work happens in a new
        // coroutine, so callers return before the state changes. Because update may rerun its
        // lambda when another writer races it, the profile can be read more than once.
        internal fun updateSavedResults(savedResults: SavedResults) {
            viewModelScope.launch {
                mutableUiState.update {
                    it.copy(
                        savedList = eventsContentParamsList,
                        savedResults = savedResults,
                        membershipCardUi =
                            localDataSource.getUserProfile()?.user
                                ?.toMembershipCardUi(),
                    )
                }
            }
        }

        private fun updateSaveForLaterCategories(selectedCategoryType: SavedForLaterCategoryType) {
            // Creates one chip per enum entry, checked only when it equals the selection, then
            // sorts them alphabetically by filter name rather than by enum order. For example,
            // selecting EVENTS leaves only the EVENTS chip checked.
            val list =
                SavedForLaterCategoryType.entries
                    .map { category ->
                        FilterCategory(
                            category.filterName,
                            category == selectedCategoryType,
                        )
                    }.sortedBy { it.category }

            mutableUiState.update {
                it.copy(
                    saveForLaterCategories = list,
                )
            }
        }

        fun applyFilters(filteredCategories: List<FilterCategory>) {
            // Publishes the chip selection first, then the filtered list, results state and filter
            // count in a second update.
            mutableUiState.update {
                it.copy(
                    saveForLaterCategories = filteredCategories,
                )
            }

            // Converts the names of checked chips, other than the all-categories chip, into
            // category ids. A name that matches no category becomes an empty string.
            val savedForLaterCategoryIds =
                filteredCategories.filter { it.isChecked && it.category != ALL_CATEGORIES }.map { category ->
                    category.category.toCategoryId()
                }
            // A checked all-categories chip wins over every other chip and shows the full list.
            // Otherwise an item is kept only when its category id is among the selected ids, and
            // an item with a null categoryType yields null and is never kept. For example, with
            // Events and Videos checked the list holds those two types and the count is 2; with
            // nothing checked the list is empty and the state is NoResults.
            val filteredList =
                if (filteredCategories.any { it.isChecked && it.category == ALL_CATEGORIES }) {
                    eventsContentParamsList
                } else {
                    eventsContentParamsList.filter { listItem ->
                        when (listItem) {
                            is SavedItem.Benefits -> listItem.params.categoryType?.categoryId
                            is SavedItem.Events -> listItem.params.categoryType?.categoryId
                            is SavedItem.Videos -> listItem.params.categoryType?.categoryId
                            is SavedItem.Articles -> listItem.params.categoryType?.categoryId
                            is SavedItem.Publications -> listItem.params.categoryType?.categoryId
                        } in savedForLaterCategoryIds
                    }
                }
            // Derived from the filtered list, so a filter that matches nothing shows NoResults
            // even when items are saved.
            val savedResults = if (filteredList.isEmpty()) SavedResults.NoResults else SavedResults.ResultsAvailable
            // The filtered list is copied, so later appends to the backing list do not change what
            // is shown.
            mutableUiState.update {
                it.copy(
                    savedList = filteredList.toMutableList(),
                    savedResults = savedResults,
                    saveForLaterCategories = filteredCategories,
                    selectedFilterCount =
                        if (filteredCategories.any {
                                it.isChecked && it.category == ALL_CATEGORIES
                            }
                        ) {
                            0
                        } else {
                            savedForLaterCategoryIds.size
                        },
                )
            }
        }

        // Decodes the payload with the custom Gson. An empty payload or a null result adds
        // nothing, and the snackbar data takes the article's title.
        internal fun addArticle(
            payload: String,
            params: SavedForLaterParams,
        ) {
            if (payload.isNotNullOrEmpty()) {
                gson.fromJson(payload, SavedForLaterArticlesDto::class.java)?.let {
                    val enhancedParams =
                        params.copy(
                            snackBarData =
                                SnackBarMessageData(
                                    it.title.orEmpty(),
                                    params.isSaved,
                                    params.categoryType,
                                ),
                        )
                    // isSavedUsingTitle is true when sourceId and contentId differ after trimming.
                    // For example, sourceId " a1 " with contentId "a1" gives false, and a null
                    // contentId gives true because a String never equals null.
                    eventsContentParamsList.add(
                        SavedItem.Articles(
                            articles = it.toDomainModel(),
                            isSavedUsingTitle = params.sourceId.trim() != it.contentId?.trim(),
                            params = enhancedParams,
                        ),
                    )
                }
            }
        }

        internal fun addBenefit(
            payload: String,
            params: SavedForLaterParams,
        ) {
            if (payload.isNotNullOrEmpty()) {
                // If decoding fails, the failure is logged and nothing is added. The benefit
                // card's saved flag is copied from params.
                val dto =
                    try {
                        GsonUtils.jsonInstance.decodeFromString<OfferDto>(payload)
                    } catch (e: Exception) {
                        Log.d("GsonUtils", e.stackTraceToString())
                        null
                    }
                dto?.let {
                    val enhancedParams =
                        params.copy(
                            snackBarData =
                                SnackBarMessageData(
                                    it.offerTitle.orEmpty(),
                                    params.isSaved,
                                    params.categoryType,
                                ),
                        )
                    eventsContentParamsList.add(
                        SavedItem.Benefits(
                            benefitsOffer =
                                it
                                    .toDomainModel()
                                    .toBenefitsViewAllCardsContentParams()
                                    .copy(isBenefitSaved = enhancedParams.isSaved),
                            params = enhancedParams,
                        ),
                    )
                }
            }
        }

        internal fun addEvent(
            payload: String,
            params: SavedForLaterParams,
            eventsCategories: EventsCategories?,
        ) {
            if (payload.isNotNullOrEmpty()) {
                // Same decode-or-log pattern as addBenefit. An event is added only when it is
                // still upcoming.
                val dto =
                    try {
                        GsonUtils.jsonInstance.decodeFromString<EventDto>(payload)
                    } catch (e: Exception) {
                        Log.d("GsonUtils", e.stackTraceToString())
                        null
                    }
                dto?.let {
                    val enhancedParams =
                        params.copy(
                            snackBarData =
                                SnackBarMessageData(
                                    it.eventTitle.orEmpty(),
                                    params.isSaved,
                                    params.categoryType,
                                ),
                        )
                    // An event without an end date is judged by its start date.
                    val endDate = it.eventEndDate ?: it.eventStartDate
                    if (DateUtils.isUpcoming(endDate)) {
                        // toEventCardUi always sets isEventSaved to true, and this copy overrides
                        // it with params.isSaved.
                        eventsContentParamsList.add(
                            SavedItem.Events(
                                event =
                                    it
                                        .toDomainModel()
                                        .toEventCardUi(eventsCategories)
                                        .copy(isEventSaved = enhancedParams.isSaved),
                                params = enhancedParams,
                            ),
                        )
                    }
                }
            }
        }

        internal fun addVideo(
            payload: String,
            params: SavedForLaterParams,
        ) {
            if (payload.isNotNullOrEmpty()) {
                // The decoded DTO is mapped to the domain model twice: once for the item and once
                // to build its card params, whose isVideoSaved comes from params.
                val decoded =
                    try {
                        GsonUtils.jsonInstance.decodeFromString<SavedForLaterVideosDto>(payload)
                    } catch (e: Exception) {
                        Log.d("GsonUtils", e.stackTraceToString())
                        null
                    }
                decoded?.let { dto ->
                    val enhancedParams =
                        params.copy(
                            snackBarData =
                                SnackBarMessageData(
                                    dto.videoTitle.orEmpty(),
                                    params.isSaved,
                                    params.categoryType,
                                ),
                        )
                    eventsContentParamsList.add(
                        SavedItem.Videos(
                            dto.toDomainModel(),
                            enhancedParams,
                            toHomeCardsContentParams(params.isSaved, dto.toDomainModel()),
                        ),
                    )
                }
            }
        }

        internal fun addPublication(
            payload: String,
            params: SavedForLaterParams,
        ) {
            if (payload.isNotNullOrEmpty()) {
                // Publications get no separate card model. Only the domain model and the enhanced
                // params are stored.
                val dto =
                    try {
                        GsonUtils.jsonInstance.decodeFromString<SavedForLaterPublicationDto>(payload)
                    } catch (e: Exception) {
                        Log.d("GsonUtils", e.stackTraceToString())
                        null
                    }
                dto?.let {
                    val enhancedParams =
                        params.copy(
                            snackBarData =
                                SnackBarMessageData(
                                    it.title.orEmpty(),
                                    params.isSaved,
                                    params.categoryType,
                                ),
                        )
                    eventsContentParamsList.add(
                        SavedItem.Publications(
                            it.toDomainModel(),
                            enhancedParams,
                        ),
                    )
                }
            }
        }

        // Values are passed by position, with nulls in the second and third slots and false in the
        // last. Unlike toHomeCardsContentParams, it takes no saved state.
        fun mapSavedForLaterVideosToHomeCardsContentParams(savedVideo: SavedForLaterVideos): HomeCardsContentParams =
            HomeCardsContentParams(
                savedVideo.videoTitle,
                null,
                null,
                savedVideo.imagePath,
                savedVideo.memberOnly,
                savedVideo.videoTime,
                savedVideo.caption,
                savedVideo.rewardsPoints,
                savedVideo.videoID,
                savedVideo.rewardsId,
                false,
            )

        // Named arguments leave the parameters not listed at their defaults. isVideoSaved follows
        // the given flag.
        private fun toHomeCardsContentParams(
            isSaved: Boolean,
            videos: SavedForLaterVideos,
        ): HomeCardsContentParams =
            HomeCardsContentParams(
                title = videos.videoTitle,
                imageUrl = videos.imagePath,
                memberOnly = videos.memberOnly,
                videoTime = videos.videoTime,
                caption = videos.caption,
                rewardsPoints = videos.rewardsPoints,
                videoID = videos.videoID,
                rewardsId = videos.rewardsId,
                isVideoSaved = isSaved,
            )

        // Passes six values by position plus isSaved, leaving the remaining Section parameters at
        // their defaults. toNewsSection, by contrast, passes caption and isSavedUsingTitle as
        // well.
        private fun toSection(
            isSaved: Boolean,
            articlesDto: SavedForLaterArticles,
        ): Section =
            Section(
                articlesDto.fileReference,
                articlesDto.canonicalURL,
                articlesDto.contentId,
                articlesDto.link,
                articlesDto.memberOnly,
                articlesDto.title,
                isSaved = isSaved,
            )

        private fun updateArticleSavedState(
            isSaved: Boolean,
            contentId: String,
        ) {
            // Only an empty id returns early. A whitespace-only id passes, and after trimming it
            // matches articles whose contentId is null or empty.
            if (contentId.isEmpty()) return
            mutableUiState.update {
                val updatedList =
                    it.savedList.map { item ->
                        when {
                            // A matching article switches to contentId-based identity: sourceId
                            // becomes contentId and isSavedUsingTitle becomes false. Later
                            // sourceId matches in updateSavedState then find it by contentId.
                            item is SavedItem.Articles &&
                                item.articles.contentId.orEmpty() == contentId.trim() ->
                                item.copy(
                                    isSavedUsingTitle = false,
                                    params =
                                        item.params.copy(
                                            sourceId = item.articles.contentId.orEmpty(),
                                            isSaved = isSaved,
                                        ),
                                )

                            else -> item
                        }
                    }
                it.copy(
                    savedList = updatedList.toMutableList(),
                )
            }
        }

        fun getRewardsForWatchingVideo(
            isSaved: Boolean,
            homeCardsContentParams: HomeCardsContentParams?,
        ) {
            viewModelScope.launch {
                // When the card params are null, an empty points string is sent.
                val result =
                    rewardsBonusRepository.getRewardsMembershipState(
                        homeCardsContentParams?.rewardsPoints.orEmpty(),
                        RewardsActivityType.WATCH_VIDEO,
                    )
                when (result) {
                    is RewardsMembershipState.NonMemberAndRewardsOptedIn,
                    is RewardsMembershipState.MemberAndRewardsOptedIn,
                    -> {
                        // For members and non-members who have opted in, only a saved video
                        // submits its rewardsId. Each result is passed to a new
                        // RewardsSubmissionHandler built with this view model.
                        if (isSaved) {
                            activityRewardsUseCase
                                .invoke(listOf(homeCardsContentParams?.rewardsId.orEmpty()))
                                .collectLatest { RewardsSubmissionHandler(this@SavedForLaterViewModel)(it) }
                        }
                    }

                    is RewardsMembershipState.RewardsNotOptedIn -> {
                        // When the user has not opted in, a saved video raises the rewards bonus
                        // bottom sheet carrying the result. An unsaved video does nothing in every
                        // branch.
                        if (isSaved) {
                            bottomSheetRepository.sendBottomSheetEvent(BottomSheetEvent.RewardsBonus(result))
                        }
                    }

                    is RewardsMembershipState.Nothing -> {}
                }
            }
        }

        // Looks up a chip name with fromValue. An unknown name gives an empty id.
        private fun String.toCategoryId(): String = SavedForLaterCategoryType.fromValue(this)?.categoryId.orEmpty()

        private fun updateSavedState(
            isSaved: Boolean,
            sourceId: String,
        ) {
            // Items are matched on an exact, untrimmed sourceId in the currently shown list, which
            // may be filtered. The backing list is not changed.
            mutableUiState.update {
                val updatedList =
                    it.savedList.map { listItem ->
                        if (listItem.params.sourceId == sourceId) {
                            // Each type updates its params and, where it has one, its nested saved
                            // flag. Articles also switch sourceId to contentId and clear
                            // isSavedUsingTitle, while publications update params only.
                            when (listItem) {
                                is SavedItem.Events ->
                                    listItem.copy(
                                        event = listItem.event.copy(isEventSaved = isSaved),
                                        params = listItem.params.copy(isSaved = isSaved),
                                    )

                                is SavedItem.Benefits ->
                                    listItem.copy(
                                        benefitsOffer =
                                            listItem.benefitsOffer.copy(isBenefitSaved = isSaved),
                                        params = listItem.params.copy(isSaved = isSaved),
                                    )

                                is SavedItem.Articles ->
                                    listItem.copy(
                                        isSavedUsingTitle = false,
                                        params =
                                            listItem.params.copy(
                                                sourceId = listItem.articles.contentId.orEmpty(),
                                                isSaved = isSaved,
                                            ),
                                    )

                                is SavedItem.Videos ->
                                    listItem.copy(
                                        params = listItem.params.copy(isSaved = isSaved),
                                        videosData = listItem.videosData.copy(isVideoSaved = isSaved),
                                    )

                                is SavedItem.Publications ->
                                    listItem.copy(
                                        params = listItem.params.copy(isSaved = isSaved),
                                    )
                            }
                        } else {
                            return@map listItem
                        }
                    }
                it.copy(savedList = updatedList.toMutableList())
            }
        }

        private fun Event.toEventCardUi(eventsCategories: EventsCategories?): EventCardUi {
            // The first true flag wins, in the order online, in-person, hybrid; for example, an
            // event flagged both online and hybrid becomes Online. With no flag set the type is
            // None.
            val eventType =
                when {
                    this.isOnlineEvent -> EventType.Online(this.onlineTitle)

                    this.isInPersonEvent -> EventType.InPerson(address = this.shortAddress)

                    this.isHybridEvent ->
                        EventType.Hybrid(
                            address = this.shortAddress,
                            regionalScope = this.onlineTitle,
                        )

                    else -> EventType.None
                }

            // Category title and icon fall back to empty when eventsCategories or the lookup is
            // null. The start date is formatted with the full month name and the deadline with the
            // abbreviated one. isEventSaved is fixed at true here, and addEvent overrides it.
            return EventCardUi(
                categoryName =
                    eventsCategories?.getCategoryTitle(this.category) ?: "",
                categoryImageUrl =
                    eventsCategories?.getCategoryIconUrl(this.category) ?: "",
                title = this.title,
                imageUrl = this.imageUrl,
                date = DateUtils.toDateFormat(this.eventStartDate, "EEEE, MMMM dd"),
                time = DateUtils.getTimeStringWithTimezone(this.eventStartDate, this.eventEndDate),
                eventType = eventType,
                registerDate =
                    DateUtils.toDateFormat(this.registrationDeadline, "EEEE, MMM dd"),
                isEventFull = this.isEventFull,
                isRegistered = this.isUserRegistered,
                sourceName = this.sourceName.orEmpty(),
                sourceId = this.sourceId.orEmpty(),
                isAarpEvent = this.isAarpEvent,
                showRegisteredByText = this.showRegisterByText,
                isEventSaved = true,
                event = this,
                id = this.eventId.orEmpty(),
                eventCode = this.eventCode.orEmpty(),
            )
        }

        // isBenefitSaved is left at its default here, and addBenefit sets it afterwards.
        private fun Offer.toBenefitsViewAllCardsContentParams(): BenefitsViewAllCardsContentParams =
            BenefitsViewAllCardsContentParams(
                offer = this,
                offerCategory = this.categoryList,
                offerSourceName = this.sourceName,
                offerDesc = this.offerShortDescription,
                imageUrl = this.imageUrl,
                isLimitedTimeOffer = this.isLimitedOffer,
                advertisementText = this.advertisementFlag,
                deepLinkUrl = this.shareUrl,
            )

        fun resetToAllCategories() {
            // Re-checks only the chip whose name equals ALL.filterName. It reads the current
            // chips, so it needs them already set, as initializeData does; with no chips it
            // publishes an empty chip list.
            val allCategories =
                mutableUiState.value.saveForLaterCategories.map { category ->
                    category.copy(
                        isChecked = category.category == SavedForLaterCategoryType.ALL.filterName,
                    )
                }

            val savedResults =
                if (eventsContentParamsList.isNotEmpty()) {
                    SavedResults.ResultsAvailable
                } else {
                    SavedResults.NoResults
                }

            mutableUiState.update {
                // Shows the backing list itself rather than a copy, with the filter count cleared
                // to 0.
                it.copy(
                    savedList = eventsContentParamsList,
                    savedResults = savedResults,
                    saveForLaterCategories = allCategories,
                    selectedFilterCount = 0,
                )
            }
        }

        internal fun loadSavedForLater() {
            viewModelScope.launch {
                // Marks the screen as loading, then requests ALL whatever category was passed in.
                // Each emission is handled by the collector, which receives this view model.
                updateSavedResults(SavedResults.IsLoading)
                val category = SavedForLaterCategoryType.ALL
                val flow = repository.getSavedForLater(category)
                flow.collect(SavedForLaterResultCollector<Any>(this@SavedForLaterViewModel))
            }
        }

        fun checkInternetConnectionAndUpdateState() {
            // Sets the API-failure flag when there is no network and clears it otherwise. It does
            // not reload anything.
            if (checkActiveConnection()) {
                mutableUiState.update { it.copy(showSaveForLaterApiFailure = false) }
            } else {
                mutableUiState.update { it.copy(showSaveForLaterApiFailure = true) }
            }
        }

        fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

        fun openMembershipRoute(url: String) {
            viewModelScope.launch {
                membershipRouteUseCase.invoke(url)
            }
        }

        fun onArticleCardClick(selectedArticleLink: String) {
            viewModelScope.launch {
                // Collects every article in the currently shown list, which may be filtered, into
                // one NewsSection. It stores that section as JSON under "news_section_for_detail"
                // before emitting navigation with the tapped link.
                val targetArticle =
                    toNewsSection()
                val json = GsonUtils.gsonInstance.toJson(targetArticle)
                val newsSectionRealm =
                    NewsSectionRealm(
                        "news_section_for_detail",
                        json,
                    )
                localDataSource.saveNewsSection(newsSectionRealm)
                mutableNavigationEventFlow.emit(
                    SavedForLaterNavigationEvent.NavigateToNewsDetails(selectedArticleLink),
                )
            }
        }

        // Keeps only article items and passes caption, saved state and isSavedUsingTitle to
        // Section by position.
        private fun toNewsSection(): NewsSection =
            NewsSection(
                mutableUiState.value.savedList.filterIsInstance<SavedItem.Articles>().map {
                    Section(
                        it.articles.fileReference,
                        it.articles.canonicalURL,
                        it.articles.contentId,
                        it.articles.link,
                        it.articles.memberOnly,
                        it.articles.title,
                        it.articles.caption,
                        it.params.isSaved,
                        it.isSavedUsingTitle,
                    )
                },
            )

        private fun saveArticle(
            isSaved: Boolean,
            articlesJsonString: String,
        ) {
            viewModelScope.launch { }
        }

        private fun saveVideo(
            isSaved: Boolean,
            videosJsonString: String,
        ) {
            viewModelScope.launch { }
        }

        private fun savePublication(
            isSaved: Boolean,
            publicationsJsonString: String,
        ) {
            viewModelScope.launch { }
        }

        private fun saveBenefit(
            isSaved: Boolean,
            benefitsOfferJsonString: String,
        ) {
            viewModelScope.launch { }
        }

        private fun saveEvent(
            isSaved: Boolean,
            eventJsonString: String,
        ) {
            viewModelScope.launch { }
        }

        internal fun triggerSavedEvent(
            params: SavedForLaterParams,
            data: String,
        ) {
            // Dispatches on category. ALL, or any other category not listed, does nothing.
            when (params.categoryType) {
                SavedForLaterCategoryType.ARTICLES -> saveArticle(params.isSaved, data)
                SavedForLaterCategoryType.BENEFITS -> saveBenefit(params.isSaved, data)
                SavedForLaterCategoryType.EVENTS -> saveEvent(params.isSaved, data)
                SavedForLaterCategoryType.PUBLICATIONS -> savePublication(params.isSaved, data)
                SavedForLaterCategoryType.VIDEOS -> saveVideo(params.isSaved, data)
                else -> {}
            }
        }

        fun executeIfInternetAvailable(onActiveInternetConnection: () -> Unit) {
            // The action runs only through performActionWithInternetCheck, which is given the
            // session repository and the connectivity service.
            performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
                onActiveInternetConnection()
            }
        }

        fun isThreeFourthVideoWatched(isThreeFourthVideoWatched: Boolean) {
            // Only true reaches the review manager; false does nothing.
            if (isThreeFourthVideoWatched) {
                viewModelScope.launch { inAppReviewManager.updateIsThreeFourthVideoWatchedAndStartReview() }
            }
        }

        companion object {
            /**
             * Compared with chip names in applyFilters, while resetToAllCategories uses
             * SavedForLaterCategoryType.ALL.filterName instead.
             */
            private const val ALL_CATEGORIES = "All Categories"
        }
    }
