@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.events

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection
import com.dormevel.app.common.designsystem.components.AarpSegmentedButton
import com.dormevel.app.common.designsystem.components.AarpTopBarWithMultipleRowItems
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.FilterRow
import com.dormevel.app.common.designsystem.components.SegmentedButtonType
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.screens.events.components.AdUiEvent
import com.dormevel.app.screens.events.components.EventCard
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventsUiState
import com.dormevel.app.screens.events.components.FilterEventsBottomSheetContent
import com.dormevel.app.screens.permission.HandleLocationPermissionUi
import com.dormevel.app.screens.permission.NotificationPermissionHelper
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun StickyHeaderItem(headerText: String) {
    // Only the displayed text is uppercased. The test tag below is built from the raw headerText.
    val dateString = headerText.uppercase()
    AarpTheme.run {
        Text(
            text = dateString,
            style =
                typography.subHeadline.copy(
                    color = color.primaryAarpRed,
                    fontWeight = FontWeight.ExtraBold
                ),
            modifier =
                Modifier
                    .background(color.primaryWhite)
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spacing24,
                        end = spacing.spacing24,
                        top = spacing.spacing12,
                        bottom = spacing.spacing12
                    )
                    .testTag(TestTagUtils.createTextTestTag(headerText))
        )
    }
}

/**
 * The scroll is a suspend call, so it is launched in the given scope, which lets click callbacks
 * use it. Item 0 is the recommended header when there is one, otherwise the first date header.
 */
fun scrollListToTop(listState: LazyListState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        listState.scrollToItem(0)
    }
}

