package com.dormevel.app.screens.home

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.common.ui.LocalHotDealsWebViewHolder

/**
 * Shows the shared hot deals web view. It takes no height until its page has finished loading.
 */
@Composable
fun HotDealsSection() {
    val webView = LocalHotDealsWebViewHolder.current.webView
    val visible = remember { mutableStateOf(false) }
    AndroidView(
        modifier = if (visible.value) Modifier.fillMaxWidth() else Modifier.height(0.dp),
        factory = {
            webView.apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        visible.value = true
                    }
                }
            }
        },
    )
}
