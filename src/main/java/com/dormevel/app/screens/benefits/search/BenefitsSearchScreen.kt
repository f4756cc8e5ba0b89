/*
 * Renders the benefits search screen, where a search field in a collapsing top bar sends queries
 * to the view model, and the collected ui state decides whether nothing, a no-results notice, a
 * result list or a full-screen error is shown. The query text is hoisted in BenefitsSearchScreen
 * and passed down to SearchTopBar, which calls back to search, clear or filter. SearchContent
 * routes on the page state, and SearchResultScreen renders the cards along with the back-to-top
 * button and the membership sheets. Filters are edited in a bottom sheet owned by the private
 * FilterRow and forwarded to the model's applyFilters or clearFilters, and the file-level opt-in
 * covers the experimental Material3 top app bar APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.benefits.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.safeLaunch
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTitleTopBar
import com.dormevel.app.common.designsystem.components.BackToTopButton
import com.dormevel.app.common.designsystem.components.FilterRow
import com.dormevel.app.common.designsystem.components.FilterSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.StickyAnimatedButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.categories.navigateToDiscountsOrBenefitsDetails
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.savedforlater.SnackBarHandler

/**
 * Tag passed to canScrollUp and safeLaunch so that their log output can be traced back to this
 * screen.
 */
const val screenTag = "BenefitsSearchScreen"

/**
 * Wires the view model to the scaffold: the top bar gets the query and search callbacks, and the
 * body gets the result handlers. A loading overlay is drawn after the content so it covers it.
 */
