/*
 * On a refresh event, reloads all three held web views and then clears the event in the view model
 * so the refresh runs only once. Any other event is ignored.
 */
package com.dormevel.app.common.ui

class WebViewRefreshEffect(
    private val event: WebViewRefreshEvent,
    private val holder1: WebViewHolder,
    private val holder2: WebViewHolder,
    private val holder3: WebViewHolder,
    private val model: MainViewModel,
) {
    suspend operator fun invoke() {
        when (event) {
            WebViewRefreshEvent.Refresh -> {
                holder1.reload()
                holder2.reload()
                holder3.reload()
                model.clearWebViewRefreshEvent()
            }

            else -> {}
        }
    }
}
