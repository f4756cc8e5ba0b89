package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.WebViewRefreshEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for publishing WebViewRefreshEvent values and observing them as a flow;
 * WebViewRefreshRepository implements it.
 */
interface IWebViewRefreshRepository {
    val webViewRefreshEventFlow: Flow<WebViewRefreshEvent>
    suspend fun sendWebViewRefreshEvent(event: WebViewRefreshEvent)
}