@Composable
fun CardLayoutWithAdBanner(
    modifier: Modifier = Modifier,
    cardData: EventCardUi,
    onClick: (EventCardUi) -> Unit,
    isRegistered: Boolean = true,
    onSaveIconClick: () -> Unit,
    onAdViewHolder: (Int) -> AdViewHolder,
    adManager: AdManager
) {
    // 1. Render the event card
    EventCardView(
        modifier = modifier,
        cardData = cardData,
        onClick = onClick,
        isRegistered = isRegistered,
        onSaveIconClick = onSaveIconClick
    )
    // 2. Render the ad banner under the event card
    cardData.adEntity?.let { adEntity ->
        val adHolder = onAdViewHolder(adEntity.paramLoad)
        // The holder is keyed by the card's adEntity.paramLoad, so cards with the same value share
        // one holder and one ad view. Nothing is drawn until adLoaded turns true, and a null
        // adView draws nothing.
        val adLoaded by adHolder.adLoaded.collectAsState()
        if (adLoaded) {
            adHolder.adView?.let {
                AarpAd(
                    adView = it,
                    adSize = AdSize.MEDIUM_RECTANGLE,
                    color = AarpTheme.color.primaryWhite,
                    adManager = adManager
                )
            }
        }
        // The spacer sits inside the adEntity block, so it is added whenever the card has an ad
        // entity, even before the ad loads or if it fails. Cards without an entity get no spacer.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    }
}

/**
 * Displays a single event in an elevated card UI.
 * Handles click interactions and renders event details using a shared event card layout.
 *
 * @param modifier Modifier for the root card container.
 * @param cardData UI model representing the event card data.
 * @param showRegisteredByText Flag forwarded to the event card.
 * @param onClick Callback invoked when the card is clicked.
 * @param isRegistered Flag forwarded to the event card.
 * @param isEventSaved Flag forwarded to the event card.
 * @param sourceName Source name forwarded to the event card.
 * @param isAarpEvent Flag forwarded to the event card.
 * @param onSaveIconClick Callback triggered when the save icon is clicked.
 */
@Composable
fun EventCardView(
    modifier: Modifier = Modifier,
    cardData: EventCardUi,
    showRegisteredByText: Boolean = false,
    onClick: (EventCardUi) -> Unit,
    isRegistered: Boolean = true,
    isEventSaved: Boolean = false,
    sourceName: String = "",
    isAarpEvent: Boolean = true,
    onSaveIconClick: () -> Unit
) {
    // The click hands back the caller's cardData, not the copy below, so id, eventCode and event
    // stay available to onClick.
    AarpElevatedCard(
        modifier = modifier.clickable { onClick(cardData) }
    ) {
        // Only the display fields are copied. Fields not listed, such as event and adEntity, take
        // the defaults EventCardUi declares.
        val eventCard = EventCardUi(
            categoryName = cardData.categoryName,
            categoryImageUrl = cardData.categoryImageUrl,
            title = cardData.title,
            imageUrl = cardData.imageUrl,
            date = cardData.date,
            time = cardData.time,
            eventType = cardData.eventType,
            registerDate = cardData.registerDate,
            isEventFull = cardData.isEventFull,
            isRegistered = cardData.isRegistered,
            sourceId = cardData.sourceId,
            sourceName = cardData.sourceName,
            isAarpEvent = cardData.isAarpEvent,
            showRegisteredByText = cardData.showRegisteredByText,
            isEventSaved = cardData.isEventSaved,
            publicTitle = cardData.publicTitle
        )
        /**
         * Composable that displays event card with title, type, Date, time, Image etc,
         * using a shared event card layout.
         */
        AarpTheme.run {
            // The flags passed here are EventCardView's own parameters, not the values in
            // cardData. CardLayoutWithAdBanner passes only isRegistered, so showRegisteredByText,
            // isEventSaved, sourceName and isAarpEvent fall back to false, false, "" and true.
            EventCard(
                eventCard,
                showRegisteredByText,
                Modifier
                    .background(color.primaryWhite)
                    .padding(spacing.spacing16),
                isRegistered,
                isEventSaved,
                sourceName,
                isAarpEvent,
                onSaveIconClick
            )
        }
    }
}

/**
 * The main composable for the Events screen.
 *
 * This screen displays a toolbar with segments (Today, This Week, Upcoming) and the list of events
 * grouped by date. It handles loading, errors, and empty states, and dispatches user interactions
 * to the registered callbacks.
 *
 * @param model ViewModel providing UI state, event data, and click handling for the screen.
 * @param navigateToNextScreen Callback invoked to navigate to next screen.
 * @param navigateToEventDetailsScreen Callback invoked to navigate to the event details screen with the selected event ID and event code.
 * @param navigateToEventsSearchScreen Callback invoked to navigate to the events search screen.
 * @param navigateToChangeLocationScreen Callback invoked to navigate to the change location screen.
 * @param navigateToSavedForLaterScreen Callback invoked to navigate to the saved event screen.
 * @param showSnackBar Flag forwarded to the top bar.
 * @param onNavigationClick Optional callback forwarded to the top bar.
 * @param onShowSnackBar Callback invoked to show a snack bar.
 * @param onDismissSnackBar Callback invoked to dismiss the snack bar.
 *
 * @see EventsViewModel
 */
@Composable
fun EventsScreen(
    model: EventsViewModel = hiltViewModel(),
    navigateToNextScreen: () -> Unit,
    navigateToEventDetailsScreen: (String, String) -> Unit,
    navigateToEventsSearchScreen: () -> Unit,
    navigateToChangeLocationScreen: () -> Unit,
    navigateToSavedForLaterScreen: () -> Unit,
    showSnackBar: Boolean,
    onNavigationClick: (() -> Unit)? = null,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    model.ObserveLifecycleEvents(lifecycle)

    // Logs page analytics when the screen appears.
    OnPageAppearAnalytics {
        EventsAnalytics.eventsScreen()
        model.logEventsLandingEvent()
    }

    val context = LocalContext.current
    val notificationPermissionHelper =
        NotificationPermissionHelper(context, model.sharedPreferencesRepository)

    // This is passed as the first argument to HandleLocationPermissionUi.
    val scrollToTopOfAllEvents = model.isOneTimeLocationPermissionDenied.collectAsState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf lets readers of isCollapsed recompose only when the 0.5 threshold is crossed,
    // not on every scroll frame.
    val isCollapsed by remember { derivedStateOf { isTopBarCollapsed(scrollBehavior) } }
    val uiState = model.uiState.collectAsState()
    val isNotificationPermissionDialogVisible = remember { mutableStateOf(false) }
    // This holds the card being saved so the permission callbacks can save it once the permission
    // result arrives.
    var autoSavingEvent by remember { mutableStateOf<Event?>(null) }
    val allEventListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val adManager = model.adManager
    val adHolders = remember { mutableMapOf<Int, AdViewHolder>() }
    val onAdUiEvent: (AdUiEvent) -> Unit = { handleAdEvent(model, it) }

    // This runs once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.checkInternetConnectionAndUpdateState()
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels the previous handler when a new value arrives. Since
        // onShowSnackBar does not suspend, every emission still reaches it.
        model.eventFlow.collectLatest(SavedForLaterSnackBarHandler(context, onShowSnackBar, onDismissSnackBar))
    }

    // Keep a remembered map of ad holders
    val adHolderMap =
        remember { mutableMapOf<Int, AdViewHolder>() }
    // Remembered so that the same lambda, bound to the first adHolderMap and adManager, is handed
    // to every card across recompositions.
    val onAdViewHolder: (Int) -> AdViewHolder = remember {
        { index -> getOrLoadAdViewHolder(adHolderMap, adManager, index) }
    }

    // Dropping the entry makes the next onAdViewHolder call for that index build a new holder and
    // load a new ad. The map is not snapshot state, so the removal alone does not recompose
    // anything; it takes effect the next time a card asks for that index.
    LaunchedEffect(Unit) {
        model.adRefreshEventFlow.collectLatest(RefreshAdsHandler(adHolderMap))
    }

    // Clearing on dispose means holders do not carry over into a later entry to this screen; every
    // index loads afresh then.
    DisposableEffect(Unit) {
        onDispose {
            adHolderMap.clear()
        }
    }

    // The helper picks between the first callback, which saves the pending event, and the second,
    // which shows the alert dialog, based on isGranted.
    val onNotificationPermissionResult: (Boolean) -> Unit = { isGranted ->
        notificationPermissionHelper.handleNotificationPermissionFlow(
            {
                autoSavingEvent?.let {
                    model.saveOrUnSaveEvent(true, it)
                }
            },
            {
                isNotificationPermissionDialogVisible.value = true
            },
            isGranted
        )
    }
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                dispatchPermissionResult(onNotificationPermissionResult, isGranted)
            }
        )
    // Unsaving goes straight to the model. Saving first goes through the notification permission
    // check. The saved event is logged as soon as the save is attempted, whatever the permission
    // outcome.
    val onSaveEventClick: (EventCardUi) -> Unit = { eventCard ->
        autoSavingEvent = eventCard.event
        if (eventCard.isEventSaved) {
            model.saveOrUnSaveEvent(false, autoSavingEvent)
        } else {
            // The first callback saves right away, the second asks the system for the given
            // permission, and the third reports a denial through onNotificationPermissionResult.
            // The helper decides which one runs.
            notificationPermissionHelper.checkAndLaunchNotificationPermissionFlow(
                { model.saveOrUnSaveEvent(true, autoSavingEvent) },
                { permissionId -> notificationPermissionLauncher.launch(permissionId) },
                { onNotificationPermissionResult(false) }
            )
            model.logEventsSaved()
        }
    }

    //Handles the one-time location flow.
    HandleLocationPermissionUi(
        isOneTimeLocationPermissionDenied = scrollToTopOfAllEvents,
        checkLocationPermissions = { LocationPermissionHelper(context).checkAppLocationPermissionsEnabled() },
        navigateToNextScreen = navigateToNextScreen,
        getDismissalCount = { model.dismissalCount },
        onBottomSheetDismissed = { model.onModalDismissed() },
        onLocationPermissionGranted = { model.getUserOptedLocationAndInitializeAllEvents() },
        onGoToSettingsClick = { model.onGoToSettingsClicked() }
    )
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // The order must match the selectedTab enum, because selectedIndex is taken from
    // selectedTab.ordinal: index 0 is Today, 1 is This Week and 2 is Upcoming.
    val itemsList = listOf(
        stringResource(R.string.event_segment_today),
        stringResource(R.string.event_segment_this_week),
        stringResource(R.string.event_segment_upcoming)
    ).map { text ->
        SegmentedButtonType.Text(
            selectedTextStyle = AarpTheme.run { typography.footNoteUcBlack.copy(color = color.primaryDeepInk) },
            unselectedTextStyle = AarpTheme.run { typography.footNoteUcBlack.copy(color = color.primaryWhite) },
            text = text
        )
    }

    Box {
        // Both dialog callbacks only hide the dialog.
        notificationPermissionHelper.NotificationPermissionAlertDialog(
            { isNotificationPermissionDialogVisible.value = false },
            { isNotificationPermissionDialogVisible.value = false },
            isNotificationPermissionDialogVisible.value
        )

        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics { testTagsAsResourceId = true },
            topBar = {
                AarpTopBarWithMultipleRowItems(
                    Modifier.graphicsLayer {
                        // The bar fades as it collapses. A collapsed fraction of 0 leaves it
                        // opaque, 0.75 gives alpha 0.25, and 1 makes it invisible.
                        alpha = 1f - scrollBehavior.state.collapsedFraction
                    },
                    stringResource(R.string.toolbar_title_find_events),
                    AarpTheme.color.primaryWhite,
                    isCollapsed,
                    scrollBehavior,
                    { TopBarActions(scrollBehavior, navigateToSavedForLaterScreen, navigateToEventsSearchScreen) },
                    {
                        Column {
                            AarpSegmentedButton(
                                items = itemsList,
                                selectedIndex = uiState.value.selectedTab.ordinal,
                                onItemSelection = { index ->
                                    model.onSegmentSelected(index)
                                    scrollListToTop(allEventListState, coroutineScope)
                                },
                                modifier = Modifier
                                    .padding(horizontal = AarpTheme.spacing.spacing16)
                                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing40))
                                    .border(AarpTheme.spacing.spacing1, AarpTheme.color.primaryDeepInk, RoundedCornerShape(AarpTheme.spacing.spacing40))
                                    .height(AarpTheme.spacing.spacing40)
                            )
                            FilterRowView(
                                uiState.value,
                                { selectedVenue, selectedCategories ->
                                    model.applyFilters(selectedVenue, selectedCategories)
                                    // Applying filters scrolls back to the top. Resetting them
                                    // does not.
                                    scrollListToTop(allEventListState, coroutineScope)
                                },
                                { model.resetFilters() }
                            )
                        }
                    },
                    true,
                    showSnackBar,
                    onNavigationClick,
                    !uiState.value.showEventsApiFailure,
                    {
                        EventsAnalytics.changeLocationPage()
                        navigateToChangeLocationScreen()
                    },
                    uiState.value.userOptedLocationName
                )
            },
        ) { innerPadding ->
            if (uiState.value.showEventsApiFailure) {
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                ) {
                    /**
                     * Displays Connection error sheet.
                     */
                    ConnectionErrorSheetContent(
                        {
                            // With no active connection, the retry tap does nothing. Otherwise the
                            // connection state is refreshed first, then event loading is retried.
                            if (model.checkActiveConnection()) {
                                model.checkInternetConnectionAndUpdateState()
                                model.retryInitializingEvents()
                            }
                        },
                        {
                            context.navigateToNetworkSettings()
                        },
                        true
                    )
                }
                // Returning early keeps the list, the loaders and the tab effect out of
                // composition while the failure view is shown. When the failure clears, the tab
                // effect enters again and runs once more.
                return@Scaffold
            }
            if (uiState.value.showNoResults) { // Shows "No Match Found!" screen.
                AarpNoResultFoundSection(
                    innerPadding,
                    AarpTheme.color.secondaryChalk,
                    stringResource(R.string.no_match_found, "events")
                )
            } else {
                AllEventsTab(
                    innerPadding,
                    uiState.value,
                    { cardUi ->
                        cardUi.event?.let { EventsAnalytics.viewEvent(it) }
                        // Analytics is logged only when the card carries an event. Navigation
                        // always uses the card's id and eventCode.
                        navigateToEventDetailsScreen(cardUi.id, cardUi.eventCode)
                    },
                    allEventListState,
                    { eventCard -> onSaveEventClick(eventCard) },
                    adManager,
                    onAdViewHolder
                )
            }
            // The loaders are composed after the content, so they draw over the list or the
            // no-results view rather than replacing it.
            if (uiState.value.isLoading) {
                // Full-screen loader while events are loading
                AarpFullScreenProgressBar(
                    Modifier.padding(innerPadding)
                )
            } else if (uiState.value.showIntermediateLoader) {
                // Semi-transparent loader over the current content
                AarpFullScreenProgressBar(
                    Modifier.padding(innerPadding),
                    SemiTransparentGray
                )
            }
            // Keyed on the selected tab, so this runs when the effect first enters composition and
            // again on every tab change.
            LaunchedEffect(uiState.value.selectedTab) {
                model.onSelectedTabChanged(uiState.value.selectedTab)
            }
        }

        // The permission status is re-read on every resume, so a change made outside the app, such
        // as in system settings, is picked up when the screen comes back.
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                notificationPermissionHelper.updateNotificationPermissionStatus()
            }
        }
    }
}

