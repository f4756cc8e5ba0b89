package com.dormevel.app.common.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.common.navigation.BottomTabs
import com.dormevel.app.common.navigation.TopLevelDestination
import com.dormevel.app.graphs.authGraph
import com.dormevel.app.graphs.benefitsDetailsGraph
import com.dormevel.app.graphs.benefitsGraph
import com.dormevel.app.graphs.changeLocationGraph
import com.dormevel.app.graphs.eventDetailsGraph
import com.dormevel.app.graphs.eventsGraph
import com.dormevel.app.graphs.homeGraph
import com.dormevel.app.graphs.mapGraph
import com.dormevel.app.graphs.moreGraph
import com.dormevel.app.graphs.newsGraph
import com.dormevel.app.graphs.publicationGraph
import com.dormevel.app.graphs.rewardsGraph
import com.dormevel.app.graphs.savedForLaterGraph
import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.benefits.BenefitsViewModel
import com.dormevel.app.screens.bottomweb.BottomWebDestination
import com.dormevel.app.screens.bottomweb.bottomWebGraph
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.events.EventsDestination
import com.dormevel.app.screens.games.GamesWebViewDestination
import com.dormevel.app.screens.games.gamesWebGraph
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.home.HomeViewModel
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.screens.news.NewsDestination
import com.dormevel.app.screens.news.NewsViewModel
import com.dormevel.app.screens.publications.PublicationsDestination
import com.dormevel.app.screens.publications.PublicationsType
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination
import com.dormevel.app.screens.splash.SplashDestination
import com.dormevel.app.obtatia.compose.ObtatiaLayout
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaController
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

const val DEFAULT_PADDING = 16f

val bottomBarHeight = 80.dp

/**
 * Reading any of these locals without a provider throws IllegalStateException. Anything that reads
 * them must run under a provider.
 */
val LocalHotDealsWebViewHolder = compositionLocalOf<WebViewHolder> {
    error("No LocalHotDealsWebViewHolder provided")
}

val LocalAARPPublicationsWebViewHolder = compositionLocalOf<WebViewHolder> {
    error("No LocalAARPPublicationsWebViewHolder provided")
}

val LocalForYouNewsWebViewHolder = compositionLocalOf<WebViewHolder> {
    error("No LocalForYouNewsWebViewHolder provided")
}

/**
 * Top-level [NavHost] for the AARP app.
 *
 * Reloads the shared screens' data and recreates the web views when [AarpAppState.reloadData] is set.
 */
