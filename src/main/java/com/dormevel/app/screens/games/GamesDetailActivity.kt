/*
 * Shows a game page in a WebView under a Compose top bar, with a Compose progress overlay on top.
 * onCreate inflates the layout, sets insets, back handling, the toolbar and the overlay, then
 * calls configureWebView. That method builds the start URL from the intent's URL and the stored
 * web auth token, and then loads it. The WebViewClient hides the overlay once resources load and
 * keeps shareUrl in step with the page for the share icon. It also sends link clicks through
 * WebUrl, and a membership terms link ends the activity with that link as its result.
 */
package com.dormevel.app.screens.games

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.enableEdgeToEdge
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webview.webViewBackNavigationHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GamesDetailActivity: Hilt_GamesDetailActivity() {

    /**
     * Injected during super.onCreate and read in configureWebView for the web auth token, so that
     * call must come after super.onCreate.
     */
    @Inject
    lateinit var localDataSource: ILocalDataSource

    /**
     * Written by the WebViewClient callbacks and read by the share icon. It stays empty until the
     * first page starts.
     */
    var shareUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(R.layout.activity_games)
        val rootView = findViewById<View>(R.id.games_details_root_layout)!!

        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, compat ->
            val navigationBars = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes, and it is set to the navigation bar height. For
            // example, a 48px bar gives 48px of bottom padding while the other sides keep their
            // values.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                navigationBars.bottom
            )
            // Returning the insets unconsumed lets child views still receive them.
            compat
        }

        val toolbarView = findViewById<ComposeView>(R.id.toolbar_compose)!!
        val progressBarView = findViewById<ComposeView>(R.id.progressbar_compose_view)!!

        val webView = findViewById<WebView>(R.id.web_view)!!

        // Tied to this activity's lifecycle and enabled from the start, so it intercepts back
        // presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                webViewBackNavigationHandler(true, webView) {
                    // The callback is disabled before re-dispatching. Otherwise the dispatcher
                    // would call handleOnBackPressed again instead of falling through to the
                    // default back behaviour that finishes the activity.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        toolbarView.setContent {
            ToolBar(
                webView
            )
        }
        progressBarView.setContent {
            AarpFullScreenProgressBar()
        }
        // Runs last, after the overlay has its content, since the client hides that view.
        configureWebView(webView, progressBarView)
    }

    @Composable
    fun ToolBar(
        webView: WebView
    ) {
        AarpTopBar(
            title = stringResource(id = R.string.toolbar_title_games),
            onBackClick = {
                webViewBackNavigationHandler(true, webView) {
                    // Dispatching here goes through the callback registered in onCreate while that
                    // callback is enabled.
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            actions = {
                ActionBarIcons {
                    val context = LocalContext.current
                    ShareIcon {
                        // shareUrl is read when the icon is tapped, not at composition, so it uses
                        // the latest page URL. Taps before any page has started are ignored.
                        if (shareUrl.isNotEmpty()) {
                            ShareUtils.openShareSheet(context, ShareUtils.getCleanShareUrl(shareUrl))
                        }
                    }
                }
            },
            containerColor = AarpTheme.color.primaryWhite,
            titleContentColor = AarpTheme.color.primaryDeepInk,
            backIconColor = AarpTheme.color.primaryDeepInk)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView, progressBarView: ComposeView) {
        // A missing extra becomes an empty string rather than null.
        val gameUrl = intent.getStringExtra(GamesConstants.WEB_URL_KEY) ?: ""

        val authToken = localDataSource.getWebAuthToken()
        // The WebView loads this derived URL, not gameUrl itself.
        val playNowUrl = WebAuthHelper.getWebAuthUrl(authToken, gameUrl)

        webView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Runs for every resource. The first call hides the overlay, and later calls just
                // set GONE again.
                progressBarView.visibility = View.GONE
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Both commit and start update shareUrl, so it tracks the page currently shown.
                shareUrl = view?.url.toString()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                shareUrl = view?.url.toString()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                // WebUrl decides whether the link is dealt with outside this WebView. For a
                // membership terms action, onNavigate runs as well.
                val isRequestHandled = WebUrl.handleUrlNavigation(context = webView.context,
                    request,
                    url,
                    onNavigate = { action ->
                    if (action is NavigationAction.MembershipTerms) {
                        // Handle membership terms navigation
                        val intent = Intent().apply {
                            putExtra(GamesConstants.ARG_HYPERLINK_KEY, action.url)
                        }
                        // The caller receives RESULT_OK with the link under ARG_HYPERLINK_KEY, and
                        // the activity closes instead of loading the link.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                })

                // Returning true stops the WebView from loading the original request itself.
                return if (isRequestHandled) {
                    true
                } else {
                    // When analytics params are needed, the original load is cancelled and the
                    // rewritten URL is loaded through the callback. Otherwise false lets the
                    // WebView load the URL unchanged.
                    if (WebUrl.shouldAppendAnalyticsParams(request, url)) {
                        url.appendAarpAnalyticsQueryParams {
                            view?.loadUrl(it)
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Settings are applied before the first loadUrl, so they hold for the start page.
        webView.defaultSettings()
        // The start page also goes through the analytics rewrite, and the callback loads the
        // result.
        playNowUrl.appendAarpAnalyticsQueryParams {
            webView.loadUrl(it)
        }
    }
}