/**
 * Displays all chronological events with Sticky Headers.
 *
 * @param padding The padding values from the Scaffold, used to avoid overlapping with the top bar, bottom navigation, etc.
 * @param state The current UI state containing the grouped event lists and the recommended event.
 * @param onCardClick Navigates to the details screen for a specific event.
 * @param listState The state of the LazyColumn.
 * @param onSaveClick Manages the save/unsave interaction and notification permissions.
 * @param adManager  Ad Manager
 * @param onAdViewHolder Provides the ad view holder for an ad position.
 */
@Composable
fun AllEventsTab(
    padding: PaddingValues,
    state: EventsUiState,
    onCardClick: (EventCardUi) -> Unit,
    listState: LazyListState,
    onSaveClick: (EventCardUi) -> Unit,
    adManager: AdManager,
    onAdViewHolder: (Int) -> AdViewHolder
) {
    var searchQuery by remember { mutableStateOf("") }
    // Filtered groups replace the full ones only while a filter is applied.
    val eventList = if (state.isFilterApplied) state.filteredSegmentedEventList else state.segmentedEventList
    LazyColumn(
        modifier = Modifier.background(AarpTheme.color.primaryWhite).padding(padding).fillMaxSize(),
        state = listState
    ) {
        // 1. Recommended Banner Header
        state.recommendedEvent?.let { card ->
            item {
                HeaderItem(
                    eventCardUi = card,
                    onClick = onCardClick,
                    onSaveIconClick = { onSaveClick(card) },
                    adManager = adManager,
                    onAdViewHolder = onAdViewHolder
                )
            }
        }

        // 2. Iterate through chronological date groups
        eventList.forEach { (date, events) ->
            stickyHeader {
                // The group key is shown through its toString() and uppercased in
                // StickyHeaderItem.
                StickyHeaderItem(date.toString())
            }
            items(events) { eventCard ->
                CardLayoutWithAdBanner(
                    cardData = eventCard,
                    onClick = onCardClick,
                    onSaveIconClick = { onSaveClick(eventCard) },
                    onAdViewHolder = onAdViewHolder,
                    adManager = adManager
                )
            }
        }
    }
}

