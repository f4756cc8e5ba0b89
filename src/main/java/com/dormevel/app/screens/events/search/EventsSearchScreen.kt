/*
 * Builds an event search screen from the view model's uiState: a collapsing top bar with a search
 * field, a location selector and a filter row, above a body chosen by uiState.eventsSearch.
 * EventsSearchScreen collects the state once and passes the same snapshot to EventSearchBar and
 * EventsSearchResultScreen. Typed text goes to the view model through updateQuery, and a submitted
 * term goes through getEventsSearchResults. The result list groups events under a sticky header
 * for each map entry. Its item rows receive a function that creates ad holders on demand, caches
 * them by index and reloads them when adRefreshEventFlow emits. Filter choices from the bottom
 * sheet go to applyFilterSelection, and the list then reads the filtered map.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.events.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.safeLaunch
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTitleTopBar
import com.dormevel.app.common.designsystem.components.BackToTopButton
import com.dormevel.app.common.designsystem.components.FilterRow
import com.dormevel.app.common.designsystem.components.LocationSelector
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.StickyAnimatedButton
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.googleads.AdCategoryTypes
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.events.FilterEventsHelper
import com.dormevel.app.screens.events.FilterEventsRoute
import com.dormevel.app.screens.events.components.FilterEventsBottomSheetContent
import kotlinx.coroutines.flow.collectLatest

/**
 * Tag used in ad load labels, in canScrollUp and in safeLaunch, so log output from this screen can
 * be told apart.
 */
const val SCREEN_NAME = "EventsSearchScreen"

/**
 * Top bar content: the title bar, the search field, then a block holding the location selector and
 * filter row that shows or hides with the bar's collapse state. The whole column scrolls
 * vertically, so its content can still be reached while the bar shrinks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventSearchBar(
    viewModel: EventsSearchViewModel,
    uiState: EventSearchUiState,
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    navigateToChangeLocationScreen: () -> Unit,
    searchFieldFocusRequester: FocusRequester
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // True only while collapsedFraction is exactly 0f, which means the bar is fully expanded. As
    // soon as a scroll starts collapsing it, the AnimatedVisibility below hides the location
    // selector and filter row. derivedStateOf triggers recomposition only when this boolean flips,
    // not on every fractional change.
    val isTopBarCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction == 0f }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .verticalScroll(rememberScrollState())
    ) {
        AarpTitleTopBar(
            modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing16),
            title = stringResource(R.string.toolbar_title_search_events),
            scrollBehavior = scrollBehavior,
            showBackIcon = true,
            showDivider = true,
            titleContent = {},
            onBackClick = onBackClick,
            testTag = TestTagUtils.NavigationBar
                .createTitleTestTag(stringResource(R.string.toolbar_title_search_events))
        )
        // Each keystroke updates the caller's local query and the view model. The field displays
        // uiState.query rather than the query parameter, so the text shown follows the view model
        // state.
        AarpSearchField(
            onQueryChange = {
                onQueryChange(it)
                viewModel.updateQuery(query = it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing12)
                .padding(horizontal = AarpTheme.spacing.spacing16),
            query = uiState.query,
            onSearch = {
                if (it.isNotNullOrEmpty()) {
                    // Only a non-null, non-empty term clears focus, fetches results and logs the
                    // search. An empty submit just dismisses the keyboard below.
                    focusManager.clearFocus()
                    viewModel.getEventsSearchResults(query = it)
                    EventsAnalytics.searchLaunch(searchTerm = it)
                }
                dismissKeyboard(context)
            },
            requester = searchFieldFocusRequester,
            label = stringResource(R.string.search_placeholder_text),
            leadingIcon = {},
            clearField = { onClearQuery() }
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        // Expands or shrinks vertically as isTopBarCollapsed changes, so the bar height tracks the
        // scroll instead of jumping.
        AnimatedVisibility(
            visible = isTopBarCollapsed,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LocationSelector(
                    currentLocation = uiState.userOptedLocationName,
                    onLocationSelectorClick = { navigateToChangeLocationScreen() }
                )
                // showFilters is true here, so the filter row appears whenever a search has
                // finished with results or no results.
                SearchResultInfo(uiState, true)
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            }
        }
        AarpHorizontalDivider(
            color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f),
        )
    }
}

/**
 * Renders the result list with a back-to-top button overlaid at the bottom. It also owns the ad
 * holder cache for the list's rows.
 */
