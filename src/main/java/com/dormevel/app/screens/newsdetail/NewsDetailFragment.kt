/*
 * Shows a swipeable pager of news articles in a ViewPager2 fed by NewsDetailPagerAdapter, with
 * Compose views layered on top for the toolbar, progress bar, snack banners, offline screen and
 * two alert dialogs. The host activity's intent supplies the starting URL, the section and whether
 * to load from the database. onViewCreated binds every view to NewsDetailViewModel state flows and
 * only then starts the first load, or shows the offline screen when there is no connection. Page
 * selection runs both ways: user swipes are pushed into the view model, and selections the view
 * model marks as programmatic move the pager. Link taps inside pages either open the in-app web
 * view screen or finish the activity with the URL as its result.
 */
package com.dormevel.app.screens.newsdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isConnectYourMembership
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AlertDescriptionText
import com.dormevel.app.common.designsystem.components.AlertTitleText
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.components.SnackBannerHost
import com.dormevel.app.common.designsystem.components.SnackBarState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.common.screens.apierror.ErrorAnalytics
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.savedforlater.SavedForLaterAnalytics
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.LogUtil

@AndroidEntryPoint
class NewsDetailFragment : Hilt_NewsDetailFragment() {

    /**
     * Only passed through to the pager adapter; the fragment never reads it itself.
     */
    @Inject
    lateinit var localDataSource: ILocalDataSource
    /**
     * Scoped to this fragment, so loaded articles and the selected page outlive view recreation,
     * while the adapter and Compose views are rebuilt on each onViewCreated.
     */
    private val viewModel: NewsDetailViewModel by viewModels()
    /**
     * Assigned in onViewCreated and released in onDestroyView; those two calls bound its use.
     */
    private lateinit var adapter: NewsDetailPagerAdapter
    /**
     * Full-screen view a page handed over through onShowCustomView, kept so hideCustomView can
     * remove that exact view from the container.
     */
    private var customView: View? = null
    /**
     * WebChromeClient callback paired with customView; hideCustomView calls it so the page knows
     * its full-screen view is gone.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_news_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once the view hierarchy holding the pager is already
        // torn down; a new adapter is built on the next onViewCreated.
        adapter.cleanUp()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarCompose = view.findViewById<ComposeView>(R.id.toolbar_compose)!!
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)!!
        // The extras come from the host activity's intent, not from fragment arguments. A missing
        // URL stays null here and becomes an empty string at each load call.
        val newsDetailUrl = activity?.intent?.getStringExtra("news_detail_url")
        // orFalse covers a null activity, so saveToDatabase is false unless the intent explicitly
        // sets it.
        val saveToDatabase = activity?.intent?.getBooleanExtra("save_to_database", false).orFalse()
        val newsSection = activity?.intent?.getStringExtra("news_section") ?: ""
        val composeView = view.findViewById<ComposeView>(R.id.progressbar_compose_view)!!
        val snackBarCompose = view.findViewById<ComposeView>(R.id.snack_bar_compose_view)!!
        val networkErrorDialogCompose =
            view.findViewById<ComposeView>(R.id.network_error_dialog_compose_view)!!
        val noConnection = view.findViewById<ComposeView>(R.id.connection_error_compose_view)!!
        val dialog = view.findViewById<ComposeView>(R.id.dialog_compose_view)!!
        val customViewContainer = view.findViewById<FrameLayout>(R.id.custom_view)!!
        val containerContext = requireContext()

        // Starts with an empty link list; the real links arrive later through the viewModel.links
        // collector below.
        adapter = NewsDetailPagerAdapter(
            context = containerContext,
            links = emptyList(),
            localDataSource = localDataSource,
            onJsonDataReceived = object : OnJsonDataReceived {
                override fun jsonData(jsonData: String?) {
                    // A null payload from a page reaches the view model as an empty string.
                    viewModel.updateJsonData(jsonData ?: "")
                }
            },
            listener = object : OnInternalLinkClick {
                override fun onInternalLink(request: WebResourceRequest?): Boolean {
                    // With a null request, the safe call makes url null, and toString on it gives
                    // the literal text "null".
                    val url = request?.url.toString()
                    // The Boolean this returns is passed back to the adapter as the answer for the
                    // tapped link. The navigation itself happens in the onNavigate callback.
                    return WebUrl.handleUrlNavigation(
                        context = requireContext(),
                        request = request,
                        url = url,
                        loadAarpUrlsInWebViewScreen = true,
                        onNavigate = { navAction ->
                            when (navAction) {
                                is NavigationAction.Aarp -> {
                                    val urlWithAarp = navAction.url
                                    if (urlWithAarp.isConnectYourMembership()) {
                                        // Sends back the original request url, not the urlWithAarp
                                        // value checked on the line above, and closes the
                                        // activity.
                                        finishWithResult(url)
                                    } else {

                                        try {
                                            val bundle =
                                                bundleOf("hyperlink_key" to urlWithAarp)
                                            // The view check must come first because
                                            // viewLifecycleOwner throws when there is no view.
                                            // When the view is gone or below STARTED, the tap is
                                            // silently dropped rather than navigating.
                                            if (this@NewsDetailFragment.view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                                                    Lifecycle.State.STARTED
                                                )
                                            ) {
                                                findNavController().navigate(
                                                    R.id.action_newsDetailFragment_to_webViewFragment,
                                                    bundle
                                                )
                                            }
                                        } catch (e: Exception) {
                                            // Log error with comprehensive information
                                            val crashlytics = FirebaseCrashlytics.getInstance()
                                            // These keys are set on the shared Crashlytics
                                            // instance just before recordException, so they
                                            // describe this failed navigation. They record only
                                            // whether the URL was empty, never the URL itself.
                                            crashlytics.setCustomKey(
                                                "navigation_action",
                                                "action_newsDetailFragment_to_webViewFragment"
                                            )
                                            crashlytics.setCustomKey(
                                                "current_fragment",
                                                javaClass.simpleName
                                            )
                                            crashlytics.setCustomKey("url is empty", urlWithAarp.isEmpty())
                                            crashlytics.setCustomKey(
                                                "lifecycle_state",
                                                viewLifecycleOwner.lifecycle.currentState.toString()
                                            )
                                            crashlytics.recordException(e)
                                            LogUtil.logError(
                                                "Navigation failed: ",
                                                e.message,
                                                "NewsDetailFragment"
                                            )
                                        }
                                    }

                                }

                                is NavigationAction.MembershipTerms -> {
                                    // Both purchase types log a click tagged with the same screen
                                    // label before the activity closes with the URL as its result.
                                    when (navAction.purchaseType) {
                                        PurchaseType.JOIN ->
                                            JoinOrRenewMembershipAnalytics.joinBtnClick(
                                                "NOW: Article_View"
                                            )

                                        PurchaseType.RENEW ->
                                            JoinOrRenewMembershipAnalytics.renewBtnClick(
                                                "NOW: Article_View"
                                            )
                                    }
                                    finishWithResult(url)
                                }
                            }

                        }
                    )
                }
            },
            onShowCustomView = { customView, customViewCallback ->
                showCustomView(customViewContainer, customView, customViewCallback)
            },
            onHideCustomView = { hideCustomView(customViewContainer) }
        )

        // Set the adapter for ViewPager
        viewPager.adapter = adapter
        viewPager.reduceDragSensitivity()

        // The failure dialog reads the same newsSection and selectedPage flows as the toolbar, so
        // its text tracks the currently selected article.
        dialog.setContent {
            val showSaveForLaterFailureDialog by viewModel.showSaveForLaterFailureDialog.collectAsState()
            val articlesList = viewModel.newsSection.collectAsState().value
            val selectedPage = viewModel.selectedPage.collectAsState().value
            val selectedArticle =
                articlesList?.sections?.getOrNull(selectedPage.currentIndex)
            // The failed action is taken to be the opposite of the article's current saved flag.
            // For example, if the article at currentIndex 2 has isSaved = true, isSavingAction is
            // false and the dialog shows the unsave-failure text. A missing article counts as not
            // saved, so it shows the save text.
            val isSavingAction = !selectedArticle?.isSaved.orFalse()
            AarpAlertDialog(
                title = {
                    AlertTitleText(
                        with(SavedForLaterCategoryType) {
                            SavedForLaterCategoryType.ARTICLES.getDialogTitleForSaveUnsaveFailure(isSavingAction)
                        }
                    )
                },
                text = {
                    AlertDescriptionText(
                        with(SavedForLaterCategoryType) {
                            SavedForLaterCategoryType.ARTICLES.getDialogDescForSaveUnsaveFailure(isSavingAction)
                        }
                    )
                },
                dismissText = "OK",
                onDismiss = {
                    viewModel.dismissDialog()
                    SavedForLaterAnalytics.saveAndUnsaveFailureDialogDismiss(
                        isSavingAction,
                        SavedForLaterCategoryType.ARTICLES,
                        selectedArticle?.articleId.orEmpty(),
                        selectedArticle?.articleName.orEmpty()
                    )
                },
                isVisible = showSaveForLaterFailureDialog,
            )
        }

        composeView.setContent {
            NewsDetailProgressBarLambda()
        }
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed. An
        // empty emission is ignored, which leaves the adapter's previous links in place.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect links
            viewModel.links.collectLatest { links ->
                if (links.isNotEmpty()) {
                    adapter.updateLinks(links)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // An index of -1 means nothing is selected yet. Only emissions flagged as programmatic
            // move the pager, and they jump without animation.
            viewModel.selectedPage.collectLatest { page ->
                if (page.currentIndex != -1) {
                    if (page.isScrolledProgrammatically) {
                        Log.e("calledSelectedPage", page.currentIndex.toString())
                        // A jump made here involves no user drag, so the page-change callback
                        // below returns early. That keeps it from reporting the selection back to
                        // the view model and starting a loop.
                        viewPager.setCurrentItem(page.currentIndex, /* smoothScroll = */ false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collect progressbar
            viewModel.showProgressBar.collectLatest {
                // Toggles visibility only; the progress content itself is set once above.
                composeView.isVisible = it
            }
        }

        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Becomes true when the user starts dragging and false only on IDLE, so it stays true
            // through the settling phase in which onPageSelected usually fires after a swipe.
            var isDragging = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> isDragging = false
                    ViewPager2.SCROLL_STATE_DRAGGING -> isDragging = true
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isDragging) return
                // Only a selection made by dragging reaches here. Offline, the pager has already
                // moved, but the view model keeps its old selection and the offline screen
                // replaces the pager.
                if (viewModel.checkActiveConnection()) {
                    // false marks the change as user-driven, so the selectedPage collector above
                    // does not call setCurrentItem again.
                    viewModel.updateSelectedPage(position, false)
                } else {
                    showErrorView(noConnection, viewPager)
                }
            }

        })

        // Recomposes when the section, the selected page or the save-button flag change.
        // getShareLink is an ordinary call, so it is read again only when one of those changes
        // causes a recomposition.
        toolbarCompose.setContent {
            val articlesList = viewModel.newsSection.collectAsState().value
            val selectedPage = viewModel.selectedPage.collectAsState().value
            val showSaveButton = viewModel.showSaveButton.collectAsState().value
            val selectedArticle =
                articlesList?.sections?.getOrNull(selectedPage.currentIndex)
            ToolBar(
                showBookmark = showSaveButton,
                shareLink = viewModel.getShareLink(),
                isSaved = selectedArticle?.isSaved.orFalse(),
                title = selectedArticle?.title.orEmpty()
            )
        }

        // The banner is drawn only while the state is Show. SnackBarHandler turns newsEventFlow
        // events into showSnackBar calls, using the saved and unsaved footer strings resolved
        // here.
        snackBarCompose.setContent {
            // SnackBanner
            when (val snackBarState = viewModel.snackBarState.collectAsState().value) {
                is SnackBarState.Show -> {
                    SnackBannerHost(
                        snackBarState = snackBarState,
                        onDismiss = {
                            viewModel.dismissSnackBar()
                        }
                    )
                }

                else -> {}
            }
            val titleSaved = stringResource(R.string.saved_title)
            val titleUnSaved = stringResource(R.string.unsaved_title)

            SnackBarHandler(
                savedFooter = titleSaved,
                unsavedFooter = titleUnSaved,
                saveForLaterEventFlow = viewModel.newsEventFlow,
                onShowSnackBar = viewModel::showSnackBar,
                onDismissSnackBar = viewModel::dismissSnackBar
            )

        }


        // The layout shows the error view by default; it starts hidden and showErrorView reveals it.
        noConnection.isVisible = false
        // Retry repeats the same load choice as the initial load at the end of onViewCreated, then
        // swaps the error view back for the pager. Still offline, it simply keeps the error view
        // visible.
        noConnection.setContent {
            run {
                ConnectionErrorSheetContent(
                    fullScreen = true,
                    onRetry = {
                        if (viewModel.checkActiveConnection()) {
                            if (saveToDatabase) {
                                viewModel.loadDataFromDatabase(newsDetailUrl.orEmpty())
                            } else {
                                viewModel.loadData(newsDetailUrl.orEmpty(), newsSection)
                            }
                            noConnection.isVisible = false
                            viewPager.isVisible = true
                        } else {
                            showErrorView(noConnection, viewPager)
                        }
                    },
                    openNetworkSettings = {
                        context?.navigateToNetworkSettings()
                    })
            }
        }

        // Rendered only while showNetworkErrorDialog is true. The bookmark tap sets it when
        // offline, and both buttons and an outside dismiss clear it.
        networkErrorDialogCompose.setContent {
            val context = LocalContext.current
            val showDialogState = viewModel.showNetworkErrorDialog.collectAsState()
            val showDialog = showDialogState.value
            if (showDialog) {
                // Remembered inside the if, so the same lambda instance is passed on every
                // recomposition while the dialog is showing. Once the dialog leaves composition, a
                // new one is created the next time it appears.
                val oncePerLifecycle = remember { { ErrorAnalytics.trackConnectionError(true) } }
                OnPageAppearAnalytics(oncePerLifecycle)
                AarpAlertDialog(
                    title = { AlertTitleText(text = stringResource(R.string.dialog_no_network_title)) },
                    text = {
                        AlertDescriptionText(
                            text = stringResource(R.string.dialog_no_network_description)
                        )
                    },
                    confirmText = stringResource(R.string.dialog_btn_ok),
                    onConfirm = {
                        viewModel.dismissNetworkErrorDialog()
                    },
                    dismissText = stringResource(R.string.dialog_btn_network_settings),
                    onDismiss = {
                        ErrorAnalytics.networkSettingsClick()
                        viewModel.dismissNetworkErrorDialog()
                        context.navigateToNetworkSettings()
                    },
                    isVisible = true,
                    onDismissRequest = { viewModel.dismissNetworkErrorDialog() }
                )

            }

        }

        // Runs on every onViewCreated, including after view recreation, once all collectors and
        // views above are set up. The database path uses only the URL and ignores newsSection.
        if (viewModel.checkActiveConnection()) {
            if (saveToDatabase) {
                viewModel.loadDataFromDatabase(newsDetailUrl.orEmpty())
            } else {
                viewModel.loadData(newsDetailUrl.orEmpty(), newsSection)
            }
        } else {
            showErrorView(noConnection, viewPager)
        }

    }

    private fun onBackPressed() {
        // Goes through the activity's dispatcher, so any registered back callbacks run just as
        // they would for a system back press.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The share icon appears only for a non-empty link. The bookmark requests the opposite of
     * isSaved, so a saved article is unsaved, and offline it opens the network dialog instead of
     * calling the view model.
     */
    @Composable
    fun ToolBar(
        showBookmark: Boolean,
        shareLink: String,
        isSaved: Boolean,
        title: String
    ) {
        val context = LocalContext.current
        AarpTopBar(
            containerColor = AarpTheme.color.primaryWhite,
            titleContentColor = AarpTheme.color.primaryDeepInk,
            onBackClick = {
                onBackPressed()
            },
            actions = {
                ActionBarIcons {
                    if (shareLink.isNotEmpty()) {
                        ShareIcon {
                            viewModel.sendShareAnalytics()
                            ShareUtils.openShareSheet(
                                context = context,
                                data = shareLink,
                                title = title
                            )
                        }
                    }
                    if (showBookmark) {
                        BookmarkIcon(
                            bookmarked = isSaved,
                            onClick = {
                                if (viewModel.checkActiveConnection()) {
                                    viewModel.saveOrUnSaveNews(!isSaved)
                                } else {
                                    viewModel.showNetworkErrorDialog()
                                }
                            }
                        )
                    }
                }
            })

    }


    @SuppressLint("SourceLockedOrientationActivity")
    private fun showCustomView(
        customViewContainer: FrameLayout,
        view: View,
        callback: WebChromeClient.CustomViewCallback?
    ) {
        // Lets the full-screen content rotate with the device; hideCustomView locks the activity
        // back to portrait.
        activity?.setSensorOrientation()
        customViewContainer.addView(view)
        customView = view
        customViewCallback = callback
        customViewContainer.isVisible = true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun hideCustomView(customViewContainer: FrameLayout) {
        activity?.setPortraitOrientation()
        // Removes the view stored by showCustomView, then notifies the callback so the page can
        // leave full screen.
        customViewContainer.removeView(customView)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewContainer.isVisible = false
    }

    /**
     * Hides the pager and shows the offline screen; only a successful retry reverses it.
     */
    private fun showErrorView(
        errorComposeView: ComposeView,
        viewPager: ViewPager2
    ) {
        errorComposeView.isVisible = true
        viewPager.isVisible = false
    }

    /**
     * Returns the URL under "hyperlink_key" with RESULT_OK to whoever started the host activity
     * for a result, then closes it. With no activity attached, nothing happens.
     */
    fun finishWithResult(url: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("hyperlink_key", url)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
}