@Composable
internal fun BenefitsSearchScreen(
    model: BenefitsSearchViewModel = hiltViewModel(),
    onShowSnackBar: (SnackBarData) -> Unit,
    onBackClick: () -> Unit,
    onDismissSnackBar: () -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    navigateToWebViewScreen: (
        url: String,
        title: String,
        shouldAuthenticateUrl: Boolean,
        showIdentificationChanged: Boolean,
    ) -> Unit,
) {
    // Reading value during composition makes the screen recompose on every uiState emission, and
    // each composition works from that single snapshot.
    val state = model.uiState.collectAsState().value
    // The visible search text is hoisted here so that onClearQuery can reset it. Because it uses
    // remember rather than rememberSaveable, the text starts empty again whenever this composition
    // is recreated.
    var searchQuery by remember { mutableStateOf("") }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val appBarState = rememberTopAppBarState()
    // exitUntilCollapsed lets the title bar shrink while the list scrolls up; it only reacts
    // because its nestedScrollConnection is attached to the Scaffold modifier below.
    val appBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(appBarState)

    // Web links from result cards are rewritten by model.getAuthenticatedUrl and opened with an
    // empty title, passing true for both shouldAuthenticateUrl and showIdentificationChanged.
    val openAuthenticatedUrl = { linkUrl: String ->
        navigateToWebViewScreen(
            model.getAuthenticatedUrl(linkUrl),
            "", true, true
        )
    }

    // Remembers whether the search field already got the initial focus
    var requestFocus by rememberSaveable { mutableStateOf(false) }
    // This requester is shared with the search field so that both the first launch and a cleared
    // query can put the cursor back into it.
    val focusRequester = remember { FocusRequester() }
    // The safe cast yields null when the context is not an Activity; in that case only the soft
    // input mode reset on back is skipped.
    val activity = context as? Activity

    // LaunchedEffect(Unit) runs once per entry into composition, and the saveable flag stops a
    // recreated screen, for example after rotation, from grabbing focus and reopening the keyboard
    // a second time.
    LaunchedEffect(Unit) {
        if (!requestFocus) {
            focusRequester.requestFocus()
            requestFocus = true
        }
    }

    // Restores the default soft input mode and hides the keyboard before leaving, so the previous
    // screen does not inherit this screen's keyboard handling.
    val onBackPressed = {
        activity?.setWindowSoftInputModeAdjustUnspecified()
        dismissKeyboard(context)
        onBackClick()
    }
    // Routes the system back gesture through the same cleanup as the toolbar back arrow.
    BackHandler { onBackPressed() }

    // Turns save and unsave events from the model into snackbars that use the saved or unsaved
    // footer text.
    SnackBarHandler(
        savedFooter = stringResource(R.string.benefit_saved),
        unsavedFooter = stringResource(R.string.benefit_unsaved),
        saveForLaterEventFlow = model.benefitEventFlow,
        onShowSnackBar = onShowSnackBar,
        onDismissSnackBar = onDismissSnackBar
    )

    // Reports the search page view through the shared page-appear hook.
    OnPageAppearAnalytics {
        BenefitsAnalytics.benefitsSearch()
    }

    // Clearing the query also resets heightOffset to 0f, which expands a collapsed title bar again
    // before focus is requested and the model is told to reset.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .nestedScroll(appBarScrollBehavior.nestedScrollConnection),
        topBar = {
            SearchTopBar(
                onBack = onBackPressed,
                query = searchQuery,
                onSearch = { model.getSearchResult(it, isNewSearch = true) },
                onApplyFilters = { model.applyFilters(it) },
                onClearFilters = { model.clearFilters() },
                scrollBehavior = appBarScrollBehavior,
                onQueryUpdate = { searchQuery = it },
                uiState = state,
                onClearQuery = {
                    searchQuery = ""
                    appBarScrollBehavior.state.heightOffset = 0f
                    focusRequester.requestFocus()
                    model.onClearQuery()
                },
                focusRequester = focusRequester,
                focusManager = focusManager,
            )
        },
        containerColor = AarpTheme.color.secondaryChalk,
    ) { values ->
        Spacer(modifier = Modifier.padding(top = AarpTheme.spacing.spacing16))
        // A retry re-runs the search with the query stored in the ui state, without passing
        // isNewSearch. Saving a card both toggles it in the model and counts it toward the review
        // prompt, in that order.
        SearchContent(
            values = values,
            state = state,
            onOfferSelected = { item ->
                navigateToDiscountsOrBenefitsDetails(
                    offer = item,
                    offerLocation = null,
                    navigateToWebViewScreen = { linkUrl ->
                        openAuthenticatedUrl(linkUrl)
                    },
                    navigateToBenefitsDetailsScreen = navigateToBenefitsDetailsScreen,
                )
            },
            onRetry = { model.getSearchResult(state.query) },
            onSaveClick = { item, offer ->
                model.saveOrUnSaveBenefit(item, offer)
                model.incrementSavedBenefitsAndStartReview(item)
            },
            onMembershipFlow = navigateToMembershipTermsScreen,
            onConnectClick = navigateToConnectYourMembershipScreen,
        )
        // isLoading is checked first, so the opaque loader wins when both flags are set;
        // showIntermediateLoader only dims the existing content with a semi-transparent layer.
        when {
            state.isLoading -> AarpFullScreenProgressBar(
                modifier = Modifier.padding(values),
            )

            state.showIntermediateLoader ->
                AarpFullScreenProgressBar(
                    modifier = Modifier.padding(values),
                    backgroundColor = SemiTransparentGray,
                )
        }
    }
}

/**
 * Chooses the body from the page state. EmptyState draws nothing, which leaves only the top bar
 * visible before the first search.
 */
@Composable
private fun SearchContent(
    state: BenefitSearchUiState,
    values: PaddingValues,
    onOfferSelected: (Offer) -> Unit,
    onRetry: () -> Unit,
    onSaveClick: (Boolean, Offer) -> Unit,
    onMembershipFlow: (PurchaseType) -> Unit,
    onConnectClick: () -> Unit,
) {
    // The no-results text is built from R.string.no_match_found with the literal argument
    // "benefits".
    when (state.benefitSearchPageState) {
        is BenefitSearchPageState.EmptyState -> {}
        is BenefitSearchPageState.NoResults ->
            AarpNoResultFoundSection(
                innerPadding = values,
                descText = stringResource(
                    id = R.string.no_match_found,
                    "benefits",
                ),
            )

        is BenefitSearchPageState.SearchResults ->
            SearchResultScreen(
                modifier = values,
                onSaveClick = onSaveClick,
                state = state,
                onOfferClick = { onOfferSelected(it) },
                onMembershipFlow = onMembershipFlow,
                onPririVex = onConnectClick,
            )

        is BenefitSearchPageState.Error ->
            ApiErrorSheetContent(fullScreen = true, onRetry = { onRetry() })
    }
}