@Composable
fun EventsSearchResultScreen(
    paddingValues: PaddingValues,
    listState: LazyListState,
    onSaveOrUnsave: (String, String) -> Unit,
    onSavedForLater: (Boolean, Event) -> Unit,
    uiState: EventSearchUiState,
    adManager: AdManager,
    model: EventsSearchViewModel
) {
    // Cache of ad holders keyed by the index handed to getOrLoadAdViewHolder. remember keeps it
    // across recompositions, and the DisposableEffect below empties it when the screen leaves
    // composition.
    val adViewHolders = remember { mutableMapOf<Int, AdViewHolder>() }

    // Ad holders are created and loaded once per position and reused afterwards
    val getOrLoadAdViewHolder: (Int) -> AdViewHolder = remember {
        { index ->
            adViewHolders[index] ?: AdViewHolder(
                AdEntity(
                    AdContainerStyle.MEDIUM_RECTANGLE,
                    unitId = getGoogleAdUnitId(AdPageType.EVENTS, AdCategoryTypes.SEARCH.value),
                    paramPos = AdEntity.getParamInContentWithSuffixPos(index),
                    paramLoad = index,
                    paramFluid = "",
                    pageName = "NOW: Events_Search"
                ).withParamVer("now-sdk"),
                adManager
            ).also {
                // The ad loads only when its holder is first created. A later call with the same
                // index returns the cached holder without reloading; for example, index 2 loads
                // once as "EventsSearchScreen Ad 2".
                it.loadAd("$SCREEN_NAME Ad $index")
                adViewHolders[index] = it
            }
        }
    }

    // Keyed on Unit, so it starts once per composition lifetime. Each refresh emission reloads
    // every holder cached so far, using the same per-index label.
    LaunchedEffect(Unit) {
        model.adRefreshEventFlow.collectLatest {
            adViewHolders.forEach { (index, holder) ->
                holder.loadAd("$SCREEN_NAME Ad $index")
            }
        }
    }

    // Dropping the holders on dispose means that returning to this screen builds and loads fresh
    // ones through getOrLoadAdViewHolder.
    DisposableEffect(Unit) {
        onDispose { adViewHolders.clear() }
    }

    OnPageAppearAnalytics(
        track = {
            EventsAnalytics.searchEventResults()
        }
    )

    // With a filter applied the list shows filteredEventsSearchResult; otherwise it shows the full
    // eventsSearchResult map.
    val resultMap = when {
        uiState.isFilterApplied -> uiState.filteredEventsSearchResult
        else -> uiState.eventsSearchResult
    }
    val scope = rememberCoroutineScope()

    // Drives both the back-to-top button's visibility and the extra bottom padding, so the two
    // always change together.
    val canScrollUp by remember {
        derivedStateOf {
            listState.canScrollUp(SCREEN_NAME)
        }
    }
    // Animates between spacing56 and spacing0, so the last rows are not hidden behind the
    // back-to-top button while it is shown.
    val paddingBottomForRecyclerView by animateDpAsState(
        if (canScrollUp) AarpTheme.spacing.spacing56 else AarpTheme.spacing.spacing0,
    )
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .background(AarpTheme.color.primaryWhite)
                .padding(paddingValues)
                .fillMaxSize()
                .zIndex(0f),
            state = listState,
            contentPadding = PaddingValues(bottom = paddingBottomForRecyclerView)
        ) {
            // Each map entry adds one sticky header followed by its events, in the map's iteration
            // order.
            for (entry in resultMap) {
                stickyHeader {
                    // StickyHeaderContent returns an item lambda, which is invoked here with this
                    // item scope and a fixed index of 0.
                    StickyHeaderContent(entry).invoke(this, 0)
                }
                // The index passed on is the item's position within its own entry's list, found
                // with indexOf. For a list [a, b, c], b gets 1. Equal items would all get the
                // index of the first match.
                items(entry.value) { eventCardUi ->
                    EventItemContent(
                        entry.value,
                        onSaveOrUnsave,
                        onSavedForLater,
                        getOrLoadAdViewHolder,
                        adManager
                    ).invoke(this, entry.value.indexOf(eventCardUi))
                }
            }
        }

        // Visible only while canScrollUp. A tap logs the click, then animates the list back to
        // item 0 in a coroutine launched through safeLaunch.
        StickyAnimatedButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = canScrollUp,
            button = {
                BackToTopButton {
                    EventsAnalytics.backToTopClick()
                    scope.safeLaunch(SCREEN_NAME) {
                        listState.animateScrollToItem(0)
                    }
                }
            }
        )
    }
}

