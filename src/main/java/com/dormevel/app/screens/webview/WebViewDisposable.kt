/*
 * Stops, clears and destroys a WebView once the calling composable leaves composition, logging
 * each disposal.
 */
package com.dormevel.app.screens.webview

import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun WebViewDisposableEffect(view: WebView?) {
    // Keyed on Unit, so disposal uses the view captured at first composition.
    DisposableEffect(Unit) {
        onDispose {
            view?.let {
                it.stopLoading()
                it.clearHistory()
                it.removeAllViews()
                it.destroy()
            }
            Log.d("WebViewDisposableEffect", "WebView destroyed")
        }
    }
}