/**
 * Renders the "Recommended For You" header and the given event card with its ad banner.
 *
 * @param eventCardUi The recommended event to display.
 * @param onClick Navigates to the details screen for a specific event.
 * @param onSaveIconClick Invoked when the save icon is clicked.
 * @param adManager Ad Manager
 * @param onAdViewHolder Provides the ad view holder for an ad position.
 */
@Composable
fun HeaderItem(
    eventCardUi: EventCardUi,
    onClick: (EventCardUi) -> Unit,
    onSaveIconClick: () -> Unit,
    adManager: AdManager,
    onAdViewHolder: (Int) -> AdViewHolder
) {
    AarpTheme.run {
        Column(
            modifier =
                Modifier
                    .background(color.secondaryOffWhite)
                    .padding(top = spacing.spacing24)
        ) {
            val title = stringResource(R.string.text_recommended_for_you)
            Text(
                text = title,
                style =
                    typography.title2.copy(
                        color = color.primaryDeepInk,
                        fontWeight = FontWeight.ExtraBold
                    ),
                modifier =
                    Modifier
                        .padding(horizontal = spacing.spacing24)
                        .testTag(TestTagUtils.createTextTestTag(title))
            )
            // Use the wrapper to display the event card followed by its ad banner under it
            CardLayoutWithAdBanner(
                modifier =
                    Modifier.padding(
                        horizontal = spacing.spacing24,
                        vertical = spacing.spacing16
                    ),
                cardData = eventCardUi,
                onClick = { onClick(it) },
                onSaveIconClick = onSaveIconClick,
                onAdViewHolder = onAdViewHolder,
                adManager = adManager
            )
        }
        // This spacer sits outside the off-white column, so the gap below the recommended block
        // has no background from it.
        Spacer(modifier = Modifier.height(spacing.spacing8))
    }
}