/**
 * Entry composable. It wires the view model's state, snackbar events, focus and back handling into
 * a Scaffold whose body depends on the search state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsSearchScreen(
    model: EventsSearchViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToEventDetailsScreen: (eventId: String, eventCode: String) -> Unit,
    navigateToChangeLocationScreen: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {

    val context = LocalContext.current
    // Reads the current value on each composition, so every uiState emission recomposes the screen
    // with a new snapshot.
    val uiState = model.uiState.collectAsState().value
    // Seeded from uiState.query only on first composition. After that it changes through
    // onQueryChange and onClearQuery.
    var query by remember { mutableStateOf(uiState.query) }
    val rememberWithDecayState = rememberTopAppBarState()
    // exitUntilCollapsed shrinks the bar as content scrolls up and expands it only once the
    // content scrolls back to its top. That bar state is what isTopBarCollapsed reads.
    val topBarScrollBehaviour =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberWithDecayState)
    val listState = rememberLazyListState()
    // Saved with rememberSaveable, so the automatic focus request below happens once and is not
    // repeated when saved state is restored.
    var isFocusRequested by rememberSaveable { mutableStateOf(false) }
    val searchFieldFocusRequester = remember { FocusRequester() }

    val activity = context as? Activity

    LaunchedEffect(Unit) {
        // Each event from eventFlow is handed to a SavedForLaterSnackBarHandler. A null snackbar
        // result is skipped instead of shown, and dismissal goes to onDismissSnackBar.
        model.eventFlow.collectLatest(SavedForLaterSnackBarHandler(context, { it?.let(onShowSnackBar) }, onDismissSnackBar)::invoke)
    }

    OnPageAppearAnalytics(
        track = {
            EventsAnalytics.searchEvents()
        }
    )

    // Focuses the search field on first entry, so the user can type straight away.
    LaunchedEffect(Unit) {
        if (!isFocusRequested) {
            searchFieldFocusRequester.requestFocus()
            isFocusRequested = true
        }
    }

    // Shared by the system back gesture and the toolbar back icon. It resets the window's soft
    // input mode and hides the keyboard before navigating away.
    val onBack = {
        activity?.setWindowSoftInputModeAdjustUnspecified()
        dismissKeyboard(context)
        onBackClick()
    }
    BackHandler {
        onBack()
    }

    // nestedScroll feeds list scrolling into the top bar behaviour. Clearing the query empties the
    // local text and sets heightOffset to 0f, which re-expands the bar so the location and filter
    // block reappear. It then refocuses the field and tells the view model.
    Scaffold(
        modifier = Modifier
            .semantics {
                // Exposes Compose test tags as resource IDs, so UI automation can find elements
                // such as the title bar by tag.
                testTagsAsResourceId = true
            }
            .nestedScroll(topBarScrollBehaviour.nestedScrollConnection),
        topBar = {
            EventSearchBar(
                viewModel = model,
                uiState = uiState,
                onBackClick = { onBack() },
                scrollBehavior = topBarScrollBehaviour,
                query = query,
                onQueryChange = { query = it },
                onClearQuery = {
                    query = ""
                    rememberWithDecayState.heightOffset = 0f
                    searchFieldFocusRequester.requestFocus()
                    model.onClearQuery()
                },
                navigateToChangeLocationScreen = {
                    EventsAnalytics.changeLocationPage()
                    navigateToChangeLocationScreen()
                },
                searchFieldFocusRequester = searchFieldFocusRequester
            )
        },
        containerColor = AarpTheme.color.secondaryChalk,
    ) {
        // Any state other than the three handled ones renders nothing in the body.
        when (uiState.eventsSearch) {
            is EventSearch.NoResults -> {
                AarpNoResultFoundSection(
                    innerPadding = it,
                    descText = stringResource(R.string.no_match_found, "events")
                )
            }

            is EventSearch.ResultAvailable -> {
                EventsSearchResultScreen(
                    paddingValues = it,
                    listState = listState,
                    onSaveOrUnsave = { eventId, eventCode ->
                        navigateToEventDetailsScreen(eventId, eventCode)
                    },
                    onSavedForLater = { isSaved, event ->
                        model.saveOrUnSaveEvent(isSaved, event)
                    },
                    uiState = uiState,
                    adManager = model.adManager,
                    model = model,
                )
            }

            is EventSearch.IsLoading -> {
                AarpFullScreenProgressBar(
                    modifier = Modifier.padding(it)
                )
            }

            else -> {
                // for undetermined state
            }
        }

        // Drawn after the body, so this semi-transparent loader sits on top of whatever the
        // current state shows.
        if (uiState.showIntermediateLoader) {
            AarpFullScreenProgressBar(
                modifier = Modifier.padding(it),
                indicatorColor = SemiTransparentGray
            )
        }
    }
}

/**
 * @param uiState The current state of the UI for the EventSearch screen.
 * @param showFilters A boolean value indicating whether to show the FilterRow.
 */
