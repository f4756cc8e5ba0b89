/*
 * Builds the home screen from the view model's UI state. HomeScreen gathers state from the view
 * model's flows and keeps the sheet visibility flags, the list scroll state, two ad holders and a
 * video-result holder in remembered state. Its effects feed view model events into snackbars,
 * navigation and sheet flags. It then draws a top bar that carries the bottom sheets, followed by
 * either a connection error panel or the sectioned list with a scrolling header wave, with
 * full-screen loaders and a tour prompt laid over them. The helpers below build the video player
 * intent, wrap snackbar data, draw the header image and forward each list section's inputs to
 * HomeScreenLaunchContent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import kotlin.jvm.internal.Ref
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.navigation.LaunchActivityWithResult
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity
import com.dormevel.app.common.core.brightcove.data.BrightCovePlayerData
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.toUpperCaseWithUnderscores
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpSearchTopBar
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.common.ui.LocalAARPPublicationsWebViewHolder
import com.dormevel.app.common.ui.LocalHotDealsWebViewHolder
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.obtatia.compose.component.HomeScreenTourStart
import com.dormevel.app.obtatia.model.ObtatiaController
import com.braze.Braze
import com.calbeno.xm.sdk.SurveyManagement
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

/**
 * Root composable of the home screen. Every navigation target comes in as a callback, so the
 * screen navigates only through its parameters, while data and actions go through viewModel.
 */