@Composable
fun AarpAppNavHost(
    obtatiaController: ObtatiaController,
    modifier: Modifier = Modifier,
    appState: AarpAppState = rememberAarpAppState(),
    startDestination: String = SplashDestination.graph
) {
    val navigator = appState.navigator

    // Shared ViewModel instances
    val newsViewModel = hiltViewModel<NewsViewModel>()
    val homeViewModel = hiltViewModel<HomeViewModel>()
    val benefitsViewModel = hiltViewModel<BenefitsViewModel>()


    // While this flag is true, RecreateWebViewsPostLogin stays in the composition and rebuilds the
    // web views whenever it composes. Clearing the flag in the effect below takes it and the
    // effect out of the composition.
    if (appState.reloadData.value) {
        RecreateWebViewsPostLogin()

        // The key is always true inside this block, so the effect starts once each time the flag
        // turns on. The flag is cleared only after the three loads have been called.
        LaunchedEffect(appState.reloadData.value) {
            newsViewModel.loadInitialData()
            homeViewModel.loadInitialData()
            benefitsViewModel.loadInitialData()
            appState.reloadData.value = false
        }
    }

    // Remembered per appState, so every graph receives the same callback instance across
    // recompositions.
    val onSnackBarEnabled = remember(appState) {
        { enabled: Boolean -> appState.bottomBarVisibility = enabled }
    }
    NavHost(
        navController = appState.navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        authGraph(
            navigator = navigator,
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
            onSmartPlugLocation = { appState.reloadData.value = true },
            onSnackBarEnabled = onSnackBarEnabled,
        )

        // Bottom web tabs, by tab index
        bottomWebGraph(
            navigator = navigator,
            destination = BottomWebDestination(0),
            onSnackBarEnabled = onSnackBarEnabled
        )

        bottomWebGraph(
            navigator = navigator,
            destination = BottomWebDestination(1),
            onSnackBarEnabled = onSnackBarEnabled
        )

        bottomWebGraph(
            navigator = navigator,
            destination = BottomWebDestination(2),
            onSnackBarEnabled = onSnackBarEnabled
        )

        // Only tab indices 0, 1, 2 and 4 get a web graph here.
        bottomWebGraph(
            navigator = navigator,
            destination = BottomWebDestination(4),
            onSnackBarEnabled = onSnackBarEnabled
        )

        gamesWebGraph(
            navigator = navigator,
            containingGraphRoute = GamesWebViewDestination()
        )

        // Screens reached from Home are registered again inside Home's graph, with Home's route as
        // their parent, so each screen exists once per parent. The same pattern repeats for
        // Benefits, More and event details.
        homeGraph(
            obtatiaController = obtatiaController,
            homeViewModel = homeViewModel,
            navigator = navigator,
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
            onNestedTabSelected = {
                savedForLaterGraph(
                    navigator = navigator,
                    containingGraphRoute = SavedForLaterDestination(HomeDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar,
                )

                rewardsGraph(
                    navigator = navigator,
                    containingGraphRoute = RewardsDetailsDestination(HomeDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar,
                    onSnackBarEnabled = onSnackBarEnabled,
                )
            },
            onSmartPlugLocation = { appState.reloadData.value = true },
        )

        newsGraph(
            newsViewModel = newsViewModel,
            navigator = navigator,
            containingGraphRoute = NewsDestination(),
            onSnackBarEnabled = onSnackBarEnabled,
        )

        benefitsGraph(
            benefitsViewModel = benefitsViewModel,
            navigator = navigator,
            containingGraphRoute = BenefitsDestination(),
            onNestedTabSelected = {
                savedForLaterGraph(
                    navigator = navigator,
                    containingGraphRoute = SavedForLaterDestination(BenefitsDestination().graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar
                )
            },
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar
        )

        // Three publication graphs are registered: one for each PublicationsType value passed, and
        // one with the default argument.
        publicationGraph(
            navigator = navigator,
            containingGraphRoute = PublicationsDestination(PublicationsType.BULLETIN.value),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        publicationGraph(
            navigator = navigator,
            containingGraphRoute = PublicationsDestination(PublicationsType.MAGAZINE.value),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        publicationGraph(
            navigator = navigator,
            containingGraphRoute = PublicationsDestination(),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        eventsGraph(
            navigator = navigator,
            containingGraphRoute = EventsDestination(),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        // Everything reachable from More is registered under More's route. This includes a second
        // Benefits copy, whose saved-for-later graph is nested one level deeper.
        moreGraph(
            navigator = navigator,
            onNestedTabSelected = {
                newsGraph(
                    newsViewModel = newsViewModel,
                    navigator = navigator,
                    containingGraphRoute = NewsDestination(MoreDestination.graph),
                    onSnackBarEnabled = { onBottomBarVisible ->
                        appState.bottomBarVisibility = onBottomBarVisible
                    }
                )

                publicationGraph(
                    navigator = navigator,
                    containingGraphRoute = PublicationsDestination(MoreDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar,
                )

                eventsGraph(
                    navigator = navigator,
                    containingGraphRoute = EventsDestination(MoreDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar
                )

                savedForLaterGraph(
                    navigator = navigator,
                    containingGraphRoute = SavedForLaterDestination(MoreDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar
                )

                benefitsGraph(
                    benefitsViewModel = benefitsViewModel,
                    navigator = navigator,
                    containingGraphRoute = BenefitsDestination(MoreDestination.graph),
                    onNestedTabSelected = {
                        savedForLaterGraph(
                            navigator = navigator,
                            containingGraphRoute = SavedForLaterDestination(
                                BenefitsDestination(MoreDestination.graph).graph
                            ),
                            showSnackBar = appState::showSnackBar,
                            dismissSnackbar = appState::dismissSnackbar
                        )
                    },
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar
                )

                rewardsGraph(
                    navigator = navigator,
                    containingGraphRoute = RewardsDetailsDestination(MoreDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar,
                    onSnackBarEnabled = onSnackBarEnabled
                )

                gamesWebGraph(
                    navigator = navigator,
                    containingGraphRoute = GamesWebViewDestination(MoreDestination.graph),
                )
            },
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar
        )

        benefitsDetailsGraph(
            navigator = navigator,
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar
        )

        eventDetailsGraph(
            navigator = navigator,
            onNestedTabSelected = {
                savedForLaterGraph(
                    navigator,
                    containingGraphRoute = SavedForLaterDestination(EventDetailsDestination.graph),
                    showSnackBar = appState::showSnackBar,
                    dismissSnackbar = appState::dismissSnackbar,
                )
            },
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        // This top-level copy uses the default parent route. The nested copies above are the ones
        // tied to Home, Benefits, More and event details.
        savedForLaterGraph(
            navigator = navigator,
            containingGraphRoute = SavedForLaterDestination(),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
        )

        changeLocationGraph(
            navigator = navigator
        )

        mapGraph(
            navigator = navigator,
        )

        rewardsGraph(
            navigator = navigator,
            containingGraphRoute = RewardsDetailsDestination(),
            showSnackBar = appState::showSnackBar,
            dismissSnackbar = appState::dismissSnackbar,
            onSnackBarEnabled = onSnackBarEnabled
        )
    }
}

/**
 * Recreates the web views of the bottom web tabs, e.g. after a login.
 */
@Composable
fun RecreateWebViewsPostLogin() {
    // Each holder builds a new web view from the current context. All three locals must be
    // provided, or the first read throws.
    val context = LocalContext.current
    val webViewHolderAARPPublications = LocalAARPPublicationsWebViewHolder.current
    val webViewHolderHotDeals = LocalHotDealsWebViewHolder.current
    val webViewHolderForYouNews = LocalForYouNewsWebViewHolder.current
    webViewHolderAARPPublications.createWebView(context)
    webViewHolderHotDeals.createWebView(context)
    webViewHolderForYouNews.createWebView(context)
}

/**
 * The root composable for the AARP Android app.
 *
 * Collects state from [MainViewModel], keeps the web view holders of the bottom web tabs
 * and wraps the app content in the guided tour layout.
 */
@SuppressLint("RestrictedApi")
@Composable
fun AarpApp(
    viewModel: MainViewModel = hiltViewModel(),
    appState: AarpAppState = rememberAarpAppState(),
) {
    val context = LocalContext.current
    
    // The value is null until the flow first emits, so the effect below does nothing on the first
    // composition.
    val reloadEvent = viewModel.reloadEvent.collectAsState(initial = null)
    
    // Reload the data after the process was recreated
    LaunchedEffect(reloadEvent.value) {
        // Only process death sets the reload flag. The event is reset right after so that it is
        // handled once.
        if (reloadEvent.value == ReloadEvent.ProcessDeath) {
            appState.reloadData.value = true
            viewModel.resetReloadEvent()
        }
    }
    
    // Remembered without keys, so each holder, and the context it was given, lasts as long as
    // AarpApp stays in the composition.
    val webViewHolderHotDeals = remember { WebViewHolder(context) }
    val webViewAARPPublications = remember { WebViewHolder(context) }
    val webViewHolderForunewsbypeople = remember { WebViewHolder(context) }
    
    // Single collection of bottom bar visibility
    val isBottomBarVisible = appState.isBottomBarVisible.collectAsState().value
    
    val tourStateFlags = viewModel.tourStateFlags.collectAsState()
    AppTheme {
        ObtatiaLayout(
            onComplete = remember { {} },
            onDismiss = remember { {} },
            onHomeTourComplete = remember(viewModel, tourStateFlags) {
                {
                    // Marks only the home tour as seen and clears the restart request. The other
                    // flags keep their values.
                    viewModel.updateTourStateFlags(
                        tourStateFlags.value.copy(
                            homeTourSeen = true,
                            restartTour = false
                        )
                    )
                }
            },
            onFullTourComplete = remember(viewModel, tourStateFlags) {
                {
                    // Finishing the full tour marks every tour section seen at once and clears the
                    // restart request.
                    viewModel.updateTourStateFlags(
                        tourStateFlags.value.copy(
                            homeTourSeen = true,
                            moreTourSeen = true,
                            reorderSeen = true,
                            articleTourSeen = true,
                            customNavigationSeen = true,
                            restartTour = false
                        )
                    )
                }
            },
            onTourLoadValueCreted = remember(viewModel) {
                { address ->
                    viewModel.guidedTourAnalytics(address)
                }
            }
        ) { _, _ ->

            AarpAppContent(
                webViewHolderHotDeals = webViewHolderHotDeals,
                webViewHolderAARPPublications = webViewAARPPublications,
                webViewHolderForunewsbypeople = webViewHolderForunewsbypeople,
                viewModel = viewModel,
                appState = appState,
                context = context,
                isBottomBarVisible = isBottomBarVisible,
            )
        }
    }
}


/**
 * Bottom navigation bar for the app; it anchors the "customize your navigation bar" tooltip.
 */
@Composable
private fun AarpBottomBar(
    destinations: List<TopLevelDestination>,
    onTabSelected: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?
) {
    val tourDoneText = stringResource(R.string.tour_done)
    
    // Tooltip shown on the bottom bar
    val tooltip = remember(tourDoneText) {
        {
            TooltipModel(
                index = 5,
                uniqueId = ObtatiaId.CUSTOMIZE_YOUR_NAVIGATION_BAR.uniqueId,
                title = { obtatiaTitleSmall },
                message = { obtatiaMessageNormal },
                caretColor = obtatiaPrimaryWhite,
                highlightType = HighlightType.Rounded,
                buttonText = tourDoneText,
            )
        }
    }
    
    NavigationBar(
        modifier = Modifier
            .fillMaxWidth()
            .tooltipAnchor(tooltip),
        containerColor = obtatiaPrimaryWhite
    ) {
        NavigationBarContent(
            destinations = destinations,
            currentDestination = currentDestination,
            onTabSelected = onTabSelected
        )
    }
}

@Composable
@Preview(
    name = "BottomBarPreviewNormal",
    showBackground = true,
    widthDp = 330
)
/**
 * This preview is narrower than the first one, to show the labels when they have to ellipsize.
 */
@Preview(
    name = "BottomBarPreviewEllipsize",
    showBackground = true,
    widthDp = 320
)
private fun BottomBarPreview() {
    // Null is passed as the current destination, so the preview shows the default tab list with no
    // destination supplied as current.
    val tabs = BottomTabs.defaultTopLevelDestinations
    AarpBottomBar(
        destinations = tabs,
        onTabSelected = {},
        currentDestination = null
    )
}