@Composable
fun SearchResultInfo(uiState: EventSearchUiState, showFilters: Boolean) {
    // Shows nothing during loading or other states. The spacer and filter row appear only once a
    // search has completed.
    if (uiState.eventsSearch is EventSearch.NoResults || uiState.eventsSearch is EventSearch.ResultAvailable) {
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        if (showFilters)
            EventsFilterRow(uiState)
    }
}

/**
 * Shows the results header with the filter actions and the filter bottom sheet.
 */
@Composable
fun EventsFilterRow(uiState: EventSearchUiState, model: EventsSearchViewModel = hiltViewModel()) {
    // Plain remember, so an open sheet is closed again after the state is recreated.
    var showFilterSheet by remember {
        mutableStateOf(false)
    }
    val selectedVenue = uiState.selectedVenue
    val selectedCategories = uiState.selectedCategories
    AarpBottomSheet(
        visible = showFilterSheet,
        heightFraction = 1f,
        onDismiss = { showFilterSheet = false },
    ) {
        // Filter options are built from the unfiltered eventsSearchResult, copied into a
        // LinkedHashMap. The available venues and categories therefore stay the same after a
        // filter is applied. Applying a filter closes the sheet before the selection is sent to
        // the view model.
        FilterEventsBottomSheetContent(
            route = FilterEventsRoute.EVENTS_SEARCH_FILTER,
            categories = uiState.eventsCategory,
            eventCards = FilterEventsHelper.getEventsFromEventsList(LinkedHashMap(uiState.eventsSearchResult)),
            selectedVenue = selectedVenue,
            selectedCategories = selectedCategories,
            pageName = "NOW: Events_Search",
            onApplyFiltersClick = { venue, category ->
                showFilterSheet = false
                model.applyFilterSelection(selectedVenue = venue, selectedCategories = category)
            })
    }

    // A null eventsCount is shown as "0" through orZero. Clearing filters resets them in the view
    // model and logs the reset with this page name.
    FilterRow(
        filterCount = uiState.selectedFiltersCount,
        countText = uiState.eventsCount.orZero().toString(),
        title = stringResource(R.string.results_for),
        onClearFiltersClick = {
            model.resetFilters()
            EventsAnalytics.resetOrClearFilter("NOW: Events_Search")
        },
        onAddFiltersClick = { showFilterSheet = true }
    )
}
