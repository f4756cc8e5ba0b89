/*
 * Shows a web article in a WebView, with a Compose top bar, dialogs, a snack banner and an offline
 * screen layered over an XML layout. onViewCreated reads the link argument, binds the views and
 * wires each ComposeView to view-model state, then loads the page only when a connection is
 * active. Callbacks from CustomWebViewClient keep the view model's current URL up to date and
 * switch between the progress, page and error views. After each page finishes, a script forwards
 * the page's OG-FIELDS-UPDATE events through the "Android" JavaScript interface into the view
 * model, whose JSON is then passed along with save and unsave taps.
 */
package com.dormevel.app.screens.newsdetail

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.AlertDescriptionText
import com.dormevel.app.common.designsystem.components.AlertTitleText
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.components.SnackBannerHost
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ErrorAnalytics
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.savedforlater.SavedForLaterAnalytics
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.dormevel.app.screens.webutil.CustomWebViewClient
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    /**
     * The view references are filled by bindViews and are nullable, so each use tolerates a
     * missing view. Only webView is cleared when the view is destroyed.
     */
    private var webView: WebView? = null
    private var toolbarComposeView: ComposeView? = null
    private var progressBarComposeView: ComposeView? = null
    private var progressBar: ProgressBar? = null
    private var networkErrorDialogComposeView: ComposeView? = null
    private var connectionErrorComposeView: ComposeView? = null
    private var dialogComposeView: ComposeView? = null
    private var snackBarComposeView: ComposeView? = null
    /**
     * Scoped to this fragment, so its state survives view recreation while the views above do not.
     */
    private val viewModel: WebViewFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_webview, container, false)

    /**
     * Stops and destroys the WebView when the fragment's view goes away, then drops the reference
     * so later callbacks see null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView?.apply {
            stopLoading()
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // An absent argument becomes empty text rather than null, so the calls below always get a
        // String.
        val hyperlink = arguments?.getString("hyperlink_key").orEmpty()
        bindViews(view)
        // Stores the starting URL before any page callback fires, so share and save already have a
        // URL while the first page loads.
        viewModel.savePageUrl(hyperlink)

        progressBarComposeView?.setContent { NewsDetailProgressBarLambda() }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // collectLatest makes each new value replace the visibility set by the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getShowIntermediateLoader().collectLatest {
                progressBarComposeView?.isVisible = it
            }
        }

        toolbarComposeView?.setContent {
            val showSaveButton by viewModel.showSaveButton.collectAsState()
            val context = LocalContext.current
            val isNewsSaved by viewModel.isNewsSaved.collectAsState()
            val jsonData by viewModel.jsonData.collectAsState()
            AarpTopBar(
                containerColor = AarpTheme.color.primaryWhite,
                titleContentColor = AarpTheme.color.primaryDeepInk,
                showDivider = true,
                onBackClick = {
                    webView?.let {
                        // If the WebView has history, going back within it handles the tap, and
                        // the labelled return skips the activity back press below.
                        if (it.canGoBack()) {
                            it.goBack()
                            // The previous page's bookmark state does not carry over, so the
                            // indicator is reset on each in-page back step.
                            viewModel.resetNewsSavedIndicator()
                            return@AarpTopBar
                        }
                    }
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                actions = {
                    ActionBarIcons {
                        ShareIcon {
                            val currentShareUrl = viewModel.getShareUrl()
                            // Sharing does nothing, and sends no analytics, until a page URL is
                            // known.
                            if (currentShareUrl.isNotEmpty()) {
                                viewModel.sendShareAnalytics()
                                ShareUtils.openShareSheet(context, currentShareUrl, viewModel.getArticleTitle())
                            }
                        }
                        if (showSaveButton) {
                            BookmarkIcon(bookmarked = isNewsSaved) {
                                // Saving needs a connection. Otherwise the network dialog is
                                // raised instead. The negation toggles the state, so an article
                                // that is saved gets unsaved, along with the page's latest JSON.
                                if (viewModel.checkActiveConnection()) {
                                    viewModel.saveOrUnSaveNews(!isNewsSaved, jsonData)
                                } else {
                                    viewModel.showNetworkErrorDialog()
                                }
                            }
                        }
                    }
                },
            )
        }
        dialogComposeView?.setContent {
            val showDialog by viewModel.getShowSaveForLaterFailureDialog().collectAsState()
           val isNewsSaved by viewModel.isNewsSaved.collectAsState()
            // Dismissal analytics and the dialog text both use !isNewsSaved, the action opposite
            // to the current saved state. For example, with isNewsSaved false they describe a
            // failed save.
            val onDismiss = {

                viewModel.dismissDialog()
                SavedForLaterAnalytics.saveAndUnsaveFailureDialogDismiss(!isNewsSaved, SavedForLaterCategoryType.ARTICLES, id = viewModel.getArticleId(), title = viewModel.getArticleTitle())
            }
            AarpAlertDialog(
                title = {
                    AlertTitleText(with(SavedForLaterCategoryType) { SavedForLaterCategoryType.ARTICLES.getDialogTitleForSaveUnsaveFailure(!isNewsSaved) })
                },
                text = {
                    AlertDescriptionText(with(SavedForLaterCategoryType) { SavedForLaterCategoryType.ARTICLES.getDialogDescForSaveUnsaveFailure(!isNewsSaved) })
                },
                onDismiss = onDismiss,
                dismissText = "OK",
                isVisible = showDialog
            )
        }

        snackBarComposeView?.setContent {
            val snackBarState by viewModel.snackBarState.collectAsState()
            // Only the Show state draws a banner. Any other state renders nothing, while
            // SnackBarHandler below stays composed either way.
            when (val currentState = snackBarState) {
                is SnackBarState.Show -> {
                    SnackBannerHost(
                        snackBarState = currentState,
                        onDismiss = { viewModel.dismissSnackBar() },
                    )
                }
                else -> Unit
            }

            // Turns save and unsave events from newsEventFlow into snack-bar data labelled with
            // the saved or unsaved footer text.
            SnackBarHandler(
                savedFooter = stringResource(R.string.saved_title),
                unsavedFooter = stringResource(R.string.unsaved_title),
                saveForLaterEventFlow = viewModel.newsEventFlow,
                onShowSnackBar = { snackBarData -> viewModel.showSnackBar(snackBarData) },
                onDismissSnackBar = { viewModel.dismissSnackBar() }
            )
        }

        connectionErrorComposeView?.setContent {
            // Connectivity is checked when this content composes. When connected it emits nothing,
            // so the full-screen error sheet only appears offline, and its retry runs the same
            // connection check as the first load.
            when (viewModel.checkActiveConnection()) {
                true -> return@setContent
                false -> {
                    val context = LocalContext.current
                    ConnectionErrorSheetContent(
                        onRetry = { loadPageIfConnected(hyperlink) },
                        openNetworkSettings = { context.navigateToNetworkSettings() },
                        fullScreen = true,
                    )
                }
            }
        }

        // Runs after the connection error content is set, so showConnectionError reveals a view
        // that already has content.
        loadPageIfConnected(hyperlink)

        networkErrorDialogComposeView?.setContent {
            val context = LocalContext.current
            val showDialog by viewModel.showNetworkErrorDialog.collectAsState()
            when (showDialog) {
                true -> {
                    // Records the connection error when the dialog appears, not on every
                    // recomposition.
                    OnPageAppearAnalytics { ErrorAnalytics.trackConnectionError(true) }
                    AarpAlertDialog(
                        title = { AlertTitleText(stringResource(R.string.network_error_title)) },
                        text = { AlertDescriptionText(stringResource(R.string.network_error_description)) },
                        onConfirm = {
                            viewModel.dismissNetworkErrorDialog()
                        },
                        onDismiss = {
                            ErrorAnalytics.networkSettingsClick()
                            viewModel.dismissNetworkErrorDialog()
                            context.navigateToNetworkSettings()
                        },
                        confirmText = stringResource(R.string.dialog_btn_ok),
                        dismissText = stringResource(R.string.dialog_btn_network_settings),
                        onDismissRequest = {
                            viewModel.dismissNetworkErrorDialog()
                        },
                        isVisible = true,
                    )
                }
                false -> return@setContent
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        registerBackCallback()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no WebView, orFalse turns the null result into false and the press
                    // falls through to the activity.
                    if (webView?.canGoBack().orFalse()) {
                        webView?.goBack()
                        viewModel.resetNewsSavedIndicator()
                        return
                    }
                    // Disables this callback first, so the dispatcher hands the press to the next
                    // enabled callback or the activity's default handling instead of coming back
                    // here.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
    }

    private fun bindViews(view: View) {
        webView = view.findViewById(R.id.webview)
        toolbarComposeView = view.findViewById(R.id.toolbar_compose)
        progressBarComposeView = view.findViewById(R.id.progressbar_compose_view)
        progressBar = view.findViewById(R.id.progress_bar)
        snackBarComposeView = view.findViewById(R.id.snack_bar_compose_view)
        networkErrorDialogComposeView = view.findViewById(R.id.network_error_dialog_compose_view)
        connectionErrorComposeView = view.findViewById(R.id.connection_error_compose_view)
        dialogComposeView = view.findViewById(R.id.dialog_compose_view)
    }

    /**
     * Shared by the first load and the retry button: it either sets up and loads the WebView or
     * shows the offline view.
     */
    private fun loadPageIfConnected(webUrl: String) {
        when (viewModel.checkActiveConnection()) {
            true -> setupWebView(webUrl)
            false -> showConnectionError()
        }
    }

    private fun setupWebView(webUrl: String) {
        // Returns quietly if the views were never bound or the WebView was already destroyed.
        val wv = webView ?: return
        wv.defaultSettings()
        // The page loads with the analytics parameters added, through the URL that
        // appendAarpAnalyticsQueryParams hands to its callback.
        webUrl.appendAarpAnalyticsQueryParams { urlWithParams ->
            wv.loadUrl(urlWithParams)
        }

        // Hardware back keys reach the WebView here, alongside the dispatcher callback registered
        // in registerBackCallback.
        wv.setOnKeyListener { v, keyCode, event -> wv.handleBackKey(v, keyCode, event) }

        wv.webViewClient =
            CustomWebViewClient(
                onLoaded = { onPageFinished(wv) },
                onLoading = { onPageStarted() },
                shouldOverrideUrlLoading = { view, request ->
                    shouldOverrideUrl(view, request)
                },
            )
        // The name "Android" must match the object the injected script calls in onPageFinished.
        // Per the platform's WebView docs, methods marked with JavascriptInterface run on a
        // WebView background thread, not the main thread.
        wv.addJavascriptInterface(
            object {
                @JavascriptInterface
                fun onDataReceived(jsonData: String) {
                    viewModel.updateJsonData(jsonData)
                }
            },
            "Android",
        )
    }

    /**
     * Every navigation hides the save button and shows progress before deciding. Returning true
     * cancels the original request after reloading the URL with analytics parameters. Returning
     * false lets the WebView load the URL unchanged.
     */
    private fun shouldOverrideUrl(view: WebView?, request: WebResourceRequest?): Boolean {
        viewModel.hideSaveButton()
        showProgress()
        val url = request?.url.toString()
        return if (WebUrl.shouldAppendAnalyticsParams(request, url)) {
            url.appendAarpAnalyticsQueryParams { urlWithParams ->
                view.loadUrlIfNotNull(urlWithParams)
            }
            true
        } else {
            false
        }
    }

    private fun onPageStarted() {
        // Records the URL as each page starts, so share and save follow in-page navigation.
        viewModel.savePageUrl(webView?.url.orEmpty())
        showProgress()
    }

    /**
     * Lets the nullable WebView passed to the client callback be loaded without a separate null
     * check.
     */
    private fun WebView?.loadUrlIfNotNull(urlWithParams: String) {
        this?.loadUrl(urlWithParams)
    }

    /**
     * The parameter shadows the field: the URL is read from the field, while the script runs on
     * the WebView passed in by the client.
     */
    private fun onPageFinished(webView: WebView) {
        val currentWebUrl = this.webView?.url.orEmpty()
        viewModel.savePageUrl(currentWebUrl)
        NewsDetailAnalytics.innerArticleLinkClick(currentWebUrl)
        showWebView()
        viewModel.resetNewsSavedIndicator()
        // Forwards the page's OG field updates to the "Android" JavaScript interface.
        webView.evaluateJavascript(
            "javascript:(function() {\n" +
                "    window.addEventListener('OG-FIELDS-UPDATE', (event) => {\n" +
                "        var arrayData = JSON.stringify(event.detail);\n" +
                "        Android.onDataReceived(arrayData);\n" +
                "    });\n" +
                "})();",
            null,
        )
    }

    private fun WebView.handleBackKey(
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // A back key goes back in WebView history, or else to the activity, on key-up, and is
        // always consumed. Any other key returns false.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action != KeyEvent.ACTION_UP) {
                true
            } else if (canGoBack()) {
                goBack()
                true
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }
        } else {
            false
        }
    }

    /**
     * This method, showProgress and showWebView each set one view visible and the others gone, so
     * exactly one state shows at a time.
     */
    private fun showConnectionError() {
        connectionErrorComposeView?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        progressBarComposeView?.visibility = View.GONE
    }

    /**
     * Shows the layout's ProgressBar and hides the Compose loader, which otherwise follows the
     * view model's intermediate-loader flow.
     */
    private fun showProgress() {
        progressBar?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        connectionErrorComposeView?.visibility = View.GONE
        progressBarComposeView?.isVisible = false
    }

    /**
     * Reveals the page and hides both loaders and the offline view once the WebView reports that
     * loading finished.
     */
    private fun showWebView() {
        webView?.visibility = View.VISIBLE
        connectionErrorComposeView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        progressBarComposeView?.isVisible = false
    }
}
