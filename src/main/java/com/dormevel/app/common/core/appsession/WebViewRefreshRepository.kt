/*
 * Relays WebViewRefreshEvent values from senders to collectors of webViewRefreshEventFlow through
 * one shared flow, which readers see only as a plain Flow.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.WebViewRefreshEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewRefreshRepository @Inject constructor() : IWebViewRefreshRepository {

    private val webViewRefreshEvents = MutableSharedFlow<WebViewRefreshEvent>()
    override val webViewRefreshEventFlow: Flow<WebViewRefreshEvent>
        get() = webViewRefreshEvents.asSharedFlow()

    /**
     * Suspends until all active collectors take the event; there is no buffer.
     */
    override suspend fun sendWebViewRefreshEvent(event: WebViewRefreshEvent) {
        webViewRefreshEvents.emit(event)
    }
}
