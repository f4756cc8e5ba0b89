/*
 * Builds the app's root composition and navigation graph. AarpApp collects reload and tour state
 * from MainViewModel and remembers three WebViewHolder objects. It hands those holders, the view
 * model and the app state to ObtatiaLayoutContent inside ObtatiaLayout, whose callbacks write the
 * tour flags back. AarpAppNavHost registers every graph on appState.navController and shares one
 * news, home and benefits ViewModel between graphs that appear both at top level and nested under
 * other graphs. The reloadData flag in AarpAppState links them: a process-death event or an
 * onReloadData callback sets it, and the nav host then recreates the three web views through
 * composition locals, reloads the shared ViewModels and clears the flag. AarpBottomBar draws the
 * navigation bar and anchors one tour tooltip on it.
 */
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
 * The default factory throws, so reading this local without a CompositionLocalProvider above it
 * fails during composition instead of producing a holder no one else can see.
 */
val LocalHotDealsWebViewHolder = compositionLocalOf<WebViewHolder> {
    error("No LocalHotDealsWebViewHolder provided")
}

/**
 * Same rule as above: there is no fallback holder, so a provider must be present wherever this
 * local is read.
 */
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
    // Graphs receive this navigator, while the raw navController goes only to NavHost.
    val navigator = appState.navigator

    // Shared ViewModel instances
    val newsViewModel = hiltViewModel<NewsViewModel>()
    // hiltViewModel here is scoped to the owner outside the NavHost rather than to a back stack
    // entry. The top-level graphs and the nested copies therefore get the same instances, and one
    // reload refreshes all of them.
    val homeViewModel = hiltViewModel<HomeViewModel>()
    val benefitsViewModel = hiltViewModel<BenefitsViewModel>()


    // This branch runs on every composition while the flag is true. RecreateWebViewsPostLogin is
    // called on each such pass, whereas the LaunchedEffect below starts only when its key changes.
    if (appState.reloadData.value) {
        // This is a plain call, so each recomposition that happens before the flag is cleared
        // calls createWebView on all three holders again.
        RecreateWebViewsPostLogin()

        // Keyed on the flag, the effect starts when the flag becomes true and runs the loads in
        // the order news, home, benefits. Setting the flag to true again while it is still true
        // does not change the key, so no second run starts.
        LaunchedEffect(appState.reloadData.value) {
            newsViewModel.loadInitialData()
            homeViewModel.loadInitialData()
            benefitsViewModel.loadInitialData()
            // The flag is reset only after the three load calls return. The next composition then
            // skips the branch, which also disposes this effect.
            appState.reloadData.value = false
        }
    }

    // Keyed on appState, this builds one lambda per state object, so graphs get the same callback
    // across recompositions. Despite its name, it only forwards to setBottomBarVisibility.
    val onSnackBarEnabled = remember(appState) {
        { enabled: Boolean -> appState.setBottomBarVisibility(enabled) }
    }
    NavHost(
        navController = appState.navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // onReloadData is the auth graph's path into the reload branch above: setting the flag
        // recreates the web views and reloads the shared ViewModels.
        authGraph(
            navController = navigator,
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
            onReloadData = { appState.reloadData.value = true },
            onBottomBarVisibilityChanged = onSnackBarEnabled,
        )

        // Bottom web tabs, by tab index
        bottomWebGraph(
            navController = navigator,
            destination = BottomWebDestination(0),
            onBottomBarVisibilityChanged = onSnackBarEnabled
        )

        bottomWebGraph(
            navController = navigator,
            destination = BottomWebDestination(1),
            onBottomBarVisibilityChanged = onSnackBarEnabled
        )

        bottomWebGraph(
            navController = navigator,
            destination = BottomWebDestination(2),
            onBottomBarVisibilityChanged = onSnackBarEnabled
        )

        // Bottom web graphs are registered for indices 0, 1, 2 and 4; none is added here for index
        // 3.
        bottomWebGraph(
            navController = navigator,
            destination = BottomWebDestination(4),
            onBottomBarVisibilityChanged = onSnackBarEnabled
        )

        gamesWebGraph(
            navController = navigator,
            destination = GamesWebViewDestination()
        )

        // The nested saved-for-later and rewards graphs are built with HomeDestination.graph as
        // their parent argument. The copies registered under more and at top level use other
        // parent arguments.
        homeGraph(
            obtatiaController = obtatiaController,
            viewModel = homeViewModel,
            navController = navigator,
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
            nestedGraphs = {
                savedForLaterGraph(
                    navController = navigator,
                    destination = SavedForLaterDestination(HomeDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar,
                )

                rewardsGraph(
                    navController = navigator,
                    destination = RewardsDetailsDestination(HomeDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar,
                    onBottomBarVisibilityChanged = onSnackBarEnabled,
                )
            },
            onReloadData = { appState.reloadData.value = true },
        )

        // This graph uses the shared newsViewModel, the same instance passed to the news graph
        // nested under more.
        newsGraph(
            newsViewModel = newsViewModel,
            navController = navigator,
            destination = NewsDestination(),
            onBottomBarVisibilityChanged = onSnackBarEnabled,
        )

        benefitsGraph(
            benefitsViewModel = benefitsViewModel,
            navController = navigator,
            destination = BenefitsDestination(),
            nestedGraphs = {
                savedForLaterGraph(
                    navController = navigator,
                    destination = SavedForLaterDestination(BenefitsDestination().graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar
                )
            },
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar
        )

        // Three publication graphs differ only in their destination argument: bulletin, magazine,
        // and the default PublicationsDestination().
        publicationGraph(
            navController = navigator,
            destination = PublicationsDestination(PublicationsType.BULLETIN.value),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        publicationGraph(
            navController = navigator,
            destination = PublicationsDestination(PublicationsType.MAGAZINE.value),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        publicationGraph(
            navController = navigator,
            destination = PublicationsDestination(),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        eventsGraph(
            navController = navigator,
            destination = EventsDestination(),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        // Each nested graph here is built with MoreDestination.graph as its parent. The news and
        // benefits copies reuse the shared ViewModels, so they show the same loaded state as the
        // top-level screens.
        moreGraph(
            navController = navigator,
            nestedGraphs = {
                newsGraph(
                    newsViewModel = newsViewModel,
                    navController = navigator,
                    destination = NewsDestination(MoreDestination.graph),
                    onBottomBarVisibilityChanged = { onBottomBarVisible ->
                        appState.setBottomBarVisibility(onBottomBarVisible)
                    }
                )

                publicationGraph(
                    navController = navigator,
                    destination = PublicationsDestination(MoreDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar,
                )

                eventsGraph(
                    navController = navigator,
                    destination = EventsDestination(MoreDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar
                )

                savedForLaterGraph(
                    navController = navigator,
                    destination = SavedForLaterDestination(MoreDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar
                )

                benefitsGraph(
                    benefitsViewModel = benefitsViewModel,
                    navController = navigator,
                    destination = BenefitsDestination(MoreDestination.graph),
                    nestedGraphs = {
                        savedForLaterGraph(
                            navController = navigator,
                            destination = SavedForLaterDestination(
                                BenefitsDestination(MoreDestination.graph).graph
                            ),
                            onShowSnackBar = appState::showSnackBar,
                            onDismissSnackBar = appState::dismissSnackBar
                        )
                    },
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar
                )

                rewardsGraph(
                    navController = navigator,
                    destination = RewardsDetailsDestination(MoreDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar,
                    onBottomBarVisibilityChanged = onSnackBarEnabled
                )

                gamesWebGraph(
                    navController = navigator,
                    destination = GamesWebViewDestination(MoreDestination.graph),
                )
            },
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar
        )

        // This graph gets only the navigator and the snackbar callbacks, with no destination
        // argument.
        benefitsDetailsGraph(
            navController = navigator,
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar
        )

        // The saved-for-later graph nested here takes EventDetailsDestination.graph as its parent,
        // so it is a separate registration from the home, benefits, more and top-level copies.
        eventDetailsGraph(
            navController = navigator,
            nestedGraphs = {
                savedForLaterGraph(
                    navigator,
                    destination = SavedForLaterDestination(EventDetailsDestination.graph),
                    onShowSnackBar = appState::showSnackBar,
                    onDismissSnackBar = appState::dismissSnackBar,
                )
            },
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        // This top-level copy uses SavedForLaterDestination() with no parent argument.
        savedForLaterGraph(
            navController = navigator,
            destination = SavedForLaterDestination(),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
        )

        // The change-location and map graphs receive no snackbar or bottom bar callbacks.
        changeLocationGraph(
            navController = navigator
        )

        mapGraph(
            navController = navigator,
        )

        // This top-level rewards copy uses the default destination and, like the nested ones, can
        // toggle the bottom bar.
        rewardsGraph(
            navController = navigator,
            destination = RewardsDetailsDestination(),
            onShowSnackBar = appState::showSnackBar,
            onDismissSnackBar = appState::dismissSnackBar,
            onBottomBarVisibilityChanged = onSnackBarEnabled
        )
    }
}

/**
 * Recreates the web views of the bottom web tabs, e.g. after a login.
 */
@Composable
fun RecreateWebViewsPostLogin() {
    // Each of the three local reads below throws if no provider is above this call.
    val context = LocalContext.current
    val webViewHolderAARPPublications = LocalAARPPublicationsWebViewHolder.current
    val webViewHolderHotDeals = LocalHotDealsWebViewHolder.current
    val webViewHolderForYouNews = LocalForYouNewsWebViewHolder.current
    // createWebView is called on the existing holders, and the holders themselves are not
    // replaced. Code that already keeps a reference to a holder keeps the same object.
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
    
    // Until the first emission the value is null, which the effect below treats like any event
    // other than ProcessDeath.
    val reloadEvent = viewModel.reloadEvent.collectAsState(initial = null)
    
    // Reload the data after the process was recreated
    LaunchedEffect(reloadEvent.value) {
        // Only ProcessDeath sets the flag. It is set before resetReloadEvent, so the request stays
        // recorded in appState after the event is cleared.
        if (reloadEvent.value == ReloadEvent.ProcessDeath) {
            appState.reloadData.value = true
            viewModel.resetReloadEvent()
        }
    }
    
    // remember has no key, so each holder is created once with the context seen on first
    // composition. It then survives recompositions but not AarpApp leaving the composition.
    val webViewHolderHotDeals = remember { WebViewHolder(context) }
    val webViewAARPPublications = remember { WebViewHolder(context) }
    val webViewHolderForunewsbypeople = remember { WebViewHolder(context) }
    
    // Single collection of bottom bar visibility
    val isBottomBarVisible = appState.isBottomBarVisible.collectAsState().value
    
    // The remembered tour callbacks below are keyed on this State object, not its value. They read
    // tourStateFlags.value when invoked, so each copy starts from the latest flags.
    val tourStateFlags = viewModel.tourStateFlags.collectAsState()
    AppTheme {
        // onBack and onNext ignore their Int and do nothing. onEnd marks only the home tour as
        // seen, while onFinish marks all five seen flags. Both clear restartTour.
        ObtatiaLayout(
            onBack = remember { { _: Int -> } },
            onNext = remember { { _: Int -> } },
            onEnd = remember(viewModel, tourStateFlags) {
                { _: Int ->
                    viewModel.updateTourStateFlags(
                        tourStateFlags.value.copy(
                            homeTourSeen = true,
                            restartTour = false
                        )
                    )
                }
            },
            onFinish = remember(viewModel, tourStateFlags) {
                { _: Int ->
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
            onAction = remember(viewModel) {
                { address: String ->
                    viewModel.guidedTourAnalytics(address)
                }
            }
        ) { obtatiaController ->
            with(
                ObtatiaLayoutContent(
                    aarpPublicationsHolder = webViewAARPPublications,
                    hotDealsHolder = webViewHolderHotDeals,
                    forYouNewsHolder = webViewHolderForunewsbypeople,
                    model = viewModel,
                    appState = appState,
                    context = context,
                    isEnabled = isBottomBarVisible,
                )
            ) { invoke(obtatiaController) }
        }
    }
}


/**
 * Bottom navigation bar for the app; it anchors the "customize your navigation bar" tooltip.
 */
@Composable
internal fun AarpBottomBar(
    destinations: List<TopLevelDestination>,
    onTabSelected: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?
) {
    // The string is read outside remember, so a change in the resolved text rebuilds the tooltip
    // factory.
    val tourDoneText = stringResource(R.string.tour_done)
    
    // Tooltip shown on the bottom bar
    val tooltip = remember(tourDoneText) {
        {
            // The remembered value is a lambda that returns a new TooltipModel each time it is
            // invoked, not a single model instance.
            TooltipModel(
                index = 5,
                uniqueId = ObtatiaId.CUSTOMIZE_YOUR_NAVIGATION_BAR.uniqueId,
                title = AarpAppTourBarTitleLambda,
                message = AarpAppTourBarMessageLambda,
                caretColor = obtatiaPrimaryWhite,
                highlightType = HighlightType.Rounded,
                buttonText = tourDoneText,
            )
        }
    }
    
    // The anchor modifier sits on the full-width bar, so the tooltip is tied to the bar as a whole
    // rather than to one tab.
    NavigationBar(
        modifier = Modifier
            .fillMaxWidth()
            .tooltipAnchor(tooltip),
        containerColor = obtatiaPrimaryWhite
    ) {
        with(
            NavigationBarContent(
                tabs = destinations,
                destination = currentDestination,
                onTabSelected = onTabSelected
            )
        ) { Content() }
    }
}

/**
 * These two previews render the same bar at 330 and 320 dp widths, so the narrower one shows the
 * tab labels with less room.
 */
@Composable
@Preview(
    name = "BottomBarPreviewNormal",
    showBackground = true,
    widthDp = 330
)
@Preview(
    name = "BottomBarPreviewEllipsize",
    showBackground = true,
    widthDp = 320
)
private fun BottomBarPreview() {
    // The previews use the default tab list and a null current destination.
    val tabs = BottomTabs.defaultTopLevelDestinations
    AarpBottomBar(
        destinations = tabs,
        onTabSelected = {},
        currentDestination = null
    )
}