/**
 * A reusable component that provides the UI and interaction for filtering events.
 * It manages the visual state of the filter button and displays the bottom sheet for filter selection.
 *
 * @param state The current UI state of event
 * @param onFiltersApplied Called when the user selects categories and applies the filters in the bottom sheet.
 * @param onReset Called when the user taps the clear icon to remove all active filters.
 */
@Composable
fun FilterRowView(
    state: EventsUiState,
    onFiltersApplied: (List<String>, List<String>) -> Unit,
    onReset: () -> Unit
) {
    val isFilterSheetVisible = remember { mutableStateOf(false) }
    val selectedVenue = state.selectedVenue
    val selectedCategories = state.selectedCategories
    // Captured and cleared by the reset action
    var filtersCount = state.selectedFiltersCount
    // A null count is shown as 0, and the plural form is still chosen from that 0.
    val eventsCount = state.eventsCount.orZero()
    AarpBottomSheet(
        isFilterSheetVisible.value,
        1.0f,
        onDismiss = { isFilterSheetVisible.value = false }
    ) {
        // The lambda parameters shadow the selectedVenue and selectedCategories values above. What
        // is applied is what the sheet returns.
        FilterEventsBottomSheetContent(
            FilterEventsRoute.EVENTS_FILTER,
            state.eventsCategory,
            FilterEventsHelper.getEventsFromEventsList(state.mainEventList),
            selectedVenue,
            selectedCategories,
            NOW_EVENTS_VIEW,
            { selectedVenue, selectedCategories ->
                isFilterSheetVisible.value = false
                // The sheet is hidden before the filters are passed on.
                onFiltersApplied(selectedVenue, selectedCategories)
            }
        )
    }
    val eventsLabel = pluralStringResource(R.plurals.text_events, eventsCount)
    FilterRow(
        filterCount = filtersCount,
        countText = eventsCount.toString(),
        emptyText = eventsLabel,
        onClearFiltersClick = {
            filtersCount = 0
            onReset()
            EventsAnalytics.resetOrClearFilter(NOW_EVENTS_VIEW)
        },
        onAddFiltersClick = { isFilterSheetVisible.value = true }
    )
}