@Composable
fun HomeScreen(
    obtatiaController: ObtatiaController,
    showPasswordChangedSnackBar: Boolean,
    viewModel: HomeViewModel,
    navigateToMyAccountScreen: () -> Unit,
    navigateToInboxScreen: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    onDismissSnackBar: () -> Unit,
    navigateToEventsDetailsScreen: (String, String) -> Unit,
    navigateToBenefitOfferDetailScreen: (BenefitsOfferWithLocationResult) -> Unit,
    navigateToPublicationDetailsScreen: (String, String) -> Unit,
    onChangedBottomBarTabs: (String) -> Unit,
    navigateToGlobalSearchScreen: () -> Unit,
    navigateToRewardsSignUpScreen: () -> Unit,
    navigateToRewardsDetailScreen: (String, String, Boolean) -> Unit,
    navigateToPhoneVerificationInputNumberScreen: () -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    navigateToResetPasswordScreen: (ResetPasswordContentType) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read from the view model once, when this composable first enters composition. Nothing in
    // this file writes the state again, so the survey effect keyed on it runs once per entry.
    val surveyInviteCheckPending = remember { mutableStateOf(viewModel.shouldCheckSurvey()) }

    // These four flags are remembered MutableState objects that are shared with the event lambdas
    // and the sheet contents. Either side can open a sheet by setting its flag to true or close it
    // by setting it to false.
    val membershipCardSheetVisible = remember { mutableStateOf(false) }
    val joinNowSheetVisible = remember { mutableStateOf(false) }
    val membershipRenewSheetVisible = remember { mutableStateOf(false) }
    val isBottomBarItemSheetVisible = remember { mutableStateOf(false) }
    val homeUiState by viewModel.uiState.collectAsState()
    val inboxCount by viewModel.inboxCount.collectAsState()
    val selectedVideoDetail = remember {
        mutableStateOf(HomeCardsContentParams())
    }

    // The list starts at the position the view model last stored. Together with the debounced
    // writer further down, this restores the list position when the screen is composed again.
    val homeListState: LazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = homeUiState.scrollPosition.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = homeUiState.scrollPosition.firstVisibleItemScrollOffset,
    )

    // A plain holder rather than Compose state, so writing element does not cause recomposition.
    // The video result callback reads whatever the sections last stored in it.
    val videoWatchContentData = remember { Ref.ObjectRef<HomeCardsContentParams>() }

    // The effects keyed on Unit run once each time the screen enters composition, and never again
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.showDailyRewards()
        viewModel.updateBottomBarItemsUiState()
    }

    LaunchedEffect(Unit) {
        // Logs a custom event through the Braze SDK once per entry.
        Braze.getInstance(context).logCustomEvent("Now MyAARP Landing")
    }

    LaunchedEffect(Unit) {
        viewModel.setSurveyInviteListener()
    }

    LaunchedEffect(surveyInviteCheckPending.value) {
        // The eligibility check is skipped while the view model holds a saved deep link. For
        // example, if the flag is true but savedDeepLink is not null, nothing is checked.
        if (surveyInviteCheckPending.value && viewModel.savedDeepLink == null) {
            SurveyManagement.checkIfEligibleForSurvey()
        }
    }

    // Both ad holders are created once, use the view model's adManager and share the same unit id
    // and page name. They differ only in container style, position parameter, load value and fluid
    // value.
    val bannerAdViewHolder = remember {
        AdViewHolder(
            adEntity = AdEntity(
                containerStyle = AdContainerStyle.MEDIUM_RECTANGLE,
                unitId = getGoogleAdUnitId(AdPageType.MY_AARP),
                paramPos = AdEntity.getParamInContentWithSuffixPos(1),
                paramLoad = 2,
                paramFluid = "",
                pageName = "NOW: My_AARP",
            ).withParamVer("now-sdk"),
            adManager = viewModel.adManager,
        )
    }

    val nativeAdViewHolder = remember {
        AdViewHolder(
            adEntity = AdEntity(
                containerStyle = AdContainerStyle.ARTICLE,
                unitId = getGoogleAdUnitId(AdPageType.MY_AARP),
                paramPos = AdEntity.getParamInNativeWithSuffixPos(1),
                paramLoad = 1,
                paramFluid = "embed",
                pageName = "NOW: My_AARP",
            ).withParamVer("now-sdk"),
            adManager = viewModel.adManager,
        )
    }

    // Destroys both holders when the screen leaves composition. Because they are remembered, a
    // later entry builds new ones.
    DisposableEffect(Unit) {
        onDispose {
            bannerAdViewHolder.destroy()
            nativeAdViewHolder.destroy()
        }
    }
    // These loaded flags are passed to every list section, which decides from them whether to show
    // the ads.
    val isBannerLoaded by bannerAdViewHolder.adLoaded.collectAsState()
    val isNativeLoaded by nativeAdViewHolder.adLoaded.collectAsState()
    // Asks each holder to load once per entry, passing a label for each ad.
    LaunchedEffect(Unit) {
        bannerAdViewHolder.loadAd("Home Banner")
        nativeAdViewHolder.loadAd("Home Embedded")
    }

    // Rebuilt only if viewModel changes. The lambda only flips remembered sheet flags or calls the
    // view model, so reusing it across recompositions keeps the same behaviour.
    val onHomeUiEvent: (HomeUiEvent) -> Unit = remember(viewModel) {
        { event ->
            when (event) {
                is HomeUiEvent.ShowMembershipCardBottomSheet -> {
                    membershipCardSheetVisible.value = true
                }

                is HomeUiEvent.ShowJoinNowBottomSheet -> {
                    joinNowSheetVisible.value = true
                }

                is HomeUiEvent.AdFailedToLoad -> {
                    // On failure the ad content is first removed from the curated news data and
                    // then the loading flag is cleared. On success only the flag is cleared.
                    viewModel.removeAdContentFromCuratedNews()
                    viewModel.updateAdLoadingState(false)
                }

                is HomeUiEvent.AdLoaded -> {
                    viewModel.updateAdLoadingState(false)
                }
            }
        }
    }

    // A missing membership card UI counts as not a member.
    val isMember = homeUiState.membershipCardUi?.isMember().orFalse()

    // Remembered without a key. It only touches the remembered MutableState objects, which stay
    // the same across recompositions.
    val onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit = remember {
        { event ->
            when (event) {
                is BenefitDetailsUiEvent.ShowMemberCardBottomSheet -> {
                    membershipCardSheetVisible.value = true
                }

                is BenefitDetailsUiEvent.ShowJoinNowBottomSheet -> {
                    joinNowSheetVisible.value = true
                }

                is BenefitDetailsUiEvent.ShowRenewBottomSheet -> {
                    membershipRenewSheetVisible.value = true
                }
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Called on every composition with the screen's current lifecycle.
    viewModel.ObserveLifecycleEvents(lifecycle)
    val tourStateFlags by viewModel.tourStateFlags.collectAsState()

    // Tracking is sent through three calls: the screen analytics, the landing event and the home
    // page tracking.
    OnPageAppearAnalytics(
        track = {
            MyAarpAnalytics.myAarpScreen()
            viewModel.logMyAarpLandingEvent()
            viewModel.trackHomePage()
        },
    )

    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an earlier event when a new one arrives. showSnackBar
        // does not suspend, so each save or unsave event still produces its snackbar.
        viewModel.saveForLaterEventFlow.collectLatest { event ->
            when (event) {
                is HomeSaveForLaterEvent.SaveSuccess -> {
                    // Shows a short snackbar confirming the item was saved.
                    showSnackBar(
                        onShowSnackBar = onShowSnackBar,
                        onDismissSnackBar = onDismissSnackBar,
                        snackBarDuration = SnackbarDuration.Short,
                        context = context,
                        message = context.getString(R.string.saved_message),
                        actionLabel = null,
                        shouldShowMembershipTag = false,
                    )
                }

                is HomeSaveForLaterEvent.UnSaveSuccess -> {
                    // Shows a short snackbar confirming the item was removed from the saved list.
                    showSnackBar(
                        onShowSnackBar = onShowSnackBar,
                        onDismissSnackBar = onDismissSnackBar,
                        snackBarDuration = SnackbarDuration.Short,
                        context = context,
                        message = context.getString(R.string.removed_from_saved),
                        actionLabel = null,
                        shouldShowMembershipTag = false,
                    )
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // The pending deep link is handled first, and the connection check runs after it, in the
        // same coroutine.
        viewModel.handlePendingDeepLink()
        viewModel.checkInternetConnectionAndUpdateState()
    }

    // The effect restarts only when resetScroll changes. If the flag stays true, a second reset
    // will not fire until it has gone back to false.
    LaunchedEffect(homeUiState.resetScroll) {
        if (homeUiState.resetScroll) {
            scope.launch {
                // The list is scrolled to the top before the view model is told to reset the
                // stored position, so the debounced writer does not restore the old offset.
                homeListState.scrollToItem(0)
                viewModel.resetScrollPosition()
            }
        }
    }

    // Persist the list position once scrolling has settled
    LaunchedEffect(homeListState) {
        // Each change to the index and offset pair restarts the 500 ms timer. A fling that keeps
        // moving for two seconds therefore writes a single position, 500 ms after it stops.
        snapshotFlow { homeListState.firstVisibleItemIndex to homeListState.firstVisibleItemScrollOffset }
            .map { (index, offset) -> index to offset }
            .debounce(500L)
            .collectLatest { (index, offset) ->
                viewModel.updateScrollPosition(index, offset)
            }
    }

    LaunchedEffect(Unit) {
        // Each view model event is passed to handleHomeEvent, together with the navigation and
        // snackbar callbacks and the bottom bar sheet's MutableState, so the handler can change
        // that sheet's visibility.
        viewModel.eventFlow.collectLatest { event ->
            handleHomeEvent(
                event,
                navigateToBenefitOfferDetailScreen,
                onChangedBottomBarTabs,
                context,
                onShowSnackBar,
                onDismissSnackBar,
                isBottomBarItemSheetVisible,
            )
        }
    }

    LaunchedEffect(Unit) {
        // The parameter is read only at first launch. If it later becomes true, no snackbar
        // appears until the screen is composed again.
        if (showPasswordChangedSnackBar) {
            onShowSnackBar.invoke(
                SnackBarUtils.getPasswordChangedSuccess(
                    context,
                    onDismissSnackBar,
                ),
            )
        }
    }

    val videoWatchingActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // Results other than RESULT_OK are ignored. When data is null, both extras resolve to
        // false through orFalse.
        if (it.resultCode == Activity.RESULT_OK) {
            // The reward request also receives the video parameters that a section stored in the
            // holder before launching the player.
            viewModel.getRewardsForWatchingVideo(
                it.data?.getBooleanExtra(
                    "should_add_reward_points",
                    false,
                ).orFalse(),
                videoWatchContentData.element,
            )
            viewModel.updateIsThreeFourthVideoWatched(
                it.data?.getBooleanExtra(
                    "is_three_fourth_video_watched",
                    false,
                ).orFalse(),
            )
        }
    }

    // Turns on the loading state before opening the route. A result intent with no hyperlink_key
    // extra opens the route with an empty string.
    val onMembershipRouteResult: (Intent?) -> Unit = remember(viewModel) {
        { intent ->
            viewModel.showLoadingState(true)
            viewModel.openMembershipRoute(intent?.getStringExtra("hyperlink_key") ?: "")
        }
    }

    val hotDealsWebViewHolder = LocalHotDealsWebViewHolder.current
    val publicationWebViewHolder = LocalAARPPublicationsWebViewHolder.current
    // Loads the publications URL only when it changes, and skips the load when it is null.
    LaunchedEffect(homeUiState.publicationsUrl) {
        homeUiState.publicationsUrl?.let { publicationWebViewHolder.loadUrl(it) }
    }
    // SideEffect runs after every successful recomposition, so loadUrl is called again on each
    // recomposition while hotDealsUrl is not null.
    SideEffect {
        homeUiState.hotDealsUrl?.let {
            hotDealsWebViewHolder.loadUrl(it)
        }
    }

    // The top bar collapses as content scrolls and reappears only when the list returns to its
    // top. It is wired to the list through the Scaffold's nestedScroll connection.
    val customScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState(),
    )

    // The Box layers its children: the Scaffold first, then the loaders, which are drawn above it
    // when shown.
    Box(modifier = Modifier) {
        // The bottom sheets sit inside the topBar slot. Their visibility is driven only by their
        // flags, not by where they are placed.
        Scaffold(
            modifier = Modifier.nestedScroll(connection = customScrollBehavior.nestedScrollConnection),
            topBar = {
                AarpSearchTopBar(
                    scrollBehavior = customScrollBehavior,
                    iconId = inboxCount,
                    onMembershipCardClick = {
                        MembershipCardAnalytics.membershipCardClick("NOW: My_AARP")
                        if (homeUiState.membershipCardUi?.isNonMember() == true) {
                            onHomeUiEvent(HomeUiEvent.ShowJoinNowBottomSheet)
                        } else {
                            onHomeUiEvent(HomeUiEvent.ShowMembershipCardBottomSheet)
                        }
                    },
                    onInboxClick = {
                        MyAarpAnalytics.viewInbox()
                        navigateToInboxScreen()
                    },
                    onMyAccountClick = { navigateToMyAccountScreen() },
                    onSearchSelectorClick = {
                        MyAarpAnalytics.searchClick()
                        navigateToGlobalSearchScreen()
                    },
                ) {
                    // The rewards card is drawn as the trailing content of the search top bar,
                    // which receives homeUiState along with the three reward-related navigation
                    // callbacks.
                    RewardsCardContent(
                        homeUiState,
                        navigateToRewardsDetailScreen,
                        navigateToRewardsSignUpScreen,
                        navigateToPhoneVerificationInputNumberScreen,
                    ).Content()
                }

                AarpBottomSheet(
                    visible = membershipCardSheetVisible.value,
                    onDismiss = { membershipCardSheetVisible.value = false },
                ) {
                    // The sheet content receives its own visibility state, so its actions can
                    // close the sheet.
                    MembershipCardSheetContent(
                        homeUiState,
                        navigateToWebViewScreen,
                        navigateToPasswordLessLoginScreen,
                        navigateToResetPasswordScreen,
                        membershipCardSheetVisible,
                    ).Content()
                }

                AarpBottomSheet(
                    visible = joinNowSheetVisible.value,
                    onDismiss = { joinNowSheetVisible.value = false },
                ) {
                    // Also gets its visibility state so it can close the join sheet after a
                    // choice.
                    JoinNowSheetContent(
                        navigateToMembershipTermsScreen,
                        navigateToConnectYourMembershipScreen,
                        joinNowSheetVisible,
                    ).Content()
                }

                AarpBottomSheet(
                    visible = membershipRenewSheetVisible.value,
                    onDismiss = { membershipRenewSheetVisible.value = false },
                ) {
                    // The renew sheet only needs the terms navigation and its own flag.
                    RenewSheetContent(
                        navigateToMembershipTermsScreen,
                        membershipRenewSheetVisible,
                    ).Content()
                }

                AarpBottomSheet(
                    visible = isBottomBarItemSheetVisible.value,
                    containerColor = AarpTheme.color.secondaryChalk,
                    onDismiss = {
                        isBottomBarItemSheetVisible.value = false
                        MyAarpAnalytics.addToBottomBarDismissClick(
                            homeUiState.bottomBarToBeAdded?.title?.toUpperCaseWithUnderscores() ?: "",
                            homeUiState.bottomBarSheetSectionTitle,
                        )
                    },
                ) {
                    // The sheet gets the view model itself, along with its flag, so its actions
                    // can update the bottom bar items directly.
                    BottomBarSheetContent(
                        homeUiState,
                        viewModel,
                        isBottomBarItemSheetVisible,
                    ).Content()
                }

                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing20))
            },
            containerColor = AarpTheme.color.primaryWhite,
        ) { paddingValues ->
            if (homeUiState.showHomeApiFailure) {
                // When the home request failed, the list is replaced with a full-screen connection
                // error panel.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ConnectionErrorSheetContent(
                        onRetry = {
                            if (viewModel.checkActiveConnection()) {
                                viewModel.checkInternetConnectionAndUpdateState()
                                viewModel.loadInitialData()
                            }
                        },
                        openNetworkSettings = { context.navigateToNetworkSettings() },
                        fullScreen = true,
                    )
                }
            } else {
                // derivedStateOf makes readers recompose only when the derived value changes, not
                // on every scroll frame.
                val firstVisibleItemIndex by remember {
                    derivedStateOf { homeListState.firstVisibleItemIndex }
                }
                val firstVisibleItemScrollOffset by remember {
                    derivedStateOf { homeListState.firstVisibleItemScrollOffset }
                }
                // Approximate scrolled distance, counting 200 per item above the first visible one
                val totalScrollOffset by remember {
                    // For example, index 1 with offset 30 gives 230.
                    derivedStateOf { homeListState.firstVisibleItemIndex * 200 + firstVisibleItemScrollOffset }
                }

                // The header is shown only while the first list item is still visible. Once index
                // 1 becomes first, it fades and slides out.
                AnimatedVisibility(
                    visible = firstVisibleItemIndex == 0,
                    enter = fadeIn() + slideInVertically(),
                    exit = fadeOut() + slideOutVertically(),
                ) {
                    Column(modifier = Modifier.padding(paddingValues)) {
                        // While index is 0, the header's offset equals the first item's scroll
                        // offset. For example, an offset of 120 lifts the image by 120 px.
                        HomeScrollHeader(scrollOffset = totalScrollOffset)
                    }
                }

                // This column is laid out after the header in the same content slot, so the list
                // sits over the wave.
                Column(
                    modifier = Modifier
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // zIndex 1f makes the list draw above the header even where the two overlap.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(1f),
                        state = homeListState,
                    ) {
                        // One MyAarpSection is created per entry in myAarpUiState. The shared ad
                        // holders, the loaded flags and the video launcher are passed to every
                        // section.
                        items(homeUiState.myAarpUiState) { myAarpUiState ->
                            MyAarpSection(
                                myAarpUiState = myAarpUiState,
                                homeUiState = homeUiState,
                                onMembershipRouteResult = onMembershipRouteResult,
                                viewModel = viewModel,
                                isNativeAdLoaded = isNativeLoaded,
                                context = context,
                                adManager = viewModel.adManager,
                                nativeAdViewHolder = nativeAdViewHolder,
                                navigateToEventsDetailsScreen = navigateToEventsDetailsScreen,
                                onBenefitDetailsEvent = onBenefitDetailsEvent,
                                isMember = isMember,
                                isBannerAdLoaded = isBannerLoaded,
                                bannerAdViewHolder = bannerAdViewHolder,
                                columnScope = this@Column,
                                selectedVideoDetail = selectedVideoDetail,
                                onHomeUiEvent = onHomeUiEvent,
                                videoWatchContentRef = videoWatchContentData,
                                videoWatchingActivityLauncher = videoWatchingActivityLauncher,
                                navigateToMembershipTermsScreen = navigateToMembershipTermsScreen,
                                navigateToPublicationDetailsScreen = navigateToPublicationDetailsScreen,
                            )
                        }
                    }
                }
            }
        }
        when {
            // when takes the first true branch, so the opaque loader wins over the
            // semi-transparent one when both flags are set.
            homeUiState.showProgressBar() -> AarpFullScreenProgressBar()
            homeUiState.showIntermediateLoader -> AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }

    // Starts the controller again each time restartTour turns true. The effect does not run again
    // while the flag stays true.
    LaunchedEffect(tourStateFlags.restartTour) {
        if (tourStateFlags.restartTour) {
            obtatiaController.startObtatia()
        }
    }
    // The tour prompt is composed after the Box, so it is drawn above the whole screen until
    // homeTourSeen is true.
    if (!tourStateFlags.homeTourSeen) {
        HomeScreenTourStart(onTakeTourBtnClick = {
            viewModel.updateTourStateFlags(tourStateFlags.copy(homeTourSeen = true))
            obtatiaController.startObtatia()
        }, onNoThanksBtnClick = {
            viewModel.updateTourStateFlags(
                tourStateFlags.copy(true, true, true, true, true, false),
            )
        })
    }
}

