/*
 * Builds the global search screen: a collapsing top bar with a search field above content that
 * shows recent searches, suggestions and four paged result lists (news, benefits, events,
 * publications), plus bottom sheets for join/renew prompts and per-category filters. The
 * composable keeps only the typed query and the sheet visibility flags as local state. Everything
 * else flows one way: user actions become GlobalSearchUiEvent values passed to the view model's
 * onEvent, and the view model's uiState, paging flows and one-shot event flow decide what is drawn
 * and where the user goes. Moves to other screens go through the caller's lambdas, except news
 * details, which start an activity whose OK result is routed back into the view model.
 */
package com.dormevel.app.screens.globalsearch

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.collectAsState
import com.dormevel.app.R
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.globalsearch.components.GlobalSearchBottomSheetsContainer
import com.dormevel.app.screens.globalsearch.components.GlobalSearchContent
import com.dormevel.app.screens.globalsearch.components.GlobalSearchTopBar
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import kotlinx.coroutines.flow.collectLatest

/**
 * The view model defaults to a Hilt-provided instance, so callers usually supply only the back,
 * snackbar and navigation callbacks; each navigate lambda is called either directly from a card
 * click or from the view model's event flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GlobalSearchScreen(
    model: GlobalSearchViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToBenefitOfferDetailScreen: (Offer) -> Unit,
    navigateToEventDetailsScreen: (eventId: String, eventUrl: String) -> Unit,
    navigateToPublicationSearchDetails: (
        (selectedPublicationSlug: String, sectionName: String) -> Unit
    ),
) {
    // Hands the current lifecycle to the view model through the shared extension, so the view
    // model can react to this screen's lifecycle events.
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val topAppBarState = rememberTopAppBarState()
    // With exitUntilCollapsed, the bar collapses as the content scrolls up and expands again only
    // when the list returns to its top; the nestedScroll modifier on the Scaffold is what feeds it
    // scroll deltas, and onClearQuery sets heightOffset to 0 to fully expand it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        topAppBarState,
    )
    val focusRequested = rememberSaveable { mutableStateOf(false) }
    // The same requester is handed to the top bar's field, so both the first-launch focus and the
    // focus after clearing the query target that field; it is attached during composition, before
    // the LaunchedEffect below runs.
    val focusRequester = remember { FocusRequester() }

    // Null when the context is not an Activity; handleBackClick then skips the soft input mode
    // reset but still hides the keyboard and calls onBackClick.
    val activity = context as? Activity

    val search = model.uiState.collectAsState()
    // Seeded once from uiState on first composition; later uiState changes do not overwrite it, so
    // the field text is owned here and pushed to the model through OnQueryChange and OnSearch.
    var query by remember {
        mutableStateOf(search.value.query)
    }
    // All five sheet flags use plain remember, so they reset to false if the composition is
    // recreated; each is set true by a click or a benefit event and set false only by the matching
    // dismiss callback.
    var isJoinNowBottomSheetVisible by remember { mutableStateOf(false) }
    var isRenewBottomSheetVisible by remember { mutableStateOf(false) }
    var isNewsFilterBottomSheetVisible by remember { mutableStateOf(false) }
    var isEventsFilterBottomSheetVisible by remember { mutableStateOf(false) }
    var isBenefitsFilterBottomSheetVisible by remember { mutableStateOf(false) }

    // Only join-now and renew events open a sheet; every other BenefitDetailsUiEvent is ignored
    // here.
    val onBenefitDetailsUiEvent: (BenefitDetailsUiEvent) -> Unit = { result ->
        when (result) {
            is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> {
                isJoinNowBottomSheetVisible = true
            }

            is BenefitDetailsUiEvent.ShowRenewBottomSheet -> {
                isRenewBottomSheetVisible = true
            }

            else -> {
                // no op
            }
        }
    }

    // Shared by the keyboard search action and suggestion clicks: the submitted string replaces
    // the field text (tapping the suggestion "travel" while "tra" is typed shows "travel"), the
    // keyboard is hidden and focus cleared before OnSearch is sent.
    val handleOnSearch: (String) -> Unit = { searchQuery ->
        searchQuery.apply {
            query = this
            dismissKeyboard(context)
            focusManager.clearFocus()
            model.onEvent(GlobalSearchUiEvent.OnSearch(this))
        }
    }
    // Registered for the news details activity; only RESULT_OK is handled, and a missing result
    // intent or extra becomes an empty string, so OpenMembershipRoute is still sent, with an empty
    // route.
    val membershipResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val deepLinkUrl = intent?.getStringExtra("hyperlink_key")
            model.onEvent(GlobalSearchUiEvent.OpenMembershipRoute(deepLinkUrl.orEmpty()))
        }
    }

    // Focus the search field only once; the saved flag survives configuration changes.
    LaunchedEffect(Unit) {
        if (!focusRequested.value) {
            focusRequester.requestFocus()
            focusRequested.value = true
        }
    }

    // A local function so the system back gesture and the top bar's back arrow run the same steps:
    // reset the window soft input mode, hide the keyboard, then leave.
    fun handleBackClick() {
        activity?.setWindowSoftInputModeAdjustUnspecified()
        dismissKeyboard(context)
        onBackClick.invoke()
    }

    // While this screen is composed, the system back is intercepted, so the default back behaviour
    // does not run and onBackClick must do the navigation.
    BackHandler(onBack = ::handleBackClick)

    // Supplies the saved and unsaved titles and the view model's save-for-later flow, so toggling
    // a save on any result card surfaces through the caller's snackbar callbacks.
    SnackBarHandler(
        stringResource(id = R.string.saved_title),
        stringResource(id = R.string.unsaved_title),
        model.saveForLaterSnackBarEventFlow,
        onShowSnackBar,
        onDismissSnackBar,
    )

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; collectLatest would cancel a still-running handler when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is GlobalSearchEvent.NavigateToNewsDetails -> {
                    // The article link is opened with saveToDatabase set to true and launched
                    // through the result launcher, so its OK result can come back as a membership
                    // route.
                    val intent = context.getIntentForNewsDetailsActivity(
                        event.selectedArticleLink,
                        saveToDatabase = true,
                    )
                    membershipResultLauncher.launch(intent)
                }

                is GlobalSearchEvent.NavigateToPublicationSearchDetails -> {
                    navigateToPublicationSearchDetails.invoke(
                        event.selectedPublicationPage,
                        event.publicationsSection,
                    )
                }
            }
        }
    }

    // Each paging flow is collected here and passed down, so a tab's loaded pages and load states
    // stay in this composable rather than being recollected inside each tab.
    val newsSearchPagingItems = model.newsSearchPagingItems.collectAsLazyPagingItems()
    val benefitsSearchPagingItems = model.benefitsSearchPagingItems.collectAsLazyPagingItems()
    val eventsSearchPagingItems = model.eventsSearchPagingItems.collectAsLazyPagingItems()
    val publicationsSearchPagingItems = model.publicationsSearchPagingItems.collectAsLazyPagingItems()

    // testTagsAsResourceId exposes test tags as resource IDs for UI automation, and the nested
    // scroll connection links list scrolling to the collapsing bar.
    Scaffold(
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            GlobalSearchTopBar(
                scrollBehavior = scrollBehavior,
                query = query,
                onQueryChange = { searchQuery ->
                    query = searchQuery
                    model.onEvent(GlobalSearchUiEvent.OnQueryChange(searchQuery))
                },
                isSearchActive = !search.value.isSearchInProgress,
                onClearQuery = {
                    query = ""
                    topAppBarState.heightOffset = 0f
                    focusRequester.requestFocus()
                    model.onEvent(GlobalSearchUiEvent.OnClearQuery)
                },
                onSearch = handleOnSearch,
                onBackClick = ::handleBackClick,
                searchFieldFocusRequester = focusRequester,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = AarpTheme.color.secondaryChalk)
                .pointerInput(Unit) {
                    // A tap on empty space hides the keyboard but, unlike handleOnSearch, leaves
                    // focus on the field; imePadding after it keeps the content above the
                    // keyboard.
                    detectTapGestures(
                        onTap = {
                            dismissKeyboard(context)
                        },
                    )
                }
                .imePadding(),
        ) {
            // Reads the same uiState snapshot as the top bar; most actions become view model
            // events, but benefit and event card clicks navigate directly, and a benefit card
            // click logs its analytics parameters before navigating.
            GlobalSearchContent(
                uiState = search.value,
                onResultTabClick = { index ->
                    model.onEvent(GlobalSearchUiEvent.ResultTabClick(tabIndex = index))
                },
                newsPagingItems = newsSearchPagingItems,
                benefitsPagingItems = benefitsSearchPagingItems,
                eventsPagingItems = eventsSearchPagingItems,
                publicationsPagingItems = publicationsSearchPagingItems,
                removeRecentSearchItem = { searchQuery ->
                    model.onEvent(GlobalSearchUiEvent.RemoveRecentSearchItem(searchQuery))
                },
                onSearchSuggestionClick = { searchQuery ->
                    handleOnSearch(searchQuery)
                },
                clearRecentSearches = {
                    model.onEvent(GlobalSearchUiEvent.ClearRecentSearches)
                },
                showJoinBottomSheet = onBenefitDetailsUiEvent,
                onBenefitCardClick = { offer ->
                    GlobalSearchAnalytics.searchResultBenefitsCardClick(offer.getBenefitsAnalyticsParams())
                    navigateToBenefitOfferDetailScreen.invoke(offer)
                },
                onBenefitSaveUnsaveClick = { offer, isSaved ->
                    model.onEvent(
                        GlobalSearchUiEvent.SaveOrUnSave(
                            saveForLaterType = GlobalSearchSaveForLaterType.BenefitItem(
                                offer = offer,
                                isSaved = isSaved,
                            ),
                        ),
                    )
                },
                onNewsCardClick = { globalSearchNewsResult ->
                    model.onEvent(
                        GlobalSearchUiEvent.NewsCardClick(
                            newsResultItem = globalSearchNewsResult,
                        ),
                    )
                },
                onEventCardClick = { id, eventCode ->
                    navigateToEventDetailsScreen.invoke(id, eventCode)
                },
                onEventSaveUnsaveClick = { event, isSaved ->
                    event?.apply {
                        // Only sent when the card passes a non-null event; a null event is
                        // dropped, whereas benefit save toggles are always sent.
                        model.onEvent(
                            GlobalSearchUiEvent.SaveOrUnSave(
                                saveForLaterType = GlobalSearchSaveForLaterType.EventItem(
                                    event = this,
                                    isSaved = isSaved,
                                ),
                            ),
                        )
                    }
                },
                onPublicationCardClick = {
                    model.onEvent(
                        GlobalSearchUiEvent.PublicationCardClick(
                            publicationResultItem = it,
                        ),
                    )
                },
                onNewsFilterClick = {
                    isNewsFilterBottomSheetVisible = true
                },
                onNewsClearFiltersClick = {
                    model.onEvent(GlobalSearchUiEvent.ClearNewsFilter)
                },
                onEventsFilterClick = {
                    isEventsFilterBottomSheetVisible = true
                },
                onEventsClearFiltersClick = {
                    model.onEvent(GlobalSearchUiEvent.ClearEventsFilter)
                },
                onBenefitsFilterClick = {
                    isBenefitsFilterBottomSheetVisible = true
                },
                onBenefitsClearFiltersClick = {
                    model.onEvent(GlobalSearchUiEvent.ClearBenefitsFilter)
                },
                onRetryNewsSearch = {
                    model.onEvent(GlobalSearchUiEvent.RetryNewsSearch)
                },
                onRetryBenefitsSearch = {
                    model.onEvent(GlobalSearchUiEvent.RetryBenefitsSearch)
                },
                onRetryEventsSearch = {
                    model.onEvent(GlobalSearchUiEvent.RetryEventsSearch)
                },
                onRetryPublicationsSearch = {
                    model.onEvent(GlobalSearchUiEvent.RetryPublicationsSearch)
                },
            )

            // Placed after the content in the same Box so the sheets draw above it; the apply
            // callbacks only send filter events, and each sheet closes only through its dismiss
            // callback, which resets its flag.
            GlobalSearchBottomSheetsContainer(
                uiState = search.value,
                isJoinNowVisible = isJoinNowBottomSheetVisible,
                isRenewVisible = isRenewBottomSheetVisible,
                navigateToMembershipTermsScreen = navigateToMembershipTermsScreen,
                navigateToConnectYourMembershipScreen = navigateToConnectYourMembershipScreen,
                onJoinNowDismissRequest = {
                    isJoinNowBottomSheetVisible = false
                },
                onRenewDismissRequest = {
                    isRenewBottomSheetVisible = false
                },
                isNewsFilterVisible = isNewsFilterBottomSheetVisible,
                onNewsFilterBottomSheetDismiss = {
                    isNewsFilterBottomSheetVisible = false
                },
                onApplyNewsFilter = { selectedCategories ->
                    model.onEvent(
                        GlobalSearchUiEvent.ApplyNewsFilter(
                            selectedCategories,
                        ),
                    )
                },
                isEventsFilterVisible = isEventsFilterBottomSheetVisible,
                onEventsFilterBottomSheetDismiss = {
                    isEventsFilterBottomSheetVisible = false
                },
                onApplyEventsFilter = { selectedVenue, selectedCategories ->
                    model.onEvent(
                        GlobalSearchUiEvent.ApplyEventsFilter(
                            selectedVenue,
                            selectedCategories,
                        ),
                    )
                },
                isBenefitsFilterVisible = isBenefitsFilterBottomSheetVisible,
                onBenefitsFilterBottomSheetDismiss = {
                    isBenefitsFilterBottomSheetVisible = false
                },
                onApplyBenefitsFilter = { selectedCategories ->
                    model.onEvent(
                        GlobalSearchUiEvent.ApplyBenefitsFilter(
                            selectedCategories,
                        ),
                    )
                },
            )
        }
    }

    // Placed after the Scaffold, so while showIntermediateLoader is true the progress bar covers
    // the whole screen, top bar included.
    if (search.value.showIntermediateLoader) {
        AarpFullScreenProgressBar(indicatorColor = SemiTransparentGray)
    }
}
