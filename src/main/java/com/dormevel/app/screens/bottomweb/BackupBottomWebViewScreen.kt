/*
 * Shows a web page in a scaffold whose medium top bar collapses as the page scrolls. The title and
 * URL come from BottomWebViewModel.uiState. Callbacks from webViewConfiguration update two local
 * flags: one for loading and one for whether web history can go back. The loading flag drives the
 * progress bar, and the back flag goes to webViewBackNavigationHandler together with the webView
 * and onBackClick when the bar's back icon is tapped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.bottomweb

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.screens.webview.AarpWebView
import com.dormevel.app.screens.webview.WebViewDisposableEffect
import com.dormevel.app.screens.webview.webViewBackNavigationHandler
import com.dormevel.app.screens.webview.webViewConfiguration

@Suppress("SetJavaScriptEnabled")
@Composable
fun BackupBottomWebViewScreen(model: BottomWebViewModel = hiltViewModel(), onBackClick: () -> Unit) {
    val state by model.uiState.collectAsState()
    // Starts true so the progress bar shows before the first loading callback arrives.
    var isLoading by remember { mutableStateOf(true) }
    var canGoBack by remember { mutableStateOf(false) }
    val context = LocalContext.current

    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    val webView = webViewConfiguration(
        context,
        isBackNavigationEnabled = true,
        isInitialRequest = true,
        onCanGoBackChange = { canGoBack = it },
        onLoadingStateChange = { isLoading = it },
        onScrollChangeListener = { offset -> scrollBehavior.state.heightOffset = -offset.toFloat() },
        onShowCustomView = { _, _ -> },
        onHideCustomView = {}
    )

    WebViewDisposableEffect(webView)

    Scaffold(topBar = {
        AarpMediumTopBar(
            title = state.title ?: "",
            scrollBehavior = scrollBehavior,
            showBackIcon = true,
            showDivider = true,
            onBackClick = { webViewBackNavigationHandler(canGoBack, webView, onBackClick) },
            testTag = TestTagUtils.NavigationBar.createTitleTestTag(state.title ?: "")
        )
    }) { innerPadding ->
        AarpWebView(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            webView = webView,
            showProgressBar = isLoading,
            webUrl = state.webUrl ?: "",
            onBackClick = onBackClick
        )
    }
}
