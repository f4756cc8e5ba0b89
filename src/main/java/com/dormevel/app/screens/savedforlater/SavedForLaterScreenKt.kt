/*
 * Shows the saved-for-later list: it collects the view model's UI state and switches the body
 * between a connection-failure view, a loader, an empty screen and the saved items under a
 * collapsing top bar with a filter row. The filter, member-card and join-now sheets each read a
 * remembered MutableState flag created in SavedForLaterScreen. The same holder is passed into the
 * sheet content and the internal setters at the end, so those can close the sheet by writing
 * false. Two activity-result launchers feed results back into the view model. Three one-time
 * effects check connectivity and collect navigation and snackbar events.
 */
package com.dormevel.app.screens.savedforlater

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.FilterRow
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Stacks the medium top bar, the filter row, a spacer and a faint divider in one white column. The
 * title string resource is read twice: once for display and once to build the title test tag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarContent(
    scrollBehavior: TopAppBarScrollBehavior,
    filterCount: Int,
    selectedFilterCount: Int,
    onBackBtnClick: () -> Unit,
    onApplyFiltersClick: () -> Unit,
    onClearFiltersClick: () -> Unit,
    isApiConditionTrue: Boolean = true
) {
    Column(modifier = Modifier.background(AarpTheme.color.primaryWhite)) {
        AarpMediumTopBar(
            Modifier.background(AarpTheme.color.primaryWhite),
            stringResource(R.string.toolbar_title_saved_for_later),
            scrollBehavior,
            false,
            true,
            true,
            {},
            onBackBtnClick,
            TextOverflow.Ellipsis,
            1,
            TestTagUtils.NavigationBar.createTitleTestTag(
                stringResource(
                    R.string.toolbar_title_saved_for_later
                )
            )
        )
        // filterCount here receives the selected-filter count, while countText shows the total
        // passed in as filterCount. When isApiConditionTrue is false, showFilterControls is false
        // as well.
        FilterRow(
            filterCount = selectedFilterCount,
            countText = filterCount.toString(),
            emptyText = stringResource(R.string.saved),
            showFilterControls = isApiConditionTrue,
            onAddFiltersClick = onApplyFiltersClick,
            onClearFiltersClick = onClearFiltersClick
        )
        // The Spacer has no size of its own, so its height comes only from the vertical padding,
        // which is twice spacing16. Its width comes from the horizontal padding in the same way.
        Spacer(
            Modifier
                .padding(
                    horizontal = AarpTheme.spacing.spacing16,
                    vertical = AarpTheme.spacing.spacing16
                )
        )
        // The divider is the deep-ink color at 30% opacity.
        AarpHorizontalDivider(color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f))
    }
}

