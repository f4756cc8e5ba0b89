/*
 * Builds the benefits landing screen: a collapsing top bar with search and saved icons, a location
 * label and a three-segment selector, above content that changes with the selected segment. UI
 * state comes from the view model's uiState as Compose state; when showBenefitsApiFailure is set,
 * the segment selector is hidden and the content becomes a full-screen connection error with
 * retry. The selected segment lives in saveable local state seeded from selectedSegmentIndex, and
 * choosing a segment scrolls the shared list state back to the top. The tabs open bottom sheets
 * through the showBottomSheet callback, which sets local visibility flags; the sheets clear those
 * flags through their dismiss callbacks.
 */
package com.dormevel.app.screens.benefits

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.designsystem.components.AarpSegmentedButton
import com.dormevel.app.common.designsystem.components.AarpTopBarWithMultipleRowItems
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.CollectionsSavedIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SearchIcon
import com.dormevel.app.common.designsystem.components.SegmentedButtonType
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.benefits.categories.BenefitsCategoryTab
import com.dormevel.app.screens.benefits.nearby.RenbeNoTab
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.benefits.viewAll.BenefitsViewAllTab
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.permission.HandleLocationPermissionUi
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun BenefitsScreen(
    viewModel: BenefitsViewModel,
    navigateToNextScreen: () -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    navigateToSubCategoryScreen: (category: String, currentTab: String) -> Unit,
    navigateToBenefitsCategoriesScreen: (category: String, categoryId: String, currentTab: String) -> Unit,
    navigateToBenefitsSearchScreen: () -> Unit,
    navigateToSavedLaterScreen: (SavedForLaterCategoryType) -> Unit,
    toMembershipFAQWebView: (() -> Unit)? = {},
    navigateToWebViewScreen: (String, String, Boolean, Boolean) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToChangeLocationScreen: () -> Unit,
    showSnackBarFlag: Boolean,
    onDismissFlag: (() -> Unit)? = null,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    selectedSegmentIndex: Int
) {
    // OnPageAppearAnalytics decides when the landing-event lambda runs; this screen only supplies
    // the view model call.
    OnPageAppearAnalytics { viewModel.logBenefitLandingEvent() }
    // Context is read here during composition because the openNetworkSettings click lambda below
    // cannot read LocalContext.current itself.
    val context = LocalContext.current

    // The State object is kept rather than its value, so HandleLocationPermissionUi receives it
    // and reads it itself.
    val isOneTimeLocationPermissionDeniedState =
        viewModel.isOneTimeLocationPermissionDenied.collectAsState()

    // Label order must match the BenefitsSegmentedButtonType indices used in the when below,
    // because the segmented button reports the position in this list; swapping two labels would
    // show one tab's content under the other's name.
    val segmentedButtonList: List<String> = listOf(
        stringResource(R.string.view_all),
        stringResource(R.string.nearby),
        stringResource(R.string.categories)
    )

    // Every label shares one text style: deep ink when its segment is selected and white
    // otherwise.
    val allButtonsForTopBar = segmentedButtonList.map { title ->
        SegmentedButtonType.Text(
            selectedTextStyle = AarpTheme.typography.footNoteUcBlack.copy(
                color = AarpTheme.color.primaryDeepInk
            ),
            unselectedTextStyle = AarpTheme.typography.footNoteUcBlack.copy(
                color = AarpTheme.color.primaryWhite
            ),
            text = title
        )
    }

    // With exitUntilCollapsed, the bar collapses as content scrolls up and expands only when
    // scrolled back; the Scaffold's nestedScroll below feeds it those scroll deltas.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // derivedStateOf makes readers recompose only when the boolean flips. For example, a
    // collapsedFraction of 0.3 gives false and 0.6 gives true. Reading the fraction directly would
    // recompose on every scroll frame.
    val isCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }
    val topBarContainer = AarpTheme.color.primaryWhite

    // The parameter only seeds the first value; after that, rememberSaveable keeps the user's
    // choice across configuration changes. The value must be 0 to 2, because it indexes
    // allButtonsForTopBar for the test tag.
    var selectedItem by rememberSaveable { mutableIntStateOf(selectedSegmentIndex) }

    // Reading .value from collectAsState still subscribes this composable, so each new uiState
    // emission recomposes the screen.
    val benefitsUiState = viewModel.uiState.collectAsState().value

    viewModel.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // Bottom sheet visibility
    val showJoinNowBottomSheet = remember { mutableStateOf(false) }
    val showRenewBottomSheet = remember { mutableStateOf(false) }
    val showMemberCardBottomSheet = remember { mutableStateOf(false) }
    // Launches from this scope are cancelled when the screen leaves composition, so a pending
    // scrollToTop does not outlive it.
    val coroutineScope = rememberCoroutineScope()
    // The View All and Categories tabs share one list state, so a scroll position would carry
    // across tabs if the segment handler did not reset it.
    val listScrollState = rememberLazyListState()

    // The checkLocationPermissions lambda reads LocalContext.current, so
    // HandleLocationPermissionUi must call it from composition.
    HandleLocationPermissionUi(
        isOneTimeLocationPermissionDenied = isOneTimeLocationPermissionDeniedState,
        checkLocationPermissions = {
            LocationPermissionHelper(LocalContext.current).checkAppLocationPermissionsEnabled()
        },
        navigateToNextScreen = navigateToNextScreen,
        getDismissalCount = { viewModel.getDismissalCount() },
        onBottomSheetDismissed = { viewModel.onModalDismissed() },
        onLocationPermissionGranted = { viewModel.initializeUserOptedLocation() },
        onGoToSettingsClick = { viewModel.onGoToSettingsClicked() }
    )

    // The Unit key runs this once, when the screen enters composition; recompositions do not
    // repeat the connectivity check.
    LaunchedEffect(Unit) {
        viewModel.checkInternetConnectionAndUpdateState()
    }

    // Callback to open bottom sheets
    val showBottomSheet: (BenefitDetailsUiEvent) -> Unit = { event ->
        when (event) {
            is BenefitDetailsUiEvent.ShowMemberCardBottomSheet -> showMemberCardBottomSheet.value =
                true

            is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> showJoinNowBottomSheet.value = true
            is BenefitDetailsUiEvent.ShowRenewBottomSheet -> showRenewBottomSheet.value = true
        }
    }

    // Save and unsave events from benefitEventFlow are turned into snackbars that use the saved or
    // unsaved footer text, and they are sent out through the caller's show and dismiss callbacks.
    SnackBarHandler(
        savedFooter = stringResource(R.string.benefit_saved),
        unsavedFooter = stringResource(R.string.benefit_unsaved),
        saveForLaterEventFlow = viewModel.benefitEventFlow,
        onShowSnackBar = onShowSnackBar,
        onDismissSnackBar = onDismissSnackBar
    )

    // testTagsAsResourceId exposes the testTag values below as resource ids, so UI automation
    // tools outside Compose can find the elements.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics { testTagsAsResourceId = true },
        topBar = {
            AarpTopBarWithMultipleRowItems(
                Modifier,
                stringResource(R.string.toolbar_title_discover_benefits),
                topBarContainer,
                isCollapsed,
                scrollBehavior,
                {
                    // Neither icon depends on the selected segment or on the failure flag, so both
                    // stay visible during the error state.
                    ActionBarIcons {
                        SearchIcon {
                            // The current segment index is logged with the search tap, before
                            // navigating, so the event records which tab search was opened from.
                            BenefitsAnalytics.searchClick(selectedItem)
                            navigateToBenefitsSearchScreen()
                        }
                        CollectionsSavedIcon {
                            navigateToSavedLaterScreen(SavedForLaterCategoryType.BENEFITS)
                        }
                    }
                },
                {
                    // The same failure flag also goes, negated, into a later boolean argument of
                    // the top bar, so both the selector and that part of the bar depend on whether
                    // the benefits API failed.
                    if (!benefitsUiState.showBenefitsApiFailure) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            AarpSegmentedButton(
                                allButtonsForTopBar,
                                { index ->
                                    selectedItem = index
                                    // The new index is set first and then a scroll to item 0 is
                                    // launched, so the newly shown tab starts at its top rather
                                    // than at the old tab's offset.
                                    scrollToTop(listScrollState, coroutineScope)
                                },
                                selectedItem,
                                Modifier
                                    .padding(horizontal = AarpTheme.spacing.spacing16)
                                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing40))
                                    .border(
                                        AarpTheme.spacing.spacing1,
                                        AarpTheme.color.primaryDeepInk,
                                        RoundedCornerShape(AarpTheme.spacing.spacing40)
                                    )
                                    .height(AarpTheme.spacing.spacing40)
                                    .testTag(
                                        BenefitsTestTag.Button.segmentedButtonLabel(
                                            allButtonsForTopBar[selectedItem].text
                                        )
                                    )
                            )
                        }
                    }
                },
                true,
                showSnackBarFlag,
                onDismissFlag,
                !benefitsUiState.showBenefitsApiFailure,
                {
                    // The location tap is logged first and then navigates; any location change
                    // comes back through userOptedLocationName in the UI state.
                    BenefitsAnalytics.changeMyLocationPage()
                    navigateToChangeLocationScreen()
                },
                benefitsUiState.userOptedLocationName
            )
        },
        content = { innerPadding ->
            if (benefitsUiState.showBenefitsApiFailure) {
                // innerPadding keeps the full-screen error below the top bar.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                ) {
                    // Retry does nothing while checkActiveConnection returns false, so the error
                    // stays on screen until a connection exists.
                    ConnectionErrorSheetContent(
                        onRetry = {
                            if (viewModel.checkActiveConnection()) {
                                // The connection state is refreshed before the data reload starts.
                                viewModel.checkInternetConnectionAndUpdateState()
                                viewModel.loadInitialData()
                            }
                        },
                        openNetworkSettings = {
                            context.navigateToNetworkSettings()
                        },
                        fullScreen = true
                    )
                }
            }
            else {
                // The branches compare against enum indices rather than literals; a selectedItem
                // that matches none of them renders an empty content area.
                when (selectedItem) {
                    BenefitsSegmentedButtonType.VIEW_ALL.index -> {
                        // View All gets the view model, the UI state and the shared list state.
                        // Its web-view callback turns a null title into an empty string, and its
                        // save callback both toggles the saved state and passes the same flag to
                        // the review counter.
                        BenefitsViewAllTab(
                            viewModel,
                            innerPadding,
                            benefitsUiState,
                            listScrollState,
                            showBottomSheet,
                            navigateToBenefitsDetailsScreen,
                            { url, title, isExternal, showOffline -> navigateToWebViewScreen(url, title.orEmpty(), isExternal, showOffline) },
                            { isSaved: Boolean, offer: Offer? ->
                                viewModel.saveOrUnSaveBenefit(isSaved, offer)
                                viewModel.incrementSavedBenefitsAndStartReview(isSaved)
                            }
                        )
                        // The sheet is placed next to the tab, so the join and renew flags set
                        // through showBottomSheet appear over this tab. The label string is the
                        // only argument that differs from the Nearby tab's sheet.
                        MembershipFlowBottomSheet(
                            "NOW: Benefits_View_All",
                            showJoinNowBottomSheet.value,
                            { showJoinNowBottomSheet.value = false },
                            { navigateToMembershipTermsScreen(PurchaseType.JOIN) },
                            { navigateToConnectYourMembershipScreen() },
                            showRenewBottomSheet.value,
                            { showRenewBottomSheet.value = false },
                            { navigateToMembershipTermsScreen(PurchaseType.RENEW) }
                        )
                    }
                    // Nearby receives neither the view model nor the shared list state here. A
                    // null toMembershipFAQWebView falls back to a no-op, and location-name updates
                    // are sent to the view model as a BenefitsUiEvent.
                    BenefitsSegmentedButtonType.NEARBY.index -> {
                        RenbeNoTab(
                            innerPadding,
                            showBottomSheet,
                            navigateToBenefitsDetailsScreen,
                            toMembershipFAQWebView ?: {},
                            { viewModel.onEvent(BenefitsUiEvent.UpdateLocationName) },
                            onShowSnackBar,
                            onDismissSnackBar
                        )
                        // Join goes to the membership terms screen with PurchaseType.JOIN, and
                        // renew goes there with PurchaseType.RENEW.
                        MembershipFlowBottomSheet(
                            "NOW: Benefits_View_Nearby",
                            showJoinNowBottomSheet.value,
                            { showJoinNowBottomSheet.value = false },
                            { navigateToMembershipTermsScreen(PurchaseType.JOIN) },
                            { navigateToConnectYourMembershipScreen() },
                            showRenewBottomSheet.value,
                            { showRenewBottomSheet.value = false },
                            { navigateToMembershipTermsScreen(PurchaseType.RENEW) }
                        )
                    }
                    // Categories has no MembershipFlowBottomSheet, so sheet flags set while this
                    // tab shows are not displayed until a tab with a sheet is selected.
                    BenefitsSegmentedButtonType.CATEGORIES.index -> {
                        BenefitsCategoryTab(
                            uiState = benefitsUiState,
                            padding = innerPadding,
                            lazyListState = listScrollState,
                            navigateToSubCategoryScreen = navigateToSubCategoryScreen,
                            navigateToBenefitsCategoriesScreen = navigateToBenefitsCategoriesScreen,
                        )
                    }
                }
            }
        }
    )
}

// Scrolls the list back to its first item
fun scrollToTop(listScrollState: LazyListState, coroutineScope: CoroutineScope) {
    // The coroutine is launched and the function returns at once; scrollToItem jumps without
    // animation, and the scroll stops if the scope is cancelled.
    coroutineScope.launch {
        listScrollState.scrollToItem(0)
    }
}
