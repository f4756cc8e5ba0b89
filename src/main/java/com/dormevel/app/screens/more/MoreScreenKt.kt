/*
 * Builds the "More" screen, which shows a grid of tiles plus a button for customizing navigation,
 * with a guided-tour tooltip on that button. MoreScreen reads the view model's UI state and tour
 * flags and wraps the page in ObtatiaLayout. It starts the tour while the More tour is unseen,
 * asks for the tile list when first composed, and turns one-shot view-model events into navigation
 * callbacks or opening another app. Its Scaffold body shows a network-error sheet, an API-error
 * sheet, a full-screen progress bar or the tile content, depending on the current MoreState.
 * MoreScreenContent lays the tiles out through MoreMenuGridItem and anchors the createMoreObtatia
 * tooltip to the customize button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.more

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.PackageUtils
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.MyAccountIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.moreaarp.MoreState
import com.dormevel.app.obtatia.compose.ObtatiaLayout
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite
import kotlinx.coroutines.flow.collectLatest

/**
 * Number of fixed columns in the tile grid, so seven tiles fill rows of three, three and one.
 */
const val gridColumnCount = 3

/**
 * The model defaults to the Hilt-provided view model, and the run wrapper makes the function
 * return Unit. All navigation happens through the four callbacks, so the caller owns the back
 * stack.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MoreScreen(
    model: MoreViewModel = hiltViewModel(),
    navigateToMyAccountScreen: () -> Unit,
    navigateToGamesWebViewScreen: (url: String, title: String) -> Unit,
    navigateToRewardsDetailsScreen: (url: String, title: String) -> Unit,
    navigateToCustomizeNavigationScreen: () -> Unit,
) = run {
    val context = LocalContext.current
    // Reads the current value during composition, so each new uiState recomposes the screen and
    // re-runs the state switch below.
    val moreState = model.uiState.collectAsState().value
    // Kept as a State rather than a plain value, so the tour callbacks read the flags current when
    // they fire, not the ones captured at composition.
    val tourStateFlags = model.tourStateFlags.collectAsState()
    // Remembered, so it survives recomposition but resets when the screen leaves composition. This
    // limits guidedTourAnalytics to one call per stay on the screen.
    var analyticsCollected by remember { mutableStateOf(false) }

    // onEnd marks only the More tour as seen, while onFinish marks all five tour flags. Finishing
    // here therefore also suppresses the home, reorder, article and custom-navigation tours. Each
    // copy keeps any other fields of the flags unchanged.
    ObtatiaLayout(
        onNext = {},
        onBack = {},
        onEnd = { model.updateTourStateFlags(tourStateFlags.value.copy(moreTourSeen = true)) },
        onFinish = {
            model.updateTourStateFlags(
                tourStateFlags.value.copy(
                    homeTourSeen = true,
                    moreTourSeen = true,
                    reorderSeen = true,
                    articleTourSeen = true,
                    customNavigationSeen = true
                )
            )
        },
        onAction = {
            if (!analyticsCollected) {
                // Sends the action value the tour layout passes to onAction. Later actions are
                // ignored once the flag below is set.
                model.guidedTourAnalytics(it)
                analyticsCollected = true
            }
        }
    ) { controller ->
            if (!tourStateFlags.value.moreTourSeen) {
                // Called as part of composition, so it runs on each recomposition of this block
                // until onEnd or onFinish sets moreTourSeen and the condition turns false.
                controller.startObtatia()
            }

        // Records both the screen view and the page-tracking event through the view model when the
        // page appears.
        OnPageAppearAnalytics {
            MoreAnalytics.trackScreen()
            model.trackMoreAarpPage()
        }

        // Keyed on Unit, so the tile list is requested once when the screen enters composition,
        // not on every recomposition. Both retry paths below call the same method again.
        LaunchedEffect(Unit) {
        model.getMoreAarpTilesList()
        }

        LaunchedEffect(Unit) {
            // collectLatest cancels handling of an earlier event if a new one arrives before it
            // completes. Collection stops when this effect leaves composition.
            model.eventFlow.collectLatest { event ->
                when (event) {
                    is MoreEvent.NavigateToGamesScreen -> {
                        navigateToGamesWebViewScreen(event.webUrl, event.title)
                    }
                    is MoreEvent.NavigateToRewardsDetailsScreen -> {
                        navigateToRewardsDetailsScreen(event.webUrl, event.title)
                    }
                    is MoreEvent.NavigateToPlayStore -> {
                        // Opens the app named by the event's package name, or its Play Store page,
                        // using the screen's Context.
                        PackageUtils.openAppOrPlayStore(context, event.packageName)
                    }
                }
            }
        }


        // Collapses the medium top bar as the grid scrolls. The nestedScroll modifier on the
        // Scaffold feeds the grid's scroll deltas into this behavior.
        val scrollBehavior =
            TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                state = rememberTopAppBarState()
            )
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                AarpMediumTopBar(
                    title = stringResource(R.string.toolbar_title_more_aarp),
                    scrollBehavior = scrollBehavior,
                    showBackIcon = false,
                    titleContent = {
                        ActionBarIcons(
                            icons = {
                                MyAccountIcon(
                                    tint = AarpTheme.color.primaryWhite,
                                    onClick = {
                                        navigateToMyAccountScreen()
                                    },
                                )
                            },
                        )
                    },
                )
            },
            containerColor = AarpTheme.color.primaryWhite,
        ) { innerPadding ->
            when (moreState.moreState) {
                is MoreState.NetworkError -> {
                    // Padding by innerPadding keeps the error sheet below the top bar.
                    Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                        ConnectionErrorSheetContent(
                            onRetry = {
                                if (model.checkActiveConnection()) {
                                    model.getMoreAarpTilesList()
                                }
                            },
                            openNetworkSettings = { context.navigateToNetworkSettings() },
                            true,
                        )
                    }
                }

                is MoreState.GenericError -> {
                    Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                        ApiErrorSheetContent(
                            fullScreen = true,
                            onRetry = { model.getMoreAarpTilesList() },
                        )
                    }
                }

                is MoreState.ShowProgressBar -> {
                    // Drawn without innerPadding, unlike the error and content branches.
                    AarpFullScreenProgressBar()
                }

                else -> {
                    // Covers every other MoreState, including the loaded one, and renders whatever
                    // tiles are in moreState.moreAarpTiles. An empty list gives an empty grid with
                    // the customize button still shown.
                    MoreScreenContent(
                        onItemClick = model::onItemClick,
                        list = moreState.moreAarpTiles,
                        values = innerPadding,
                        onCustomize = navigateToCustomizeNavigationScreen
                    )
                }
            }
        }
    }
}




/**
 * Describes the single tour step on this screen, at index 0. Its uniqueId ties the step to the
 * customize-navigation target. Title and message are composable lambdas, so stringResource
 * resolves only when the tooltip is drawn.
 */