/**
 * Draws the result list with a back-to-top button, and hosts the join and renew membership sheets
 * that card events can open.
 */
@Composable
fun SearchResultScreen(
    modifier: PaddingValues,
    onSaveClick: (Boolean, Offer) -> Unit,
    state: BenefitSearchUiState,
    onOfferClick: (Offer) -> Unit = {},
    onMembershipFlow: (PurchaseType) -> Unit,
    onPririVex: () -> Unit,
) {
    // Each flag shows one sheet; handleBenefitDetailsEvent sets them to true, and the dismiss
    // callbacks passed to MembershipFlowBottomSheet set the join and renew flags back to false.
    var joinNowBottomSheet by remember { mutableStateOf(false) }
    var renewBottomSheet by remember { mutableStateOf(false) }
    var memberCardBottomSheet by remember { mutableStateOf(false) }

    val handleBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit = { event ->
        when (event) {
            is BenefitDetailsUiEvent.ShowMemberCardBottomSheet -> memberCardBottomSheet = true

            is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> joinNowBottomSheet = true

            is BenefitDetailsUiEvent.ShowRenewBottomSheet -> renewBottomSheet = true
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // derivedStateOf means a recomposition happens only when the boolean flips, not on every
    // scroll offset change.
    val isBackToTopVisible by remember {
        derivedStateOf { lazyListState.canScrollUp(screenTag) }
    }

    // The bottom padding grows to spacing56 while the button is visible, so the last card can
    // still scroll clear of it; animateDpAsState smooths the change between the two values.
    val backToTopButtonHeight = if (isBackToTopVisible) {
        AarpTheme.spacing.spacing56
    } else {
        AarpTheme.spacing.spacing0
    }
    val bottomPadding = animateDpAsState(targetValue = backToTopButtonHeight)

    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // The padding from the scaffold keeps the list below the top bar, and zIndex 0 keeps it
        // under the sticky button in the Box.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(modifier)
                .background(AarpTheme.color.secondaryChalk)
                .zIndex(0f),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = bottomPadding.value),
        ) {
            // Keying by uniqueId keeps each card's state attached to its offer when the list
            // changes. The item's index comes from indexOf on the same list, and null offers are
            // dropped before they reach the click or save callbacks.
            items(state.searchResultCards, key = { item -> item.uniqueId }) { item ->
                SearchResultItemContent(
                    state.searchResultCards,
                    state,
                    {},
                    { offer -> offer?.let(onOfferClick) },
                    { isSaved, offer -> offer?.let { onSaveClick(isSaved, it) } },
                    handleBenefitDetailsEvent
                ).invoke(this, state.searchResultCards.indexOf(item))
            }
        }
        // The button sits at the bottom centre of the Box and is shown only while the list can
        // scroll up.
        StickyAnimatedButton(
            Modifier.align(Alignment.BottomCenter),
            isBackToTopVisible,
        ) {
            // Logs the click first, then jumps straight to the first item inside safeLaunch under
            // this screen's tag.
            BackToTopButton {
                BenefitsAnalytics.backToTopClick()
                coroutineScope
                    .safeLaunch(screenTag) {
                        lazyListState.scrollToItem(0)
                    }
            }
        }
    }

    // Arguments are positional: the join flag, its reset and the JOIN purchase route come first,
    // then onPririVex, then the renew flag, its reset and the RENEW purchase route.
    MembershipFlowBottomSheet(
        "NOW: Benefits_Search",
        joinNowBottomSheet,
        { joinNowBottomSheet = false },
        { onMembershipFlow(PurchaseType.JOIN) },
        { onPririVex() },
        renewBottomSheet,
        { renewBottomSheet = false },
        { onMembershipFlow(PurchaseType.RENEW) },
    )
}

/**
 * Shows the results count and filter controls, and owns the filter bottom sheet. It calls the
 * design-system FilterRow, which shares its name but is resolved by its different named
 * parameters.
 */