/**
 * Builds an explicit intent for the video player with its data under the brightcove_data extra. A
 * null videoID becomes an empty string. The reward flag is true only when rewardsId is non-null
 * and non-empty: rewardsId "" gives false and "", while "r1" gives true and "r1".
 */
fun getIntentForVideoPlayerActivity(context: Context, videoDetail: HomeCardsContentParams): Intent =
    Intent(context, AarpBrightCovePlayerActivity::class.java).putExtra(
        "brightcove_data",
        BrightCovePlayerData(
            videoDetail.videoID ?: "",
            videoDetail.rewardsId?.isNotEmpty().orFalse(),
            videoDetail.rewardsId ?: "",
        ),
    )

/**
 * Wraps the message in SnackBarData with a cross icon and hands it to onShowSnackBar. Tapping the
 * icon calls onDismissSnackBar.
 */
private fun showSnackBar(
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    snackBarDuration: SnackbarDuration,
    context: Context,
    message: String,
    actionLabel: String?,
    shouldShowMembershipTag: Boolean,
) {
    onShowSnackBar(
        SnackBarData(
            title = message,
            startIcon = R.drawable.ic_cross,
            onLeadingIconClick = { onDismissSnackBar() },
        )
    )
}

/**
 * The wave behind the top of the list; it moves up with the list as the first items scroll away.
 */
