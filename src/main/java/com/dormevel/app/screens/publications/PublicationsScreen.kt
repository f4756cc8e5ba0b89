/*
 * Renders the publications screen: a collapsing top bar with search and saved icons and a
 * two-segment tab switcher, above either a connection-failure sheet or a two-page pager of
 * magazine and bulletin tabs. State flows one way. The collected uiState's selectedIndex drives
 * the pager through an effect, and tab clicks go back to the view model instead of moving the
 * pager directly. Opening a detail screen is routed through the view model's eventFlow, while the
 * other navigation callbacks are called straight from click handlers. Scroll offsets reported by
 * either tab are written into the shared top-bar scroll state, so scrolling the content collapses
 * the bar.
 */
package com.dormevel.app.screens.publications

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpSegmentedButton
import com.dormevel.app.common.designsystem.components.AarpTopBarWithMultipleRowItems
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.CollectionsSavedIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SearchIcon
import com.dormevel.app.common.designsystem.components.SegmentedButtonType
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.benefits.BenefitsTestTag
import com.dormevel.app.screens.myaccount.MembershipStatusType
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PublicationsScreen(
    viewModel: PublicationsViewModel = hiltViewModel(),
    onBackClick: (() -> Unit)? = null,
    showBackIcon: Boolean,
    navigateToSavedLaterScreen: (defaultTabIndex: SavedForLaterCategoryType) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToPublicationDetailsScreen: (url: String, tabName: String) -> Unit,
    navigateToPublicationsSearchScreen: () -> Unit,
) {
    val context = LocalContext.current
    // Order matters here: index 0 is the magazine title and index 1 the bulletin title, and the
    // pager below matches pages against PublicationsType ordinals, so this list and that enum must
    // keep the same order for titles to match content.
    val tabs = listOf(
        stringResource(R.string.magazine),
        stringResource(R.string.bulletin),
    )
    // Both styles use the same typography and differ only in colour. The list is rebuilt on every
    // recomposition.
    val segmentedButtons = tabs.map { title ->
        SegmentedButtonType.Text(
            selectedTextStyle = AarpTheme.typography.footNoteUcBlack.copy(color = AarpTheme.color.primaryDeepInk),
            unselectedTextStyle = AarpTheme.typography.footNoteUcBlack.copy(color = AarpTheme.color.primaryWhite),
            text = title,
        )
    }
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf makes readers recompose only when the threshold is crossed, not on every
    // scroll frame. For example, collapsedFraction 0.3 gives false and 0.6 gives true.
    val isCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }
    // Reading .value during composition means each new emission from uiState recomposes the
    // screen.
    val uiState = viewModel.uiState.collectAsState().value
    // The page count lambda returns tabs.size, so the pager always has two pages.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    OnPageAppearAnalytics {
        PublicationsAnalytics.trackScreen(uiState.name)
    }

    // Keyed on selectedIndex, so the pager animates only when the view model changes the
    // selection. Because user scrolling is disabled on the pager, this effect is the only thing
    // that changes the page.
    LaunchedEffect(
        key1 = uiState.selectedIndex,
    ) {
        pagerState.animateScrollToPage(uiState.selectedIndex)
    }

    // Keyed on Unit, so the check runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.checkInternetConnectionAndUpdateState()
    }

    // Re-runs whenever publicationType changes. showBackIcon is passed in but is not a key, so a
    // change to it alone does not trigger tracking again.
    LaunchedEffect(uiState.publicationType) {
        viewModel.trackPublicationPage(
            uiState.publicationType,
            showBackIcon,
        )
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an earlier event when a new one arrives. The when has
        // a single branch, for detail navigation.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is PublicationsEvent.NavigateToPublicationDetailsScreen -> {
                    // The event's type is passed as the tabName argument of the navigation
                    // callback.
                    navigateToPublicationDetailsScreen(
                        event.url,
                        event.type,
                    )
                }
            }
        }
    }

    val backGroundColor = AarpTheme.color.secondaryOffWhite

    // nestedScroll lets content scrolling drive the top-bar scroll behaviour. testTagsAsResourceId
    // exposes the test tags below as resource ids for UI automation.
    Scaffold(
        modifier =
            Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics {
                    testTagsAsResourceId = true
                },
        topBar = {
            AarpTopBarWithMultipleRowItems(
                Modifier
                    .graphicsLayer { alpha = 1f - scrollBehavior.state.collapsedFraction }
                    .testTag(
                        TestTagUtils.createTextTitleTestTag(
                            stringResource(R.string.toolbar_title_publications),
                        ),
                    ),
                stringResource(R.string.toolbar_title_publications),
                AarpTheme.color.primaryWhite,
                isCollapsed,
                scrollBehavior,
                {
                    ActionBarIcons(
                        modifier =
                            Modifier.graphicsLayer { alpha = 1f - scrollBehavior.state.collapsedFraction },
                    ) {
                        // Search is only offered to active members
                        if (uiState.membershipStatus == MembershipStatusType.ACTIVE_MEMBER.value) {
                            // The click handler reads viewModel.uiState.value when tapped, not the
                            // uiState captured at composition, so analytics logs the publication
                            // type current at click time.
                            SearchIcon(
                                onClick = {
                                    PublicationsAnalytics.searchClick(viewModel.uiState.value.publicationType)
                                    navigateToPublicationsSearchScreen()
                                },
                            )
                        }

                        CollectionsSavedIcon {
                            // Saved-for-later always opens on the publications category from this
                            // screen.
                            navigateToSavedLaterScreen(SavedForLaterCategoryType.PUBLICATIONS)
                        }
                    }
                },
                {
                    // Tab switcher is hidden while the failure content is shown
                    if (!uiState.showPublicationFailure) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The highlighted segment and the test tag both follow
                            // pagerState.currentPage, not uiState.selectedIndex, so during a page
                            // animation the highlight tracks the pager. currentPage stays within
                            // 0..1, so the segmentedButtons lookup is in range.
                            AarpSegmentedButton(
                                segmentedButtons,
                                { index ->
                                    PublicationsAnalytics.tabClick(index)
                                    // Only the view model is updated here. The pager moves later,
                                    // when the selectedIndex effect above reacts.
                                    viewModel.updateSelectedIndex(index)
                                },
                                pagerState.currentPage,
                                Modifier
                                    .padding(horizontal = AarpTheme.spacing.spacing16)
                                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing40))
                                    .border(
                                        AarpTheme.spacing.spacing1,
                                        AarpTheme.color.primaryDeepInk,
                                        RoundedCornerShape(AarpTheme.spacing.spacing40),
                                    )
                                    .height(AarpTheme.spacing.spacing40)
                                    .testTag(
                                        BenefitsTestTag.Button.segmentedButtonLabel(
                                            segmentedButtons[pagerState.currentPage].text,
                                        ),
                                    ),
                            )
                        }
                    }
                },
                true,
                showBackIcon,
                onBackClick,
                false,
                {},
            )
        },
        containerColor = backGroundColor,
    ) { innerPadding ->

        if (uiState.showPublicationFailure) {
            Column(
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Retry does nothing unless checkActiveConnection returns true. When it does, the
                // connection state is refreshed first and then initial data is loaded.
                ConnectionErrorSheetContent(
                    onRetry = {
                        if (viewModel.checkActiveConnection()) {
                            viewModel.checkInternetConnectionAndUpdateState()
                            viewModel.loadInitialData()
                        }
                    },
                    openNetworkSettings = {
                        context.navigateToNetworkSettings()
                    },
                    fullScreen = true,
                )
            }
        } else {
            // Expand the top bar again when the content is shown
            LaunchedEffect(Unit) {
                // This effect sits inside the content branch, so it runs each time that branch
                // enters composition, for example after a successful retry clears the failure
                // state.
                scrollBehavior.state.heightOffset = 0f
            }
            // beyondViewportPageCount = 2 keeps the off-screen tab composed, so switching tabs
            // does not dispose its content. userScrollEnabled = false blocks swiping, so only the
            // segmented button can change pages.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 2,
                userScrollEnabled = false,
            ) { page ->
                when (page) {
                    PublicationsType.MAGAZINE.ordinal -> {
                        // A null magazineUrl is passed to the tab as an empty string.
                        MagazineTab(
                            paddingValues = innerPadding,
                            webUrl = uiState.magazineUrl ?: "",
                            onUrlSelected = { clickUrl ->
                                PublicationsAnalytics.magazineDetailsClick(clickUrl)
                                viewModel.onItemClick(clickUrl, PublicationsType.MAGAZINE.name.lowercase())
                            },
                            onPurchaseTypeSelected = { type ->
                                PublicationsAnalytics.magazineJoinNowClick()
                                navigateToMembershipTermsScreen(type)
                            },
                            onScrollChanged = {
                                scrollBehavior.state.heightOffset = -it.toFloat()
                            },
                        )
                    }

                    PublicationsType.BULLETIN.ordinal -> {
                        // Mirrors the magazine page: a null bulletinUrl becomes an empty string,
                        // clicks are logged before the view model is told, and scroll collapses
                        // the bar in the same way.
                        BulletinTab(
                            paddingValues = innerPadding,
                            url = uiState.bulletinUrl ?: "",
                            onItemClick = { clickUrl ->
                                PublicationsAnalytics.bulletinDetailsClick(clickUrl)
                                viewModel.onItemClick(clickUrl, PublicationsType.BULLETIN.name.lowercase())
                            },
                            onJoinNow = { type ->
                                PublicationsAnalytics.bulletinJoinNowClick()
                                navigateToMembershipTermsScreen(type)
                            },
                            onScroll = {
                                scrollBehavior.state.heightOffset = -it.toFloat()
                            },
                        )
                    }
                }
            }
        }
    }
}
