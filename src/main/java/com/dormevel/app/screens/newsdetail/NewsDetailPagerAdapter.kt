package com.dormevel.app.screens.newsdetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.webutil.CustomWebChromeClient
import com.dormevel.app.screens.webutil.CustomWebViewClient
import com.dormevel.app.screens.webutil.NewsWebViewPool

private const val TAG = "NewsDetailPagerAdapter"

/**
 * RecyclerView Adapter for displaying news detail pages in a ViewPager2
 *
 * This adapter manages WebView instances for displaying article content.
 * It uses a pooling system to recycle WebViews and updates its data via DiffUtil.
 *
 * @param context Context used for inflating views and creating the WebView pool
 * @param links List of article URLs
 * @param onJsonDataReceived Callback for JavaScript data bridge
 * @param listener Callback for handling internal links within WebView
 */
class NewsDetailPagerAdapter(
    private val context: Context,
    private var links: List<String>,
    private val localDataSource: ILocalDataSource,
    private val onJsonDataReceived: OnJsonDataReceived,
    val listener: OnInternalLinkClick,
    private val onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit,
    private val onHideCustomView: () -> Unit
) : RecyclerView.Adapter<NewsDetailPagerAdapter.WebViewHolder>() {

    // Keep track of the RecyclerView
    private var recyclerView: RecyclerView? = null

    /**
     * Lazy-initialized WebView pool for efficient recycling of WebView instances.
     * The pool is created on first access; updateLinks re-initializes it for the new number of links.
     */
    private val webViewPool by lazy {
        // The pool is built once per adapter on first use and shared by every holder; the adapter
        // is passed only so the pool can use its context.
        createPool(this)
    }

    /**
     * ViewHolder implementation for displaying news content
     *
     * @property container The root layout container for the WebView
     * @property webView The WebView instance (null when not bound)
     * @property progressBar Loading indicator shown during page loads
     */
    inner class WebViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val container: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.container)!!
        private val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)!!
        var webView: WebView? = null

        /**
         * Binds a URL to this ViewHolder and sets up the corresponding WebView
         *
         * @param url The article URL to load in the WebView
         */
        fun bind(url: String) {
            // The token is read on every bind, so a changed token reaches the next page bound, not
            // pages already loaded.
            val webAuthToken = localDataSource.getWebAuthToken()

            // Analytics parameters are appended to this token-wrapped URL, not to the bare article
            // URL.
            val authUrl = WebAuthHelper.getWebAuthUrl(webAuthToken, url)
            val finalUrl = authUrl

            // Return any WebView still bound to this holder before taking another
            recycle()

            // Acquire a WebView from the pool
            val holderWebView = webViewPool.acquire().apply {
                // MATCH_PARENT makes the pooled WebView fill the item container whatever size it
                // last had.
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                //  Append analytics query params before loading
                finalUrl.appendAarpAnalyticsQueryParams { urlWithParams ->
                    loadUrl(urlWithParams)
                }

                // Both clients are replaced on every bind so their callbacks use this holder's
                // progress bar and callbacks, not those of a holder that used the WebView earlier.
                webChromeClient = CustomWebChromeClient(onShowCustomView, onHideCustomView)

                webViewClient = CustomWebViewClient(
                    onLoading = {
                        progressBar.visibility = View.VISIBLE
                        this.visibility = View.GONE
                        buildString {
                            // The listener is added on every page start because each new document
                            // starts without it; each OG-FIELDS-UPDATE detail goes to the bridge
                            // as a JSON string.
                            append("javascript:")
                            append("(function() {\n")
                                .append("    window.addEventListener('OG-FIELDS-UPDATE', (event) => {\n")
                                .append("        var arrayData = JSON.stringify(event.detail);\n")
                                .append("        Android.onDataReceived(arrayData);\n")
                                .append("    });\n")
                                .append("})();")
                        }.let { evaluateJavascript(it, null) }
                    },
                    onLoaded = {
                        this.visibility = View.VISIBLE
                    },
                    onResourcesLoaded = {
                        progressBar.visibility = View.GONE
                    },
                    shouldOverrideUrlLoading = { view: WebView?, request: WebResourceRequest? ->
                        listener.onInternalLink(request)
                    }
                )

                // The name "Android" must match the object the injected script calls.
                addJavascriptInterface(
                    JsDataBridge(
                        this@NewsDetailPagerAdapter
                    ), "Android"
                )
            }
            // The reference lets recycle() detach and return exactly this WebView to the pool.
            webView = holderWebView
            container.addView(holderWebView)
        }

        /**
         * Recycles the WebView when the ViewHolder is being reused
         * Returns the WebView to the pool for reuse
         */
        fun recycle() {
            // Does nothing when no WebView is bound, so a second call releases nothing. The view
            // leaves the container before release, so the pool never hands out a view that still
            // has a parent.
            webView?.let {
                container.removeView(it)
                webViewPool.release(it)
                webView = null
            }
        }
    }

    /**
     * Creates the RecyclerView.ViewHolder for the WebView container
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_webview,
            parent,
            false
        )
        return WebViewHolder(view)
    }

    /**
     * Binds the data to the ViewHolder
     */
    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {
        // updateLinks replaces the list before dispatching, so binds caused by the diff read the
        // new list.
        holder.bind(links[position])
    }

    /**
     * Recycles WebView when ViewHolder is no longer needed
     */
    override fun onViewRecycled(holder: WebViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    /**
     * Cleans up resources when the adapter is no longer needed
     */
    fun cleanUp() {
        // Clear the WebView pool to release resources
        webViewPool.clearPool()

        // Clear references to prevent memory leaks
        recyclerView = null

        Log.d(TAG, "WebView cleanUp")
    }

    /**
     * Returns the number of items in the adapter
     */
    override fun getItemCount(): Int {
        return this.links.size
    }

    /**
     * Returns the JSON data callback
     */
    fun getOnJsonDataReceived(): OnJsonDataReceived {
        return onJsonDataReceived
    }

    /**
     * Updates the adapter's data with a new list of links using DiffUtil
     * DiffUtil calculates the update operations needed
     *
     * @param newLinks New list of URLs to display
     */
    fun updateLinks(newLinks: List<String>) {
        // The diff must be computed before the list is replaced; afterwards it would compare the
        // new list with itself and dispatch no changes.
        val diffCallback = LinksDiffCallback(links, newLinks)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Update the data source
        this.links = newLinks

        // Re-initialize the WebView pool for the new number of links
        webViewPool.initializePool(newLinks.size)

        // Apply the calculated changes to the adapter
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Keeps track of the RecyclerView instance when attached
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Clears the RecyclerView reference when detached
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        /**
         * Creates a WebView pool for the adapter
         *
         * @param adapter The adapter to create the pool for
         * @return A new NewsWebViewPool instance
         */
        private fun createPool(adapter: NewsDetailPagerAdapter): NewsWebViewPool {
            return NewsWebViewPool(adapter.context)
        }
    }
}