fun createMoreObtatia() = TooltipModel(
    index = 0,
    uniqueId =  ObtatiaId.CUSTOMIZE_YOUR_NAVIGATION.uniqueId,
    title = {
        TooltipTitle(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.obtatia_customize_navigation_title),
            color = obtatiaPrimaryWhite,
        )
    },
    message = {
        TooltipMessage(
            text = stringResource(R.string.obtatia_customize_navigation_description),
            color = obtatiaPrimaryWhite,
            modifier = Modifier.fillMaxWidth(),
        )
    },
    showCustomizeTooltip = true,
    caretColor = obtatiaPrimaryWhite,
    highlightType = HighlightType.Rounded,
)

/**
 * The whole card is the click target and hands the tile itself back, so the caller decides what
 * the tile does.
 */
@Composable
fun MoreMenuGridItem(tile: MoreAarpTile, onClick: (MoreAarpTile) -> Unit) {
    ElevatedCard(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable {
                    onClick(tile)
                },
        shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
        colors =
            CardDefaults.cardColors(containerColor = AarpTheme.color.primaryWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = AarpTheme.spacing.spacing1),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .aspectRatio(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Uses the remote icon when tile.icon has content, showing ic_placeholder in its place
            // until it loads. Otherwise it falls back to the tile's bundled drawable. Both
            // branches share the same size and test tag.
            if (tile.icon.isNotNullOrEmpty()) {
                AarpIcon.UrlResourceImage(
                    url = tile.icon,
                    placeholder = R.drawable.ic_placeholder,
                ).invoke(
                    modifier =
                        Modifier
                            .size(AarpTheme.spacing.spacing32)
                            .testTag(TestTagUtils.createIconTestTag(tile.title)),
                )
            } else {
                AarpIcon.DrawableResourceIcon(tile.iconDrawable).invoke(
                    modifier =
                        Modifier
                            .size(AarpTheme.spacing.spacing32)
                            .testTag(TestTagUtils.createIconTestTag(tile.title)),
                )
            }
            Spacer(Modifier.height(AarpTheme.spacing.spacing8))
            Text(
                modifier =
                    Modifier
                        .padding(
                            horizontal = AarpTheme.spacing.spacing8,
                        )
                        .testTag(TestTagUtils.createTextTestTag(tile.title)),
                text = tile.title,
                color = AarpTheme.color.primaryDeepInk,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AarpTheme.typography.footNoteBold,
            )
        }
    }
}

@Composable
fun MoreScreenContent(
    onCustomize: () -> Unit,
    values: PaddingValues,
    list: List<MoreAarpTile>,
    onItemClick: (MoreAarpTile) -> Unit,
) {
    // Inside this Column, the grid's weight(1f) takes all the height left over after the button,
    // keeping the customize button pinned at the bottom.
    Column(modifier = Modifier.fillMaxSize().padding(values)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridColumnCount),
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(AarpTheme.color.secondaryChalk),
            contentPadding = PaddingValues(AarpTheme.spacing.spacing16),
            verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing12),
            horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing12),
        ) {
            // Items are addressed by position with no keys, so a reordered list recomposes cells
            // by index.
            items(list.size) { index ->
                MoreMenuGridItem(tile = list[index], onItemClick)
            }
        }

        AarpOutlineButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AarpTheme.color.primaryWhite)
                    .padding(
                        horizontal = AarpTheme.spacing.spacing16,
                        vertical = AarpTheme.spacing.spacing12,
                    ).tooltipAnchor {
                        // Registers this button as the anchor for the tooltip built by
                        // createMoreObtatia, which the tour started in MoreScreen highlights with
                        // rounded corners.
                        createMoreObtatia()
                    },
            text = stringResource(R.string.btn_customize_navigation),
            contentColor = AarpTheme.color.primaryDeepInk,
            trailingIcon = R.drawable.ic_setting,
            onClick = {
                onCustomize()
            },
        )
    }
}