@Composable
private fun HomeScrollHeader(scrollOffset: Int) {
    // The negative y offset moves the image up by exactly scrollOffset pixels. FillWidth scales it
    // to the screen width while keeping its aspect ratio.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(0, -scrollOffset) },
        painter = painterResource(R.drawable.img_backwave),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * One section of the home list. Pages opened from a section report a membership link back
 * through onMembershipRouteResult.
 */
@Composable
private fun MyAarpSection(
    myAarpUiState: MyAarpUiState,
    homeUiState: HomeUiState,
    onMembershipRouteResult: (Intent?) -> Unit,
    viewModel: HomeViewModel,
    isNativeAdLoaded: Boolean,
    context: Context,
    adManager: AdManager,
    nativeAdViewHolder: AdViewHolder,
    navigateToEventsDetailsScreen: (String, String) -> Unit,
    onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    isMember: Boolean,
    isBannerAdLoaded: Boolean,
    bannerAdViewHolder: AdViewHolder,
    columnScope: ColumnScope,
    selectedVideoDetail: MutableState<HomeCardsContentParams>,
    onHomeUiEvent: (HomeUiEvent) -> Unit,
    videoWatchContentRef: Ref.ObjectRef<HomeCardsContentParams>,
    videoWatchingActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToPublicationDetailsScreen: (String, String) -> Unit,
) {
    // Forwards every input to HomeScreenLaunchContent under new names, for example
    // isNativeAdLoaded as showCuratedDivider, isBannerAdLoaded as showAd and
    // navigateToEventsDetailsScreen as onAnalyticsEvent. It then applies the result to the
    // launchIntent given by LaunchActivityWithResult.
    LaunchActivityWithResult(onResultOk = onMembershipRouteResult) { launchIntent ->
        HomeScreenLaunchContent(
            state = myAarpUiState,
            model = viewModel,
            showCuratedDivider = isNativeAdLoaded,
            context = context,
            manager = adManager,
            homeState = homeUiState,
            adHolder = nativeAdViewHolder,
            onAnalyticsEvent = navigateToEventsDetailsScreen,
            onBenefitEvent = onBenefitDetailsEvent,
            isMembersOnly = isMember,
            showAd = isBannerAdLoaded,
            membersAdHolder = bannerAdViewHolder,
            columnScope = columnScope,
            cardParams = selectedVideoDetail,
            onHomeEvent = onHomeUiEvent,
            paramsRef = videoWatchContentRef,
            launcher = videoWatchingActivityLauncher,
            onPurchaseType = navigateToMembershipTermsScreen,
            onPublicationClick = navigateToPublicationDetailsScreen,
        )(launchIntent)
    }
}