/**
 * Whether the ad loads or fails, the model's ad loading state is set to false.
 */
private fun handleAdEvent(
    model: EventsViewModel,
    event: AdUiEvent
) {
    when (event) {
        is AdUiEvent.AdLoaded -> model.updateAdLoadingState(false)
        is AdUiEvent.AdFailedToLoad -> model.updateAdLoadingState(false)
    }
}

/**
 * Returns one holder per index and loads its ad only on the first request for that index. Later
 * calls with the same index return the cached holder without loading again, until the entry is
 * removed from the map.
 */
private fun getOrLoadAdViewHolder(
    adHolderMap: MutableMap<Int, AdViewHolder>,
    adManager: AdManager,
    index: Int
): AdViewHolder {
    val cached = adHolderMap[index]
    if (cached != null) return cached

    val entity = AdEntity(
        containerStyle = AdContainerStyle.MEDIUM_RECTANGLE,
        unitId = getGoogleAdUnitId(AdPageType.EVENTS),
        paramPos = AdEntity.getParamInContentWithSuffixPos(index),
        paramLoad = index,
        paramFluid = "",
        paramVer = "",
        pageName = NOW_EVENTS_VIEW
    ).withParamVer("now-sdk")

    val holder = AdViewHolder(entity, adManager).apply {
        loadAd("EventsScreen Ad $index")
    }

    // Stored before returning so that a second request for the same index during this composition
    // reuses this holder rather than starting another load.
    adHolderMap[index] = holder
    return holder
}

/**
 * Dispatchers.Main posts the callback to a later main-thread turn instead of running it inside the
 * activity result delivery.
 */
private fun dispatchPermissionResult(
    onResult: (Boolean) -> Unit,
    isGranted: Boolean
) {
    CoroutineScope(Dispatchers.Main).launch { onResult(isGranted) }
}

/**
 * The bar counts as collapsed once it is more than half collapsed. For example, a fraction of 0.6
 * gives true and exactly 0.5 gives false.
 */
private fun isTopBarCollapsed(scrollBehavior: TopAppBarScrollBehavior): Boolean =
    scrollBehavior.state.collapsedFraction > 0.5f

/**
 * The same name is used as the ad display name, as the view passed to the filter sheet, and in the
 * reset analytics event.
 */
private const val NOW_EVENTS_VIEW = "NOW: Events_View"