/**
 * The label is uppercased for display, but the test tag is built from the text as given. For
 * example, "events" shows as "EVENTS" while its tag still comes from "events".
 */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text.uppercase(),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.subHeadline.copy(fontWeight = FontWeight.W800),
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing24
            )
            .testTag(TestTagUtils.createTextTitleTestTag(text))
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun SavedForLaterScreen(
    viewModel: SavedForLaterViewModel = hiltViewModel(),
    isTablet: Boolean,
    onBackClick: () -> Unit,
    navigateToEventDetailsScreen: (String, String) -> Unit,
    navigateToBenefitsDetailsScreen: (BenefitsOfferWithLocationResult) -> Unit,
    navigateToWebViewScreen: (String, String, Boolean, Boolean) -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    navigateToPublicationDetailsScreen: (String, String, String, Boolean) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    navigateToResetPasswordScreen: (ResetPasswordContentType) -> Unit,
) {
    // On tablets the back action is null, so the top bar's back click does nothing, because it
    // calls onBackAction?.invoke().
    val onBackAction = if (isTablet) null else onBackClick
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Reading value from collectAsState recomposes the screen on every new UI state the view model
    // emits.
    val savedForLaterUiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // These holders are remembered, so sheet visibility survives recomposition. Child content
    // receives the holder itself, not the Boolean, so it can change the value.
    var isFilterSheetVisible = remember { mutableStateOf(false) }
    var isMemberCardSheetVisible = remember { mutableStateOf(false) }
    var isJoinNowBottomSheetVisible = remember { mutableStateOf(false) }
    var isRenewBottomSheetVisible = remember { mutableStateOf(false) }
    // Remembered: set by a list item before the video screen is launched
    val pendingVideoRef = remember { Ref.ObjectRef<HomeCardsContentParams?>() }
    // Maps each benefit event from a list item to the flag of the bottom sheet it opens. The when
    // covers the three event types shown.
    val onBenefitActions: (BenefitDetailsUiEvent) -> Unit = { event ->
        when (event) {
            is BenefitDetailsUiEvent.ShowMemberCardBottomSheet -> isMemberCardSheetVisible.value =
                true

            is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> isJoinNowBottomSheetVisible.value =
                true

            is BenefitDetailsUiEvent.ShowRenewBottomSheet -> isRenewBottomSheetVisible.value = true
        }
    }

    OnPageAppearAnalytics { SavedForLaterAnalytics.savedForLaterScreen() }

    // Opens the redeem link by passing the url, an empty string and two true flags to the web view
    // navigation.
    val onShowRedeemWebView: (String) -> Unit = { url ->
        navigateToWebViewScreen(url, "", true, true)
    }
    val membershipLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // let runs on a null receiver too, so a result without the extra still calls
            // openMembershipRoute, with an empty string.
            result.data?.getStringExtra("hyperlink_key").let {
                viewModel.openMembershipRoute(
                    it.orEmpty()
                )
            }
        }
    }

    val videoWatchedLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reward points are requested only if the result's extra says so, and false is used
            // when the extra or the data is missing. The video sent along is whatever
            // pendingVideoRef holds when the result arrives.
            viewModel.getRewardsForWatchingVideo(
                result.data?.getBooleanExtra(
                    "should_add_reward_points",
                    false
                ).orFalse(), pendingVideoRef.element
            )
            // This runs after the reward call and reads a separate extra, with the same false
            // default.
            val isThreeFourthVideoWatched =
                result.data?.getBooleanExtra("is_three_fourth_video_watched", false)
                    .orFalse()
            viewModel.isThreeFourthVideoWatched(isThreeFourthVideoWatched)
        }
    }
    // handle side effects
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition and does not restart
        // on recomposition.
        viewModel.checkInternetConnectionAndUpdateState()
    }
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of a previous navigation event when a newer one
        // arrives. A new handler is built for each event with the current context and the
        // membership launcher.
        viewModel.navigationEventFlow.collectLatest { event ->
            NavigationEventHandler(context, membershipLauncher)(event)
        }
    }
    LaunchedEffect(Unit) {
        // Snackbar events are collected in the same way, and each event gets a handler holding the
        // show and dismiss callbacks.
        viewModel.eventFlow.collectLatest { event ->
            SnackBarEventHandler(context, onShowSnackBar, onDismissSnackBar)(event)
        }
    }
    // The nested scroll connection lets scrolling of the list collapse the top bar, which uses
    // exitUntilCollapsedScrollBehavior. Setting testTagsAsResourceId exposes the test tags as
    // resource ids to UI automation.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics {
                testTagsAsResourceId = true
            }, topBar = {
            TopBarContent(
                scrollBehavior = scrollBehavior,
                savedForLaterUiState.savedList.size,
                savedForLaterUiState.selectedFilterCount,
                onBackBtnClick = { onBackAction?.invoke() },
                onApplyFiltersClick = {
                    SavedForLaterAnalytics.savedForLaterFilter()
                    isFilterSheetVisible.value = true
                },
                onClearFiltersClick = { viewModel.resetToAllCategories() },
                isApiConditionTrue = !savedForLaterUiState.showSaveForLaterApiFailure,
            )
        }) { scaffoldPadding ->
        if (savedForLaterUiState.showSaveForLaterApiFailure) {
            Column(
                modifier = Modifier
                    .padding(scaffoldPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConnectionErrorSheetContent(
                    onRetry = {
                        if (viewModel.checkActiveConnection()) {
                            viewModel.checkInternetConnectionAndUpdateState()
                            viewModel.initializeData()
                        }
                    },
                    openNetworkSettings = {
                        context.navigateToNetworkSettings()
                    },
                    fullScreen = true
                )
            }

            // Returning from the Scaffold content here means no sheet, loader or list is composed
            // while the error is shown.
            return@Scaffold
        }
        // Each sheet is always composed and shows only while its flag is true. Dismissing a sheet
        // writes false back to the same holder that the sheet content also receives.
        AarpBottomSheet(
            visible = isFilterSheetVisible.value,
            onDismiss = { isFilterSheetVisible.value = false },
            sheetContent = {
                SavedForLaterFilterSheetContent(
                    savedForLaterUiState = savedForLaterUiState,
                    viewModel = viewModel,
                    isFilterSheetVisible = isFilterSheetVisible
                )()
            })

        AarpBottomSheet(
            visible = isMemberCardSheetVisible.value,
            onDismiss = { isMemberCardSheetVisible.value = false },
            sheetContent = {
                SavedForLaterMembershipCardContent(
                    savedForLaterUiState = savedForLaterUiState,
                    onOpenWebUrl = navigateToWebViewScreen,
                    onMemberCardAction = navigateToPasswordLessLoginScreen,
                    onResetPasswordType = navigateToResetPasswordScreen,
                    isMemberCardSheetVisible = isMemberCardSheetVisible
                )()
            })

        AarpBottomSheet(
            visible = isJoinNowBottomSheetVisible.value,
            onDismiss = { isJoinNowBottomSheetVisible.value = false },
            sheetContent = {
                SavedForLaterJoinNowContent(
                    onJoinNow = navigateToMembershipTermsScreen,
                    onAlreadyMember = navigateToConnectYourMembershipScreen,
                    isJoinNowSheetVisible = isJoinNowBottomSheetVisible
                )()
            })
        // The body is chosen only from savedResults: a loader, the empty screen, or the list.
        when (savedForLaterUiState.savedResults) {
            SavedResults.IsLoading -> {
                AarpFullScreenProgressBar(modifier = Modifier.padding(scaffoldPadding))
            }

            SavedResults.NoResults -> {
                SavedForLaterEmptyScreen(scaffoldPadding)
            }

            SavedResults.ResultsAvailable -> {
                // The list starts with one category header item, followed by one item per entry in
                // savedList, each built by index.
                LazyColumn(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .fillMaxSize()
                        .background(AarpTheme.color.secondaryOffWhite)
                ) {
                    item {
                        // SavedForLaterCategoryItems is built from the current state and then
                        // invoked to emit the header.
                        SavedForLaterCategoryItems(savedForLaterUiState).run { invoke() }
                    }
                    // The same video holder is given to every item, so the last item to set it
                    // wins.
                    items(
                        count = savedForLaterUiState.savedList.size,
                        itemContent = { index -> SavedItemContent(
                            items = savedForLaterUiState.savedList,
                            state = savedForLaterUiState,
                            viewModel = viewModel,
                            onUrlClick = onShowRedeemWebView,
                            onBenefitClick = navigateToBenefitsDetailsScreen,
                            onEventClick = navigateToEventDetailsScreen,
                            onPublicationClick = navigateToPublicationDetailsScreen,
                            onVideoTap = onBenefitActions,
                            pendingVideoRef = pendingVideoRef,
                            launcher = videoWatchedLauncher,
                            context = context
                        ).invoke(this, index) }
                    )
                }
                // The intermediate loader is composed after the list, so its semi-transparent gray
                // background covers the list while an action is in progress.
                if (savedForLaterUiState.showIntermediateLoader) {
                    AarpFullScreenProgressBar(
                        modifier = Modifier.padding(scaffoldPadding),
                        backgroundColor = SemiTransparentGray
                    )
                }
            }
        }
    }
}

/**
 * Writes the filter sheet flag. Its AarpBottomSheet reads this holder, so writing false closes the
 * sheet, provided the caller passes the holder remembered in SavedForLaterScreen.
 */
internal fun setFilterSheetVisible(isFilterSheetVisible: MutableState<Boolean>, visible: Boolean) {
    isFilterSheetVisible.value = visible
}

/**
 * Writes the join-now sheet flag. Like the filter setter, it only works when given the remembered
 * holder that the join-now sheet reads.
 */
internal fun setJoinNowSheetVisible(isJoinNowSheetVisible: MutableState<Boolean>, visible: Boolean) {
    isJoinNowSheetVisible.value = visible
}

/**
 * Writes the member-card sheet flag. Writing false closes the member-card sheet on the next
 * recomposition.
 */
internal fun setMemberCardSheetVisible(isMemberCardSheetVisible: MutableState<Boolean>, visible: Boolean) {
    isMemberCardSheetVisible.value = visible
}
