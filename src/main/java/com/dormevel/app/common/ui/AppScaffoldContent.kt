/*
 * Builds the app's root screen: a Scaffold whose bottom bar and navigation host read the shared
 * app state, with a snackbar banner stacked over it. The bottom bar appears only while both the
 * state flag and the constructor flag allow it, and tab taps go through navigateToDestination.
 * Snackbar state is collected as Compose state, so a change recomposes the banner. When Content
 * leaves composition, its dispose hook destroys the three web view holders passed in.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dormevel.app.common.designsystem.components.SnackBannerHost
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.navigation.TopLevelDestination
import com.dormevel.app.obtatia.model.ObtatiaController

/**
 * The three holders are destroyed by Content's dispose hook, so their lifetime ends with this
 * composable.
 */
internal class AppScaffoldContent(
    private val hotDealsHolder: WebViewHolder,
    private val forYouNewsHolder: WebViewHolder,
    private val aarpPublicationsHolder: WebViewHolder,
    private val state: AarpAppState,
    private val bottomBarVisible: Boolean,
    private val obtatiaController: ObtatiaController,
) {

    @Composable
    fun Content() {
        // TopStart alignment stacks later children over the Scaffold from the top-left, and the
        // snackbar banner is emitted after it so it draws on top.
        Box(contentAlignment = Alignment.TopStart) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                bottomBar = {
                    if (state.shouldShowBottomBar && bottomBarVisible) {
                        // The tab handler compares against the route captured here, while the
                        // highlighted tab comes from state.currentDestination instead.
                        val currentDestination = state.navigator.currentDestination
                        val route = currentDestination?.route
                        AarpBottomBar(
                            destinations = state.navigator.getTopLevelDestinations(),
                            onTabSelected = { navigateToDestination(route, state, it) },
                            currentDestination = state.currentDestination.value,
                        )
                    }
                },
                containerColor = AarpTheme.color.primaryWhite,
                content = { innerPadding ->
                    val top = PaddingValues(top = 0.dp, bottom = innerPadding.calculateBottomPadding())
                    val layoutDirection = LocalLayoutDirection.current
                    val noTop = PaddingValues(
                        start = innerPadding.calculateStartPadding(layoutDirection),
                        end = innerPadding.calculateEndPadding(layoutDirection),
                    )
                    Box(contentAlignment = Alignment.BottomCenter) {
                        Column(
                            modifier = Modifier.zIndex(16f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The row applies only the start and end insets. The bottom inset
                            // reaches the nav host through `top`, and the scaffold's top inset is
                            // not applied anywhere.
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(noTop),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // consumeWindowInsets marks the bottom padding as handled, so
                                // insets-aware children below do not add it again.
                                AarpAppNavHost(
                                    obtatiaController = obtatiaController,
                                    modifier = Modifier.padding(top).consumeWindowInsets(top),
                                    appState = state,
                                )
                            }
                        }
                    }
                },
            )

            // Reading value from collectAsState registers the read, so a new snackbar state
            // recomposes this block. A null state, or any state other than Show, renders nothing.
            val snackBarState: SnackBarState? = state.snackBarState.collectAsState().unwrapSnackBarState()
            if (snackBarState is SnackBarState.Show) {
                SnackBannerHost(
                    snackBarState = snackBarState,
                    onDismiss = state::dismissSnackBar,
                )
            }
        }

        // The Unit key starts the effect once per entry into composition, and recomposition never
        // restarts it. Its dispose hook runs on exit.
        DisposableEffect(Unit) {
            createDisposableEffect(
                hotDealsHolder = hotDealsHolder,
                forYouNewsHolder = forYouNewsHolder,
                aarpPublicationsHolder = aarpPublicationsHolder,
            )
        }
    }

    private companion object {
        /**
         * For example, with current route "home", a tap on the tab whose route is "home" skips
         * navigate, so reselecting the open tab does nothing. A null current route differs from
         * any non-null destination route, so the tap navigates.
         */
        fun navigateToDestination(
            currentRoute: String?,
            state: AarpAppState,
            destination: TopLevelDestination,
        ) {
            if (destination.route != currentRoute) {
                state.navigator.navigate(destination.route)
            }
        }

        /**
         * Returns the result of onDispose. The holders are destroyed in the listed order, hot
         * deals first.
         */
        fun DisposableEffectScope.createDisposableEffect(
            hotDealsHolder: WebViewHolder,
            forYouNewsHolder: WebViewHolder,
            aarpPublicationsHolder: WebViewHolder,
        ) = onDispose {
            hotDealsHolder.destroy()
            forYouNewsHolder.destroy()
            aarpPublicationsHolder.destroy()
        }

        fun State<SnackBarState?>.unwrapSnackBarState() = value
    }
}