@Composable
private fun FilterRow(
    state: BenefitSearchUiState,
    onApplyFilters: (List<FilterCategory>) -> Unit,
    onClearFilters: () -> Unit,
) {
    // Because this flag is local, it resets whenever this row leaves composition, for example
    // while SearchTopBar hides the row during loading.
    var showFilters by remember { mutableStateOf(false) }

    AarpBottomSheet(
        visible = showFilters,
        1f,
        sheetContent = {
            LaunchedEffect(Unit) {
                // Runs each time the sheet content enters composition, so every opening of the
                // sheet is logged.
                BenefitsAnalytics.searchFilter()
            }
            FilterSheetContent(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f),
                filterHeader = stringResource(id = R.string.filter_benefits),
                categories = state.benefitsSearchCategories,
                onApplyFiltersClick = {
                    val appliedFilterCategory =
                        it
                            .filter { item -> item.isChecked }
                            .map { i -> i.category }
                    BenefitsAnalytics.applyFilter(
                        appliedFilterCategory.pipeSeperatorString(),
                        state.query,
                    )
                    showFilters = false
                    onApplyFilters(it)
                },
            )
        },
        onDismiss = { showFilters = false },
    )

    // Filter controls appear only when categories exist. Gson serialises the card count as a bare
    // number, so 12 cards become the text "12".
    FilterRow(
        showFilterControls = state.benefitsSearchCategories.isNotEmpty(),
        filterCount = state.selectedFilterCount,
        countText = GsonUtils.getGsonInstance().toJson(state.searchResultCards.size),
        title = stringResource(id = R.string.results_for),
        onClearFiltersClick = onClearFilters,
        onAddFiltersClick = { showFilters = true },
    )

    Spacer(modifier = Modifier.padding(AarpTheme.spacing.spacing16))
}

/**
 * Holds the title bar, the search field and, once results are loaded, the filter row, all above a
 * divider.
 */
@Composable
private fun SearchTopBar(
    onBack: () -> Unit,
    query: String,
    onSearch: (String) -> Unit,
    onApplyFilters: (List<FilterCategory>) -> Unit,
    onClearFilters: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onQueryUpdate: (String) -> Unit,
    uiState: BenefitSearchUiState,
    onClearQuery: () -> Unit,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
) {
    var searchQuery by remember { mutableStateOf("") }
    // Drives the field's brush: transparent after a search is submitted, and the primary red
    // colour again once the text changes or the field is cleared.
    var isSearchFieldFocused by remember { mutableStateOf(false) }
    val context = LocalContext.current

    val brush =
        if (isSearchFieldFocused) {
            SolidColor(value = Color.Transparent)
        } else {
            SolidColor(value = AarpTheme.color.primaryAarpRed)
        }

    Column(modifier = Modifier.background(AarpTheme.color.primaryWhite)) {
        AarpTitleTopBar(
            title = stringResource(R.string.toolbar_title_search_benefits),
            scrollBehavior = scrollBehavior,
            showBackIcon = true,
            showDivider = true,
            onBackClick = onBack,
        )

        // Passed to the field as its onSearch callback, it updates the hoisted query and resets
        // the brush state; it does not start a search.
        val onTextChange = { text: String ->
            onQueryUpdate(text)
            isSearchFieldFocused = false
        }

        AarpSearchField(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing12)
                .padding(horizontal = AarpTheme.spacing.spacing16),
            query = query,
            onSearch = onTextChange,
            requester = focusRequester,
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            brush = brush,
            clearField = {
                onClearQuery()
                isSearchFieldFocused = false
            },
            onQueryChange = {
                if (it.isNotNullOrEmpty()) {
                    // Clearing focus before searching keeps the field from holding the cursor
                    // while results load.
                    focusManager.clearFocus()
                    BenefitsAnalytics.searchLaunch(it)
                    // Only non-empty text reaches the model as a new search, but the keyboard is
                    // dismissed in every case, including empty input.
                    onSearch(it)
                    searchQuery = it
                }
                dismissKeyboard(context)
                isSearchFieldFocused = true
            },
        )

        Spacer(modifier = Modifier.padding(AarpTheme.spacing.spacing16))

        // The equality check against SearchResults, together with the loading check, hides the
        // filter row during the initial load, on errors and when there are no results.
        if (!uiState.isLoading &&
            uiState.benefitSearchPageState ==
            BenefitSearchPageState.SearchResults
        ) {
            FilterRow(uiState, onApplyFilters, onClearFilters)
        }

        AarpHorizontalDivider()
    }
}
