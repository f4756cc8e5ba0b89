@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.publications.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustResize
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.dormevel.app.common.ui.SearchSuggestions
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsRoute
import com.dormevel.app.screens.publications.PublicationsAnalytics
import com.dormevel.app.screens.publications.search.components.PublicationsSearchResults
import com.dormevel.app.screens.publications.search.components.PublicationsSearchTopBar

/**
 * Search screen for listing publications content results
 *
 * @param model ViewModel for search screen
 * @param onBackClick Back button clicked
 * @param navigateToPublicationSearchDetails Navigates to publications search details screen
 */
@Composable
fun PublicationsSearchScreen(
    model: PublicationsSearchViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToPublicationSearchDetails: (String, String) -> Unit
) {
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val uiState by model.uiState.collectAsState()
    val searchResults = model.publicationsSearchPagingItems.collectAsLazyPagingItems()

    val localContext = LocalContext.current
    val activity = localContext as? Activity
    // Seeded from uiState.query on first composition only; later typing lives here so the field
    // updates immediately without waiting for the ViewModel.
    var query by remember { mutableStateOf(uiState.query) }
    val focusManager = LocalFocusManager.current
    val onQueryChanged = { newQuery: String ->
        query = newQuery
        model.getPublicationsSearchSuggestions(query)
    }
    // Saveable so the flag survives recreation and returning to this screen, which keeps the
    // keyboard from being forced open again each time.
    var focusRequested by rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Analytics and the search get the trimmed text, while the field keeps exactly what was typed.
    val onSearchSubmitButtonClick = { newQuery: String ->
        PublicationsAnalytics.searchLaunch(newQuery.trim())
        query = newQuery
        dismissKeyboard(context = localContext)
        focusManager.clearFocus()
        model.getPublicationsSearchResults(newQuery.trim())
    }

    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    // Undoes the adjustResize set on entry, so the next screen does not inherit this screen's soft
    // input mode.
    val onBackButtonClick = {
        activity?.setWindowSoftInputModeAdjustUnspecified()
        dismissKeyboard(context = localContext)
        onBackClick()
    }

    LaunchedEffect(Unit) {
        if (!focusRequested) {
            focusRequester.requestFocus()
            focusRequested = true
        }
    }

    // System back takes the same path as the top bar back button, so the soft input mode is always
    // reset before leaving.
    BackHandler {
        onBackButtonClick()
    }

    // Resize the window for the keyboard while this screen is shown; onBackButtonClick reverts it.
    LaunchedEffect(Unit) {
        activity?.setWindowSoftInputModeAdjustResize()
    }

    Scaffold(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes test tags as resource ids so UI automation tools can find the elements.
                testTagsAsResourceId = true
            }
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PublicationsSearchTopBar(
                query = query,
                onQueryChanged = onQueryChanged,
                onClearQuery = {
                    query = ""
                    // Brings searchbar in focus
                    topAppBarState.heightOffset = 0f
                    focusRequester.requestFocus()
                    model.onClearQuery()
                },
                onSubmitSearch = onSearchSubmitButtonClick,
                enableInput = uiState.isSearchInProgress.not(),
                onBackPress = onBackButtonClick,
                focusRequester = focusRequester,
                scrollBehavior = scrollBehavior,
                uiState = uiState
            )
        }
    ) { innerPadding ->
        val dismissKeyboardHandler = remember(key1 = localContext) {
            // Keyed on the context so pointerInput keeps the same handler across recompositions
            // and restarts only when the context changes.
            DismissKeyboardOnTapHandler(localContext)
        }

        // Page and section travel as JSON strings because the navigation callback only accepts
        // Strings.
        val onSearchResultClick = { selectedPublicationItem: PublicationsSearchItemUi ->
            PublicationsAnalytics.searchResultPublicationCardClick(selectedPublicationItem.title)

            val selectedPublicationPage = model.getSelectedPublicationPage(selectedPublicationItem)
            val selectedPublicationPageJson = GsonUtils.gsonInstance.toJson(selectedPublicationPage)
            val selectedSectionType = model.getPublicationsSection(selectedPublicationItem)
            val selectedSectionTypeJson = GsonUtils.gsonInstance.toJson(selectedSectionType)
            navigateToPublicationSearchDetails(selectedPublicationPageJson, selectedSectionTypeJson)
        }

        // Retries with the query held in uiState, not the local field text, which may contain
        // edits that were never submitted.
        val onRetry = {
            onSearchSubmitButtonClick.invoke(uiState.query)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(AarpTheme.colors.secondaryChalk)
                .pointerInput(Unit, dismissKeyboardHandler)
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            SearchContent(
                uiState = uiState,
                searchResults = searchResults,
                onSearchSubmitButtonClick = onSearchSubmitButtonClick,
                onSearchResultSelected = onSearchResultClick,
                onRetry = onRetry
            )
        }
    }
}

@Composable
private fun SearchContent(
    uiState: PublicationsSearchUiState,
    searchResults: LazyPagingItems<PublicationsSearchItemUi>,
    onSearchSubmitButtonClick: (String) -> Unit,
    onSearchResultSelected: (PublicationsSearchItemUi) -> Unit,
    onRetry: () -> Unit
) {
    // EmptyState shows nothing; every other state apart from suggestions, including any new one,
    // falls through to the paged results.
    when (val state = uiState.publicationsSearchState) {
        is PublicationsSearchState.EmptyState -> {}
        is PublicationsSearchState.SearchSuggestions -> {
            // Picking a suggestion runs a full search with that text.
            SearchSuggestions(
                searchTagHelper = null,
                searchSuggestionsRoute = SearchSuggestionsRoute.PUBLICATIONS,
                searchSuggestionsList = state.searchSuggestions,
                onSearchSuggestionSelected = onSearchSubmitButtonClick
            )
        }
        else -> {
            PublicationsSearchResults(
                searchResults = searchResults,
                membershipStatusType = uiState.membershipStatusType,
                onResultSelect = onSearchResultSelected,
                onRetry = onRetry
            )
        }
    }
}
