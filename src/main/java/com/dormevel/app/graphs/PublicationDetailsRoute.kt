/*
 * Connects the publication details screen to navigation: back pops the stack, and a link opens the
 * web view route with only a URL and true for enableWhiteColorActionBar. Snack bar show and
 * dismiss events are not handled here but forwarded to the two callbacks passed in, so whoever
 * builds this route decides how they appear.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.publicationdetails.PublicationDetailsScreen
import com.dormevel.app.screens.webview.WebViewDestination

class PublicationDetailsRoute(
    private val navigator: AarpNavigator,
    private val onSnackBarData: (SnackBarData) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PublicationDetailsScreen(
            onBackClick = { navigator.navigateBack() },
            navigateToWebViewScreen = { webUrl ->
                navigator.navigate(
                    WebViewDestination.createNavigationRoute(webUrl = webUrl, enableWhiteColorActionBar = true)
                )
            },
            onShowSnackBar = onSnackBarData,
            onDismissSnackBar = onClose
        )
    }

    private fun AarpNavigator.navigateBack() {
        popBackStack()
    }
}
