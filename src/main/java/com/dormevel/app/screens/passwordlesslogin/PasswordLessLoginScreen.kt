/*
 * Shows the passwordless login page in a WebView inside a scaffold whose top bar colours follow
 * one flag in the view model's ui state. When the state reports a WebView failure, a connection
 * error panel with retry and network-settings actions replaces the page. The WebView gets a client
 * that runs script after the create-password page loads, and a bridge named "Android" that passes
 * the page's credentials to the same view model. Network state is refreshed when the screen first
 * composes, and a full-screen progress bar is drawn while the state is loading.
 */
package com.dormevel.app.screens.passwordlesslogin

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webutil.matchParent

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only onBackClick,
 * which is wired only to the top bar's back button.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
@Suppress("LongMethod")
fun PasswordLessLoginScreen(
    model: PasswordLessLoginViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // Collecting uiState as Compose state recomposes the screen whenever its title, colour flag,
    // failure flag, loading flag or url changes.
    val uiState by model.uiState.collectAsState()
    // Keyed on Unit, this effect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Refresh Network state
        model.checkInternetConnectionAndUpdateState()
    }
    Scaffold(
        topBar = {
            AarpTopBar(
                title = uiState.title,
                onBackClick = onBackClick,
                containerColor = if (uiState.enableWhiteColorActionBar) {
                    // All three colours switch on the same flag: a white bar with a red back icon
                    // and deep-ink title, or a red bar with a white icon and title.
                    AarpTheme.color.primaryWhite
                } else {
                    AarpTheme.color.primaryAarpRed
                },
                backIconColor = if (uiState.enableWhiteColorActionBar) {
                    AarpTheme.color.primaryAarpRed
                } else {
                    AarpTheme.color.primaryWhite
                },
                titleContentColor = if (uiState.enableWhiteColorActionBar) {
                    AarpTheme.color.primaryDeepInk
                } else {
                    AarpTheme.color.primaryWhite
                }
            )
        },
        content = { innerPadding ->
            if (uiState.showWebViewFailure) {
                // While this branch shows, the AndroidView is out of composition, so clearing the
                // flag runs the factory again and builds and loads a new WebView.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Retry does nothing while checkActiveConnection returns false; otherwise it
                    // refreshes the network state before asking the model to retry.
                    ConnectionErrorSheetContent(
                        /// Retry
                        onRetry = {
                            if (model.checkActiveConnection()) {
                                /// Refresh Network state
                                model.checkInternetConnectionAndUpdateState()
                                /// Refresh API
                                model.retryUpdatingData()
                            }
                        },
                        /// Open Network Settings
                        openNetworkSettings = {
                            context.navigateToNetworkSettings()
                        },
                        fullScreen = true
                    )
                }
            } else {
                // The factory runs only when the view is first created, so a later change to
                // uiState.webUrl does not reload the page.
                AndroidView(
                    factory = {
                        val webView = WebView(it).apply {
                            matchParent()
                            defaultSettings()
                            // The client is given this same WebView so that it can run its script
                            // on it once a page finishes.
                            webViewClient = PasswordLessWebViewClient(this)
                            // The name "Android" must match the object that the client's injected
                            // script calls.
                            addJavascriptInterface(PasswordLessJsInterface(model), "Android")
                            // The url is loaded only from the callback, after the analytics query
                            // params have been appended.
                            uiState.webUrl.appendAarpAnalyticsQueryParams { url ->
                                loadUrl(url)
                            }
                        }
                        webView
                    }, modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                )

                if (uiState.isLoading) {
                    AarpFullScreenProgressBar(
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }
        }
    )
}
